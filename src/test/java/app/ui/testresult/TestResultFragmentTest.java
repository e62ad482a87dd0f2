/*
 * Checks what the result screen shows from the overview alone. Every test stores an address where
 * nothing listens, so rank and comparison never arrive. Texts, section rows, the pie and bar
 * charts, and the telegram and cutoff rows are read from the binding as soon as open returns, so
 * they must be filled while the activity starts. The last test drives onCreateView through an
 * inflater that drops one view. It checks the binding's error message and that the fragment is
 * left with no binding.
 */
package app.ui.testresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import P2.a_2;
import P2.b_2;
import P2.c_2;
import P2.h_2;
import P2.o_2;
import P2.p_2;
import bindings.ResultBinding;

/** The result summary, as TestResultActivity shows it. */
@RunWith(RobolectricTestRunner.class)
public class TestResultFragmentTest {
    /**
     * 100 + 150 + 50 seconds add up to the total of 300, and 10 correct of 12 attempted give
     * 83.33%.
     */
    static final String OVERVIEW = """
            {"score": 40.0, "total": 80.0, "correct": 10, "incorrect": 2, "unattempted": 3,
             "totalTimeConsumed": 300, "correctAnswerTimeConsumed": 100, "wrongAnswerTimeConsumed": 150,
             "unAttemptedAnswerTimeConsumed": 50, "sectionOverviewEntityArrayList": [
               {"sectionName": "Algebra", "score": 25.0, "total": 40.0, "correct": 6, "incorrect": 1, "unattempted": 1},
               {"sectionName": "Geometry", "score": 15.0, "total": 40.0, "correct": 4, "incorrect": 1, "unattempted": 2}]}""";
    private String serverUrl;

    @Before
    public void setUp() throws Exception {
        serverUrl = ResultScreen.closedUrl();
    }

    /**
     * The telegram and cutoff thresholds go in as strings and are compared with the overview's
     * score of 40.
     */
    private ResultBinding open(String telegramLink, String telegramScore, String cutoffScore) {
        ResultScreen.select(ResultScreen.json("testId", "T1", "telegramLink", telegramLink, "telegramScore", telegramScore,
                "cutoffScore", cutoffScore), serverUrl);
        return ResultScreen.open(OVERVIEW).binding;
    }

