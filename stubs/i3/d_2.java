// Stand-in for the graph library's data point (GraphView): an x and a y.
package i3;

public final class d_2 {
    public final double x;
    public final double y;

    public d_2(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
