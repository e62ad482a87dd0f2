// Stand-in for the chart library's chart base (MPAndroidChart): keeps its data, description, legend
// and animation, and draws one plain shape as a placeholder.
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import O2.b_2;
import O2.e_2;
import P2.h_2;

public abstract class Chart extends View {
    public int animationMillis;
    public boolean highlightPerTap;
    protected final Paint paint = new Paint();
    private h_2 data;
    private final b_2 description = new b_2();
    private final e_2 legend = new e_2();

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(h_2 data) {
        this.data = data;
        invalidate();
    }

    public h_2 getData() {
        return data;
    }

    public b_2 getDescription() {
        return description;
    }

    public e_2 getLegend() {
        return legend;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void animateY(int millis) {
        animationMillis = millis;
    }

    /**
     * The easing is ignored and no animation runs in this stub, unlike MPAndroidChart, which
     * animates the y values over millis.
     */
    public void animateY(int millis, TimeInterpolator easing) {
        animationMillis = millis;
    }
}
