/*
 * Gson fills this from the JSON stored under AppSettings.SELECTED_TEST; every field, flags
 * included, is a string, and a missing one stays null.
 */
package com.appx.core.model;

/** The selected test and its display flags ("1" shows). */
public class TestTitleModel {
    /**
     * Sent, URL-encoded, with the rank and analysis requests, and handed back in
     * TestResultActivity's result.
     */
    private String testId;
    /**
     * Each solution link sits just before its own show flag; the pdf and video links are opened by
     * the click listeners.
     */
    private String testSolutionsPdf;
    private String showSolutionsPdf;
    private String testSolutionsVideo;
    private String showSolutionsVideo;
    private String testSolutionsImage;
    private String showSolutionsImage;
    /**
     * Three more show flags, with no link beside them.
     */
    private String showRank;
    private String showPercentile;
    private String showTotalStudents;
    /**
     * Opened by TestTitleClickListener kind 1.
     */
    private String telegramLink;
    private String telegramScore;
    private String cutoffScore;

    public String getTestId() {
        return testId;
    }

    public String getTestSolutionsPdf() {
        return testSolutionsPdf;
    }

    public String getShowSolutionsPdf() {
        return showSolutionsPdf;
    }

    public String getTestSolutionsVideo() {
        return testSolutionsVideo;
    }

    public String getShowSolutionsVideo() {
        return showSolutionsVideo;
    }

    public String getTestSolutionsImage() {
        return testSolutionsImage;
    }

    public String getShowSolutionsImage() {
        return showSolutionsImage;
    }

    public String getShowRank() {
        return showRank;
    }

    public String getShowPercentile() {
        return showPercentile;
    }

    public String getShowTotalStudents() {
        return showTotalStudents;
    }

    public String getTelegramLink() {
        return telegramLink;
    }

    public String getTelegramScore() {
        return telegramScore;
    }

    public String getCutoffScore() {
        return cutoffScore;
    }
}
