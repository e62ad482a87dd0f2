// Stand-in for the chart library's value formatter (MPAndroidChart): turns a chart value into the
// text shown for it.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    /**
     * Abstract in this stub, while MPAndroidChart gives a default text.
     */
    public abstract String getFormattedValue(float value);
}
