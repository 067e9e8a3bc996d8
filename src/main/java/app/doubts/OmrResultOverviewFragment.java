/*
 * Shows the result of an OMR test: score, rank, accuracy, time taken, answer counts, and buttons
 * for the solution PDF and top scorers. The constructor reads from the loaded configuration
 * whether top scorers may be shown. onCreateView binds each required view by ID and fails fast if
 * one is missing, and onViewCreated fills them from testOmrModel, resultOverview and rank. Those
 * three public fields are read only in onViewCreated, so the caller sets them before the view is
 * created; testOmrModel and resultOverview must not be null, while a blank rank hides the rank
 * row.
 */
package app.doubts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestOmrResultOverviewModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.viewmodel.TestOmrViewModel;
import com.client.app.R;

import app.adapter.SolutionPdfClickListener;
import config.FeatureFlags;
import databinding.SocialsBinding;
import util.ListUtils;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class OmrResultOverviewFragment extends BaseFragment {
    public static final int MODE_DEFAULT = 0;
    public SocialsBinding binding;
    public String rank;
    public TestOmrModel testOmrModel;
    public boolean showTopScorers;

    public TestOmrViewModel viewModel;

    public TestOmrResultOverviewModel resultOverview;

    /**
     * showTopScorers is true only when a configuration is loaded and its SHOW_OMR_TEST_TOP_SCORERS
     * value equals "1"; a blank or other value, or no configuration, leaves it false.
     */
    public OmrResultOverviewFragment() {
        boolean enabled = false;

        if (FeatureFlags.INSTANCE.hasConfiguration()) {
            // Intrinsics.areEqual is a null-safe equals, so the value must be exactly "1"; "true"
            // or " 1" count as off.
            if (!ListUtils.isBlank(FeatureFlags.INSTANCE.getConfiguration().getBasic().getSHOW_OMR_TEST_TOP_SCORERS()))
                enabled = Intrinsics.areEqual("1", FeatureFlags.INSTANCE.getConfiguration().getBasic().getSHOW_OMR_TEST_TOP_SCORERS());
        }

        this.showTopScorers = enabled;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        View view = layoutInflater.inflate(R.layout.fragment_omr_result_overview_layout, null, false);

        // missingId always holds the ID of the view being looked up, so the exception below names the
        // first required view that is missing.
        int missingId = R.id.accuracy;

        TextView accuracy = ViewBindings.findChildViewById(view, R.id.accuracy);

        if (accuracy != null) {
            missingId = R.id.accuracy_percentage;

            ProgressBar accuracyPercent = ViewBindings.findChildViewById(view, R.id.accuracy_percentage);

            if (accuracyPercent != null) {
                missingId = R.id.correct_answers;

                TextView correctAnswers = ViewBindings.findChildViewById(view, R.id.correct_answers);

                if (correctAnswers != null) {
                    missingId = R.id.incorrect_answers;

                    TextView incorrectAnswers = ViewBindings.findChildViewById(view, R.id.incorrect_answers);

                    if (incorrectAnswers != null) {
                        missingId = R.id.out_of;

                        TextView outOfScore = ViewBindings.findChildViewById(view, R.id.out_of);

                        if (outOfScore != null) {
                            missingId = R.id.rank_number;

                            TextView rank = ViewBindings.findChildViewById(view, R.id.rank_number);

                            if (rank != null) {
                                missingId = R.id.rank_parent;

                                LinearLayout rankParent = ViewBindings.findChildViewById(view, R.id.rank_parent);

                                if (rankParent != null) {
                                    missingId = R.id.score;

                                    TextView score = ViewBindings.findChildViewById(view, R.id.score);

                                    if (score != null) {
                                        missingId = R.id.share;

                                        LinearLayout share = ViewBindings.findChildViewById(view, R.id.share);

                                        if (share != null) {
                                            missingId = R.id.solution_pdf;

                                            Button solutionPdf = ViewBindings.findChildViewById(view, R.id.solution_pdf);

                                            if (solutionPdf != null) {
                                                missingId = R.id.time_taken;

                                                TextView timeTaken = ViewBindings.findChildViewById(view, R.id.time_taken);

                                                if (timeTaken != null) {
                                                    missingId = R.id.top_scorer;

                                                    Button topScorer = ViewBindings.findChildViewById(view, R.id.top_scorer);

                                                    if (topScorer != null) {
                                                        missingId = R.id.total_questions;

                                                        TextView totalQuestions = ViewBindings.findChildViewById(view, R.id.total_questions);

                                                        if (totalQuestions != null) {
                                                            missingId = R.id.unattempted_answers;

                                                            TextView unattempted = ViewBindings.findChildViewById(view, R.id.unattempted_answers);

                                                            if (unattempted != null) {
                                                                // The root is cast to LinearLayout, so the layout's
                                                                // top element must be one.
                                                                this.binding = new SocialsBinding((LinearLayout) view, accuracy, accuracyPercent, correctAnswers, incorrectAnswers, outOfScore, rank, rankParent, score, share, solutionPdf, timeTaken, topScorer, totalQuestions, unattempted);
                                                                LinearLayout root = this.binding.getRoot();

                                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

                                                                return root;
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
        // getResourceName gives the full package:type/entry name, which the message reports.
        String resourceName = view.getResources().getResourceName(missingId);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        String str = "";

        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.viewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);

        // Time taken is worked out only when both values are present, and both must be whole
        // numbers or Long.parseLong throws NumberFormatException.
        if (!ListUtils.isBlank(this.testOmrModel.getTime()) && !ListUtils.isBlank(this.testOmrModel.getTimeRemaining())) {
            long totalTime = Long.parseLong(this.testOmrModel.getTime());

            long secondsPerMinute = 60;

            // getTime is in minutes and getTimeRemaining in seconds, so the test length is
            // converted to seconds first. Example: time "30" with 1000 seconds remaining gives 30
            // × 60 − 1000 = 800 seconds elapsed.
            long elapsedSeconds = totalTime * secondsPerMinute - Long.parseLong(this.testOmrModel.getTimeRemaining());

            long hours = elapsedSeconds / 3600;

            // These are total minutes, not minutes within the hour: 800 seconds gives 0 hours, 13
            // minutes and 20 seconds.
            long minutes = elapsedSeconds / secondsPerMinute;

            long seconds = elapsedSeconds % secondsPerMinute;

            // When all three are zero str stays empty and the time row is hidden.
            if (hours != 0 || minutes != 0 || seconds != 0) {
                // Example: 5400 − 1800 = 3600 seconds elapsed gives hours 1 and minutes 60, so the
                // last branch shows "01 Hours : 00 Minutes : 00 Seconds".
                if (hours == 0) {
                    // Example: 800 seconds gives "13 Minutes : 20 Seconds"; 45 seconds gives "00
                    // Minutes : 45 Seconds".
                    str = String.format(Locale.getDefault(), "%02d Minutes : %02d Seconds", minutes, seconds);

                    Intrinsics.checkNotNullExpressionValue(str, "format(...)");
                } else if (minutes == 0) {
                    str = String.format(Locale.getDefault(), "%02d Seconds", seconds);

                    Intrinsics.checkNotNullExpressionValue(str, "format(...)");
                } else {
                    // With the hours shown, only the minutes left over after them follow.
                    str = String.format(Locale.getDefault(), "%02d Hours : %02d Minutes : %02d Seconds", hours, minutes % 60, seconds);

                    Intrinsics.checkNotNullExpressionValue(str, "format(...)");
                }
            }
        }

        this.binding.score.setText(String.valueOf(this.resultOverview.getScore()));

        if (!ListUtils.isBlank(this.rank)) {
            this.binding.rankText.setText(this.rank);

            this.binding.rankParent.setVisibility(View.VISIBLE);
        } else {
            this.binding.rankParent.setVisibility(View.GONE);
        }

        this.binding.accuracyText.setText(this.resultOverview.getAccuracy() + "% Accuracy");

        // The bar runs from 0 to 100, so accuracy is treated as a percentage.
        this.binding.accuracyProgress.setMax(100);

        this.binding.outOfText.setText("Out of " + this.resultOverview.getMaxScore());

        // str is empty when either time was missing or the elapsed time was zero.
        if (ListUtils.isBlank(str)) {
            this.binding.timeTakenText.setVisibility(View.GONE);
        } else {
            this.binding.timeTakenText.setVisibility(View.VISIBLE);

            this.binding.timeTakenText.setText("Time Taken - " + str);
        }

        // The int cast drops any fraction, so an accuracy of 87.6 fills 87 of 100.
        this.binding.accuracyProgress.setProgress((int) this.resultOverview.getAccuracy());

        this.binding.totalQuestionsText.setText(this.testOmrModel.getQuestions());

        this.binding.correctText.setText(String.valueOf(this.resultOverview.getCorrect()));

        this.binding.incorrectText.setText(String.valueOf(this.resultOverview.getIncorrect()));

        this.binding.unattemptedText.setText(String.valueOf(this.resultOverview.getUnattempted()));

        // The solution button appears only when the view model has a selected PDF with a non-blank
        // solution PDF value, and its listener receives that model.
        TestPdfModel selectedTestPdfModel = this.viewModel.getSelectedTestPdfModel();

        if (selectedTestPdfModel == null || ListUtils.isBlank(selectedTestPdfModel.getSolutionPdf())) {
            this.binding.solutionPdfButton.setVisibility(View.GONE);
        } else {
            this.binding.solutionPdfButton.setVisibility(View.VISIBLE);

            this.binding.solutionPdfButton.setOnClickListener(new SolutionPdfClickListener(this, selectedTestPdfModel, 18));
        }

        // Made visible only when the flag is on; otherwise the button keeps the visibility set in
        // the layout, though its click listener is set either way.
        if (this.showTopScorers) {
            this.binding.topScorerButton.setVisibility(View.VISIBLE);
        }

        this.binding.topScorerButton.setOnClickListener(new DobClickListener(this, 8));
    }
}
