/*
 * Holds direct references to the views of a player screen under a RelativeLayout: an ExoPlayer
 * PlayerView, a WebView, several RecyclerViews and a nested PricingPlanBinding. Its single
 * constructor only assigns arguments to final fields, so finding the views is the caller's job.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

import pricing.PricingPlanBinding;

public final class PlayerScreenBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final TextView progressView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final FrameLayout overlayLayout;

  @NonNull
  public final Button submitButton;

  /**
   * A nested binding, not a view, so its child views are reached through its own fields.
   */
  @NonNull
  public final PricingPlanBinding pricingPlan;

  @NonNull
  public final TextView scoreView;

  @NonNull
  public final RecyclerView answerList;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final RelativeLayout playerLayout;

  /**
   * The ExoPlayer UI view; this class does not attach a player to it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final LinearLayout navLayout;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button closeButton;

  /**
   * Taken from the last argument, not from the first RelativeLayout argument. Both have the same
   * type, so the compiler cannot catch the two being swapped.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Arguments are purely positional and share types heavily: eight TextViews, five LinearLayouts,
   * four Buttons and three RecyclerViews. A misordered call compiles and binds the wrong views.
   */
  public PlayerScreenBinding(@NonNull RelativeLayout rootView, @NonNull Button backButton,
      @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull WebView webView,
      @NonNull TextView durationView, @NonNull TextView progressView,
      @NonNull LinearLayout headerLayout, @NonNull RecyclerView contentList,
      @NonNull LinearLayout footerLayout, @NonNull RecyclerView resultList,
      @NonNull Button retryButton, @NonNull FrameLayout overlayLayout, @NonNull Button submitButton,
      @NonNull PricingPlanBinding pricingPlan, @NonNull TextView scoreView,
      @NonNull RecyclerView answerList, @NonNull LinearLayout actionLayout,
      @NonNull ImageButton shareButton, @NonNull RelativeLayout playerLayout,
      @NonNull PlayerView playerView, @NonNull LinearLayout navLayout, @NonNull TextView infoView,
      @NonNull ImageView thumbnailView, @NonNull TextView descriptionView,
      @NonNull TextView timeView, @NonNull LinearLayout bottomLayout, @NonNull Button closeButton,
      @NonNull RelativeLayout rootLayout) {
    // No argument is checked for null before it is stored.
    this.backButton = backButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.webView = webView;
    this.durationView = durationView;
    this.progressView = progressView;
    this.headerLayout = headerLayout;
    this.contentList = contentList;
    this.footerLayout = footerLayout;
    this.resultList = resultList;
    this.retryButton = retryButton;
    this.overlayLayout = overlayLayout;
    this.submitButton = submitButton;
    this.pricingPlan = pricingPlan;
    this.scoreView = scoreView;
    this.answerList = answerList;
    this.actionLayout = actionLayout;
    this.shareButton = shareButton;
    this.playerLayout = playerLayout;
    this.playerView = playerView;
    this.navLayout = navLayout;
    this.infoView = infoView;
    this.thumbnailView = thumbnailView;
    this.descriptionView = descriptionView;
    this.timeView = timeView;
    this.bottomLayout = bottomLayout;
    this.closeButton = closeButton;
    this.rootLayout = rootLayout;
  }
}
