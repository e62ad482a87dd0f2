/*
 * Asks the result server for the selected test's rank and analysis. Both request methods build a
 * path for fetch, which prefixes the server URL, runs the request on one background thread, parses
 * the JSON with Gson and posts the result to the main thread for ResultCallbacks. onCleared stops
 * that thread.
 */
package com.appx.core.viewmodel;

import android.app.Application;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;

import com.appx.core.R;
import com.appx.core.model.RankModel;
import com.appx.core.model.TestAnalysisModel;
import com.appx.core.model.TestTitleModel;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import callbacks.ResultCallbacks;
import settings.AppSettings;

/**
 * The selected test, and the rank and analysis that the result server computes for it. Requests
 * run off the main thread and answer on it; a failed request is logged and answers nothing.
 */
public class TestViewModel extends AndroidViewModel {
    private static final String TAG = "TestViewModel";
    /**
     * One thread, so requests run one at a time, in call order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    public TestViewModel(Application application) {
        super(application);
    }

    /**
     * Parsed on each call; with nothing stored, Gson returns null.
     */
    public TestTitleModel getSelectedTestTitle() {
        return gson.fromJson(AppSettings.preferences().getString(AppSettings.SELECTED_TEST, null), TestTitleModel.class);
    }

    public void getTestRank(ResultCallbacks callbacks, double score) {
        // The score prints as a Java double, so 42 gives score=42.0; with no selected test, this
        // line throws on the caller's thread.
        fetch("rank?test_id=" + Uri.encode(getSelectedTestTitle().getTestId()) + "&score=" + score, RankModel.class, callbacks::onRankLoaded);
    }

    public void testAnalysisUrl(ResultCallbacks callbacks) {
        fetch("analysis?test_id=" + Uri.encode(getSelectedTestTitle().getTestId()), TestAnalysisModel.class, callbacks::onAnalysisLoaded);
    }

    private <T> void fetch(String path, Class<T> type, Consumer<T> callback) {
        // The stored server URL overrides the server_url resource; it is read when the request is
        // queued.
        String base = AppSettings.preferences().getString(AppSettings.SERVER_URL, getApplication().getString(R.string.server_url));
        String url = base + "/" + path;
        executor.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    // Any other code, other 2xx codes included, counts as a failure.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new IOException("HTTP " + connection.getResponseCode());
                    }
                    T result = gson.fromJson(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8), type);
                    mainHandler.post(() -> callback.accept(result));
                } finally {
                    connection.disconnect();
                }
            } catch (IOException | JsonParseException e) {
                Log.w(TAG, "request failed: " + url, e);
            }
        });
    }

    @Override
    protected void onCleared() {
        // Interrupts a running request and drops queued ones; a result that was already posted
        // still arrives.
        executor.shutdownNow();
    }
}
