package com.appx.core.utils;

import android.content.Context;

/**
 * Reads string resources through the context that App sets; a call made before then throws
 * NullPointerException.
 */
public final class ResourceUtils {
    /** The application context, set by App. */
    public static Context context;

    public static String getString(int id) {
        return context.getString(id);
    }
}
