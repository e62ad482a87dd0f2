// Stand-in for the graph library's viewport (GraphView): keeps the flags and bounds it is given.
package com.jjoe64.graphview;

public final class Viewport {
    public boolean h;
    public boolean i;
    public boolean q;
    public boolean r;
    public int s;
    public int t;
    public final Bounds e = new Bounds();

    /** a and b bound x (minimum, maximum); c and d bound y (maximum, minimum). */
    public static final class Bounds {
        public double a;
        public double b;
        public double c;
        public double d;
    }
}
