// Stand-in for an obfuscated logging helper of the app's libraries: c() writes one debug line.
package Q6;

import android.util.Log;

public final class a_2 {
    public static void c() {
        Log.d("Q6", "checkpoint");
    }
}
