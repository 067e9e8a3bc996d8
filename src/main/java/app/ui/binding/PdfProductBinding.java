/*
 * Keeps the child views of seven product-card layouts in one class, with twelve fields shared
 * across all of them. Each constructor records its number in layoutVariant and assigns its views
 * in its own order, so a field's real type depends on the variant. viewButton and card are typed
 * Object because some variants put a ProgressHolder or a ViewHolderBinding there alongside plain
 * views. inflate builds the element_pdf_product tree and looks up ten children by ID, stopping at
 * the first missing one with an exception naming it. If all ten are found, it returns variant 3,
 * whose rootCard getRoot returns as a CardView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.learning.app.R;
import holders.ViewHolderBinding;
import viewlookup.ViewFinder;

public final class PdfProductBinding {
  // Tells which layout this instance holds; the fields are shared by several layouts.
  public final int layoutVariant;

  /**
   * A LinearLayout in every variant, so unlike most fields it needs no cast.
   */
  public final LinearLayout priceLayout;

  public final TextView mrp;

  public final TextView price;

  public final TextView title;

  public final TextView expiresOn;

  /**
   * Its type varies: a LinearLayout in variants 0, 1, 3 and 4, a CardView in 2, a
   * SwipeRefreshLayout in 5 and an ImageView in 6.
   */
  public final View shareLayout;

  public final View buyButton;

  public final View demoButton;

  public final View image;

  /**
   * Must be cast to what the active variant stored: a Button in variant 3, a ProgressHolder in 0
   * and 1, a CardView in 2, a TextView in 4, 5 and 6.
   */
  public final Object viewButton;

  /**
   * In variant 3 this is the same CardView as rootCard. Other variants store a WebView (1), a
   * ViewHolderBinding (0) or a RecyclerView (5).
   */
  public final Object card;

  /**
   * A CardView only in variants 2 and 3. Variant 4 stores a TextView, 1 a CheckBox, 0 and 6 a
   * RelativeLayout, and 5 a SwipeRefreshLayout.
   */
  public final View rootCard;

  public PdfProductBinding(LinearLayout priceLayout, TextView mrp, TextView price,
      TextView title, TextView expiresOn, LinearLayout shareLayout, TextView rootCard,
      TextView demoButton, TextView buyButton, TextView image, TextView card,
      TextView viewButton) {
    this.layoutVariant = 4;
    this.priceLayout = priceLayout;
    this.mrp = mrp;
    this.price = price;
    this.title = title;
    this.expiresOn = expiresOn;
    this.shareLayout = shareLayout;
    this.rootCard = rootCard;
    this.demoButton = demoButton;
    this.buyButton = buyButton;
    this.image = image;
    this.card = card;
    this.viewButton = viewButton;
  }

  public PdfProductBinding(LinearLayout priceLayout, Button buyButton, CheckBox rootCard,
      LinearLayout shareLayout, TextView mrp, LinearLayout demoButton, TextView price,
      ProgressHolder viewButton, TextView title, TextView expiresOn, TextView image,
      WebView card) {
    this.layoutVariant = 1;
    this.priceLayout = priceLayout;
    this.buyButton = buyButton;
    this.rootCard = rootCard;
    this.shareLayout = shareLayout;
    this.mrp = mrp;
    this.demoButton = demoButton;
    this.price = price;
    this.viewButton = viewButton;
    this.title = title;
    this.expiresOn = expiresOn;
    this.image = image;
    this.card = card;
  }

  public PdfProductBinding(CardView rootCard, ImageView demoButton, ImageView buyButton,
      ImageView image, CardView shareLayout, ImageView card, TextView mrp,
      LinearLayout priceLayout, TextView price, CardView viewButton, TextView title,
      TextView expiresOn) {
    this.layoutVariant = 2;
    this.rootCard = rootCard;
    this.demoButton = demoButton;
    this.buyButton = buyButton;
    this.image = image;
    this.shareLayout = shareLayout;
    this.card = card;
    this.mrp = mrp;
    this.priceLayout = priceLayout;
    this.price = price;
    this.viewButton = viewButton;
    this.title = title;
    this.expiresOn = expiresOn;
  }

  public PdfProductBinding(CardView rootCard, Button buyButton, Button demoButton,
      MaterialTextView expiresOn, ImageView image, CardView card, TextView mrp, TextView price,
      LinearLayout priceLayout, LinearLayout shareLayout, TextView title, Button viewButton) {
    // The only variant that inflate builds.
    this.layoutVariant = 3;
    this.rootCard = rootCard;
    this.buyButton = buyButton;
    this.demoButton = demoButton;
    this.expiresOn = expiresOn;
    this.image = image;
    this.card = card;
    this.mrp = mrp;
    this.price = price;
    this.priceLayout = priceLayout;
    this.shareLayout = shareLayout;
    this.title = title;
    this.viewButton = viewButton;
  }

  public PdfProductBinding(RelativeLayout rootCard, TextView mrp, RelativeLayout demoButton,
      Button buyButton, RecyclerView image, LinearLayout priceLayout, LinearLayout shareLayout,
      ViewHolderBinding card, TextView price, ProgressHolder viewButton, TextView title,
      TextView expiresOn) {
    // Here image is a RecyclerView, card a ViewHolderBinding and viewButton a ProgressHolder.
    this.layoutVariant = 0;
    this.rootCard = rootCard;
    this.mrp = mrp;
    this.demoButton = demoButton;
    this.buyButton = buyButton;
    this.image = image;
    this.priceLayout = priceLayout;
    this.shareLayout = shareLayout;
    this.card = card;
    this.price = price;
    this.viewButton = viewButton;
    this.title = title;
    this.expiresOn = expiresOn;
  }

  /**
   * Three RecyclerViews go into image, buyButton and card, and SwipeRefreshLayouts into rootCard
   * and shareLayout.
   */
  public PdfProductBinding(SwipeRefreshLayout rootCard, TextView mrp, RecyclerView image,
      ImageView demoButton, TextView price, LinearLayout priceLayout, TextView title,
      RecyclerView buyButton, SwipeRefreshLayout shareLayout, TextView expiresOn,
      RecyclerView card, TextView viewButton) {
    this.layoutVariant = 5;
    this.rootCard = rootCard;
    this.mrp = mrp;
    this.image = image;
    this.demoButton = demoButton;
    this.price = price;
    this.priceLayout = priceLayout;
    this.title = title;
    this.buyButton = buyButton;
    this.shareLayout = shareLayout;
    this.expiresOn = expiresOn;
    this.card = card;
    this.viewButton = viewButton;
  }

  public PdfProductBinding(CardView demoButton, TextView mrp, CardView buyButton,
      CardView image, RelativeLayout rootCard, TextView price, ImageView shareLayout,
      TextView title, ImageView card, LinearLayout priceLayout, TextView expiresOn,
      TextView viewButton) {
    this.layoutVariant = 6;
    this.demoButton = demoButton;
    this.mrp = mrp;
    this.buyButton = buyButton;
    this.image = image;
    this.rootCard = rootCard;
    this.price = price;
    this.shareLayout = shareLayout;
    this.title = title;
    this.card = card;
    this.priceLayout = priceLayout;
    this.expiresOn = expiresOn;
    this.viewButton = viewButton;
  }

  /**
   * Inflates with parent but attachToRoot false: parent supplies layout params, and the caller
   * stays responsible for adding the root.
   */
  public static PdfProductBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.element_pdf_product, parent, false);
    int id;
    // A null lookup breaks out of this block with id still holding the failed ID, which the throw
    // below reports.
    missingId: {
      id = R.id.buy;
      Button buyButton = (Button) ViewFinder.findChild(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.demo;
      Button demoButton = (Button) ViewFinder.findChild(rootView, id);
      if (demoButton == null) {
        break missingId;
      }

      id = R.id.expires_on;
      MaterialTextView expiresOn = (MaterialTextView) ViewFinder.findChild(rootView, id);
      if (expiresOn == null) {
        break missingId;
      }

      // The image and title IDs come from another package's R class.
      id = com.razorpay.R.id.image;
      ImageView image = (ImageView) ViewFinder.findChild(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root itself serves as card. A root that is not a CardView throws ClassCastException
      // here, once the first four lookups have succeeded.
      CardView card = (CardView) rootView;

      id = R.id.mrp;
      TextView mrp = (TextView) ViewFinder.findChild(rootView, id);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewFinder.findChild(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = (LinearLayout) ViewFinder.findChild(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = (LinearLayout) ViewFinder.findChild(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = com.razorpay.R.id.title;
      TextView title = (TextView) ViewFinder.findChild(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      Button viewButton = (Button) ViewFinder.findChild(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // Uses the variant 3 order, passing the root CardView as both rootCard and card, so
      // getRoot() and card refer to the same view.
      return new PdfProductBinding(card, buyButton, demoButton, expiresOn, image, card,
          mrp, price, priceLayout, shareLayout, title, viewButton);
    }
    // Reached only via a break; getResourceName gives the readable name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Both branches cast rootCard. This is valid for variants 2 and 3 and throws ClassCastException
   * for the others; variant 6, for example, holds a RelativeLayout there.
   */
  public final CardView getRoot() {
    switch (layoutVariant) {
      case 2: {
        return (CardView)rootCard;
      }
      default: {
        return (CardView)rootCard;
      }
    }
  }
}
