/*
 * Groups the views and nested bindings of a course player screen into public final fields, so
 * callers reach them without repeated lookups. There is no lookup or inflate logic: a caller finds
 * every view itself and passes them to the single constructor, which only assigns them.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.appx.core.view.WebViewPlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CoursePlayerBinding {
  /**
   * A nested CommentBoxBinding, so its loosely typed fields and variant number apply here; which
   * variant it is depends on how the caller built it.
   */
  @NonNull
  public final CommentBoxBinding playerControls;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final ImageButton favoriteButton;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TimerBinding timerView;

  @NonNull
  public final ControlsBinding controlsView;

  @NonNull
  public final SubtitleBinding subtitleView;

  @NonNull
  public final LoadingBinding loadingView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final ProgressHolder progressHolder;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final BottomBarBinding bottomBar;

  /**
   * A player view type from another package; this class only holds the reference.
   */
  @NonNull
  public final WebViewPlayerView webPlayerView;

  /**
   * Arguments are positional and several share a type, such as the two ImageButtons and the two
   * RelativeLayouts. Swapping two of them still compiles and wires the wrong view.
   */
  public CoursePlayerBinding(@NonNull LinearLayout rootView,
      @NonNull CommentBoxBinding playerControls, @NonNull ToolbarBinding toolbar,
      @NonNull CircleImageView avatarView, @NonNull TextView titleView,
      @NonNull ImageButton shareButton, @NonNull ImageButton favoriteButton,
      @NonNull ImageView thumbnailView, @NonNull ImageView playIcon,
      @NonNull TimerBinding timerView, @NonNull ControlsBinding controlsView,
      @NonNull SubtitleBinding subtitleView, @NonNull LoadingBinding loadingView,
      @NonNull RelativeLayout contentLayout, @NonNull ProgressBar progressBar,
      @NonNull ImageView lockIcon, @NonNull RelativeLayout overlayLayout,
      @NonNull TextView durationView, @NonNull ProgressHolder progressHolder,
      @NonNull TextView hintView, @NonNull Button actionButton, @NonNull BottomBarBinding bottomBar,
      @NonNull WebViewPlayerView webPlayerView) {
    // There are no null checks here; @NonNull is an annotation for tools, so a null argument is
    // stored as given.
    this.playerControls = playerControls;
    this.toolbar = toolbar;
    this.avatarView = avatarView;
    this.titleView = titleView;
    this.shareButton = shareButton;
    this.favoriteButton = favoriteButton;
    this.thumbnailView = thumbnailView;
    this.playIcon = playIcon;
    this.timerView = timerView;
    this.controlsView = controlsView;
    this.subtitleView = subtitleView;
    this.loadingView = loadingView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.lockIcon = lockIcon;
    this.overlayLayout = overlayLayout;
    this.durationView = durationView;
    this.progressHolder = progressHolder;
    this.hintView = hintView;
    this.actionButton = actionButton;
    this.bottomBar = bottomBar;
    this.webPlayerView = webPlayerView;
  }
}
