package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

/**
 * Holds the views of one of two detail-screen layouts, which store different widget types under
 * the same field names; that is why several fields are declared as View, ViewGroup or Object. No
 * field records which constructor built the instance, so a caller can tell the two layouts apart
 * only through the runtime types of the fields, for example with instanceof before casting.
 * Neither constructor does anything beyond assigning each argument to the field of the same name.
 */
public final class DetailContentBinding {
  public final ViewGroup cardHeader;
  public final LinearLayout container;
  public final TextView title;
  /**
   * Object because the first layout passes a TextView and the second a SettingsHolder.
   */
  public final Object subtitle;
  public final ImageView coverImage;
  public final ImageView thumbnail;
  public final View footer;
  public final View descriptionView;
  public final View ratingView;
  /**
   * A TextView in the first layout, but an AdvancedWebView in the second, so it is declared as
   * View.
   */
  public final View priceView;
  public final View timerView;
  public final LinearLayout infoLayout;
  public final Object mediaLayout;
  /**
   * ViewGroup because the first layout passes a LinearLayout and the second a NestedScrollView.
   */
  public final ViewGroup webContainer;
  public final View divider;
  public final View progressView;
  public final Object scrollView;
  public final Object playlistView;
  public final Object mathView;
  public final ViewGroup bottomContainer;

  /**
   * Used for the first layout, which is mostly TextViews and LinearLayouts, with CardViews at
   * cardHeader and footer.
   */
  public DetailContentBinding(
      CardView cardHeader,
      LinearLayout container,
      TextView title,
      TextView subtitle,
      ImageView coverImage,
      ImageView thumbnail,
      CardView footer,
      TextView descriptionView,
      TextView ratingView,
      TextView priceView,
      TextView timerView,
      LinearLayout infoLayout,
      LinearLayout mediaLayout,
      LinearLayout webContainer,
      View divider,
      TextView progressView,
      TextView scrollView,
      LinearLayout playlistView,
      TextView mathView,
      LinearLayout bottomContainer) {
    this.cardHeader = cardHeader;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
    this.coverImage = coverImage;
    this.thumbnail = thumbnail;
    this.footer = footer;
    this.descriptionView = descriptionView;
    this.ratingView = ratingView;
    this.priceView = priceView;
    this.timerView = timerView;
    this.infoLayout = infoLayout;
    this.mediaLayout = mediaLayout;
    this.webContainer = webContainer;
    this.divider = divider;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.playlistView = playlistView;
    this.mathView = mathView;
    this.bottomContainer = bottomContainer;
  }

  /**
   * Used for the second layout: cardHeader is a ConstraintLayout, footer an EditText, progressView
   * a MathView and playlistView a PricingPlanBinding. The order differs from the first
   * constructor, so arguments must follow this list.
   */
  public DetailContentBinding(
      ConstraintLayout cardHeader,
      LinearLayout container,
      EditText footer,
      View divider,
      InputHolder mediaLayout,
      NestedScrollView webContainer,
      TextView title,
      pricing.PricingPlanBinding playlistView,
      LinearLayout infoLayout,
      RelativeLayout bottomContainer,
      SettingsHolder subtitle,
      ImageView coverImage,
      ImageView thumbnail,
      ImageView descriptionView,
      RecyclerView ratingView,
      AdvancedWebView priceView,
      RelativeLayout timerView,
      MathView progressView,
      web.WebHolder scrollView,
      PanelHolder mathView) {
    this.cardHeader = cardHeader;
    this.container = container;
    this.footer = footer;
    this.divider = divider;
    this.mediaLayout = mediaLayout;
    this.webContainer = webContainer;
    this.title = title;
    this.playlistView = playlistView;
    this.infoLayout = infoLayout;
    this.bottomContainer = bottomContainer;
    this.subtitle = subtitle;
    this.coverImage = coverImage;
    this.thumbnail = thumbnail;
    this.descriptionView = descriptionView;
    this.ratingView = ratingView;
    this.priceView = priceView;
    this.timerView = timerView;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.mathView = mathView;
  }

}
