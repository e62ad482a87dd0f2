/*
 * Gson fills this from TestResultActivity's JSON extra; the section list stays null when the JSON
 * lacks it, and SectionOverviewAdapter shows its rows.
 */
package com.appx.core.model;

import java.util.ArrayList;

/** The summary of one finished test attempt. Times are in seconds. */
public class OverviewEntity {
    public double score;
    public double total;
    public int correct;
    public int incorrect;
    public int unattempted;
    public long totalTimeConsumed;
    public long correctAnswerTimeConsumed;
    public long wrongAnswerTimeConsumed;
    public long unAttemptedAnswerTimeConsumed;
    public ArrayList<SectionOverviewEntity> sectionOverviewEntityArrayList;
}
