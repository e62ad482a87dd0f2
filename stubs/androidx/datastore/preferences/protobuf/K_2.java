// Stand-in for an obfuscated string helper: f(n, s) is n followed by s.
package androidx.datastore.preferences.protobuf;

public final class K_2 {
    public static String f(long n, String s) {
        return n + s;
    }
}
