// Stand-in for the graph library's series styles (GraphView): b draws the data points, c is their
// radius.
package i3;

public final class e_2 {
    public boolean b;
    public float c;
}
