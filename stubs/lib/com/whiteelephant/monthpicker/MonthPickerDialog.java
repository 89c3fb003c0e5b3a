// Stand-in for MonthPickerDialog (com.whiteelephant:monthpicker, not served): a dialog with a month
// picker and a year picker (years minYear..maxYear) that calls back the chosen month (0-11) and year
// when OK is pressed.
package com.whiteelephant.monthpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;

public class MonthPickerDialog {

    public interface OnDateSetListener {
        void onDateSet(int selectedMonth, int selectedYear);
    }

    private final AlertDialog dialog;

    private MonthPickerDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private final OnDateSetListener listener;
        private int month;
        private int year;
        private int minYear = 1970;
        private int maxYear = 2100;

        public Builder(Context context, OnDateSetListener listener, int activatedYear, int activatedMonth) {
            this.context = context;
            this.listener = listener;
            this.year = activatedYear;
            this.month = activatedMonth;
        }

        public Builder setActivatedMonth(int activatedMonth) {
            month = activatedMonth;
            return this;
        }

        public Builder setActivatedYear(int activatedYear) {
            year = activatedYear;
            return this;
        }

        public Builder setMinYear(int minYear) {
            this.minYear = minYear;
            return this;
        }

        public Builder setMaxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        public MonthPickerDialog build() {
            // Month and year are two NumberPicker wheels side by side here, unlike the library,
            // which shows the months as a grid of names and picks the year from a separate list.
            NumberPicker months = new NumberPicker(context);
            months.setMinValue(0);
            months.setMaxValue(11);
            months.setDisplayedValues(Arrays.copyOf(DateFormatSymbols.getInstance().getShortMonths(), 12));
            months.setValue(month);
            NumberPicker years = new NumberPicker(context);
            years.setMinValue(minYear);
            years.setMaxValue(Math.max(minYear, maxYear));
            years.setValue(Math.min(Math.max(year, years.getMinValue()), years.getMaxValue()));
            years.setWrapSelectorWheel(false);
            LinearLayout layout = new LinearLayout(context);
            layout.setGravity(Gravity.CENTER);
            layout.addView(months);
            layout.addView(years);
            return new MonthPickerDialog(new AlertDialog.Builder(context)
                    .setView(layout)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, (d, which) -> listener.onDateSet(months.getValue(), years.getValue()))
                    .create());
        }
    }
}
