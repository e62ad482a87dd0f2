/*
 * One entry in OverviewEntity's section list, shown as a row by SectionOverviewAdapter.
 */
package com.appx.core.model;

/** One section's part of a test attempt. */
public class SectionOverviewEntity {
    public String sectionName;
    public double score;
    public double total;
    public int correct;
    public int incorrect;
    public int unattempted;
}
