/*
 * Helpers the result tests share to reach the screen through the app's own inputs. json builds the
 * selected-test and overview strings, and startServer or closedUrl gives an address that answers
 * or one that refuses. select stores the test and the address in the preferences, and open then
 * launches TestResultActivity. Every caller runs select before open. await and loaded poll for the
 * rank and analysis, which arrive asynchronously.
 */
package app.ui.testresult;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.appx.core.activity.TestResultActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.ResultServer;

import settings.AppSettings;

/**
 * Opens the result screen as the app does: the selected test and the server's address in the
 * app's preferences, then TestResultActivity with an overview.
 */
final class ResultScreen {
    /** A JSON object of the given keys and values. */
    static String json(Object... keysAndValues) {
        Map<Object, Object> map = new LinkedHashMap<>();
        // Keys and values alternate, so an odd count throws on the missing value. A repeated key
        // keeps its last value in the first key's place.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        // Gson writes strings quoted and numbers as numbers, so 50.0 stays 50.0 and "40" stays a
        // string.
        return new Gson().toJson(map);
    }

    /** The server stand-in on a data file holding the given JSON. */
    static ResultServer startServer(Path folder, String attemptsJson) throws IOException {
        return new ResultServer(Files.writeString(folder.resolve("attempts.json"), attemptsJson), 0);
    }

    /** A server address where nothing listens. */
    static String closedUrl() throws IOException {
        // Binds a free port and closes it at once, leaving an address with no listener, so
        // connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort();
        }
    }

    static void select(String selectedTestJson, String serverUrl) {
        // commit writes synchronously, so both values are stored before open starts the activity.
        AppSettings.preferences().edit()
                .putString(AppSettings.SELECTED_TEST, selectedTestJson)
                .putString(AppSettings.SERVER_URL, serverUrl)
                .commit();
    }

    /** overviewJson null: no overview in the Intent. */
    static TestResultFragment open(String overviewJson) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestResultActivity.class);
        if (overviewJson != null) {
            intent.putExtra(TestResultActivity.EXTRA_OVERVIEW, overviewJson);
        }
        // setup drives the activity through create, start and resume, so the fragment's views
        // exist on return.
        TestResultActivity activity = Robolectric.buildActivity(TestResultActivity.class, intent).setup().get();
        return (TestResultFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        // Idles the main looper before each check so work posted back from the fetch runs; polls
        // every 20 ms.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** True once the rank and the comparison have arrived. */
    static boolean loaded(TestResultFragment fragment) {
        // Needs both: a rank text alone or a visible comparison alone is not yet loaded.
        return fragment.binding.rankText.length() > 0
                && fragment.binding.comparison.rootLayout.getVisibility() == android.view.View.VISIBLE;
    }
}
