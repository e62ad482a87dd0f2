// Stand-in for the graph library's series (GraphView): keeps its data points and styles.
package i3;

public final class f_2 {
    public final d_2[] points;
    public final e_2 i = new e_2();

    public f_2(d_2[] points) {
        this.points = points;
    }
}
