/*
 * Handles the result screen's two actions for the selected test, chosen by the kind given at
 * construction.
 */
package app.ui.testresult;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.appx.core.activity.TestResultActivity;
import com.appx.core.model.TestTitleModel;

/** The result's buttons: 0 opens the solutions video, 1 goes to the review. */
public class ResultClickListener implements View.OnClickListener {
    private final TestResultFragment fragment;
    private final int kind;

    public ResultClickListener(TestResultFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The selected test is read on each click, so it follows the current selection rather than
        // the one at construction.
        TestTitleModel testTitleModel = fragment.viewModel.getSelectedTestTitle();
        if (kind == 0) {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(testTitleModel.getTestSolutionsVideo())));
        } else {
            // Any kind other than 0 takes this branch and closes the result screen.
            fragment.activity.finishWith(TestResultActivity.CHOICE_REVIEW, testTitleModel.getTestId());
        }
    }
}
