// Stand-in for the chart library's legend (MPAndroidChart): keeps its alignment, orientation and
// spacing settings.
package O2;

public class e_2 extends b_2 {
    public int g;
    public int h;
    public int i;
    public boolean j;
    public float o;
    public float p;
}
