// Stand-in for NCalendar's date listener (month 1-12).
package com.necer.listener;

import java.time.LocalDate;

public interface OnCalendarChangedListener {
    void onCalendarChange(int year, int month, LocalDate localDate);
}
