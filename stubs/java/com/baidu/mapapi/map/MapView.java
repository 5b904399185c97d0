// Stand-in for the Baidu map SDK: a renderer drawing a plain background with a dot for the centre.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    private final Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LatLng center;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFF2EFE9);
        dot.setColor(0xFF3385FF);
        setWillNotDraw(false);
    }

    public void setCenter(LatLng center) {
        this.center = center;
        invalidate();
    }

    public LatLng getCenter() { return center; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Unlike the Baidu renderer, no map tiles are drawn; the dot marks the view centre
        // whatever the coordinates.
        if (center != null) canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, 8 * getResources().getDisplayMetrics().density, dot);
    }
}
