// Stand-in for the chart library's y axis (MPAndroidChart): G is the label position, E the top
// space, y marks a set minimum A; z is the maximum and B the range.
package O2;

public class i extends a_2 {
    public int G;
    public float E;
    public boolean y;
    public float A;
    public float z;
    public float B;
}
