/*
 * Gson fills both fields from the analysis reply and keeps them as strings.
 */
package com.appx.core.model;

/** One marks bucket: the attempts scoring up to toMarks. */
public class DataX {
    private String toMarks;
    private String count;

    public String getToMarks() {
        return toMarks;
    }

    public String getCount() {
        return count;
    }
}
