// Stand-in for RobotoCalendarView (com.marcohc.robotocalendar, not served): a month calendar built
// in code. A title row (month and year between previous/next buttons, id
// robotoCalendarDateTitleContainer), a week-day row, and a grid of days; a day can be selected and
// can carry a dot (markCircleImage1). Taps go to the RobotoCalendarListener.
package com.marcohc.robotocalendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class RobotoCalendarView extends LinearLayout {

    public interface RobotoCalendarListener {
        void onDayClick(Date date);

        void onDayLongClick(Date date);

        void onRightButtonClick();

        void onLeftButtonClick();
    }

    private final Calendar month = Calendar.getInstance();
    private final Set<Integer> markedDays = new HashSet<>();
    private final LinearLayout titleContainer;
    private final TextView titleView;
    private final TextView[] weekDayViews = new TextView[7];
    private final LinearLayout[] weekRows = new LinearLayout[6];
    private final TextView[] dayViews = new TextView[42];
    private final View[] dots = new View[42];
    private RobotoCalendarListener listener;
    private Date selectedDay;
    private boolean shortWeekDays = true;

    public RobotoCalendarView(Context context) {
        this(context, null);
    }

    public RobotoCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleContainer = new LinearLayout(context);
        titleContainer.setId(com.vw.raspberry.R.id.robotoCalendarDateTitleContainer);
        titleContainer.setGravity(Gravity.CENTER_VERTICAL);
        titleView = cell(context, 1);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleContainer.addView(arrow(context, "<", -1));
        titleContainer.addView(titleView);
        titleContainer.addView(arrow(context, ">", 1));
        addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LinearLayout header = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            header.addView(weekDayViews[i] = cell(context, 1));
        }
        addView(header);
        int pad = dp(4);
        for (int r = 0; r < 6; r++) {
            weekRows[r] = new LinearLayout(context);
            for (int c = 0; c < 7; c++) {
                int index = r * 7 + c;
                LinearLayout day = new LinearLayout(context);
                day.setOrientation(VERTICAL);
                day.setGravity(Gravity.CENTER_HORIZONTAL);
                day.setPadding(0, pad, 0, pad);
                dayViews[index] = new TextView(context);
                dayViews[index].setGravity(Gravity.CENTER);
                day.addView(dayViews[index], new LayoutParams(dp(32), dp(32)));
                dots[index] = new View(context);
                dots[index].setBackground(oval(Color.rgb(229, 57, 53)));
                day.addView(dots[index], new LayoutParams(dp(6), dp(6)));
                dayViews[index].setOnClickListener(v -> {
                    Date date = dateAt(index);
                    markDayAsSelectedDay(date);
                    if (listener != null) listener.onDayClick(date);
                });
                dayViews[index].setOnLongClickListener(v -> {
                    if (listener != null) listener.onDayLongClick(dateAt(index));
                    return true;
                });
                weekRows[r].addView(day, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(weekRows[r]);
        }
        render();
    }

    public void setRobotoCalendarListener(RobotoCalendarListener listener) {
        this.listener = listener;
    }

    public void setShortWeekDays(boolean shortWeekDays) {
        this.shortWeekDays = shortWeekDays;
        render();
    }

    public void showDateTitle(boolean show) {
        titleContainer.setVisibility(show ? VISIBLE : GONE);
    }

    /** Shows the month of the date, without dots. */
    public void setDate(Date date) {
        month.setTime(date);
        markedDays.clear();
        render();
    }

    public void markDayAsSelectedDay(Date date) {
        selectedDay = date;
        render();
    }

    public Date getSelectedDay() {
        return selectedDay;
    }

    public void markCircleImage1(Date date) {
        markedDays.add(dayKey(date));
        render();
    }

    private int firstCellOffset() {
        Calendar first = (Calendar) month.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        return (first.get(Calendar.DAY_OF_WEEK) - first.getFirstDayOfWeek() + 7) % 7;
    }

    private Date dateAt(int index) {
        Calendar c = (Calendar) month.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.DAY_OF_MONTH, index - firstCellOffset());
        return c.getTime();
    }

    private static int dayKey(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.YEAR) * 10000 + c.get(Calendar.MONTH) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    private void render() {
        titleView.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            String name = names[(month.getFirstDayOfWeek() - 1 + i) % 7 + 1];
            weekDayViews[i].setText(shortWeekDays ? name.substring(0, 1) : name);
        }
        int offset = firstCellOffset();
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        int selected = selectedDay == null ? -1 : dayKey(selectedDay);
        for (int i = 0; i < 42; i++) {
            int day = i - offset + 1;
            boolean inMonth = day >= 1 && day <= days;
            View cell = (View) dayViews[i].getParent();
            cell.setVisibility(inMonth ? VISIBLE : INVISIBLE);
            if (inMonth) {
                int key = dayKey(dateAt(i));
                dayViews[i].setText(String.valueOf(day));
                dayViews[i].setBackground(key == selected ? oval(Color.LTGRAY) : null);
                dots[i].setVisibility(markedDays.contains(key) ? VISIBLE : INVISIBLE);
            }
        }
        for (int r = 0; r < 6; r++) {
            weekRows[r].setVisibility(r * 7 < offset + days ? VISIBLE : GONE);
        }
    }

    private TextView cell(Context context, float weight) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    private Button arrow(Context context, String text, int step) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(v -> {
            month.add(Calendar.MONTH, step);
            render();
            if (listener != null) {
                if (step < 0) listener.onLeftButtonClick();
                else listener.onRightButtonClick();
            }
        });
        return button;
    }

    private static GradientDrawable oval(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(color);
        return d;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
