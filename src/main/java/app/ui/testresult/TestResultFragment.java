/*
 * Shows a finished test's result screen: score, counts, accuracy, time split, per-section rows, a
 * time pie, a count bar chart, rank and percentile, and a comparison of the user against the
 * average and the top scorer. onCreateView inflates the layout and checks every required child
 * view, then builds ResultBinding with a nested ContentBinding for the comparison block, or throws
 * naming the missing ID. onViewCreated fills the summary from the public overview field, which may
 * be null, and passes this fragment to the TestViewModel's rank and analysis requests as the
 * callback target. onRankLoaded and onAnalysisLoaded are the ResultCallbacks methods that write
 * those results into binding, so they depend on onCreateView having run first. The helpers
 * timeToMinutes, timeToSeconds, predictRank and formatDuration turn raw strings and second counts
 * into displayed values.
 */
package app.ui.testresult;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.TestResultActivity;
import com.appx.core.adapter.ListHelper;
import com.appx.core.adapter.SectionOverviewAdapter;
import com.appx.core.model.OverviewEntity;
import com.appx.core.model.RankModel;
import com.appx.core.model.RankPredictor;
import com.appx.core.model.SectionOverviewEntity;
import com.appx.core.model.TestAnalysisModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.TestViewModel;
import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.Viewport;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import com.skydoves.progressview.ProgressView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import bindings.ContentBinding;
import bindings.ResultBinding;
import callbacks.ResultCallbacks;
import settings.AppSettings;

/**
 * Holds its configuration (tablet mode, solutions flag, chart palette) from construction time and
 * its view references in binding. Every method that writes to the screen goes through binding,
 * which stays null until onCreateView returns.
 */
public class TestResultFragment extends TabFragment implements ResultCallbacks {

    /**
     * Points at this same fragment once onCreateView has built the views; the rank and analysis
     * requests in onViewCreated receive it as their callback target.
     */
    public TestResultFragment resultFragment;
    /**
     * Summary of the user's attempt. Nothing in this class assigns it, so it must be set from
     * outside before onViewCreated, and every part that depends on it is skipped while it is null.
     */
    public OverviewEntity overview;
    /**
     * Created in onViewCreated; onRankLoaded reads the selected test title through it, so that
     * callback needs onViewCreated to have run.
     */
    public TestViewModel viewModel;
    /**
     * Host activity, cast from requireActivity in onViewCreated.
     */
    public TestResultActivity activity;
    /**
     * Built in onCreateView from the inflated layout; the only assignment to it in this class.
     */
    public ResultBinding binding;
    /**
     * Read once at construction; used only in the default theme to choose between the tablet and
     * phone column layouts.
     */
    public boolean isTablet;
    /**
     * Read once at construction; false makes onViewCreated hide the solution button.
     */
    public boolean solutionsEnabled;
    /**
     * Palette from buildChartColors, handed to both the pie and the bar data sets in
     * onViewCreated.
     */
    public int[] chartColors;

    /**
     * Settings and theme are read once per instance, so a later change to AppSettings or the theme
     * only affects fragments created after it.
     */
    public TestResultFragment() {
        isTablet = AppSettings.isTabletMode();
        solutionsEnabled = AppSettings.isSolutionsEnabled();
        chartColors = buildChartColors(!AppUtils.isAlternateTheme());
    }

    /**
     * Chart colors in the order correct, incorrect, unattempted.
     */
    public static int[] buildChartColors(boolean defaultTheme) {
        // true picks the first palette and false the second; the constructor passes the negation
        // of AppUtils.isAlternateTheme(), so the alternate theme gets the second array.
        // Color.parseColor reads each #RRGGBB string as an opaque ARGB int.
        return defaultTheme
                ? new int[]{Color.parseColor("#30e162"), Color.parseColor("#f36459"), Color.parseColor("#BDBDBD")}
                : new int[]{Color.parseColor("#11d424"), Color.parseColor("#ff2632"), Color.parseColor("#c6c25c")};
    }

