/*
 * Holds the text fields, the accuracy progress bar, the rank and share rows and the two buttons of
 * a result summary, all handed in by the caller; the class looks up and inflates nothing.
 */
package databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Views of the OMR result overview layout (fragment_omr_result_overview_layout). */
public final class SocialsBinding {
    public final LinearLayout rootView;
    public final TextView accuracyText;
    public final ProgressBar accuracyProgress;
    public final TextView correctText;
    public final TextView incorrectText;
    public final TextView outOfText;
    public final TextView rankText;
    public final LinearLayout rankParent;
    public final TextView score;
    public final LinearLayout share;
    public final Button solutionPdfButton;
    public final TextView timeTakenText;
    public final Button topScorerButton;
    public final TextView totalQuestionsText;
    public final TextView unattemptedText;

    /**
     * Parameter names differ from field names: accuracy becomes accuracyText, accuracyPercentage
     * becomes accuracyProgress, rankNumber becomes rankText, solutionPdf becomes
     * solutionPdfButton, and so on. Nine arguments are TextViews, so their order, which matches
     * the fields, must be kept exactly; a swap still compiles and shows a value in the wrong
     * place.
     */
    public SocialsBinding(LinearLayout rootView, TextView accuracy, ProgressBar accuracyPercentage,
            TextView correctAnswers, TextView incorrectAnswers, TextView outOf, TextView rankNumber,
            LinearLayout rankParent, TextView score, LinearLayout share, Button solutionPdf, TextView timeTaken,
            Button topScorer, TextView totalQuestions, TextView unattemptedAnswers) {
        this.rootView = rootView;
        this.accuracyText = accuracy;
        this.accuracyProgress = accuracyPercentage;
        this.correctText = correctAnswers;
        this.incorrectText = incorrectAnswers;
        this.outOfText = outOf;
        this.rankText = rankNumber;
        this.rankParent = rankParent;
        this.score = score;
        this.share = share;
        this.solutionPdfButton = solutionPdf;
        this.timeTakenText = timeTaken;
        this.topScorerButton = topScorer;
        this.totalQuestionsText = totalQuestions;
        this.unattemptedText = unattemptedAnswers;
    }

    /**
     * Returns rootView, the first argument; there is no separate root field.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
