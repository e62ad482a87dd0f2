// Stand-in for the chart library's component base (MPAndroidChart), also used as the description:
// a turns the component on, c is its offset.
package O2;

public class b_2 {
    public boolean a = true;
    public float c;
}
