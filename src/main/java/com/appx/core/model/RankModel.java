/*
 * Gson fills this from the rank reply; percentile stays a string, and missing ints stay 0.
 */
package com.appx.core.model;

/** A score's rank among all attempts of a test. */
public class RankModel {
    private int rank;
    private int total;
    private String percentile;

    public int getRank() {
        return rank;
    }

    public int getTotal() {
        return total;
    }

    public String getPercentile() {
        return percentile;
    }
}
