// Stand-in for the chart library's bar data (MPAndroidChart): j is the bar width.
package P2;

import java.util.List;

public class a_2 extends h_2 {
    public float j = 0.85f;

    public a_2(List<b_2> sets) {
        super(sets);
    }
}
