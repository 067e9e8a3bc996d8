/*
 * Holds the views of one quiz item in fields wide enough for two layout variants, recorded as 1 or
 * 0 in switchingField. bind builds the variant-1 form from an existing LinearLayout root by
 * looking up fifteen children in a fixed order. If any is absent, it throws and names the first
 * missing id. The variant-0 constructor takes different concrete types, among them a nested
 * LikeLayoutBinding and a RecyclerView, and bind never uses it. getRoot returns the root
 * LinearLayout in both variants.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.course.app.R;

import viewlookup.ViewFinder;

public final class QuizItemBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView attemptCountView;

  @NonNull
  public final LinearLayout attemptLayout;

  @NonNull
  public final ImageView attemptIcon;

  @NonNull
  public final TextView quizTitleView;

  @NonNull
  public final ImageView quizAttemptIcon;

  @NonNull
  public final ImageView quizImage;

  @NonNull
  public final TextView questionCountView;

  @NonNull
  public final TextView quizStatusView;

  @NonNull
  public final TextView titleView;

  /**
   * Typed View because variant 1 stores an ImageButton and variant 0 a Button; a cast to either
   * must match switchingField.
   */
  @NonNull
  public final View shareButton;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareText;

  /**
   * Variant 0 passes a Button here, which fits because Button extends TextView on Android.
   */
  @NonNull
  public final TextView solutionView;

  /**
   * Object because variant 0 stores a LikeLayoutBinding, which is a binding rather than a view,
   * while variant 1 stores a LinearLayout. Check switchingField before casting.
   */
  @NonNull
  public final Object viewAndCountLayout;

  /**
   * ViewGroup covers both the LinearLayout of variant 1 and the RecyclerView of variant 0.
   */
  @NonNull
  public final ViewGroup viewCountLayout;

  // Tells which layout variant the constructor filled in.
  public final int switchingField;

  /**
   * Variant 1: parameters follow field declaration order and match bind's call argument by
   * argument.
   */
  public QuizItemBinding(@NonNull LinearLayout container, @NonNull TextView attemptCountView,
      @NonNull LinearLayout attemptLayout, @NonNull ImageView attemptIcon,
      @NonNull TextView quizTitleView, @NonNull ImageView quizAttemptIcon,
      @NonNull ImageView quizImage, @NonNull TextView questionCountView,
      @NonNull TextView quizStatusView, @NonNull TextView titleView,
      @NonNull ImageButton shareButton, @NonNull LinearLayout shareLayout,
      @NonNull TextView shareText, @NonNull TextView solutionView,
      @NonNull LinearLayout viewAndCountLayout, @NonNull LinearLayout viewCountLayout) {
    this.switchingField = 1;
    this.container = container;
    this.attemptCountView = attemptCountView;
    this.attemptLayout = attemptLayout;
    this.attemptIcon = attemptIcon;
    this.quizTitleView = quizTitleView;
    this.quizAttemptIcon = quizAttemptIcon;
    this.quizImage = quizImage;
    this.questionCountView = questionCountView;
    this.quizStatusView = quizStatusView;
    this.titleView = titleView;
    this.shareButton = shareButton;
    this.shareLayout = shareLayout;
    this.shareText = shareText;
    this.solutionView = solutionView;
    this.viewAndCountLayout = viewAndCountLayout;
    this.viewCountLayout = viewCountLayout;
  }

  /**
   * Variant 0: the first two parameter types equal those of variant 1, but the third is a TextView
   * rather than a LinearLayout, so overload resolution picks this one. Its parameter order differs
   * from field order.
   */
  public QuizItemBinding(@NonNull LinearLayout container, @NonNull TextView attemptCountView,
      @NonNull TextView quizTitleView, @NonNull TextView questionCountView,
      @NonNull Button shareButton, @NonNull ImageView attemptIcon,
      @NonNull LikeLayoutBinding viewAndCountLayout, @NonNull ImageView quizAttemptIcon,
      @NonNull TextView quizStatusView, @NonNull LinearLayout attemptLayout,
      @NonNull ImageView quizImage, @NonNull LinearLayout shareLayout,
      @NonNull TextView titleView, @NonNull RecyclerView viewCountLayout,
      @NonNull TextView shareText, @NonNull Button solutionView) {
    this.switchingField = 0;
    this.container = container;
    this.attemptCountView = attemptCountView;
    this.quizTitleView = quizTitleView;
    this.questionCountView = questionCountView;
    this.shareButton = shareButton;
    this.attemptIcon = attemptIcon;
    this.viewAndCountLayout = viewAndCountLayout;
    this.quizAttemptIcon = quizAttemptIcon;
    this.quizStatusView = quizStatusView;
    this.attemptLayout = attemptLayout;
    this.quizImage = quizImage;
    this.shareLayout = shareLayout;
    this.titleView = titleView;
    this.viewCountLayout = viewCountLayout;
    this.shareText = shareText;
    this.solutionView = solutionView;
  }

  @NonNull
  public static QuizItemBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when the labelled block falls through it names the
    // view that failed. If the first eight views are found but quiz_title is not, id ends as
    // R.id.quiz_title and the message ends with that resource's name.
    int id;
    missingId: {
      id = R.id.attempt_count;
      TextView attemptCount = (TextView) ViewFinder.findChild(rootView, R.id.attempt_count);
      if (attemptCount != null) {
        id = R.id.attempt_layout;
        LinearLayout attemptLayout = (LinearLayout) ViewFinder.findChild(rootView, R.id.attempt_layout);
        if (attemptLayout != null) {
          id = R.id.iv_attempt;
          ImageView attemptIcon = (ImageView) ViewFinder.findChild(rootView, R.id.iv_attempt);
          if (attemptIcon != null) {
            id = R.id.quiz_attempt;
            // The view with id quiz_attempt becomes quizTitleView, while quiz_title later becomes
            // titleView; the mapping goes purely by argument position.
            TextView quizTitle = (TextView) ViewFinder.findChild(rootView, R.id.quiz_attempt);
            if (quizTitle != null) {
              id = R.id.quiz_attempt2;
              ImageView quizAttemptIcon = (ImageView) ViewFinder.findChild(rootView, R.id.quiz_attempt2);
              if (quizAttemptIcon != null) {
                id = R.id.quiz_image;
                ImageView quizImage = (ImageView) ViewFinder.findChild(rootView, R.id.quiz_image);
                if (quizImage != null) {
                  id = R.id.quiz_question_count;
                  TextView questionCount = (TextView) ViewFinder.findChild(rootView, R.id.quiz_question_count);
                  if (questionCount != null) {
                    id = R.id.quiz_status;
                    TextView quizStatus = (TextView) ViewFinder.findChild(rootView, R.id.quiz_status);
                    if (quizStatus != null) {
                      id = R.id.quiz_title;
                      TextView titleView = (TextView) ViewFinder.findChild(rootView, R.id.quiz_title);
                      if (titleView != null) {
                        id = R.id.share;
                        // The share view is cast to ImageButton, so a layout where that id is some
                        // other view type throws ClassCastException here.
                        ImageButton shareButton = (ImageButton) ViewFinder.findChild(rootView, R.id.share);
                        if (shareButton != null) {
                          id = R.id.share_layout;
                          LinearLayout shareLayout = (LinearLayout) ViewFinder.findChild(rootView, R.id.share_layout);
                          if (shareLayout != null) {
                            id = R.id.share_tv;
                            TextView shareText = (TextView) ViewFinder.findChild(rootView, R.id.share_tv);
                            if (shareText != null) {
                              id = R.id.solution;
                              TextView solution = (TextView) ViewFinder.findChild(rootView, R.id.solution);
                              if (solution != null) {
                                id = R.id.view_and_view_count;
                                LinearLayout viewAndCount = (LinearLayout) ViewFinder.findChild(rootView, R.id.view_and_view_count);
                                if (viewAndCount != null) {
                                  id = R.id.view_count_layout;
                                  LinearLayout viewCount = (LinearLayout) ViewFinder.findChild(rootView, R.id.view_count_layout);
                                  if (viewCount != null) {
                                    // All fifteen lookups have succeeded at this point; the root
                                    // is cast to LinearLayout and the variant-1 constructor sets
                                    // switchingField to 1.
                                    return new QuizItemBinding((LinearLayout) rootView, attemptCount, attemptLayout, attemptIcon, quizTitle, quizAttemptIcon, quizImage, questionCount, quizStatus, titleView, shareButton, shareLayout, shareText, solution, viewAndCount, viewCount);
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
    // getResourceName gives the package:type/entry form of the failed id, and the exception
    // carries it instead of a binding with missing views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public final LinearLayout getRoot() {
    // The case 0 branch and the default both return container, so the result is the same for every
    // switchingField value.
    switch (switchingField) {
      case 0: {
      return container;
      }
      default:
      return container;
    }
  }
}
