// Stand-in for the chart library's bar chart (MPAndroidChart): keeps its axes and settings; the
// placeholder is a solid bar.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import O2.g_2;
import O2.i;
import com.facebook.internal.j_2;

public class BarChart extends Chart {
    public j_2 valueSelectedListener;
    public boolean drawBarShadow;
    public boolean drawValueAboveBar;
    public int maxVisibleValueCount;
    public boolean pinchZoom;
    public boolean drawGridBackground;
    private final i axisLeft = new i();
    private final i axisRight = new i();
    private final g_2 xAxis = new g_2();

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#90CAF9"));
    }

    public void setOnChartValueSelectedListener(j_2 listener) {
        valueSelectedListener = listener;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public i getAxisLeft() {
        return axisLeft;
    }

    public i getAxisRight() {
        return axisRight;
    }

    public g_2 getXAxis() {
        return xAxis;
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stored settings, axes and data never reach this drawing, unlike MPAndroidChart,
        // whose bar chart draws its data with them.
        canvas.drawRect(getWidth() / 3f, getHeight() / 4f, getWidth() * 2 / 3f, getHeight(), paint);
    }
}
