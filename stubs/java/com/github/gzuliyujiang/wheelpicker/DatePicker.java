// Stand-in for AndroidPicker's DatePicker: opens android.app.DatePickerDialog.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.DatePickerDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public class DatePicker {
    private final Activity activity;
    private final DateWheelLayout wheelLayout = new DateWheelLayout();
    private OnDatePickedListener listener;
    private DatePickerDialog dialog;

    public DatePicker(Activity activity) {
        this.activity = activity;
    }

    /**
     * Ignored here; the library sizes its dialog body with this width.
     */
    public void setBodyWidth(int width) {
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatePickedListener(OnDatePickedListener l) {
        listener = l;
    }

    public void show() {
        DateEntity d = wheelLayout.defaultValue != null ? wheelLayout.defaultValue : DateEntity.today();
        // The system date dialog replaces the library's wheels, so its 0-based month is shifted.
        dialog = new DatePickerDialog(activity, (v, y, m, day) -> listener.onDatePicked(y, m + 1, day), d.year, d.month - 1, d.day);
        if (wheelLayout.start != null) dialog.getDatePicker().setMinDate(wheelLayout.start.toMillis());
        if (wheelLayout.end != null) dialog.getDatePicker().setMaxDate(wheelLayout.end.toMillis() + 86399999L);
        dialog.show();
    }

    public DatePickerDialog getDialog() {
        return dialog;
    }
}
