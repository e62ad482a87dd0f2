/*
 * Holds the views of the result screen's comparison section: the average, topper and user figures,
 * the marks distribution graph and the rank predictor. TestResultFragment builds one through the
 * constructor and then reaches the views through the public final fields, as RankPickerListener
 * does with predictedRankText. The class only stores references; it inflates nothing, looks
 * nothing up by id and keeps no state beyond the views themselves.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.jjoe64.graphview.GraphView;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import com.skydoves.progressview.ProgressView;

/** The comparison section's views, in the order TestResultFragment hands them over. */
public final class ContentBinding {
    public final LinearLayout rootLayout;
    /**
     * Average row: each of accuracy, correct, score, time and wrong has a text and a ProgressView;
     * the two are separate views, so updating one leaves the other as it was.
     */
    public final TextView averageAccuracyText;
    public final ProgressView averageAccuracyProgress;
    public final ProgressView averageCorrectProgress;
    public final TextView averageCorrectText;
    public final ProgressView averageScoreProgress;
    public final TextView averageScoreText;
    public final ProgressView averageTimeProgress;
    public final TextView averageTimeText;
    public final ProgressView averageWrongProgress;
    public final TextView averageWrongText;
    /**
     * Marks distribution views: a GraphView, its title text and its card.
     */
    public final GraphView marksGraph;
    public final TextView marksTitleText;
    public final CardView marksCard;
    /**
     * Rank predictor views; RankPickerListener writes the predicted rank into predictedRankText
     * when the RulerValuePicker's value changes.
     */
    public final TextView predictedRankText;
    public final CardView rankPredictorCard;
    public final RulerValuePicker rankPicker;
    public final TextView rankPredictorTitleText;
    /**
     * Topper row, with the same five figures as the average row, each a text and a progress bar.
     */
    public final TextView topperAccuracyText;
    public final ProgressView topperAccuracyProgress;
    public final ProgressView topperCorrectProgress;
    public final TextView topperCorrectText;
    public final ProgressView topperScoreProgress;
    public final TextView topperScoreText;
    public final ProgressView topperTimeProgress;
    public final TextView topperTimeText;
    public final ProgressView topperWrongProgress;
    public final TextView topperWrongText;
    /**
     * User row: unlike the other two rows, its five texts are declared together, ahead of its five
     * progress bars.
     */
    public final TextView userAccuracyText;
    public final TextView userCorrectText;
    public final TextView userScoreText;
    public final TextView userTimeText;
    public final TextView userWrongText;
    public final ProgressView userAccuracyProgress;
    public final ProgressView userCorrectProgress;
    public final ProgressView userScoreProgress;
    public final ProgressView userTimeProgress;
    public final ProgressView userWrongProgress;

    /**
     * Arguments are matched by position, and the order follows no single pattern: in the average
     * and topper rows accuracy puts its text before its progress bar, while correct, score, time
     * and wrong put the progress bar first. Swapping a TextView with a ProgressView fails to
     * compile, but swapping two neighbouring TextViews such as userCorrectText and userScoreText
     * compiles and shows each value in the other's place, so the caller's order must track this
     * list exactly.
     */
    public ContentBinding(
            LinearLayout rootLayout,
            TextView averageAccuracyText,
            ProgressView averageAccuracyProgress,
            ProgressView averageCorrectProgress,
            TextView averageCorrectText,
            ProgressView averageScoreProgress,
            TextView averageScoreText,
            ProgressView averageTimeProgress,
            TextView averageTimeText,
            ProgressView averageWrongProgress,
            TextView averageWrongText,
            GraphView marksGraph,
            TextView marksTitleText,
            CardView marksCard,
            TextView predictedRankText,
            CardView rankPredictorCard,
            RulerValuePicker rankPicker,
            TextView rankPredictorTitleText,
            TextView topperAccuracyText,
            ProgressView topperAccuracyProgress,
            ProgressView topperCorrectProgress,
            TextView topperCorrectText,
            ProgressView topperScoreProgress,
            TextView topperScoreText,
            ProgressView topperTimeProgress,
            TextView topperTimeText,
            ProgressView topperWrongProgress,
            TextView topperWrongText,
            TextView userAccuracyText,
            TextView userCorrectText,
            TextView userScoreText,
            TextView userTimeText,
            TextView userWrongText,
            ProgressView userAccuracyProgress,
            ProgressView userCorrectProgress,
            ProgressView userScoreProgress,
            ProgressView userTimeProgress,
            ProgressView userWrongProgress) {
        // Each field takes the parameter of the same name, one to one; nothing is checked for
        // null, so a missing view shows up only when its field is used.
        this.rootLayout = rootLayout;
        this.averageAccuracyText = averageAccuracyText;
        this.averageAccuracyProgress = averageAccuracyProgress;
        this.averageCorrectProgress = averageCorrectProgress;
        this.averageCorrectText = averageCorrectText;
        this.averageScoreProgress = averageScoreProgress;
        this.averageScoreText = averageScoreText;
        this.averageTimeProgress = averageTimeProgress;
        this.averageTimeText = averageTimeText;
        this.averageWrongProgress = averageWrongProgress;
        this.averageWrongText = averageWrongText;
        this.marksGraph = marksGraph;
        this.marksTitleText = marksTitleText;
        this.marksCard = marksCard;
        this.predictedRankText = predictedRankText;
        this.rankPredictorCard = rankPredictorCard;
        this.rankPicker = rankPicker;
        this.rankPredictorTitleText = rankPredictorTitleText;
        this.topperAccuracyText = topperAccuracyText;
        this.topperAccuracyProgress = topperAccuracyProgress;
        this.topperCorrectProgress = topperCorrectProgress;
        this.topperCorrectText = topperCorrectText;
        this.topperScoreProgress = topperScoreProgress;
        this.topperScoreText = topperScoreText;
        this.topperTimeProgress = topperTimeProgress;
        this.topperTimeText = topperTimeText;
        this.topperWrongProgress = topperWrongProgress;
        this.topperWrongText = topperWrongText;
        this.userAccuracyText = userAccuracyText;
        this.userCorrectText = userCorrectText;
        this.userScoreText = userScoreText;
        this.userTimeText = userTimeText;
        this.userWrongText = userWrongText;
        this.userAccuracyProgress = userAccuracyProgress;
        this.userCorrectProgress = userCorrectProgress;
        this.userScoreProgress = userScoreProgress;
        this.userTimeProgress = userTimeProgress;
        this.userWrongProgress = userWrongProgress;
    }
}
