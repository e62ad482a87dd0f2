// Stand-in for the chart library's pie entry (MPAndroidChart): a label and a value.
package P2;

public final class p_2 {
    public final String label;
    public final float value;

    /**
     * The argument order is the reverse of the library's PieEntry, which takes the value first.
     */
    public p_2(String label, float value) {
        this.label = label;
        this.value = value;
    }
}
