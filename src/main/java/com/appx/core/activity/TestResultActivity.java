/*
 * Hosts TestResultFragment as the whole screen and passes the user's choice back to the screen
 * that started it.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.model.OverviewEntity;
import com.google.gson.Gson;

import app.ui.testresult.TestResultFragment;

/**
 * Shows the result of a finished test. The Intent carries the attempt's overview as JSON in
 * EXTRA_OVERVIEW (none: no overview). When the user goes on to the solutions or the review, the
 * result Intent says which in EXTRA_CHOICE, with the test's id in EXTRA_TEST_ID.
 */
public class TestResultActivity extends AppCompatActivity {
    public static final String EXTRA_OVERVIEW = "overview";
    public static final String EXTRA_CHOICE = "choice";
    public static final String EXTRA_TEST_ID = "test_id";
    public static final String CHOICE_SOLUTIONS = "solutions";
    public static final String CHOICE_REVIEW = "review";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TestResultFragment fragment = new TestResultFragment();
        // The overview is decoded and handed to the fragment before the transaction commits; a
        // missing extra makes Gson return null.
        fragment.overview = new Gson().fromJson(getIntent().getStringExtra(EXTRA_OVERVIEW), OverviewEntity.class);
        // android.R.id.content is the window's content area, so the activity needs no layout of
        // its own.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    /** Hands the user's choice back to the screen that opened this one, and closes. */
    public void finishWith(String choice, String testId) {
        // setResult comes before finish, so the opener receives RESULT_OK with both extras.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_CHOICE, choice).putExtra(EXTRA_TEST_ID, testId));
        finish();
    }
}
