// Stand-in for the chart library's pie data set (MPAndroidChart): u is the space between slices.
package P2;

import java.util.List;

public class o_2 extends j_2<p_2> {
    public float u;

    public o_2(List<p_2> entries) {
        super("", entries);
    }

    /** A configuration call of the real set that changes none of the kept data. */
    public void n() {
    }
}
