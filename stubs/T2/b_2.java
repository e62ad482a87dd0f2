// Stand-in for the chart library's data set interface (MPAndroidChart).
package T2;

public interface b_2 {
}
