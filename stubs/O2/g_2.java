// Stand-in for the chart library's x axis (MPAndroidChart): E is its position.
package O2;

public class g_2 extends a_2 {
    public int E;
}
