package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.appx.core.utils.quality_selection.QualitySelectionSpinner;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of one of two video-player layouts, and the two constructors set variant to 1
 * and 0. A field that receives different types in the two layouts is declared as View, Object or a
 * shared supertype, while fields whose type is the same in both layouts keep it. These include
 * playerView, qualitySpinner, progressHolder, controls and avatarImage. A caller should check
 * variant before casting a widened field. Apart from assigning fields, the class has no behaviour
 * and no getRoot method.
 */
public final class VideoPlayerBinding {
  // Index of the layout this binding was built from
  public final int variant;
  public final LinearLayout root;
  public final Button fullscreenButton;
  public final RelativeLayout controlsLayout;
  /**
   * Object because variant 1 passes a NestedScrollView and variant 0 a CommentBoxBinding.
   */
  public final Object scrollView;
  public final Object searchField;
  public final LinearLayout bottomLayout;
  /**
   * Object because variant 1 passes a MenuHolder and variant 0 a TextView.
   */
  public final Object subtitle;
  public final CircleImageView avatarImage;
  public final TextView durationText;
  public final MaterialSpinner qualitySpinner;
  public final Button nextButton;
  /**
   * Declared as TextView so it can hold either the Button from variant 1, since Button extends
   * TextView, or the TextView from variant 0.
   */
  public final TextView title;
  public final LinearLayout topLayout;
  /**
   * View because variant 1 passes a Button and variant 0 an ImageButton.
   */
  public final View prevButton;
  public final TextView elapsedText;
  public final Object artworkHolder;
  public final LinearLayout bottomControls;
  /**
   * View because variant 1 passes a MaterialSpinner and variant 0 an ImageView, so it cannot be
   * treated as a spinner without checking variant.
   */
  public final View speedSpinner;
  public final View captionsButton;
  public final View volumeButton;
  public final ImageButton rotateButton;
  public final RelativeLayout overlayLayout;
  public final Object resizeSpinner;
  public final TextView chapterText;
  public final Object castLayout;
  public final ProgressHolder progressHolder;
  public final Object pricingHolder;
  public final RelativeLayout seekLayout;
  public final PlayerView playerView;
  /**
   * Object because variant 1 passes a Button and variant 0 a MenuHolder.
   */
  public final Object settingsButton;
  public final ImageView thumbImage;
  public final TextView fullscreenToggle;
  public final ControlsHolder controls;

  /**
   * Builds variant 1. Many controls here are Buttons or MaterialSpinners, resizeSpinner and
   * speedSpinner are both MaterialSpinners, and castLayout is a LinearLayout.
   */
  public VideoPlayerBinding(
      LinearLayout root,
      Button fullscreenButton,
      RelativeLayout controlsLayout,
      NestedScrollView scrollView,
      EditText searchField,
      LinearLayout bottomLayout,
      MenuHolder subtitle,
      CircleImageView avatarImage,
      TextView durationText,
      MaterialSpinner qualitySpinner,
      Button nextButton,
      Button title,
      LinearLayout topLayout,
      Button prevButton,
      TextView elapsedText,
      ArtworkHolder artworkHolder,
      LinearLayout bottomControls,
      MaterialSpinner speedSpinner,
      Button captionsButton,
      Button volumeButton,
      ImageButton rotateButton,
      RelativeLayout overlayLayout,
      MaterialSpinner resizeSpinner,
      TextView chapterText,
      LinearLayout castLayout,
      ProgressHolder progressHolder,
      pricing.PricingPlanBinding pricingHolder,
      RelativeLayout seekLayout,
      PlayerView playerView,
      Button settingsButton,
      ImageView thumbImage,
      Button fullscreenToggle,
      ControlsHolder controls) {
    this.variant = 1;
    this.root = root;
    this.fullscreenButton = fullscreenButton;
    this.controlsLayout = controlsLayout;
    this.scrollView = scrollView;
    this.searchField = searchField;
    this.bottomLayout = bottomLayout;
    this.subtitle = subtitle;
    this.avatarImage = avatarImage;
    this.durationText = durationText;
    this.qualitySpinner = qualitySpinner;
    this.nextButton = nextButton;
    this.title = title;
    this.topLayout = topLayout;
    this.prevButton = prevButton;
    this.elapsedText = elapsedText;
    this.artworkHolder = artworkHolder;
    this.bottomControls = bottomControls;
    this.speedSpinner = speedSpinner;
    this.captionsButton = captionsButton;
    this.volumeButton = volumeButton;
    this.rotateButton = rotateButton;
    this.overlayLayout = overlayLayout;
    this.resizeSpinner = resizeSpinner;
    this.chapterText = chapterText;
    this.castLayout = castLayout;
    this.progressHolder = progressHolder;
    this.pricingHolder = pricingHolder;
    this.seekLayout = seekLayout;
    this.playerView = playerView;
    this.settingsButton = settingsButton;
    this.thumbImage = thumbImage;
    this.fullscreenToggle = fullscreenToggle;
    this.controls = controls;
  }

