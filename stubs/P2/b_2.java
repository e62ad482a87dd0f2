// Stand-in for the chart library's bar data set (MPAndroidChart): keeps its bar settings.
package P2;

import java.util.List;

public class b_2 extends j_2<c_2> {
    public int t;
    public int u;
    public int v;
    public int w;
    public int x;
    public String[] y;

    public b_2(String label, List<c_2> entries) {
        super(label, entries);
    }
}
