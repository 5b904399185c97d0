// Stand-in for AndroidPicker's time wheel: holds the default for the time dialog.
package com.github.gzuliyujiang.wheelpicker.widget;

import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelpicker.impl.UnitTimeFormatter;

public class TimeWheelLayout {
    public TimeEntity defaultValue;

    public void setTimeMode(int mode) {
    }

    public void setTimeFormatter(UnitTimeFormatter formatter) {
    }

    public void setDefaultValue(TimeEntity value) {
        defaultValue = value;
    }

    public void setResetWhenLinkage(boolean reset) {
    }
}
