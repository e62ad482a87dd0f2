/*
 * Updates the predicted-rank text whenever the ruler's value changes, passing the picked marks and
 * the analysis's rank predictor rows to the fragment's predictRank.
 */
package app.ui.testresult;

import com.appx.core.model.TestAnalysisModel;
import com.kevalpatel2106.rulerpicker.RulerValuePickerListener;

/** Shows the rank predicted for the marks picked on the ruler. */
public class RankPickerListener implements RulerValuePickerListener {
    private final TestResultFragment fragment;
    private final TestAnalysisModel analysisModel;

    public RankPickerListener(TestResultFragment fragment, TestAnalysisModel analysisModel) {
        this.fragment = fragment;
        this.analysisModel = analysisModel;
    }

    @Override
    public void onValueChange(int selectedValue) {
        // The fragment's binding must already be set before the ruler can report a value.
        fragment.binding.comparison.predictedRankText.setText("Rank  " + fragment.predictRank(selectedValue, analysisModel.getRankPredictor()));
    }
}
