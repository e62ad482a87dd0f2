package com.appx.core.adapter;

import java.util.List;

/**
 * Counts from the list's end; an n of 0, or one above the size, makes list.get throw.
 */
public final class ListHelper {
    /** The n-th row from the end: 1 is the last. */
    public static <T> T pick(int n, List<T> list) {
        return list.get(list.size() - n);
    }
}
