/*
 * Maps chart values to label strings; each chart or axis gets its own instance with a fixed kind.
 */
package app.ui.testresult;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Formats the result charts' values by kind: 0 the bar chart's x-axis labels by index, 1 its left
 * axis and 2 its bar values as whole numbers, 3 the pie values with "%".
 */
public class ResultChartFormatter extends ValueFormatter {
    private static final String[] LABELS = {"Correct", "Incorrect", "Unattempted"};
    private final int kind;

    public ResultChartFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public String getFormattedValue(float value) {
        // Rounds first, so 1.4 becomes 1 and 2.6 becomes 3; kinds 1 and 2, and any other number,
        // share the default branch.
        int index = Math.round(value);
        switch (kind) {
            case 0:
                return index >= 0 && index < LABELS.length ? LABELS[index] : "";
            case 3:
                return index + "%";
            default:
                return String.valueOf(index);
        }
    }
}
