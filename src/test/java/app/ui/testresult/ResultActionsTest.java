/*
 * Covers the actions and helpers behind the result screen. The rank picker is tested against a
 * live result server, the link and choice buttons with no server, and the rank and time helpers on
 * a fragment built without an activity. Link buttons must start a view intent for their URL. The
 * solution and review buttons must instead set the activity's result to the choice and the test
 * id, then finish the activity.
 */
package app.ui.testresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.TestResultActivity;
import com.appx.core.model.RankPredictor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import server.ResultServer;

/** The rank predictor picker, the buttons, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class ResultActionsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void pickingMarksShowsTheirPredictedRank() throws Exception {
        // Uses the same four attempts as RankAndComparisonTest, and stops the server in finally so
        // a failed assertion leaves none running.
        ResultServer server = ResultScreen.startServer(folder.getRoot().toPath(), RankAndComparisonTest.ATTEMPTS);
        try {
            ResultScreen.select(ResultScreen.json("testId", "T1"), server.url());
            TestResultFragment fragment = ResultScreen.open(RankAndComparisonTest.OVERVIEW);
            assertTrue(ResultScreen.await(() -> ResultScreen.loaded(fragment)));
            // The predicted rank is read right after the pick, with no further waiting.
            fragment.binding.comparison.rankPicker.selectValue(75);
            // Scores above 70: only the 90.
            assertEquals("Rank  2", fragment.binding.comparison.predictedRankText.getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void buttonsOpenTheirLinksOrHandTheChoiceBack() throws Exception {
        // telegramScore 10 is below the overview's 40 marks, so the telegram view is shown. The
        // closed address leaves only what the overview and the selected test drive.
        ResultScreen.select(ResultScreen.json("testId", "T7", "testSolutionsPdf", "https://s/t7.pdf", "showSolutionsPdf", "1",
                "telegramLink", "https://t.me/t7", "telegramScore", "10", "testSolutionsVideo", "https://s/t7.mp4",
                "showSolutionsVideo", "1"), ResultScreen.closedUrl());
        TestResultFragment fragment = ResultScreen.open(TestResultFragmentTest.OVERVIEW);
        ShadowActivity activity = shadowOf(fragment.requireActivity());
        View[] links = {fragment.binding.pdfButton, fragment.binding.telegramView, fragment.binding.videoButton};
        String[] urls = {"https://s/t7.pdf", "https://t.me/t7", "https://s/t7.mp4"};
        // Each click's intent is taken from the shadow activity in click order.
        for (int i = 0; i < links.length; i++) {
            assertTrue(links[i].performClick());
            Intent started = activity.getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(urls[i], started.getDataString());
        }
        View[] choices = {fragment.binding.solutionButton, fragment.binding.reviewButton};
        String[] names = {TestResultActivity.CHOICE_SOLUTIONS, TestResultActivity.CHOICE_REVIEW};
        // Both choices answer through the activity's result with the same test id. The activity is
        // already finishing after the first click, yet the second click must still replace the
        // choice.
        for (int i = 0; i < choices.length; i++) {
            assertTrue(choices[i].performClick());
            assertEquals(names[i], activity.getResultIntent().getStringExtra(TestResultActivity.EXTRA_CHOICE));
            assertEquals("T7", activity.getResultIntent().getStringExtra(TestResultActivity.EXTRA_TEST_ID));
            assertTrue(fragment.requireActivity().isFinishing());
        }
    }

    @Test
    public void predictRankTakesTheTopRowRefusesAboveItAndScansBelow() {
        List<RankPredictor> rows = new Gson().fromJson("[{\"marks\": \"0\", \"rank\": 9}, {\"marks\": \"10\", \"rank\": 5},"
                + " {\"marks\": \"20\", \"rank\": 1}]", new TypeToken<List<RankPredictor>>() { }.getType());
        // Built without an activity, since these helpers need none.
        TestResultFragment fragment = new TestResultFragment(0);
        // Marks equal to the top row's 20 give its rank, 1. At 21 the marks are above every row,
        // which gives 0. At 19 the scan falls back to the row with marks 10, giving rank 5.
        assertEquals(1, fragment.predictRank(20, rows));
        assertEquals(0, fragment.predictRank(21, rows));
        assertEquals(5, fragment.predictRank(19, rows));
    }

    @Test
    public void durationsAndClockTimes() {
        TestResultFragment fragment = new TestResultFragment(0);
        // 3853 = 3600 + 4·60 + 13. Zero hours are left out (125 gives 2 min 5 sec), and so are
        // zero minutes before the seconds (59).
        assertEquals("1 hr 4 min 13 sec", fragment.formatDuration(3853));
        assertEquals("2 min 5 sec", fragment.formatDuration(125));
        assertEquals("59 sec", fragment.formatDuration(59));
        // timeToMinutes drops the seconds of an hh:mm:ss text, so 1 h 30 min 45 s gives 90. Text
        // not in that form throws.
        assertEquals(90, fragment.timeToMinutes("01:30:45"));
        assertEquals(125, fragment.timeToSeconds("00:02:05"));
        assertThrows(RuntimeException.class, () -> fragment.timeToMinutes("90 min"));
    }
}
