// Stand-in for SingleDateAndTimePickerDialog (com.github.florent37:singledateandtimepicker, not
// served): the platform date picker dialog, then the time picker dialog; the chosen moment is
// raised to minDateRange if earlier, rounded up to the minutes step, and handed to the listener.
package com.github.florent37.singledateandtimepicker.dialog;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;

import java.util.Calendar;
import java.util.Date;

public class SingleDateAndTimePickerDialog {

    public interface Listener {
        void onDateSelected(Date date);
    }

    private final Builder b;
    private AlertDialog showing;

    private SingleDateAndTimePickerDialog(Builder builder) {
        b = builder;
    }

    public boolean isDisplaying() {
        return showing != null && showing.isShowing();
    }

    /**
     * Shows the platform date dialog and then the platform time dialog one after the other,
     * whereas the library shows a single picker with scrolling wheels for date and time together.
     */
    public void display() {
        Calendar start = Calendar.getInstance();
        start.setTime(b.defaultDate);
        DatePickerDialog dates = new DatePickerDialog(b.context, (view, year, month, day) -> pickTime(year, month, day, start),
                start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        if (b.minDate != null) {
            dates.getDatePicker().setMinDate(Math.min(b.minDate.getTime(), start.getTimeInMillis()));
        }
        show(dates);
    }

    private void pickTime(int year, int month, int day, Calendar start) {
        show(new TimePickerDialog(b.context, (view, hour, minute) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, day, hour, minute, 0);
            picked.set(Calendar.MILLISECOND, 0);
            if (b.minDate != null && picked.getTime().before(b.minDate)) {
                picked.setTime(b.minDate);
                picked.set(Calendar.SECOND, 0);
                picked.set(Calendar.MILLISECOND, 0);
                picked.add(Calendar.MINUTE, 1);
            }
            int rest = picked.get(Calendar.MINUTE) % b.minutesStep;
            if (rest != 0) {
                picked.add(Calendar.MINUTE, b.minutesStep - rest);
            }
            if (b.listener != null) {
                b.listener.onDateSelected(picked.getTime());
            }
        }, start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE), !b.displayAmPm));
    }

    private void show(AlertDialog dialog) {
        showing = dialog;
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            // With bottomSheet() set, this stub only moves the dialog window to the bottom edge;
            // the library slides up a bottom sheet instead.
            if (b.bottomSheet) window.setGravity(Gravity.BOTTOM);
            if (b.backgroundColor != null) window.setBackgroundDrawable(new ColorDrawable(b.backgroundColor));
        }
        if (b.mainColor != null) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(b.mainColor);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(b.mainColor);
        }
    }

    public static class Builder {
        private final Context context;
        private boolean bottomSheet;
        private Integer backgroundColor;
        private Integer mainColor;
        private int minutesStep = 1;
        private Date minDate;
        private boolean displayAmPm;
        private Date defaultDate = new Date();
        private Listener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder bottomSheet() {
            bottomSheet = true;
            return this;
        }

        public Builder backgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder mainColor(int color) {
            mainColor = color;
            return this;
        }

        public Builder minutesStep(int step) {
            minutesStep = Math.max(1, step);
            return this;
        }

        public Builder minDateRange(Date minDate) {
            this.minDate = minDate;
            return this;
        }

        public Builder displayAmPm(boolean displayAmPm) {
            this.displayAmPm = displayAmPm;
            return this;
        }

        public Builder defaultDate(Date date) {
            defaultDate = date;
            return this;
        }

        public Builder listener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public SingleDateAndTimePickerDialog build() {
            return new SingleDateAndTimePickerDialog(this);
        }
    }
}
