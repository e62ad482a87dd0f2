// Stand-in for the chart library's bar entry (MPAndroidChart): an x position and a value.
package P2;

public final class c_2 {
    public final float x;
    public final float y;

    public c_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
