// Stand-in for NCalendar: a frame holding android.widget.CalendarView.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import com.necer.listener.OnCalendarChangedListener;
import java.time.LocalDate;
import java.time.ZoneId;

public class NCalendar extends FrameLayout {
    private final CalendarView calendarView;
    private OnCalendarChangedListener listener;

    public NCalendar(Context context) {
        this(context, null);
    }

    public NCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        calendarView = new CalendarView(context);
        addView(calendarView);
        // Reports only picked days, not month paging as NCalendar does.
        calendarView.setOnDateChangeListener((v, y, m, d) -> report(LocalDate.of(y, m + 1, d)));
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener l) {
        listener = l;
    }

    public void jumpDate(String date) {
        LocalDate d = LocalDate.parse(date);
        calendarView.setDate(d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), false, true);
        report(d);
    }

    public void toToday() {
        jumpDate(LocalDate.now().toString());
    }

    private void report(LocalDate d) {
        if (listener != null) listener.onCalendarChange(d.getYear(), d.getMonthValue(), d);
    }
}
