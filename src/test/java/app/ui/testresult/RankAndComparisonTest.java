/*
 * Starts a result server on a temporary file holding four attempts of test T1, points the app's
 * preferences at it, opens TestResultActivity with the user's own overview, and waits for the rank
 * and comparison before reading the bound views. setUp gives each test its own server and tearDown
 * stops it, so nothing carries over between tests. The last test uses an address where nothing
 * listens, to see what is left when the fetch fails.
 */
package app.ui.testresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.appx.core.model.TestAnalysisModel;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bindings.ContentBinding;
import server.ResultServer;

/** Rank and comparison, as the result server computes them from the attempts of a test. */
@RunWith(RobolectricTestRunner.class)
public class RankAndComparisonTest {
    /** Four attempts scoring 90, 70, 50 and 30 of 100; twenty questions. */
    static final String ATTEMPTS = """
            {"T1": [
              {"score": 90, "totalScore": 100, "questions": 20, "correct": 18, "wrong": 0, "timeTaken": 1500, "totalTime": 3600},
              {"score": 70, "totalScore": 100, "questions": 20, "correct": 14, "wrong": 2, "timeTaken": 1800, "totalTime": 3600},
              {"score": 50, "totalScore": 100, "questions": 20, "correct": 12, "wrong": 4, "timeTaken": 2100, "totalTime": 3600},
              {"score": 30, "totalScore": 100, "questions": 20, "correct": 6, "wrong": 6, "timeTaken": 2400, "totalTime": 3600}]}""";
    /**
     * The user's own attempt: 12 + 4 + 4 make the twenty questions, and 1800 seconds is half of
     * the 3600 allowed. json writes the doubles as 50.0 and 100.0, which the score texts keep.
     */
    static final String OVERVIEW = ResultScreen.json("score", 50.0, "total", 100.0, "correct", 12, "incorrect", 4,
            "unattempted", 4, "totalTimeConsumed", 1800);

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ResultServer server;

