package com.appx.core.utils;

import java.util.List;

import settings.AppSettings;

/**
 * Static helpers built on AppSettings and ResourceUtils; roundValue rounds half up at two
 * decimals, so 0.125 gives 0.13, and isBlank treats null and whitespace-only text alike.
 */
public final class AppUtils {
    /** Rounds to two decimals. */
    public static double roundValue(double value) {
        return Math.round(value * 100) / 100.0;
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isAlternateTheme() {
        return AppSettings.preferences().getBoolean(AppSettings.ALTERNATE_THEME, false);
    }

    public static String getString(int id) {
        return ResourceUtils.getString(id);
    }
}
