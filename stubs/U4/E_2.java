// Stand-in for the obfuscated view-binding helper: c(id, root) is the view with that id under root,
// or null.
package U4;

import android.view.View;

public final class E_2 {
    public static View c(int id, View root) {
        return root.findViewById(id);
    }
}