    @Test
    public void showsTheSummaryAndChartsOfTheOverview() {
        ResultBinding b = open("https://t.me/group", "40", "40");
        assertEquals("40.0/80.0", b.scoreText.getText().toString());
        assertEquals("10", b.correctCountText.getText().toString());
        assertEquals("2", b.incorrectCountText.getText().toString());
        assertEquals("3", b.unattemptedCountText.getText().toString());
        assertEquals("83.33%", b.accuracyText.getText().toString());
        // Zero seconds are kept once there are minutes: 300 gives 5 min 0 sec, and 100 gives 1 min
        // 40 sec.
        assertEquals("5 min 0 sec", b.totalTimeText.getText().toString());
        assertEquals("1 min 40 sec", b.correctTimeText.getText().toString());
        assertEquals("2 min 30 sec", b.wrongTimeText.getText().toString());
        assertEquals("50 sec", b.unattemptedTimeText.getText().toString());
        // Both thresholds are met exactly.
        assertEquals(View.VISIBLE, b.telegramView.getVisibility());
        assertEquals(View.VISIBLE, b.cutoffText.getVisibility());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.cutoff_cleared), b.cutoffText.getText().toString());
        // Phone columns.
        assertEquals(View.GONE, b.optionalColumnView.getVisibility());
        assertEquals(3f, ((LinearLayout.LayoutParams) b.scoreColumnText.getLayoutParams()).weight, 0);

        RecyclerView rows = b.sectionRecycler;
        assertEquals(2, rows.getChildCount());
        assertEquals("Geometry", ((TextView) rows.getChildAt(1).findViewById(R.id.section_name_text)).getText().toString());
        assertEquals("15.0/40.0", ((TextView) rows.getChildAt(1).findViewById(R.id.section_score_text)).getText().toString());
        assertEquals("2", ((TextView) rows.getChildAt(1).findViewById(R.id.section_unattempted_text)).getText().toString());

        // Time shares in whole percent, in the order correct, incorrect, unattempted.
        h_2 pie = b.pieChart.getData();
        // Shares are truncated whole percents of 300 seconds: 100 gives 33, 150 gives 50, and 50
        // gives 16.67, cut to 16, so the slices add up to 99.
        List<p_2> shares = ((o_2) pie.i.get(0)).o;
        assertEquals(List.of(33f, 50f, 16f), shares.stream().map(e -> e.value).toList());
        assertEquals("Unattempted", shares.get(2).label);
        assertEquals("33%", pie.formatter.getFormattedValue(33f));

        // One bar per count at x 0, 1 and 2; the x axis formatter turns those positions into
        // labels.
        List<c_2> bars = ((b_2) ((a_2) b.barChart.getData()).b(0)).o;
        assertEquals(List.of(10f, 2f, 3f), bars.stream().map(e -> e.y).toList());
        assertEquals("Incorrect", b.barChart.getXAxis().f.getFormattedValue(1f));
        assertEquals(View.VISIBLE, b.barChart.getVisibility());
    }

    @Test
    public void timeSharesShowWhenNoTimeWentToCorrectAnswers() {
        ResultScreen.select(ResultScreen.json("testId", "T1"), serverUrl);
        // With no time on correct answers that slice is 0 and 250 / 300 gives 83, so a zero share
        // neither drops a slice nor hides the pie.
        ResultBinding b = ResultScreen.open(OVERVIEW.replace("\"correctAnswerTimeConsumed\": 100, \"wrongAnswerTimeConsumed\": 150",
                "\"correctAnswerTimeConsumed\": 0, \"wrongAnswerTimeConsumed\": 250")).binding;
        List<p_2> shares = ((o_2) b.pieChart.getData().i.get(0)).o;
        assertEquals(List.of(0f, 83f, 16f), shares.stream().map(e -> e.value).toList());
    }

    @Test
    public void hidesTelegramAndCutoffBelowTheirThresholdOrWhenUnset() {
        // 40.5 and 41 are just above the 40 marks, so both rows hide.
        ResultBinding below = open("https://t.me/group", "40.5", "41");
        assertEquals(View.GONE, below.telegramView.getVisibility());
        assertEquals(View.GONE, below.cutoffText.getVisibility());
        // An empty link hides telegram even though 40 clears 10, and a cutoff of 0.00 counts as
        // unset.
        ResultBinding unset = open("", "10", "0.00");
        assertEquals(View.GONE, unset.telegramView.getVisibility());
        assertEquals(View.GONE, unset.cutoffText.getVisibility());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletShowsTheOptionalColumn() {
        // Thresholds of -1 and no link, since only the column layout matters here.
        ResultBinding b = open("", "-1", "-1");
        assertEquals(View.VISIBLE, b.optionalColumnView.getVisibility());
        assertEquals(View.VISIBLE, b.optionalColumnLabel.getVisibility());
        assertEquals(1f, ((LinearLayout.LayoutParams) b.scoreColumnText.getLayoutParams()).weight, 0);
    }

    @Test
    public void withoutOverviewOnlyTheButtonsAndImageAreSet() {
        ResultScreen.select(ResultScreen.json("testId", "T1", "testSolutionsVideo", "https://v", "showSolutionsVideo", "1",
                "showSolutionsPdf", "0", "showSolutionsImage", "0"), serverUrl);
        // null leaves the overview extra out entirely. The score stays empty and the pie has no
        // data, while the buttons and the image still follow the selected test.
        ResultBinding b = ResultScreen.open(null).binding;
        assertEquals("", b.scoreText.getText().toString());
        assertNull(b.pieChart.getData());
        assertEquals(View.VISIBLE, b.videoButton.getVisibility());
        assertEquals(View.GONE, b.pdfButton.getVisibility());
        assertEquals(View.GONE, b.solutionsImage.getVisibility());
    }

    @Test
    public void aLayoutLackingABoundViewNamesIt() {
        // Before the comparison section, inside it, and after it.
        for (int id : new int[]{R.id.score_text, R.id.topper_time_text, R.id.rank_text}) {
            Context context = RuntimeEnvironment.getApplication();
            // cloneInContext returns this, so even a cloned inflater still reaches the inflate
            // override below.
            LayoutInflater inflater = new LayoutInflater(context) {
                @Override
                public LayoutInflater cloneInContext(Context newContext) {
                    return this;
                }

                @Override
                public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
                    // Inflates the real layout, then removes the one view so the binding's lookup
                    // for it comes up empty.
                    View layout = LayoutInflater.from(context).inflate(resource, root, attachToRoot);
                    View lacking = layout.findViewById(id);
                    ((ViewGroup) lacking.getParent()).removeView(lacking);
                    return layout;
                }
            };
            TestResultFragment fragment = new TestResultFragment();
            try {
                // Called directly without an activity; the missing view must surface as a
                // NullPointerException naming the id's resource.
                fragment.onCreateView(inflater, null, null);
                fail("no error for a missing view");
            } catch (NullPointerException e) {
                assertEquals("Missing required view with ID: " + context.getResources().getResourceName(id), e.getMessage());
            }
            // After the failure neither the binding nor resultFragment holds a value.
            assertTrue(fragment.resultFragment == null && fragment.binding == null);
        }
    }
}
