/*
 * Gson fills this from the analysis reply; TestViewModel.testAnalysisUrl delivers it through
 * ResultCallbacks.onAnalysisLoaded.
 */
package com.appx.core.model;

import java.util.List;

/** How all attempts of a test went: average and topper rows, marks buckets and a rank predictor. */
public class TestAnalysisModel {
    /**
     * Any part missing from the reply stays null.
     */
    private Compare compare;
    private MarksDistData marksDistData;
    /**
     * RankPickerListener hands this list to the fragment's predictRank together with the marks
     * picked on the ruler.
     */
    private List<RankPredictor> rankPredictor;

    public Compare getCompare() {
        return compare;
    }

    public MarksDistData getMarksDistData() {
        return marksDistData;
    }

    public List<RankPredictor> getRankPredictor() {
        return rankPredictor;
    }

    /**
     * Feeds the average and topper rows that ContentBinding holds views for.
     */
    public static class Compare {
        private CompareRow average;
        private CompareRow topper;

        public CompareRow getAverage() {
            return average;
        }

        public CompareRow getTopper() {
            return topper;
        }
    }

    /** One comparison row; times are "HH:mm:ss". */
    public static class CompareRow {
        /**
         * All values stay strings as sent, numbers included; score, correct, wrong and timeTaken
         * each have a total field beside them.
         */
        private String score;
        private String totalScore;
        private String accuracy;
        private String correct;
        private String totalCorrect;
        private String wrong;
        private String totalWrong;
        private String timeTaken;
        private String totalTime;

        public String getScore() {
            return score;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public String getAccuracy() {
            return accuracy;
        }

        public String getCorrect() {
            return correct;
        }

        public String getTotalCorrect() {
            return totalCorrect;
        }

        public String getWrong() {
            return wrong;
        }

        public String getTotalWrong() {
            return totalWrong;
        }

        public String getTimeTaken() {
            return timeTaken;
        }

        public String getTotalTime() {
            return totalTime;
        }
    }

    /**
     * Wraps the bucket list in its own object to match the nesting of the reply; data is null when
     * absent.
     */
    public static class MarksDistData {
        private List<DataX> data;

        public List<DataX> getData() {
            return data;
        }
    }
}
