// Stand-in for the chart library's axis base (MPAndroidChart): f formats the labels, n is the label
// count, o the granularity; p, q and r are drawing flags.
package O2;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class a_2 extends b_2 {
    public ValueFormatter f;
    public int n;
    public float o;
    public boolean p;
    public boolean q;
    public boolean r = true;
}
