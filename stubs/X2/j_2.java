// Stand-in for the chart library's utilities (MPAndroidChart): c(dp) is dp in pixels.
package X2;

import android.content.res.Resources;

public final class j_2 {
    public static float c(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
