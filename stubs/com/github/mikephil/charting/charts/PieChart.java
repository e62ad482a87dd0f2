// Stand-in for the chart library's pie chart (MPAndroidChart): keeps its settings; the placeholder
// is a solid circle.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

public class PieChart extends Chart {
    public boolean usePercentValues;
    public boolean drawHole;
    public int holeColor;
    public int transparentCircleColor;
    public int transparentCircleAlpha;
    public float holeRadius;
    public float transparentCircleRadius;
    public boolean drawCenterText;
    public boolean rotationEnabled;
    public float maxAngle;
    public float rotationAngle;
    public float centerTextOffsetX;
    public float centerTextOffsetY;
    public boolean drawEntryLabels;
    public int entryLabelColor;
    public float entryLabelTextSize;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FFCC80"));
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setHoleRadius(float radius) {
        holeRadius = radius;
    }

    public void setTransparentCircleRadius(float radius) {
        transparentCircleRadius = radius;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setMaxAngle(float angle) {
        // Stored as given in this stub, while MPAndroidChart holds the angle between 90 and 360
        // degrees.
        maxAngle = angle;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setCenterTextOffset(float x, float y) {
        centerTextOffsetX = x;
        centerTextOffsetY = y;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The hole, labels, rotation and other stored settings never reach this drawing, unlike
        // MPAndroidChart, whose pie chart draws the data's slices with them.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}
