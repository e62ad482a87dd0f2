// Stand-in for the chart library's data set (MPAndroidChart): keeps its label, entries, colours and
// flags (j draws the values, k the icons).
package P2;

import java.util.List;

public class j_2<T> implements T2.b_2 {
    public final String label;
    public List<T> o;
    public int[] colors;
    public boolean j = true;
    public boolean k = true;

    public j_2(String label, List<T> entries) {
        this.label = label;
        // Null entries stay null here; the library's DataSet uses an empty list instead.
        o = entries;
    }

    public void m(int[] colors) {
        this.colors = colors;
    }

    /** Recomputes what the real set derives from its entries; the stand-in derives nothing. */
    public void b() {
    }
}
