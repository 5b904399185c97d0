// Stand-in for AndroidPicker's TimePicker: opens a 24-hour android.app.TimePickerDialog.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.TimePickerDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnTimePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

public class TimePicker {
    private final Activity activity;
    private final TimeWheelLayout wheelLayout = new TimeWheelLayout();
    private OnTimePickedListener listener;
    private TimePickerDialog dialog;

    public TimePicker(Activity activity) {
        this.activity = activity;
    }

    public TimeWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnTimePickedListener(OnTimePickedListener l) {
        listener = l;
    }

    public void show() {
        TimeEntity t = wheelLayout.defaultValue != null ? wheelLayout.defaultValue : TimeEntity.now();
        // The system dialog is used in 24-hour form and has no seconds wheel, so second is 0 here.
        dialog = new TimePickerDialog(activity, (v, h, m) -> listener.onTimePicked(h, m, 0), t.hour, t.minute, true);
        dialog.show();
    }

    public TimePickerDialog getDialog() {
        return dialog;
    }
}