    /**
     * Fills the comparison block once analysis data arrives: the marks distribution graph, the
     * rank predictor ruler, and the user, average and topper rows of text and progress bars.
     * Numeric model fields arrive as Strings and go through Float.parseFloat or Integer.parseInt,
     * so a blank or non-numeric value throws NumberFormatException and stops the rest of the
     * method. Each progress bar gets part over whole times 100 with a max of 100. For example, an
     * average correct of "12" out of a total of "40" gives 30. Accuracy strings such as "72.5%"
     * lose the percent sign before parsing.
     */
    @Override
    public final void onAnalysisLoaded(TestAnalysisModel analysisModel) {
        ((ContentBinding) binding.comparison).rootLayout.setVisibility(View.VISIBLE);
        analysisModel.toString();
        Q6.a_2.c();

        // Marks Distribution graph
        ((GraphView) ((ContentBinding) binding.comparison).marksGraph).setTitle("Marks Distribution");
        ((GraphView) ((ContentBinding) binding.comparison).marksGraph).setTitleColor(ContextCompat.getColor(((ContentBinding) binding.comparison).marksGraph.getContext(), 2131099747));
        ((GraphView) ((ContentBinding) binding.comparison).marksGraph).setTitleTextSize(12);
        // The graph only gets data when the distribution has exactly ten buckets, because the
        // points below are read by fixed indexes 0 to 9. Any other size, including zero or eleven,
        // hides the card and its title.
        if (analysisModel.getMarksDistData().getData().size() == 10) {
            ((CardView) ((ContentBinding) binding.comparison).marksCard).setVisibility(View.VISIBLE);
            ((ContentBinding) binding.comparison).marksTitleText.setVisibility(View.VISIBLE);
            // Each i3.d_2 takes a bucket's toMarks parsed as float and its count parsed as int. A
            // bucket with toMarks "20" and count "7" gives the pair 20.0 and 7.
            i3.d_2 v1 = new i3.d_2(Float.parseFloat(analysisModel.getMarksDistData().getData().get(0).getToMarks()), Integer.parseInt(analysisModel.getMarksDistData().getData().get(0).getCount()));
            i3.d_2 v2 = new i3.d_2(Float.parseFloat(analysisModel.getMarksDistData().getData().get(1).getToMarks()), Integer.parseInt(analysisModel.getMarksDistData().getData().get(1).getCount()));
            i3.d_2 v3 = new i3.d_2(Float.parseFloat(analysisModel.getMarksDistData().getData().get(2).getToMarks()), Integer.parseInt(analysisModel.getMarksDistData().getData().get(2).getCount()));
            i3.d_2 v4 = new i3.d_2(Float.parseFloat(analysisModel.getMarksDistData().getData().get(3).getToMarks()), Integer.parseInt(analysisModel.getMarksDistData().getData().get(3).getCount()));
            i3.d_2 v5 = new i3.d_2(Float.parseFloat(analysisModel.getMarksDistData().getData().get(4).getToMarks()), Integer.parseInt(analysisModel.getMarksDistData().getData().get(4).getCount()));
            i3.d_2 v6 = new i3.d_2(Float.parseFloat(analysisModel.getMarksDistData().getData().get(5).getToMarks()), Integer.parseInt(analysisModel.getMarksDistData().getData().get(5).getCount()));
            i3.d_2 v7 = new i3.d_2(Float.parseFloat(analysisModel.getMarksDistData().getData().get(6).getToMarks()), Integer.parseInt(analysisModel.getMarksDistData().getData().get(6).getCount()));
            i3.d_2 v8 = new i3.d_2(Float.parseFloat(analysisModel.getMarksDistData().getData().get(7).getToMarks()), Integer.parseInt(analysisModel.getMarksDistData().getData().get(7).getCount()));
            i3.d_2 v9 = new i3.d_2(Float.parseFloat(analysisModel.getMarksDistData().getData().get(8).getToMarks()), Integer.parseInt(analysisModel.getMarksDistData().getData().get(8).getCount()));
            i3.d_2 v10 = new i3.d_2(Float.parseFloat(analysisModel.getMarksDistData().getData().get(9).getToMarks()), Integer.parseInt(analysisModel.getMarksDistData().getData().get(9).getCount()));

            // The ten objects stay in list order, index 0 first, inside the array wrapped by
            // i3.f_2, and that series is what addSeries attaches to the graph.
            i3.d_2[] dataPoints = new i3.d_2[]{v1,v2,v3,v4,v5,v6,v7,v8,v9,v10};
            i3.f_2 series = new i3.f_2(dataPoints);
            ((GraphView) ((ContentBinding) binding.comparison).marksGraph).addSeries(series);
            i3.e_2 styler = series.i;
            styler.b = true;
            styler.c = 10.0F;
        } else {
            ((ContentBinding) binding.comparison).marksTitleText.setVisibility(View.GONE);
            ((CardView) ((ContentBinding) binding.comparison).marksCard).setVisibility(View.GONE);
        }
        // The viewport settings from here on run whether or not a series was added, so a hidden
        // graph gets the same setup as a shown one.
        Viewport marDistViewPort = ((GraphView) ((ContentBinding) binding.comparison).marksGraph).getViewport();
        marDistViewPort.i = true;
        marDistViewPort.h = true;
        marDistViewPort.q = true;
        marDistViewPort.s = 3;

        ((GraphView) ((ContentBinding) binding.comparison).marksGraph).getViewport().h = true;
        Viewport marDistXAxisViewPort = ((GraphView) ((ContentBinding) binding.comparison).marksGraph).getViewport();
        marDistXAxisViewPort.q = true;
        marDistXAxisViewPort.s = 3;

        ((GraphView) ((ContentBinding) binding.comparison).marksGraph).getViewport().e.a = 0;
        Viewport marDistYAxisViewPort = ((GraphView) ((ContentBinding) binding.comparison).marksGraph).getViewport();

        // maxMarks starts at 0 and keeps the largest parsed toMarks over the whole list, not just
        // ten entries, so it is computed even when the card is hidden. With buckets 10, 20 up to
        // 100 it ends at 100. An empty list, or one where every value is negative, leaves it at 0.
        float maxMarks = 0;
        for (int i = 0; i < analysisModel.getMarksDistData().getData().size(); i++) {
            if (Float.parseFloat(analysisModel.getMarksDistData().getData().get(i).getToMarks()) > maxMarks) {
                maxMarks =  Float.parseFloat(analysisModel.getMarksDistData().getData().get(i).getToMarks());
            }
        }
        marDistYAxisViewPort.e.b = maxMarks;

        Viewport marDistXAxisCurrentViewPort = ((GraphView) ((ContentBinding) binding.comparison).marksGraph).getViewport();
        marDistXAxisCurrentViewPort.r = true;
        marDistXAxisCurrentViewPort.t = 3;

        ((GraphView) ((ContentBinding) binding.comparison).marksGraph).getViewport().e.d = 0;
        Viewport marDistYAxisCurrentViewPort = ((GraphView) ((ContentBinding) binding.comparison).marksGraph).getViewport();
        // maxCount follows the same pattern for the counts, starting at 0 and keeping the highest
        // parsed count. Counts 3, 12 and 8 give 12, and an empty list leaves 0.
        int maxCount = 0;
        for (int i = 0; i < analysisModel.getMarksDistData().getData().size(); i++) {
            if (Integer.parseInt(analysisModel.getMarksDistData().getData().get(i).getCount()) > maxCount) {
                maxCount =  Integer.parseInt(analysisModel.getMarksDistData().getData().get(i).getCount());
            }
        }
        marDistYAxisCurrentViewPort.e.c = maxCount;

        ((GraphView) ((ContentBinding) binding.comparison).marksGraph).getViewport().h = true;

        // Rank predictor
        if (analysisModel.getRankPredictor().size() == 0) {
            ((CardView) ((ContentBinding) binding.comparison).rankPredictorCard).setVisibility(View.GONE);
            ((ContentBinding) binding.comparison).rankPredictorTitleText.setVisibility(View.GONE);
        } else {
            ((CardView) ((ContentBinding) binding.comparison).rankPredictorCard).setVisibility(View.VISIBLE);
            ((ContentBinding) binding.comparison).rankPredictorTitleText.setVisibility(View.VISIBLE);
            // The highest parsed marks among the predictor entries, starting from 0, sets the
            // ruler's upper end. Below 100 the ruler still spans 0 to 100; otherwise it spans to
            // that maximum plus one, rounded. A maximum of 80 gives 100, and 150.5 gives
            // Math.round(151.5f) = 152. The ruler then starts at 50, and the label shows
            // predictRank(50, ...) after "Rank" and two spaces.
            float rankMinMaxValue = 0;
            for (int i = 0; i < analysisModel.getRankPredictor().size(); i++) {
                if (Float.parseFloat(analysisModel.getRankPredictor().get(i).getMarks()) > rankMinMaxValue) {
                    rankMinMaxValue =  Float.parseFloat(analysisModel.getRankPredictor().get(i).getMarks());
                }
            }
            ((RulerValuePicker) ((ContentBinding) binding.comparison).rankPicker).setMinMaxValue(0, Math.round((rankMinMaxValue < 100) ? 100 : rankMinMaxValue + 1));
            ((RulerValuePicker) ((ContentBinding) binding.comparison).rankPicker).selectValue(50);
            ((ContentBinding) binding.comparison).predictedRankText.setText("Rank  " + String.valueOf(predictRank(50, analysisModel.getRankPredictor())));
        }
        ((RulerValuePicker) ((ContentBinding) binding.comparison).rankPicker).setValuePickerListener(new RankPickerListener(this, analysisModel));

        // The RankPickerListener attached just above holds this fragment and the same
        // analysisModel, and it is set even when the predictor card is hidden. The user row and
        // all the comparison text lines below need overview and are skipped when it is null. The
        // average and topper progress bars after this block are set either way. User counts are
        // shown against the topper's totals, and user time is totalTimeConsumed / 60 over the
        // topper's total time in whole minutes from timeToMinutes.
        if (overview != null) {
            // Same accuracy formula as the summary in onViewCreated; the one rounded value feeds
            // both the accuracy text and its progress bar.
            double accuracy = AppUtils.roundValue((overview.correct > 0) ? ((double) overview.correct * 100 / (overview.correct + overview.incorrect)) : 0);
            ((TextView) ((ContentBinding) binding.comparison).userScoreText).setText(overview.score + "/" + overview.total);
            ((ContentBinding) binding.comparison).userAccuracyText.setText(accuracy + "%");
            ((TextView) ((ContentBinding) binding.comparison).userCorrectText).setText(overview.correct + "/" + analysisModel.getCompare().getTopper().getTotalCorrect());
            ((TextView) ((ContentBinding) binding.comparison).userWrongText).setText(overview.incorrect + "/" + analysisModel.getCompare().getTopper().getTotalWrong());
            ((TextView) ((ContentBinding) binding.comparison).userTimeText).setText((overview.totalTimeConsumed / 60) + "/" + timeToMinutes(analysisModel.getCompare().getTopper().getTotalTime()) + " min");
            ((ContentBinding) binding.comparison).averageScoreText.setText(Float.parseFloat(analysisModel.getCompare().getAverage().getScore()) + "/" + Float.parseFloat(analysisModel.getCompare().getAverage().getTotalScore()));
            ((ContentBinding) binding.comparison).averageAccuracyText.setText(analysisModel.getCompare().getAverage().getAccuracy());
            ((ContentBinding) binding.comparison).averageCorrectText.setText(analysisModel.getCompare().getAverage().getCorrect() + "/" + analysisModel.getCompare().getAverage().getTotalCorrect());
            ((ContentBinding) binding.comparison).averageWrongText.setText(analysisModel.getCompare().getAverage().getWrong() + "/" + analysisModel.getCompare().getAverage().getTotalWrong());
            ((ContentBinding) binding.comparison).averageTimeText.setText(timeToMinutes(analysisModel.getCompare().getAverage().getTimeTaken()) + "/" + timeToMinutes(analysisModel.getCompare().getAverage().getTotalTime()) + " min");
            ((ContentBinding) binding.comparison).topperScoreText.setText(Float.parseFloat(analysisModel.getCompare().getTopper().getScore()) + "/" + Float.parseFloat(analysisModel.getCompare().getTopper().getTotalScore()));
            ((ContentBinding) binding.comparison).topperAccuracyText.setText(analysisModel.getCompare().getTopper().getAccuracy());
            ((ContentBinding) binding.comparison).topperCorrectText.setText(analysisModel.getCompare().getTopper().getCorrect() + "/" + analysisModel.getCompare().getTopper().getTotalCorrect());
            ((ContentBinding) binding.comparison).topperWrongText.setText(analysisModel.getCompare().getTopper().getWrong() + "/" + analysisModel.getCompare().getTopper().getTotalWrong());
            ((ContentBinding) binding.comparison).topperTimeText.setText(timeToMinutes(analysisModel.getCompare().getTopper().getTimeTaken()) + "/" + timeToMinutes(analysisModel.getCompare().getTopper().getTotalTime()) + " min");

            ((ProgressView) ((ContentBinding) binding.comparison).userScoreProgress).setProgress((float) ((overview.score / overview.total) * 100.0));
            ((ProgressView) ((ContentBinding) binding.comparison).userScoreProgress).setMax(100);
            ((ProgressView) ((ContentBinding) binding.comparison).userScoreProgress).setLabelSpace(0);

            ((ProgressView) ((ContentBinding) binding.comparison).userAccuracyProgress).setProgress((float) accuracy);
            ((ProgressView) ((ContentBinding) binding.comparison).userAccuracyProgress).setMax(100);
            ((ProgressView) ((ContentBinding) binding.comparison).userAccuracyProgress).setLabelSpace(0);

            ((ProgressView) ((ContentBinding) binding.comparison).userCorrectProgress).setProgress((Float.parseFloat(String.valueOf(overview.correct)) / Float.parseFloat(analysisModel.getCompare().getTopper().getTotalCorrect())) * 100);
            ((ProgressView) ((ContentBinding) binding.comparison).userCorrectProgress).setMax(100);
            ((ProgressView) ((ContentBinding) binding.comparison).userCorrectProgress).setLabelSpace(0);

            ((ProgressView) ((ContentBinding) binding.comparison).userWrongProgress).setProgress((Float.parseFloat(String.valueOf(overview.incorrect)) / Float.parseFloat(analysisModel.getCompare().getTopper().getTotalWrong())) * 100);
            ((ProgressView) ((ContentBinding) binding.comparison).userWrongProgress).setMax(100);
            ((ProgressView) ((ContentBinding) binding.comparison).userWrongProgress).setLabelSpace(0);

            ((ProgressView) ((ContentBinding) binding.comparison).userTimeProgress).setProgress((Float.parseFloat(String.valueOf(overview.totalTimeConsumed)) / timeToSeconds(analysisModel.getCompare().getTopper().getTotalTime())) * 100);
            ((ProgressView) ((ContentBinding) binding.comparison).userTimeProgress).setMax(100);
            ((ProgressView) ((ContentBinding) binding.comparison).userTimeProgress).setLabelSpace(0);
        }
        ((ProgressView) ((ContentBinding) binding.comparison).averageScoreProgress).setProgress((Float.parseFloat(analysisModel.getCompare().getAverage().getScore()) / Float.parseFloat(analysisModel.getCompare().getAverage().getTotalScore())) * 100);
        ((ProgressView) ((ContentBinding) binding.comparison).averageScoreProgress).setMax(100);
        ((ProgressView) ((ContentBinding) binding.comparison).averageScoreProgress).setLabelSpace(0);

        ((ProgressView) ((ContentBinding) binding.comparison).averageAccuracyProgress).setProgress(Float.parseFloat(analysisModel.getCompare().getAverage().getAccuracy().replace("%", "")));
        ((ProgressView) ((ContentBinding) binding.comparison).averageAccuracyProgress).setMax(100);
        ((ProgressView) ((ContentBinding) binding.comparison).averageAccuracyProgress).setLabelSpace(0);

        ((ProgressView) ((ContentBinding) binding.comparison).averageCorrectProgress).setProgress((Float.parseFloat(analysisModel.getCompare().getAverage().getCorrect()) / Float.parseFloat(analysisModel.getCompare().getAverage().getTotalCorrect())) * 100);
        ((ProgressView) ((ContentBinding) binding.comparison).averageCorrectProgress).setMax(100);
        ((ProgressView) ((ContentBinding) binding.comparison).averageCorrectProgress).setLabelSpace(0);

        ((ProgressView) ((ContentBinding) binding.comparison).averageWrongProgress).setProgress((Float.parseFloat(analysisModel.getCompare().getAverage().getWrong()) / Float.parseFloat(analysisModel.getCompare().getAverage().getTotalWrong())) * 100);
        ((ProgressView) ((ContentBinding) binding.comparison).averageWrongProgress).setMax(100);
        ((ProgressView) ((ContentBinding) binding.comparison).averageWrongProgress).setLabelSpace(0);

        ((ProgressView) ((ContentBinding) binding.comparison).averageTimeProgress).setProgress((Float.parseFloat(String.valueOf(timeToSeconds(analysisModel.getCompare().getAverage().getTimeTaken()))) / timeToSeconds(analysisModel.getCompare().getAverage().getTotalTime())) * 100);
        ((ProgressView) ((ContentBinding) binding.comparison).averageTimeProgress).setMax(100);
        ((ProgressView) ((ContentBinding) binding.comparison).averageTimeProgress).setLabelSpace(0);

        ((ProgressView) ((ContentBinding) binding.comparison).topperScoreProgress).setProgress((Float.parseFloat(analysisModel.getCompare().getTopper().getScore()) / Float.parseFloat(analysisModel.getCompare().getTopper().getTotalScore())) * 100);
        ((ProgressView) ((ContentBinding) binding.comparison).topperScoreProgress).setMax(100);
        ((ProgressView) ((ContentBinding) binding.comparison).topperScoreProgress).setLabelSpace(0);

        ((ProgressView) ((ContentBinding) binding.comparison).topperAccuracyProgress).setProgress(Float.parseFloat(analysisModel.getCompare().getTopper().getAccuracy().replace("%", "")));
        ((ProgressView) ((ContentBinding) binding.comparison).topperAccuracyProgress).setMax(100);
        ((ProgressView) ((ContentBinding) binding.comparison).topperAccuracyProgress).setLabelSpace(0);

        ((ProgressView) ((ContentBinding) binding.comparison).topperCorrectProgress).setProgress((Float.parseFloat(analysisModel.getCompare().getTopper().getCorrect()) / Float.parseFloat(analysisModel.getCompare().getTopper().getTotalCorrect())) * 100);
        ((ProgressView) ((ContentBinding) binding.comparison).topperCorrectProgress).setMax(100);
        ((ProgressView) ((ContentBinding) binding.comparison).topperCorrectProgress).setLabelSpace(0);

        ((ProgressView) ((ContentBinding) binding.comparison).topperWrongProgress).setProgress((Float.parseFloat(analysisModel.getCompare().getTopper().getWrong()) / Float.parseFloat(analysisModel.getCompare().getTopper().getTotalWrong())) * 100);
        ((ProgressView) ((ContentBinding) binding.comparison).topperWrongProgress).setMax(100);
        ((ProgressView) ((ContentBinding) binding.comparison).topperWrongProgress).setLabelSpace(0);

        ((ProgressView) ((ContentBinding) binding.comparison).topperTimeProgress).setProgress((Float.parseFloat(String.valueOf(timeToSeconds(analysisModel.getCompare().getTopper().getTimeTaken()))) / timeToSeconds(analysisModel.getCompare().getTopper().getTotalTime())) * 100);
        ((ProgressView) ((ContentBinding) binding.comparison).topperTimeProgress).setMax(100);
        ((ProgressView) ((ContentBinding) binding.comparison).topperTimeProgress).setLabelSpace(0);
    }

