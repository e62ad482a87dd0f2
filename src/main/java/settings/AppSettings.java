/*
 * Gives static access to the app's preferences and screen size, using the context that App stores
 * at startup.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings, kept in its SharedPreferences. */
public final class AppSettings {
    /**
     * Renaming the file leaves stored settings behind under the old name.
     */
    public static final String PREFERENCES = "app_settings";
    public static final String SOLUTIONS_ENABLED = "solutions_enabled";
    public static final String ALTERNATE_THEME = "alternate_theme";
    /** The selected test, as JSON of TestTitleModel. */
    public static final String SELECTED_TEST = "selected_test";
    /** The result server's base URL. */
    public static final String SERVER_URL = "server_url";

    /** The application context, set by App. */
    public static Context context;

    public static SharedPreferences preferences() {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static boolean isTabletMode() {
        // 600 dp is measured on the smaller side, so rotating the device does not change the
        // answer.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isSolutionsEnabled() {
        // An unset value counts as enabled.
        return preferences().getBoolean(SOLUTIONS_ENABLED, true);
    }
}
