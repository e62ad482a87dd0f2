// Stand-in for the chart library's chart data (MPAndroidChart): keeps its data sets and the value
// formatter, text colour and text size it is given.
package P2;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class h_2 {
    public final List<? extends T2.b_2> i;
    public ValueFormatter formatter;
    public int valueTextColor;
    public float valueTextSize;

    public h_2(List<? extends T2.b_2> sets) {
        i = sets;
    }

    /** Tells the data its sets changed; the stand-in derives nothing from them. */
    public void a() {
    }

    public T2.b_2 b(int index) {
        return i.get(index);
    }

    public int c() {
        return i.size();
    }

    /**
     * Kept here on the data itself; the library's ChartData hands it to each of its data sets.
     */
    public void j(ValueFormatter formatter) {
        this.formatter = formatter;
    }

    public void k(int color) {
        valueTextColor = color;
    }

    public void l(float size) {
        valueTextSize = size;
    }
}