    /**
     * Reads an "HH:mm:ss" duration and returns whole minutes. The format is pinned to UTC, so a
     * time-only string parses to an instant on the epoch day with no zone offset, and getTime() in
     * milliseconds is then the duration itself. "01:30:15" parses to 5,415,000 ms, and integer
     * division by 60,000 drops the leftover 15 seconds to give 90. A string that does not parse
     * raises ParseException, which is rethrown unchecked as RuntimeException and ends the calling
     * callback.
     */
    public final long timeToMinutes(String timeString) {
        DateFormat format = new SimpleDateFormat("HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date;
        try {
            date = format.parse(timeString);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        return (date.getTime() / 60000L);
    }

    /**
     * Same parsing as timeToMinutes, but returns whole seconds: "01:30:15" gives 5,415,000 / 1000
     * = 5415. Time progress bars divide by this value, so a taken time of 300 s against "00:20:00"
     * gives 300 / 1200 * 100 = 25.
     */
    public final long timeToSeconds(String timeString) {
        DateFormat format = new SimpleDateFormat("HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date;
        try {
            date = format.parse(timeString);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        return (date.getTime() / 1000L);
    }

    /**
     * Inflates the result layout without a parent and checks every required child by ID before
     * building the bindings. Before each lookup the ID is stored in i for root children, or in i2
     * for children of the nested comparison view. If a lookup returns null, the matching throw can
     * then report the resource name of exactly that ID. On success it wraps the root, which must
     * be a NestedScrollView, in ResultBinding, sets resultFragment and returns that root.
     */
    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // container is not used, and attachToRoot is false, so the returned View is the layout's
        // own root, which the casts below treat as a NestedScrollView.
        View root = inflater.inflate(2131558991, null, false);
        // i already holds the first ID before the first lookup, so a failure there reports the
        // right name.
        int i = 2131361850;
        TextView textView = (TextView) U4.E_2.c(2131361850, root);
        // This labeled block lets the lookups for the last root children jump to the root-level
        // throw with break, instead of falling into the comparison-level throw.
        lookup:
        {
            // Each view found is kept in a local for the binding constructors. A null result stops
            // the nesting, and control falls through to the throw after the block, which reports
            // i.
            if (textView != null) {
                i = 2131361924;
                ImageView imageView = (ImageView) U4.E_2.c(2131361924, root);
                if (imageView != null) {
                    i = 2131361925;
                    TextView textView2 = (TextView) U4.E_2.c(2131361925, root);
                    if (textView2 != null) {
                        i = 2131361989;
                        BarChart barChart = (BarChart) U4.E_2.c(2131361989, root);
                        if (barChart != null) {
                            i = 2131362155;
                            PieChart pieChart = (PieChart) U4.E_2.c(2131362155, root);
                            if (pieChart != null) {
                                i = 2131362268;
                                TextView textView3 = (TextView) U4.E_2.c(2131362268, root);
                                if (textView3 != null) {
                                    i = 2131362271;
                                    TextView textView4 = (TextView) U4.E_2.c(2131362271, root);
                                    if (textView4 != null) {
                                        i = 2131362353;
                                        TextView textView5 = (TextView) U4.E_2.c(2131362353, root);
                                        if (textView5 != null) {
                                            i = 2131362890;
                                            TextView textView6 = (TextView) U4.E_2.c(2131362890, root);
                                            if (textView6 != null) {
                                                i = 2131362891;
                                                TextView textView7 = (TextView) U4.E_2.c(2131362891, root);
                                                if (textView7 != null) {
                                                    i = 2131362959;
                                                    LinearLayout linearLayout = (LinearLayout) U4.E_2.c(2131362959, root);
                                                    if (linearLayout != null) {
                                                        i = 2131363500;
                                                        TextView textView8 = (TextView) U4.E_2.c(2131363500, root);
                                                        if (textView8 != null) {
                                                            i = 2131363501;
                                                            LinearLayout linearLayout2 = (LinearLayout) U4.E_2.c(2131363501, root);
                                                            if (linearLayout2 != null) {
                                                                i = 2131363680;
                                                                TextView textView9 = (TextView) U4.E_2.c(2131363680, root);
                                                                if (textView9 != null) {
                                                                    i = 2131363681;
                                                                    LinearLayout linearLayout3 = (LinearLayout) U4.E_2.c(2131363681, root);
                                                                    if (linearLayout3 != null) {
                                                                        i = 2131363742;
                                                                        LinearLayout linearLayout4 = (LinearLayout) U4.E_2.c(2131363742, root);
                                                                        if (linearLayout4 != null) {
                                                                            i = 2131363899;
                                                                            RecyclerView recyclerView = (RecyclerView) U4.E_2.c(2131363899, root);
                                                                            if (recyclerView != null) {
                                                                                i = 2131363901;
                                                                                TextView textView10 = (TextView) U4.E_2.c(2131363901, root);
                                                                                if (textView10 != null) {
                                                                                    i = 2131363961;
                                                                                    LinearLayout linearLayout5 = (LinearLayout) U4.E_2.c(2131363961, root);
                                                                                    if (linearLayout5 != null) {
                                                                                        i = 2131364015;
                                                                                        ImageView imageView2 = (ImageView) U4.E_2.c(2131364015, root);
                                                                                        if (imageView2 != null) {
                                                                                            i = 2131364070;
                                                                                            TextView textView11 = (TextView) U4.E_2.c(2131364070, root);
                                                                                            if (textView11 != null) {
                                                                                                i = 2131364200;
                                                                                                // This child is the comparison section's container.
                                                                                                // Its own children are looked up inside it rather
                                                                                                // than in root, and their IDs are tracked in i2.
                                                                                                View comparisonView = U4.E_2.c(2131364200, root);
                                                                                                if (comparisonView != null) {
                                                                                                // i2 is kept apart from i so that a missing
                                                                                                // comparison child is reported by its own ID, while
                                                                                                // i still holds the container's ID.
                                                                                                int i2 = 2131361969;
                                                                                                TextView textView12 = (TextView) U4.E_2.c(2131361969, comparisonView);
                                                                                                if (textView12 != null) {
                                                                                                i2 = 2131361974;
                                                                                                ProgressView progressView = (ProgressView) U4.E_2.c(2131361974, comparisonView);
                                                                                                if (progressView != null) {
                                                                                                i2 = 2131361975;
                                                                                                ProgressView progressView2 = (ProgressView) U4.E_2.c(2131361975, comparisonView);
                                                                                                if (progressView2 != null) {
                                                                                                i2 = 2131361970;
                                                                                                TextView textView13 = (TextView) U4.E_2.c(2131361970, comparisonView);
                                                                                                if (textView13 != null) {
                                                                                                i2 = 2131361976;
                                                                                                ProgressView progressView3 = (ProgressView) U4.E_2.c(2131361976, comparisonView);
                                                                                                if (progressView3 != null) {
                                                                                                i2 = 2131361971;
                                                                                                TextView textView14 = (TextView) U4.E_2.c(2131361971, comparisonView);
                                                                                                if (textView14 != null) {
                                                                                                i2 = 2131361977;
                                                                                                ProgressView progressView4 = (ProgressView) U4.E_2.c(2131361977, comparisonView);
                                                                                                if (progressView4 != null) {
                                                                                                i2 = 2131361972;
                                                                                                TextView textView15 = (TextView) U4.E_2.c(2131361972, comparisonView);
                                                                                                if (textView15 != null) {
                                                                                                i2 = 2131361978;
                                                                                                ProgressView progressView5 = (ProgressView) U4.E_2.c(2131361978, comparisonView);
                                                                                                if (progressView5 != null) {
                                                                                                i2 = 2131361973;
                                                                                                TextView textView16 = (TextView) U4.E_2.c(2131361973, comparisonView);
                                                                                                if (textView16 != null) {
                                                                                                i2 = 2131362240;
                                                                                                // Some children are only checked for presence and
                                                                                                // not kept, because ContentBinding's constructor
                                                                                                // does not take them; a layout without them still
                                                                                                // fails here.
                                                                                                if ((TextView) U4.E_2.c(2131362240, comparisonView) != null) {
                                                                                                i2 = 2131362241;
                                                                                                if ((CardView) U4.E_2.c(2131362241, comparisonView) != null) {
                                                                                                i2 = 2131363009;
                                                                                                GraphView graphView = (GraphView) U4.E_2.c(2131363009, comparisonView);
                                                                                                if (graphView != null) {
                                                                                                i2 = 2131363102;
                                                                                                TextView textView17 = (TextView) U4.E_2.c(2131363102, comparisonView);
                                                                                                if (textView17 != null) {
                                                                                                i2 = 2131363103;
                                                                                                CardView cardView = (CardView) U4.E_2.c(2131363103, comparisonView);
                                                                                                if (cardView != null) {
                                                                                                i2 = 2131363684;
                                                                                                TextView textView18 = (TextView) U4.E_2.c(2131363684, comparisonView);
                                                                                                if (textView18 != null) {
                                                                                                i2 = 2131363685;
                                                                                                CardView cardView2 = (CardView) U4.E_2.c(2131363685, comparisonView);
                                                                                                if (cardView2 != null) {
                                                                                                i2 = 2131363686;
                                                                                                RulerValuePicker rulerValuePicker = (RulerValuePicker) U4.E_2.c(2131363686, comparisonView);
                                                                                                if (rulerValuePicker != null) {
                                                                                                i2 = 2131363687;
                                                                                                TextView textView19 = (TextView) U4.E_2.c(2131363687, comparisonView);
                                                                                                if (textView19 != null) {
                                                                                                i2 = 2131363807;
                                                                                                // Eight linear layouts in a row are required but not
                                                                                                // kept, like the text and card checked just above.
                                                                                                if ((LinearLayout) U4.E_2.c(2131363807, comparisonView) != null) {
                                                                                                i2 = 2131363808;
                                                                                                if ((LinearLayout) U4.E_2.c(2131363808, comparisonView) != null) {
                                                                                                i2 = 2131363809;
                                                                                                if ((LinearLayout) U4.E_2.c(2131363809, comparisonView) != null) {
                                                                                                i2 = 2131363810;
                                                                                                if ((LinearLayout) U4.E_2.c(2131363810, comparisonView) != null) {
                                                                                                i2 = 2131363811;
                                                                                                if ((LinearLayout) U4.E_2.c(2131363811, comparisonView) != null) {
                                                                                                i2 = 2131363812;
                                                                                                if ((LinearLayout) U4.E_2.c(2131363812, comparisonView) != null) {
                                                                                                i2 = 2131363968;
                                                                                                if ((LinearLayout) U4.E_2.c(2131363968, comparisonView) != null) {
                                                                                                i2 = 2131364152;
                                                                                                if ((LinearLayout) U4.E_2.c(2131364152, comparisonView) != null) {
                                                                                                i2 = 2131364425;
                                                                                                TextView textView20 = (TextView) U4.E_2.c(2131364425, comparisonView);
                                                                                                if (textView20 != null) {
                                                                                                i2 = 2131364430;
                                                                                                ProgressView progressView6 = (ProgressView) U4.E_2.c(2131364430, comparisonView);
                                                                                                if (progressView6 != null) {
                                                                                                i2 = 2131364431;
                                                                                                ProgressView progressView7 = (ProgressView) U4.E_2.c(2131364431, comparisonView);
                                                                                                if (progressView7 != null) {
                                                                                                i2 = 2131364426;
                                                                                                TextView textView21 = (TextView) U4.E_2.c(2131364426, comparisonView);
                                                                                                if (textView21 != null) {
                                                                                                i2 = 2131364432;
                                                                                                ProgressView progressView8 = (ProgressView) U4.E_2.c(2131364432, comparisonView);
                                                                                                if (progressView8 != null) {
                                                                                                i2 = 2131364427;
                                                                                                TextView textView22 = (TextView) U4.E_2.c(2131364427, comparisonView);
                                                                                                if (textView22 != null) {
                                                                                                i2 = 2131364433;
                                                                                                ProgressView progressView9 = (ProgressView) U4.E_2.c(2131364433, comparisonView);
                                                                                                if (progressView9 != null) {
                                                                                                i2 = 2131364428;
                                                                                                TextView textView23 = (TextView) U4.E_2.c(2131364428, comparisonView);
                                                                                                if (textView23 != null) {
                                                                                                i2 = 2131364434;
                                                                                                ProgressView progressView10 = (ProgressView) U4.E_2.c(2131364434, comparisonView);
                                                                                                if (progressView10 != null) {
                                                                                                i2 = 2131364429;
                                                                                                TextView textView24 = (TextView) U4.E_2.c(2131364429, comparisonView);
                                                                                                if (textView24 != null) {
                                                                                                i2 = 2131364529;
                                                                                                TextView textView25 = (TextView) U4.E_2.c(2131364529, comparisonView);
                                                                                                if (textView25 != null) {
                                                                                                i2 = 2131364530;
                                                                                                TextView textView26 = (TextView) U4.E_2.c(2131364530, comparisonView);
                                                                                                if (textView26 != null) {
                                                                                                i2 = 2131364531;
                                                                                                TextView textView27 = (TextView) U4.E_2.c(2131364531, comparisonView);
                                                                                                if (textView27 != null) {
                                                                                                i2 = 2131364532;
                                                                                                TextView textView28 = (TextView) U4.E_2.c(2131364532, comparisonView);
                                                                                                if (textView28 != null) {
                                                                                                i2 = 2131364533;
                                                                                                TextView textView29 = (TextView) U4.E_2.c(2131364533, comparisonView);
                                                                                                if (textView29 != null) {
                                                                                                i2 = 2131364727;
                                                                                                ProgressView progressView11 = (ProgressView) U4.E_2.c(2131364727, comparisonView);
                                                                                                if (progressView11 != null) {
                                                                                                i2 = 2131364728;
                                                                                                ProgressView progressView12 = (ProgressView) U4.E_2.c(2131364728, comparisonView);
                                                                                                if (progressView12 != null) {
                                                                                                i2 = 2131364729;
                                                                                                ProgressView progressView13 = (ProgressView) U4.E_2.c(2131364729, comparisonView);
                                                                                                if (progressView13 != null) {
                                                                                                i2 = 2131364730;
                                                                                                ProgressView progressView14 = (ProgressView) U4.E_2.c(2131364730, comparisonView);
                                                                                                if (progressView14 != null) {
                                                                                                i2 = 2131364731;
                                                                                                ProgressView progressView15 = (ProgressView) U4.E_2.c(2131364731, comparisonView);
                                                                                                if (progressView15 != null) {
                                                                                                // All comparison children are present. The container
                                                                                                // is cast to LinearLayout as ContentBinding's root,
                                                                                                // and the 37 kept views are passed in the order they
                                                                                                // were looked up.
                                                                                                ContentBinding content = new ContentBinding((LinearLayout) comparisonView,
                                                                                                        textView12, progressView, progressView2, textView13, progressView3,
                                                                                                        textView14, progressView4, textView15, progressView5, textView16,
                                                                                                        graphView, textView17, cardView, textView18, cardView2,
                                                                                                        rulerValuePicker, textView19, textView20, progressView6, progressView7,
                                                                                                        textView21, progressView8, textView22, progressView9, textView23,
                                                                                                        progressView10, textView24, textView25, textView26, textView27,
                                                                                                        textView28, textView29, progressView11, progressView12, progressView13,
                                                                                                        progressView14, progressView15);
                                                                                                // Lookups return to root and to i. The
                                                                                                // ContentBinding just built is only used if these
                                                                                                // remaining root children are found too.
                                                                                                i = 2131364375;
                                                                                                CardView cardView3 = (CardView) U4.E_2.c(2131364375, root);
                                                                                                if (cardView3 != null) {
                                                                                                i = 2131364448;
                                                                                                TextView textView30 = (TextView) U4.E_2.c(2131364448, root);
                                                                                                if (textView30 != null) {
                                                                                                i = 2131364535;
                                                                                                TextView textView31 = (TextView) U4.E_2.c(2131364535, root);
                                                                                                if (textView31 != null) {
                                                                                                i = 2131364537;
                                                                                                TextView textView32 = (TextView) U4.E_2.c(2131364537, root);
                                                                                                if (textView32 != null) {
                                                                                                i = 2131364659;
                                                                                                Button button = (Button) U4.E_2.c(2131364659, root);
                                                                                                if (button != null) {
                                                                                                i = 2131364660;
                                                                                                Button button2 = (Button) U4.E_2.c(2131364660, root);
                                                                                                if (button2 != null) {
                                                                                                i = 2131364734;
                                                                                                TextView textView33 = (TextView) U4.E_2.c(2131364734, root);
                                                                                                if (textView33 != null) {
                                                                                                // Every required view is present: the root, cast to
                                                                                                // NestedScrollView, heads ResultBinding, with
                                                                                                // content as the nested comparison binding.
                                                                                                binding = new ResultBinding((NestedScrollView) root, textView,
                                                                                                        imageView, textView2, barChart, pieChart, textView3,
                                                                                                        textView4, textView5, textView6, textView7, linearLayout,
                                                                                                        textView8, linearLayout2, textView9, linearLayout3,
                                                                                                        linearLayout4, recyclerView, textView10, linearLayout5,
                                                                                                        imageView2, textView11, content, cardView3, textView30,
                                                                                                        textView31, textView32, button, button2, textView33);
                                                                                                // Set here, before onViewCreated passes it to the
                                                                                                // view model as the callback target.
                                                                                                this.resultFragment = this;
                                                                                                return (NestedScrollView) this.binding.root;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                // Reached only when one of the root children looked
                                                                                                // up after ContentBinding was built is missing.
                                                                                                // Breaking out of lookup skips the comparison-level
                                                                                                // throw, so the message names i, not i2.
                                                                                                break lookup;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                // Reached when a comparison child is missing; the
                                                                                                // name is taken from comparisonView's resources for
                                                                                                // i2.
                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(comparisonView.getResources().getResourceName(i2)));
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when a root child is missing, either straight from the nesting or through the
        // break; getResourceName turns i into the ID's resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * Fills the summary screen. Everything that needs overview runs only when it is non-null:
     * counts, times, link row, cutoff, columns, sections, both charts, the solution button's
     * listener and the rank request. The video, PDF and image controls, the remaining click
     * listener and the analysis request run either way.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The superclass runs first, then the view model is created, so viewModel is ready before
        // any of the requests below.
        super.onViewCreated(view, savedInstanceState);
        // The provider is keyed to this fragment, so the same TestViewModel instance comes back
        // for this fragment across configuration changes.
        viewModel = new ViewModelProvider(this).get(TestViewModel.class);
        // The value from requireActivity() must be a TestResultActivity or this cast throws ClassCastException.
        activity = (TestResultActivity) requireActivity();
        // The flag was read at construction, so a settings change after the fragment was created
        // is not seen here. This line only hides the button; nothing in this method shows it
        // again.
        if (!solutionsEnabled) {
            binding.solutionButton.setVisibility(View.GONE);
        }
        // The wait dialog is dismissed before the content is filled, whether or not overview is
        // set.
        dismissPleaseWaitDialog();
        double accuracy = 0;
        if (overview != null) {
            overview.toString();
            Q6.a_2.c();
            // Accuracy counts only attempted questions: correct over correct plus incorrect, times
            // 100, rounded by AppUtils.roundValue. With 18 correct and 6 incorrect that is 1800 /
            // 24 = 75.0. The correct > 0 guard gives 0 when nothing is correct, which also covers
            // zero attempts, where the sum would be 0.
            accuracy = AppUtils.roundValue((overview.correct > 0) ? ((double) overview.correct * 100 / (overview.correct + overview.incorrect)) : 0);
            binding.scoreText.setText(overview.score + "/" + overview.total);
            binding.correctCountText.setText(String.valueOf(overview.correct));
            binding.incorrectCountText.setText(String.valueOf(overview.incorrect));
            binding.unattemptedCountText.setText(String.valueOf(overview.unattempted));
            binding.accuracyText.setText(accuracy + "%");
            // The time fields are counts of seconds, as formatDuration reads them; 125 is shown as
            // "2 min 5 sec".
            binding.totalTimeText.setText(formatDuration(overview.totalTimeConsumed));
            binding.correctTimeText.setText(formatDuration(overview.correctAnswerTimeConsumed));
            binding.wrongTimeText.setText(formatDuration(overview.wrongAnswerTimeConsumed));
            binding.unattemptedTimeText.setText(formatDuration(overview.unAttemptedAnswerTimeConsumed));
            // The selected test title drives the link row, cutoff label, solution button, rank and
            // percentile; a null title would fail at its first getter call.
            final TestTitleModel testTitleModel = viewModel.getSelectedTestTitle();
            // The link row is hidden when the link is blank or the threshold is one of the literal
            // strings "-1", "0.00" or "0". Other spellings of zero, such as "0.0", are not in that
            // list, so they reach the numeric comparison, where any score of at least 0 passes.
            if (AppUtils.isBlank(testTitleModel.getTelegramLink()) || testTitleModel.getTelegramScore().equals("-1") || testTitleModel.getTelegramScore().equals("0.00") || testTitleModel.getTelegramScore().equals("0")) {
                binding.telegramView.setVisibility(View.GONE);
            } else {
                // The comparison is inclusive: with a threshold of "40", scores of 40 and 42 show
                // the row and 39 hides it. Clicks go to TestTitleClickListener in mode 1.
                if (overview.score >= Double.parseDouble(testTitleModel.getTelegramScore())) {
                    binding.telegramView.setVisibility(View.VISIBLE);
                    binding.telegramView.setOnClickListener(new TestTitleClickListener(this, testTitleModel, 1));
                } else {
                    binding.telegramView.setVisibility(View.GONE);
                }
            }
            // The cutoff label uses the same sentinel strings and the same inclusive comparison as
            // the link row, but against getCutoffScore.
            if (AppUtils.isBlank(testTitleModel.getCutoffScore()) || testTitleModel.getCutoffScore().equals("-1") || testTitleModel.getCutoffScore().equals("0.00") || testTitleModel.getCutoffScore().equals("0")) {
                binding.cutoffText.setVisibility(View.GONE);
            } else {
                if (overview.score >= Double.parseDouble(testTitleModel.getCutoffScore())) {
                    binding.cutoffText.setVisibility(View.VISIBLE);
                    // The text is taken from AppUtils.getString with a resource ID each time the
                    // label is shown.
                    binding.cutoffText.setText(AppUtils.getString(2132017431));
                } else {
                    binding.cutoffText.setVisibility(View.GONE);
                }
            }

            // Columns are only adjusted in the default theme; in the alternate theme the optional
            // column and the score column keep what the layout file gives them.
            if (!AppUtils.isAlternateTheme()) {
                if (isTablet) {
                    // On tablets the optional column is visible and the score column gets weight
                    // 1. Its width of 0 means only the weight decides its share of the row.
                    binding.optionalColumnView.setVisibility(View.VISIBLE);
                    binding.optionalColumnLabel.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams scoreCorrectTextViewParams = new LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            1f);
                    binding.scoreColumnText.setLayoutParams(scoreCorrectTextViewParams);
                } else {
                    // On phones the optional column is hidden and the score column's weight rises
                    // to 3, so it takes a larger share of the row.
                    binding.optionalColumnView.setVisibility(View.GONE);
                    binding.optionalColumnLabel.setVisibility(View.GONE);
                    LinearLayout.LayoutParams scoreCorrectTextViewParams = new LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            3f);
                    binding.scoreColumnText.setLayoutParams(scoreCorrectTextViewParams);
                }
            }

            // When AppUtils.isEmptyList reports the section list as empty, only the title is
            // hidden, and the recycler is given no adapter.
            if (AppUtils.isEmptyList(overview.sectionOverviewEntityArrayList)) {
                binding.sectionTitleText.setVisibility(View.GONE);
            } else {
                binding.sectionTitleText.setVisibility(View.VISIBLE);
                ArrayList<SectionOverviewEntity> sectionOverviewEntityArrayList = overview.sectionOverviewEntityArrayList;
                // A new SectionOverviewAdapter wraps the overview's list. The vertical
                // LinearLayoutManager is set before the adapter, and notifyDataSetChanged then
                // asks the recycler to bind every row.
                SectionOverviewAdapter entitiesAdapter = new SectionOverviewAdapter(sectionOverviewEntityArrayList);
                binding.sectionRecycler.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
                binding.sectionRecycler.setAdapter(entitiesAdapter);
                entitiesAdapter.notifyDataSetChanged();
            }
            // The construction-time palette goes to both the pie and the bar data sets, whose
            // entries are added in the same correct, incorrect, unattempted order.
            int[] colors = chartColors;
            // The time pie is only drawn when some time was recorded. A total of zero or less
            // hides its layout, which also keeps the share divisions below from dividing by zero.
            if (overview.totalTimeConsumed > 0) {
                binding.timePieLayout.setVisibility(View.VISIBLE);
                ((PieChart) binding.pieChart).setBackgroundColor(Color.WHITE);

                // Screen height in pixels comes from the default display's metrics.
                DisplayMetrics displayMetrics = new DisplayMetrics();
                requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                // Negative bottom margin of 65% of the screen height for the half pie
                int value = (int) (displayMetrics.heightPixels * 0.65);
                // On a screen 2000 pixels tall, value is (int) (2000 * 0.65) = 1300, so the bottom
                // margin becomes -1300. The cast to RelativeLayout.LayoutParams holds only while
                // the chart's parent is a RelativeLayout; any other parent type throws
                // ClassCastException.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ((PieChart) binding.pieChart).getLayoutParams();
                params.setMargins(0, 0, 0, -value);
                ((PieChart) binding.pieChart).setLayoutParams(params);

                formatDuration(3853);

                ((PieChart) binding.pieChart).setUsePercentValues(false);
                ((PieChart) binding.pieChart).getDescription().a = false;

                ((PieChart) binding.pieChart).setDrawHoleEnabled(true);
                ((PieChart) binding.pieChart).setHoleColor(Color.WHITE);

                ((PieChart) binding.pieChart).setTransparentCircleColor(Color.WHITE);
                ((PieChart) binding.pieChart).setTransparentCircleAlpha(110);

                ((PieChart) binding.pieChart).setHoleRadius(58f);
                ((PieChart) binding.pieChart).setTransparentCircleRadius(61f);

                ((PieChart) binding.pieChart).setDrawCenterText(true);

                ((PieChart) binding.pieChart).setRotationEnabled(false);
                ((PieChart) binding.pieChart).setHighlightPerTapEnabled(true);

                ((PieChart) binding.pieChart).setMaxAngle(180f);
                ((PieChart) binding.pieChart).setRotationAngle(180f);
                ((PieChart) binding.pieChart).setCenterTextOffset(0, -20);

                ((PieChart) binding.pieChart).setDrawEntryLabels(false);

                // Three entries, always in the order Correct, Incorrect, Unattempted, carry each
                // category's share of the total time as a percentage.
                ArrayList<P2.p_2> entries = new ArrayList<>();

                float correctScorePercent = 0;
                float incorrectScorePercent = 0;
                float unAttemptedScorePercent = 0;

                // The shares are computed whenever some time was spent, on any kind of answer.
                if (overview.totalTimeConsumed != 0) {
                    // Each share is category time times 100 over total time, computed in the
                    // fields' own type before it is stored as a float. With 300 s correct, 600 s
                    // wrong and 300 s unattempted out of 1200 s, the shares are 25, 50 and 25.
                    correctScorePercent = overview.correctAnswerTimeConsumed * 100 / overview.totalTimeConsumed;
                    incorrectScorePercent = overview.wrongAnswerTimeConsumed * 100 / overview.totalTimeConsumed;
                    unAttemptedScorePercent = overview.unAttemptedAnswerTimeConsumed * 100 / overview.totalTimeConsumed;
                }

                entries.add(new P2.p_2("Correct", correctScorePercent));
                entries.add(new P2.p_2("Incorrect", incorrectScorePercent));
                entries.add(new P2.p_2("Unattempted", unAttemptedScorePercent));

                P2.o_2 dataSet = new P2.o_2(entries);
                dataSet.n();
                dataSet.u = X2.j_2.c(5f);

                // colors goes to the data set in the same order the three entries were added.
                dataSet.m(colors);

                // ResultChartFormatter gets a different mode number in each place it is used: 3
                // for these pie values, 0 for the bar x axis, 1 for the bar left axis and 2 for
                // the bar values.
                P2.h_2 data = new P2.n_2(dataSet);
                data.j(new ResultChartFormatter(3));
                data.l(0f);
                data.k(Color.WHITE);

                Iterator it = data.i.iterator();
                while (it.hasNext()) {
                    ((P2.j_2) it.next()).j = false;
                }

                ((PieChart) binding.pieChart).setData(data);

                ((PieChart) binding.pieChart).invalidate();

                ((PieChart) binding.pieChart).animateY(1400, M2.d_2.b);

                O2.e_2 legend = ((PieChart) binding.pieChart).getLegend();
                legend.h = 1;
                legend.g = 2;
                legend.i = 1;
                legend.j = false;
                legend.o = 7f;
                legend.p = 0f;
                legend.c = X2.j_2.c(0f);

                ((PieChart) binding.pieChart).setEntryLabelColor(Color.WHITE);
                ((PieChart) binding.pieChart).setEntryLabelTextSize(12f);

            } else {
                binding.timePieLayout.setVisibility(View.GONE);
            }

            // The bar chart is only set up when the three counts add up to at least one question;
            // with all three at 0 it is hidden.
            if ((overview.correct + overview.incorrect + overview.unattempted) > 0) {
                ((BarChart) binding.barChart).setOnChartValueSelectedListener(new com.facebook.internal.j_2(26));

                ((BarChart) binding.barChart).setDrawBarShadow(false);
                ((BarChart) binding.barChart).setDrawValueAboveBar(true);
                ((BarChart) binding.barChart).getDescription().a = false;

                ((BarChart) binding.barChart).getAxisLeft().r = false;
                ((BarChart) binding.barChart).getAxisRight().r = false;

                ((BarChart) binding.barChart).getAxisLeft().a = false;
                ((BarChart) binding.barChart).getAxisRight().a = false;
                ((BarChart) binding.barChart).getLegend().a = false;

                ((BarChart) binding.barChart).setMaxVisibleValueCount(60);

                ((BarChart) binding.barChart).setPinchZoom(false);
                ((BarChart) binding.barChart).setDrawGridBackground(false);
                ((BarChart) binding.barChart).animateY(2000);

                O2.g_2 xAxis = ((BarChart) binding.barChart).getXAxis();
                xAxis.E = 2;
                xAxis.r = false;
                xAxis.o = 1f;
                xAxis.p = true;
                xAxis.n = 7;
                xAxis.q = false;
                xAxis.f = new ResultChartFormatter(0);

                O2.i leftAxis = ((BarChart) binding.barChart).getAxisLeft();
                leftAxis.getClass();
                leftAxis.n = 8;
                leftAxis.q = false;
                leftAxis.f = new ResultChartFormatter(1);
                leftAxis.G = 1;
                leftAxis.E = 15f;
                leftAxis.y = true;
                leftAxis.A = 0.0f;

                leftAxis.B = Math.abs(leftAxis.z - leftAxis.A);

                // Bars sit at x positions 0, 1 and 2, with heights equal to the correct, incorrect
                // and unattempted counts; for example 18, 6 and 1.
                ArrayList<P2.c_2> entries = new ArrayList<P2.c_2>();

                entries.add(new P2.c_2(0, overview.correct));
                entries.add(new P2.c_2(1, overview.incorrect));
                entries.add(new P2.c_2(2, overview.unattempted));

                // When the chart already holds data and that data's c() is positive, the new
                // entries are written into the object it returns for index 0, and the chart is
                // refreshed with notifyDataSetChanged instead of a new data object being built.
                // When the chart has no data yet, the else branch builds one.
                if (((BarChart) binding.barChart).getData() != null && ((P2.a_2) ((BarChart) binding.barChart).getData()).c() > 0) {
                    P2.j_2 set1 = (P2.b_2) ((P2.a_2) ((BarChart) binding.barChart).getData()).b(0);
                    set1.o = entries;
                    set1.b();
                    ((P2.a_2) ((BarChart) binding.barChart).getData()).a();
                    ((BarChart) binding.barChart).notifyDataSetChanged();
                } else {
                    // A new bar data set is built from the entries with an empty label. It then
                    // receives colors in the same category order as the pie.
                    P2.b_2 set1 = new P2.b_2("", entries);
                    set1.u = 1;
                    set1.v = Color.rgb(215, 215, 215);
                    set1.w = Color.BLACK;
                    set1.x = 120;
                    set1.y = new String[]{"Stack"};
                    set1.t = Color.rgb(0, 0, 0);

                    for (int i = 0; i < entries.size(); i++) {
                        entries.get(i).getClass();
                    }
                    for (int i = 0; i < entries.size(); i++) {
                        entries.get(i).getClass();
                    }

                    set1.m(colors);
                    set1.k = false;
                    ArrayList<P2.b_2> dataSets = new ArrayList<>();
                    dataSets.add(set1);
                    // The data object wraps the one data set and takes formatter mode 2 for its
                    // values before setData hands it to the chart.
                    P2.a_2 data = new P2.a_2(dataSets);
                    data.j = 0.85f;
                    data.l(10f);
                    data.j = 0.9f;
                    data.j(new ResultChartFormatter(2));
                    ((BarChart) binding.barChart).setData(data);
                }
                ((BarChart) binding.barChart).setVisibility(View.VISIBLE);
            } else {
                ((BarChart) binding.barChart).setVisibility(View.GONE);
            }
            // The solution button gets TestTitleClickListener mode 2 only inside the overview
            // branch; with no overview it gets no listener from this method.
            binding.solutionButton.setOnClickListener(new TestTitleClickListener(this, testTitleModel, 2));

            // Any exception while requesting the rank or reading the title flags prints its trace
            // and hides both the rank layout and the percentile layout.
            try {
                final TestTitleModel testTitleModel1 = viewModel.getSelectedTestTitle();
                // The rank request passes resultFragment, already set to this in onCreateView,
                // together with the user's score. onRankLoaded is the ResultCallbacks method that
                // writes rank and percentile text.
                viewModel.getTestRank(resultFragment, overview.score);
                // The rank and percentile layouts are each shown only when their flag is exactly
                // "1"; a blank flag or any other value hides them.
                if (AppUtils.isBlank(testTitleModel1.getShowRank()) || !testTitleModel1.getShowRank().equals("1")) {
                    binding.rankLayout.setVisibility(View.GONE);
                } else {
                    binding.rankLayout.setVisibility(View.VISIBLE);
                }
                if (AppUtils.isBlank(testTitleModel1.getShowPercentile()) || !testTitleModel1.getShowPercentile().equals("1")) {
                    binding.percentileLayout.setVisibility(View.GONE);
                } else {
                    binding.percentileLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                binding.rankLayout.setVisibility(View.GONE);
                binding.percentileLayout.setVisibility(View.GONE);
            }
        }

        // From here on the code runs even when overview is null. The title is fetched again
        // because the earlier local only exists inside the overview branch.
        final TestTitleModel testTitleModel = viewModel.getSelectedTestTitle();
        // The video button needs a non-blank video link and a show flag of "1". Its visibility and
        // its ResultClickListener mode 0 are set independently, so the listener is present even
        // while the button is hidden.
        binding.videoButton.setVisibility(!AppUtils.isBlank(testTitleModel.getTestSolutionsVideo()) && "1".equals(testTitleModel.getShowSolutionsVideo()) ? View.VISIBLE : View.GONE);
        binding.videoButton.setOnClickListener(new ResultClickListener(this, 0));
        // The PDF button checks only its show flag: blank or anything other than "1" hides it.
        // TestTitleClickListener mode 0 handles its clicks.
        binding.pdfButton.setVisibility(!AppUtils.isBlank(testTitleModel.getShowSolutionsPdf()) && "1".equals(testTitleModel.getShowSolutionsPdf()) ? View.VISIBLE : View.GONE);
        binding.pdfButton.setOnClickListener(new TestTitleClickListener(this, testTitleModel, 0));
        // The solution image is loaded with Glide from getTestSolutionsImage only when its show
        // flag is "1"; otherwise the view is hidden and nothing is loaded.
        if (!AppUtils.isBlank(testTitleModel.getShowSolutionsImage()) && testTitleModel.getShowSolutionsImage().equals("1")) {
            binding.solutionsImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(testTitleModel.getTestSolutionsImage()).into(binding.solutionsImage);
        } else {
            binding.solutionsImage.setVisibility(View.GONE);
        }

        // ResultClickListener mode 1 handles this button, alongside mode 0 on the video button.
        binding.reviewButton.setOnClickListener(new ResultClickListener(this, 1));
        // The analysis request comes last and receives this fragment as its callback target.
        // onAnalysisLoaded, the ResultCallbacks method for analysis data, writes into
        // binding.comparison, which exists by this point.
        viewModel.testAnalysisUrl(resultFragment);
    }

    /**
     * Writes rank and percentile from rankModel. The total is appended, as "12 / 340" for rank 12
     * of 340, when the showTotalStudents flag is blank or "1"; any other value, such as "0", shows
     * only "12". The percentile string is set as given.
     */
    @Override
    public final void onRankLoaded(RankModel rankModel) {
        if (AppUtils.isBlank(viewModel.getSelectedTestTitle().getShowTotalStudents())) {
            binding.rankText.setText(rankModel.getRank() + " / " + rankModel.getTotal());
        } else {
            if (viewModel.getSelectedTestTitle().getShowTotalStudents().equals("1")) {
                binding.rankText.setText(rankModel.getRank() + " / " + rankModel.getTotal());
            } else {
                binding.rankText.setText(String.valueOf(rankModel.getRank()));
            }
        }
        binding.percentileText.setText(rankModel.getPercentile());
    }

    /**
     * Turns marks into a predicted rank using the predictor table. The entry returned by
     * ListHelper.pick(1, ...) is the reference: marks equal to its marks give its rank, and marks
     * above them give 0. Otherwise the loop finds the first entry whose marks are at most key,
     * where key is also below those marks plus a step. The step is the marks of entry 1 minus
     * those of entry 0. With entries 0, 10, 20 and key 15, the step is 10; entry 0 fails because
     * 15 is not below 10, and entry 10 gives its rank. No match leaves 0.
     */
    public final int predictRank(int key, List<RankPredictor> rankPredictor) {
        int rank = 0;
        // key is an int compared with parsed float marks, so 50 matches "50" and "50.0" but not
        // "50.5".
        if (key == Float.parseFloat(ListHelper.pick(1, rankPredictor).getMarks())) {
            rank = ListHelper.pick(1, rankPredictor).getRank();
        } else if (key > Float.parseFloat(ListHelper.pick(1, rankPredictor).getMarks())) {
            rank = 0;
        } else {
            for (int i = 0; i < rankPredictor.size(); i++) {
                if (Float.parseFloat(rankPredictor.get(i).getMarks()) <= key) {
                    float low = Float.parseFloat(rankPredictor.get(i).getMarks());
                    // The step reads entries 0 and 1 on every pass, so this branch needs at least
                    // two entries; get(1) on a one-entry list throws IndexOutOfBoundsException.
                    // The first gap is used as the width of every entry.
                    float high = low + (Float.parseFloat(rankPredictor.get(1).getMarks()) - Float.parseFloat(rankPredictor.get(0).getMarks()));
                    if (high > key) {
                        rank = rankPredictor.get(i).getRank();
                        break;
                    }
                }
            }
        }
        return rank;
    }

    /**
     * Splits a count of seconds into hours, minutes and seconds, dropping leading zero units. 3853
     * gives 1 hr with 253 s left, so 4 min and 13 sec: "1 hr 4 min 13 sec". 125 gives "2 min 5
     * sec", and 45 gives "45 sec". Once hours are non-zero, zero minutes and seconds still appear,
     * so 3600 gives "1 hr 0 min 0 sec". A negative input such as -5 falls to the last branch as
     * "-5 sec".
     */
    public final String formatDuration(long time) {
        long hours = time / 3600;
        long minutes = (time % 3600) / 60;
        long seconds = time % 60;

        if (hours > 0) {
            return hours + " hr " + minutes + " min " + seconds + " sec";
        } else if (minutes > 0) {
            return minutes + " min " + seconds + " sec";
        } else {
            return seconds + " sec";
        }
    }

    /**
     * Leaves every field at its Java default and ignores the int argument: isTablet and
     * solutionsEnabled are false, and chartColors, binding and overview are null. With
     * solutionsEnabled false, onViewCreated hides the solution button.
     */
    public TestResultFragment(int unused) {}
}