  /**
   * Builds variant 0, with the parameters in a different order. Several controls here are
   * ImageViews or ImageButtons, artworkHolder is an ImageButton, resizeSpinner a SpinnerHolder,
   * castLayout a TitleHolder and pricingHolder an ActionHolder. Arguments must follow this list,
   * not the order of the fields.
   */
  public VideoPlayerBinding(
      LinearLayout root,
      CommentBoxBinding scrollView,
      ChipHolder searchField,
      CircleImageView avatarImage,
      TextView durationText,
      ImageButton rotateButton,
      ImageButton prevButton,
      RelativeLayout controlsLayout,
      LinearLayout bottomLayout,
      ImageView thumbImage,
      TextView elapsedText,
      ImageView speedSpinner,
      ImageView captionsButton,
      SpinnerHolder resizeSpinner,
      LinearLayout topLayout,
      TitleHolder castLayout,
      ActionHolder pricingHolder,
      TextView chapterText,
      MenuHolder settingsButton,
      LinearLayout bottomControls,
      RelativeLayout overlayLayout,
      QualitySelectionSpinner fullscreenToggle,
      ImageView volumeButton,
      Button fullscreenButton,
      ImageButton artworkHolder,
      PlayerView playerView,
      RelativeLayout seekLayout,
      MaterialSpinner qualitySpinner,
      TextView subtitle,
      ProgressHolder progressHolder,
      TextView title,
      Button nextButton,
      ControlsHolder controls) {
    this.variant = 0;
    this.root = root;
    this.scrollView = scrollView;
    this.searchField = searchField;
    this.avatarImage = avatarImage;
    this.durationText = durationText;
    this.rotateButton = rotateButton;
    this.prevButton = prevButton;
    this.controlsLayout = controlsLayout;
    this.bottomLayout = bottomLayout;
    this.thumbImage = thumbImage;
    this.elapsedText = elapsedText;
    this.speedSpinner = speedSpinner;
    this.captionsButton = captionsButton;
    this.resizeSpinner = resizeSpinner;
    this.topLayout = topLayout;
    this.castLayout = castLayout;
    this.pricingHolder = pricingHolder;
    this.chapterText = chapterText;
    this.settingsButton = settingsButton;
    this.bottomControls = bottomControls;
    this.overlayLayout = overlayLayout;
    this.fullscreenToggle = fullscreenToggle;
    this.volumeButton = volumeButton;
    this.fullscreenButton = fullscreenButton;
    this.artworkHolder = artworkHolder;
    this.playerView = playerView;
    this.seekLayout = seekLayout;
    this.qualitySpinner = qualitySpinner;
    this.subtitle = subtitle;
    this.progressHolder = progressHolder;
    this.title = title;
    this.nextButton = nextButton;
    this.controls = controls;
  }

}
