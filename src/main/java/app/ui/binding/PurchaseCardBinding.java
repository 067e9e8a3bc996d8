package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.app.main.R;
import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of one of three purchase-card layouts, and each constructor records which one by
 * setting variant to 0, 1 or 2. Fields that take different widget types across layouts are
 * declared as View or Object, so a caller must check variant before casting. bind inflates
 * nothing: it searches an existing view tree for the twelve required children of layout 0 and
 * either returns a variant-0 binding or throws with the name of the first missing id. getRoot
 * returns root whatever the variant.
 */
public final class PurchaseCardBinding {
  // Index of the layout this binding was built from
  public final int variant;
  public final LinearLayout root;
  /**
   * View because it holds a Button in variants 0 and 2 and a ScrollView in variant 1.
   */
  public final View buyButton;
  public final View expiresOn;
  public final View image;
  public final LinearLayout contentLayout;
  public final TextView name;
  public final View offerPrice;
  public final View price;
  public final LinearLayout priceLayout;
  public final View shareButton;
  public final LinearLayout shareLayout;
  /**
   * Object because variant 1 passes a CircleImageView and variant 2 a ShareHolder, alongside the
   * TextView in variant 0.
   */
  public final Object shareText;
  public final Object subtitle;
  /**
   * A Button in variant 0, an EditText in variant 1 and a CardSliderLayoutBinding in variant 2.
   */
  public final Object viewDemoButton;

  /**
   * Builds variant 0; bind passes the same LinearLayout as both root and contentLayout.
   */
  public PurchaseCardBinding(
      LinearLayout root,
      Button buyButton,
      MaterialTextView expiresOn,
      ImageView image,
      LinearLayout contentLayout,
      TextView name,
      TextView offerPrice,
      TextView price,
      LinearLayout priceLayout,
      ImageButton shareButton,
      LinearLayout shareLayout,
      TextView shareText,
      TextView subtitle,
      Button viewDemoButton) {
    this.variant = 0;
    this.root = root;
    this.buyButton = buyButton;
    this.expiresOn = expiresOn;
    this.image = image;
    this.contentLayout = contentLayout;
    this.name = name;
    this.offerPrice = offerPrice;
    this.price = price;
    this.priceLayout = priceLayout;
    this.shareButton = shareButton;
    this.shareLayout = shareLayout;
    this.shareText = shareText;
    this.subtitle = subtitle;
    this.viewDemoButton = viewDemoButton;
  }

  public LinearLayout getRoot() {
    switch (variant) {
      case 0:
        return root;
      default:
        return root;
    }
  }
  /**
   * Builds variant 1, a form layout: price, subtitle, shareButton and viewDemoButton hold
   * EditTexts and expiresOn holds a Spinner, so casts must follow these types.
   */
  public PurchaseCardBinding(
      ScrollView buyButton,
      TextView name,
      TextView offerPrice,
      EditText viewDemoButton,
      ImageView image,
      Spinner expiresOn,
      EditText price,
      CircleImageView shareText,
      EditText subtitle,
      EditText shareButton,
      LinearLayout root,
      LinearLayout contentLayout,
      LinearLayout priceLayout,
      LinearLayout shareLayout) {
    this.variant = 1;
    this.buyButton = buyButton;
    this.name = name;
    this.offerPrice = offerPrice;
    this.viewDemoButton = viewDemoButton;
    this.image = image;
    this.expiresOn = expiresOn;
    this.price = price;
    this.shareText = shareText;
    this.subtitle = subtitle;
    this.shareButton = shareButton;
    this.root = root;
    this.contentLayout = contentLayout;
    this.priceLayout = priceLayout;
    this.shareLayout = shareLayout;
  }
  /**
   * Builds variant 2: expiresOn, offerPrice and shareButton hold RecyclerViews, price holds a
   * SliderView and image a RelativeLayout.
   */
  public PurchaseCardBinding(
      LinearLayout root,
      cards.CardSliderLayoutBinding viewDemoButton,
      LinearLayout contentLayout,
      RecyclerView expiresOn,
      Button buyButton,
      RelativeLayout image,
      LinearLayout priceLayout,
      RecyclerView offerPrice,
      SliderView price,
      ShareHolder shareText,
      tabs.TabHolder subtitle,
      RecyclerView shareButton,
      TextView name,
      LinearLayout shareLayout) {
    this.variant = 2;
    this.root = root;
    this.viewDemoButton = viewDemoButton;
    this.contentLayout = contentLayout;
    this.expiresOn = expiresOn;
    this.buyButton = buyButton;
    this.image = image;
    this.priceLayout = priceLayout;
    this.offerPrice = offerPrice;
    this.price = price;
    this.shareText = shareText;
    this.subtitle = subtitle;
    this.shareButton = shareButton;
    this.name = name;
    this.shareLayout = shareLayout;
  }
  /**
   * The lookups run in the order of the id assignments, so the first missing child decides the
   * message. For example, if price and share are both missing, id is R.id.price when the block
   * exits, and the error names price.
   */
  public static PurchaseCardBinding bind(View view) {
    int id;
    // Any missing view jumps out of this block with its id still set.
    missingId: {
      id = R.id.buy;
      Button buyButton = ViewBindings.findChildViewById(view, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.expires_on;
      MaterialTextView expiresOn = ViewBindings.findChildViewById(view, id);
      if (expiresOn == null) {
        break missingId;
      }

      // image uses an id from a different R class than the other lookups.
      id = com.razorpay.R.id.image;
      ImageView image = ViewBindings.findChildViewById(view, id);
      if (image == null) {
        break missingId;
      }

      // The bound view itself serves as the content layout; the cast throws ClassCastException if
      // it is not a LinearLayout, and it skips the null check because the view is never looked up.
      LinearLayout contentLayout = (LinearLayout) view;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(view, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.offer_price;
      TextView offerPrice = ViewBindings.findChildViewById(view, id);
      if (offerPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(view, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(view, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.share;
      ImageButton shareButton = ViewBindings.findChildViewById(view, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(view, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareText = ViewBindings.findChildViewById(view, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(view, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.view_demo;
      Button viewDemoButton = ViewBindings.findChildViewById(view, id);
      if (viewDemoButton == null) {
        break missingId;
      }

      return new PurchaseCardBinding(contentLayout, buyButton, expiresOn, image, contentLayout,
          name, offerPrice, price, priceLayout, shareButton, shareLayout, shareText, subtitle,
          viewDemoButton);
    }
    // Converts the id to its resource name for the message; this runs only after a break, since a
    // successful path returns earlier.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