    @Before
    public void setUp() throws Exception {
        server = ResultScreen.startServer(folder.getRoot().toPath(), ATTEMPTS);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Shows the rank but not the percentile, and showTotalStudents decides whether the rank
     * carries the count of attempts. If await gives up after ten seconds, the test fails here
     * rather than going on with an unloaded screen.
     */
    private TestResultFragment openLoaded(String showTotalStudents) throws Exception {
        ResultScreen.select(ResultScreen.json("testId", "T1", "showRank", "1", "showPercentile", "0",
                "showTotalStudents", showTotalStudents), server.url());
        TestResultFragment fragment = ResultScreen.open(OVERVIEW);
        assertTrue(ResultScreen.await(() -> ResultScreen.loaded(fragment)));
        return fragment;
    }

    @Test
    public void showsRankAndComparisonFromTheServer() throws Exception {
        TestResultFragment fragment = openLoaded("1");
        // 90 and 70 are above 50, so the rank is 3, and "/ 4" follows because showTotalStudents is
        // 1.
        assertEquals("3 / 4", fragment.binding.rankText.getText().toString());
        // The percentile text is filled even though its layout stays hidden, because
        // showPercentile is 0.
        assertEquals("50.00", fragment.binding.percentileText.getText().toString());
        assertEquals(View.VISIBLE, fragment.binding.rankLayout.getVisibility());
        assertEquals(View.GONE, fragment.binding.percentileLayout.getVisibility());

        ContentBinding c = fragment.binding.comparison;
        assertEquals(View.VISIBLE, c.marksCard.getVisibility());
        // Ten points: the third sits at x 30 and counts the one attempt that scored 30, and the
        // fourth counts none.
        i3.d_2[] points = c.marksGraph.series.get(0).points;
        assertEquals(10, points.length);
        assertEquals(30.0, points[2].x, 0);
        assertEquals(1.0, points[2].y, 0);
        assertEquals(0.0, points[3].y, 0);
        assertEquals(100.0, c.marksGraph.getViewport().e.b, 0);
        assertEquals(1.0, c.marksGraph.getViewport().e.c, 0);
        // The top predicted marks are 100, so the picker reaches 101.
        assertEquals(0, c.rankPicker.getMinValue());
        assertEquals(101, c.rankPicker.getMaxValue());
        // The picker starts at the user's 50 marks, which predicts rank 3; the label has two
        // spaces between the word and the number.
        assertEquals(50, c.rankPicker.getCurrentValue());
        assertEquals("Rank  3", c.predictedRankText.getText().toString());

        assertEquals("50.0/100.0", c.userScoreText.getText().toString());
        // Accuracy counts only attempted questions, so 12 of 12 + 4 gives 75.0%. Time shows whole
        // minutes: 1800 of 3600 seconds reads 30/60.
        assertEquals("75.0%", c.userAccuracyText.getText().toString());
        assertEquals("12/20", c.userCorrectText.getText().toString());
        assertEquals("30/60 min", c.userTimeText.getText().toString());
        // Averages pool all four attempts: 240 / 4 = 60 marks, 50 correct of 62 attempted =
        // 80.65%, 50 / 4 = 12.50 correct, 12 / 4 = 3 wrong, and 7800 / 4 = 1950 seconds, shown as
        // 32 minutes with the half minute dropped.
        assertEquals("60.0/100.0", c.averageScoreText.getText().toString());
        assertEquals("80.65%", c.averageAccuracyText.getText().toString());
        assertEquals("12.50/20", c.averageCorrectText.getText().toString());
        assertEquals("3/20", c.averageWrongText.getText().toString());
        assertEquals("32/60 min", c.averageTimeText.getText().toString());
        // The topper is the attempt with 90 marks: no wrong answers and 1500 seconds = 25 minutes,
        // so its 18 of 18 accuracy fills its bar to 100.
        assertEquals("90.0/100.0", c.topperScoreText.getText().toString());
        assertEquals("0/20", c.topperWrongText.getText().toString());
        assertEquals("25/60 min", c.topperTimeText.getText().toString());
        // Bars are percents of each maximum: 50 of 100 marks, 1800 of 3600 seconds, and 60 of 100
        // for the average.
        assertEquals(50f, c.userScoreProgress.getProgress(), 0.01);
        assertEquals(50f, c.userTimeProgress.getProgress(), 0.01);
        assertEquals(60f, c.averageScoreProgress.getProgress(), 0.01);
        assertEquals(100f, c.topperAccuracyProgress.getProgress(), 0.01);
    }

    @Test
    public void showsTheRankAloneWhenTotalStudentsIsOff() throws Exception {
        // Same data with showTotalStudents 0, so the rank loses its "/ 4" part.
        assertEquals("3", openLoaded("0").binding.rankText.getText().toString());
    }

    @Test
    public void hidesMarksAndPredictorCardsForOtherBucketCountsAndNoPredictor() throws Exception {
        TestResultFragment fragment = openLoaded("1");
        String row = ResultScreen.json("score", "40", "totalScore", "100", "accuracy", "50%", "correct", "8", "totalCorrect", "20",
                "wrong", "8", "totalWrong", "20", "timeTaken", "00:30:00", "totalTime", "01:00:00");
        // Replaces the server's analysis with string-valued rows, only two marks buckets and an
        // empty predictor list. The comparison is still redrawn from these rows, as the average of
        // 40.0/100.0 shows.
        fragment.onAnalysisLoaded(new Gson().fromJson("{\"compare\": {\"average\": " + row + ", \"topper\": " + row + "},"
                + " \"marksDistData\": {\"data\": [{\"toMarks\": \"50\", \"count\": \"3\"}, {\"toMarks\": \"100\", \"count\": \"1\"}]},"
                + " \"rankPredictor\": []}", TestAnalysisModel.class));
        ContentBinding c = fragment.binding.comparison;
        assertEquals(View.GONE, c.marksCard.getVisibility());
        assertEquals(View.GONE, c.marksTitleText.getVisibility());
        assertEquals(100.0, c.marksGraph.getViewport().e.b, 0);
        assertEquals(View.GONE, c.rankPredictorCard.getVisibility());
        assertEquals("40.0/100.0", c.averageScoreText.getText().toString());
    }

    @Test
    public void staysUpWithoutRankOrComparisonWhenNoServerAnswers() throws Exception {
        ResultScreen.select(ResultScreen.json("testId", "T1", "showRank", "1"), ResultScreen.closedUrl());
        TestResultFragment fragment = ResultScreen.open(OVERVIEW);
        // Expected to wait the full ten seconds and find neither the comparison nor any rank text.
        assertFalse(ResultScreen.await(() -> ResultScreen.loaded(fragment) || fragment.binding.rankText.length() > 0));
        assertEquals(View.GONE, fragment.binding.comparison.rootLayout.getVisibility());
        assertFalse(fragment.requireActivity().isFinishing());
    }
}
