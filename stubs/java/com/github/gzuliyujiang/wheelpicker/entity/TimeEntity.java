// Stand-in for AndroidPicker's time value.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

public class TimeEntity {
    public final int hour, minute, second;

    private TimeEntity(int hour, int minute, int second) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    public static TimeEntity now() {
        Calendar c = Calendar.getInstance();
        return new TimeEntity(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
    }
}
