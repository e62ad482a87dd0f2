/*
 * One row of the analysis's predictor list; marks stays a string, as sent.
 */
package com.appx.core.model;

/** The rank that a score of these marks would get. */
public class RankPredictor {
    private String marks;
    private int rank;

    public String getMarks() {
        return marks;
    }

    public int getRank() {
        return rank;
    }
}
