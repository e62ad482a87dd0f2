// Stand-in for the chart library's easing functions (MPAndroidChart): b eases in and out.
package M2;

import android.animation.TimeInterpolator;

public final class d_2 {
    public static final TimeInterpolator b = t -> t < 0.5f ? 2 * t * t : 1 - (2 - 2 * t) * (2 - 2 * t) / 2;
}
