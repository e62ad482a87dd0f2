/*
 * Holds the result screen's views so TestResultFragment can fill them after construction: score
 * and accuracy texts, the bar and pie charts, counts and times, rank and percentile rows, the
 * section list, the solution and review controls, and the nested comparison section. It only
 * stores the references it is given and does no lookup or inflation itself.
 */
package bindings;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

/** The result screen's views, in the order TestResultFragment hands them over. */
public final class ResultBinding {
    public final NestedScrollView root;
    public final TextView scoreText;
    public final ImageView telegramView;
    public final TextView accuracyText;
    /**
     * Both charts are MPAndroidChart views; ResultChartFormatter kinds 0 to 2 cover the bar chart
     * and kind 3 the pie chart.
     */
    public final BarChart barChart;
    public final PieChart pieChart;
    public final TextView correctCountText;
    public final TextView incorrectCountText;
    public final TextView unattemptedCountText;
    public final TextView totalTimeText;
    public final TextView correctTimeText;
    public final LinearLayout optionalColumnView;
    public final TextView wrongTimeText;
    public final LinearLayout rankLayout;
    public final TextView unattemptedTimeText;
    public final LinearLayout percentileLayout;
    public final LinearLayout timePieLayout;
    /**
     * Section rows are shown here by SectionOverviewAdapter, one row per SectionOverviewEntity.
     */
    public final RecyclerView sectionRecycler;
    public final TextView cutoffText;
    /**
     * solutionButton is a LinearLayout and reviewButton a CardView, not Button widgets; any View
     * still takes a View.OnClickListener such as ResultClickListener.
     */
    public final LinearLayout solutionButton;
    public final ImageView solutionsImage;
    public final TextView optionalColumnLabel;
    /**
     * The comparison section, built separately as a ContentBinding; RankPickerListener reaches its
     * views through binding.comparison.
     */
    public final ContentBinding comparison;
    public final CardView reviewButton;
    public final TextView scoreColumnText;
    public final TextView sectionTitleText;
    public final TextView rankText;
    /**
     * videoButton and pdfButton are the only actual Buttons.
     */
    public final Button videoButton;
    public final Button pdfButton;
    public final TextView percentileText;

    /**
     * Arguments are matched by position; the time texts are interleaved with layouts
     * (correctTimeText, optionalColumnView, wrongTimeText, rankLayout, unattemptedTimeText), and
     * two TextViews passed in each other's place would still compile, so the caller's order must
     * track this list exactly.
     */
    public ResultBinding(
            NestedScrollView root,
            TextView scoreText,
            ImageView telegramView,
            TextView accuracyText,
            BarChart barChart,
            PieChart pieChart,
            TextView correctCountText,
            TextView incorrectCountText,
            TextView unattemptedCountText,
            TextView totalTimeText,
            TextView correctTimeText,
            LinearLayout optionalColumnView,
            TextView wrongTimeText,
            LinearLayout rankLayout,
            TextView unattemptedTimeText,
            LinearLayout percentileLayout,
            LinearLayout timePieLayout,
            RecyclerView sectionRecycler,
            TextView cutoffText,
            LinearLayout solutionButton,
            ImageView solutionsImage,
            TextView optionalColumnLabel,
            ContentBinding comparison,
            CardView reviewButton,
            TextView scoreColumnText,
            TextView sectionTitleText,
            TextView rankText,
            Button videoButton,
            Button pdfButton,
            TextView percentileText) {
        // Plain one-to-one copies; no argument is checked for null.
        this.root = root;
        this.scoreText = scoreText;
        this.telegramView = telegramView;
        this.accuracyText = accuracyText;
        this.barChart = barChart;
        this.pieChart = pieChart;
        this.correctCountText = correctCountText;
        this.incorrectCountText = incorrectCountText;
        this.unattemptedCountText = unattemptedCountText;
        this.totalTimeText = totalTimeText;
        this.correctTimeText = correctTimeText;
        this.optionalColumnView = optionalColumnView;
        this.wrongTimeText = wrongTimeText;
        this.rankLayout = rankLayout;
        this.unattemptedTimeText = unattemptedTimeText;
        this.percentileLayout = percentileLayout;
        this.timePieLayout = timePieLayout;
        this.sectionRecycler = sectionRecycler;
        this.cutoffText = cutoffText;
        this.solutionButton = solutionButton;
        this.solutionsImage = solutionsImage;
        this.optionalColumnLabel = optionalColumnLabel;
        this.comparison = comparison;
        this.reviewButton = reviewButton;
        this.scoreColumnText = scoreColumnText;
        this.sectionTitleText = sectionTitleText;
        this.rankText = rankText;
        this.videoButton = videoButton;
        this.pdfButton = pdfButton;
        this.percentileText = percentileText;
    }
}
