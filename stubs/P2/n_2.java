// Stand-in for the chart library's pie data (MPAndroidChart): one pie data set.
package P2;

import java.util.Collections;

public class n_2 extends h_2 {
    public n_2(o_2 set) {
        super(Collections.singletonList(set));
    }
}
