// Stand-in for the bar chart's obfuscated selection listener; the stand-in chart selects nothing,
// so it only keeps the kind it was made with.
package com.facebook.internal;

public final class j_2 {
    public final int kind;

    public j_2(int kind) {
        this.kind = kind;
    }
}
