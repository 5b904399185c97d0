// Stand-in for AndroidPicker's date wheel: holds the range for the date dialog.
package com.github.gzuliyujiang.wheelpicker.widget;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;

public class DateWheelLayout {
    public DateEntity start, end, defaultValue;

    /**
     * Empty here, as are the formatter and linkage setters; the library applies them.
     */
    public void setDateMode(int mode) {
    }

    public void setDateFormatter(UnitDateFormatter formatter) {
    }

    public void setRange(DateEntity start, DateEntity end, DateEntity defaultValue) {
        this.start = start;
        this.end = end;
        this.defaultValue = defaultValue;
    }

    public void setResetWhenLinkage(boolean reset) {
    }
}
