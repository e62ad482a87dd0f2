/*
 * Handles the buttons tied to one test: kind 2 closes the result screen with the solutions choice,
 * and the other kinds open a link in whatever app handles it.
 */
package app.ui.testresult;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.appx.core.activity.TestResultActivity;
import com.appx.core.model.TestTitleModel;

/** The selected test's buttons: 0 opens the solutions pdf, 1 the telegram link, 2 goes to the solutions. */
public class TestTitleClickListener implements View.OnClickListener {
    private final TestResultFragment fragment;
    /**
     * Fixed at construction, unlike ResultClickListener, which reads the selected test on each
     * click.
     */
    private final TestTitleModel testTitleModel;
    private final int kind;

    public TestTitleClickListener(TestResultFragment fragment, TestTitleModel testTitleModel, int kind) {
        this.fragment = fragment;
        this.testTitleModel = testTitleModel;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            fragment.activity.finishWith(TestResultActivity.CHOICE_SOLUTIONS, testTitleModel.getTestId());
        } else {
            // Any kind besides 0 and 2 opens the telegram link.
            String link = kind == 0 ? testTitleModel.getTestSolutionsPdf() : testTitleModel.getTelegramLink();
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
    }
}
