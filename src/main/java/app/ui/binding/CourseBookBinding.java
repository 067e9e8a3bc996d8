/*
 * Holds references to the child views of eight different layouts in one class, using the same
 * eleven view fields for all of them. Each constructor stores its own number in layoutVariant and
 * puts its views into the fields in its own order, so one field holds unrelated views from one
 * variant to the next. The three factory methods look up each required child by ID and pass the
 * results to the constructors for variants 6, 0 and 2. The first ID that yields null ends the
 * lookup with an exception naming it. The root getters cast a field to the type the caller asks
 * for, so a caller must know which variant it holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.learning.app.R;
import viewlookup.ViewFinder;

public final class CourseBookBinding {
  // Tells which layout this instance holds; the fields are shared by several layouts.
  public final int layoutVariant;

  /**
   * Typed View because variants store an ImageView (1), an ImageButton (2) or a TextView (all
   * others) here; cast to the variant's type before use.
   */
  public final View title;

  /**
   * Always an ImageView, but not always an icon: variant 2 stores the view found by R.id.lock here
   * and variant 0 stores comboBookImage.
   */
  public final ImageView icon;

  public final View container;

  public final View status;

  public final View attempt;

  public final View attemptText;

  public final View reattempt;

  public final View data;

  /**
   * In variant 2 this holds the preview_image view, and in variant 0 comboBookPriceImage, not a
   * lock view.
   */
  public final ImageView lock;

  /**
   * A CardView in variants 1, 4 and 7, a LinearLayout in variant 5, and a RelativeLayout in
   * variants 0, 2, 3 and 6; the root getters rely on this split.
   */
  public final ViewGroup root;

  public final View thumbnail;

  /**
   * Parameter order differs from field order here and in every constructor below, so arguments
   * must follow the parameter list, not the field list.
   */
  public CourseBookBinding(CardView root, ImageView icon, TextView attemptText, ImageView lock,
      ImageView attempt, ImageView title, CardView data, LinearLayout container,
      CardView thumbnail, TextView reattempt, TextView status) {
    this.layoutVariant = 1;
    this.root = root;
    this.icon = icon;
    this.attemptText = attemptText;
    this.lock = lock;
    this.attempt = attempt;
    this.title = title;
    this.data = data;
    this.container = container;
    this.thumbnail = thumbnail;
    this.reattempt = reattempt;
    this.status = status;
  }

  public CourseBookBinding(LinearLayout root, TextView attemptText, LinearLayout attempt,
      ImageView icon, ImageView lock, LinearLayout data, TextView reattempt,
      LinearLayout container, TextView status, TextView title, TextView thumbnail) {
    this.layoutVariant = 5;
    this.root = root;
    this.attemptText = attemptText;
    this.attempt = attempt;
    this.icon = icon;
    this.lock = lock;
    this.data = data;
    this.reattempt = reattempt;
    this.container = container;
    this.status = status;
    this.title = title;
    this.thumbnail = thumbnail;
  }

  public CourseBookBinding(CardView root, Button data, ImageView icon, TextView attemptText,
      View attempt, ImageView lock, LinearLayout container, TextView reattempt, TextView status,
      LinearLayout thumbnail, TextView title) {
    this.layoutVariant = 7;
    this.root = root;
    this.data = data;
    this.icon = icon;
    this.attemptText = attemptText;
    this.attempt = attempt;
    this.lock = lock;
    this.container = container;
    this.reattempt = reattempt;
    this.status = status;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  public CourseBookBinding(RelativeLayout root, LinearLayout attemptText,
      LinearLayout reattempt, ImageView icon, LinearLayout status, ImageButton title,
      RelativeLayout attempt, ImageView lock, Button data, ImageButton thumbnail,
      Button container) {
    // Built by inflateLiveDoubts; the live-doubts views land in fields whose names describe other
    // layouts.
    this.layoutVariant = 2;
    this.root = root;
    this.attemptText = attemptText;
    this.reattempt = reattempt;
    this.icon = icon;
    this.status = status;
    this.title = title;
    this.attempt = attempt;
    this.lock = lock;
    this.data = data;
    this.thumbnail = thumbnail;
    this.container = container;
  }

  public CourseBookBinding(LinearLayout attempt, ImageView icon, TextView attemptText,
      TextView reattempt, TextView status, TextView title, TextView data, ImageView lock,
      RelativeLayout root, View container, View thumbnail) {
    // Root is a RelativeLayout here, yet attempt is a LinearLayout, which is why getLinearRoot
    // returns attempt for this variant.
    this.layoutVariant = 3;
    this.attempt = attempt;
    this.icon = icon;
    this.attemptText = attemptText;
    this.reattempt = reattempt;
    this.status = status;
    this.title = title;
    this.data = data;
    this.lock = lock;
    this.root = root;
    this.container = container;
    this.thumbnail = thumbnail;
  }

  public CourseBookBinding(RelativeLayout root, LinearLayout attempt, TextView attemptText,
      LinearLayout data, ImageView icon, RelativeLayout container, ImageView lock,
      TextView reattempt, TextView status, RelativeLayout thumbnail, TextView title) {
    // Built by bind, which passes the same RelativeLayout as both root and container.
    this.layoutVariant = 6;
    this.root = root;
    this.attempt = attempt;
    this.attemptText = attemptText;
    this.data = data;
    this.icon = icon;
    this.container = container;
    this.lock = lock;
    this.reattempt = reattempt;
    this.status = status;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  public CourseBookBinding(CardView root, CardView attempt, TextView attemptText,
      TextView reattempt, ImageView icon, TextView status, TextView title, LinearLayout data,
      ImageView lock, TextView container, TextView thumbnail) {
    this.layoutVariant = 4;
    this.root = root;
    this.attempt = attempt;
    this.attemptText = attemptText;
    this.reattempt = reattempt;
    this.icon = icon;
    this.status = status;
    this.title = title;
    this.data = data;
    this.lock = lock;
    this.container = container;
    this.thumbnail = thumbnail;
  }

  public CourseBookBinding(RelativeLayout root, TextView attemptText, ImageView icon,
      TextView reattempt, TextView status, ImageView lock, ImageView attempt, Button data,
      Button container, TextView title, FrameLayout thumbnail) {
    // Built by inflateComboBook.
    this.layoutVariant = 0;
    this.root = root;
    this.attemptText = attemptText;
    this.icon = icon;
    this.reattempt = reattempt;
    this.status = status;
    this.lock = lock;
    this.attempt = attempt;
    this.data = data;
    this.container = container;
    this.title = title;
    this.thumbnail = thumbnail;
  }

  /**
   * Binds an already inflated tree; children are looked up in a fixed order and the first null
   * result stops the search.
   */
  public static CourseBookBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, while id still
    // holds the ID just tried. Example: if attempt and attempt_text resolve but data_layout does
    // not, id is R.id.data_layout when the throw runs.
    missingId: {
      id = R.id.attempt;
      LinearLayout attempt = (LinearLayout) ViewFinder.findChild(rootView, id);
      if (attempt == null) {
        break missingId;
      }

      id = R.id.attempt_text;
      TextView attemptText = (TextView) ViewFinder.findChild(rootView, id);
      if (attemptText == null) {
        break missingId;
      }

      id = R.id.data_layout;
      LinearLayout data = (LinearLayout) ViewFinder.findChild(rootView, id);
      if (data == null) {
        break missingId;
      }

      // The icon and title IDs come from another package's R class, so the layout's views must
      // carry those IDs to be found.
      id = com.razorpay.R.id.icon;
      ImageView icon = (ImageView) ViewFinder.findChild(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // No lookup here: the root itself is the container. A root that is not a RelativeLayout
      // throws ClassCastException at this step, after the first four lookups succeed.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.lock;
      ImageView lock = (ImageView) ViewFinder.findChild(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.reattempt;
      TextView reattempt = (TextView) ViewFinder.findChild(rootView, id);
      if (reattempt == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) ViewFinder.findChild(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.thumbnail_layout;
      RelativeLayout thumbnailText = (RelativeLayout) ViewFinder.findChild(rootView, id);
      if (thumbnailText == null) {
        break missingId;
      }

      id = com.razorpay.R.id.title;
      TextView title = (TextView) ViewFinder.findChild(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Argument order matches the variant 6 constructor. The RelativeLayout found under
      // thumbnail_layout goes into thumbnail.
      return new CourseBookBinding(container, attempt, attemptText, data, icon, container, lock,
          reattempt, status, thumbnailText, title);
    }
    // getResourceName turns the numeric ID into its package:type/name form. The label and this
    // local can share the name missingId because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates course_e_book_layout with no parent and without attaching it, so the root gets no
   * layout params from a parent and the caller must add it to a hierarchy.
   */
  public static CourseBookBinding inflateComboBook(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.course_e_book_layout, null, false);
    int id;
    missingId: {
      id = R.id.comboBookHeading;
      TextView heading = (TextView) ViewFinder.findChild(root, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.comboBookImage;
      ImageView image = (ImageView) ViewFinder.findChild(root, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.comboBookOfferPrice;
      TextView offerPrice = (TextView) ViewFinder.findChild(root, id);
      if (offerPrice == null) {
        break missingId;
      }

      id = R.id.comboBookPrice;
      TextView price = (TextView) ViewFinder.findChild(root, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.comboBookPriceImage;
      ImageView priceImage = (ImageView) ViewFinder.findChild(root, id);
      if (priceImage == null) {
        break missingId;
      }

      id = R.id.comboBookPriceImage2;
      ImageView priceImage2 = (ImageView) ViewFinder.findChild(root, id);
      if (priceImage2 == null) {
        break missingId;
      }

      id = R.id.comboBookProceed;
      Button proceed = (Button) ViewFinder.findChild(root, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.comboBookSkip;
      Button skip = (Button) ViewFinder.findChild(root, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.comboBookTitle;
      TextView title = (TextView) ViewFinder.findChild(root, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = (FrameLayout) ViewFinder.findChild(root, id);
      if (header == null) {
        break missingId;
      }

      // Variant 0 order: heading goes to attemptText, image to icon, offerPrice to reattempt,
      // price to status, priceImage to lock, priceImage2 to attempt, proceed to data, skip to
      // container, and header to thumbnail. The root must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new CourseBookBinding((RelativeLayout) root, heading, image, offerPrice, price,
          priceImage, priceImage2, proceed, skip, title, header);
    }
    // Reached only through a break, with id holding the first ID that returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates fragment_live_doubts detached, checks ten children in order and builds variant 2.
   */
  public static CourseBookBinding inflateLiveDoubts(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_live_doubts, null, false);
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = (LinearLayout) ViewFinder.findChild(root, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout content = (LinearLayout) ViewFinder.findChild(root, id);
      if (content == null) {
        break missingId;
      }

      // The view found here ends up in the icon field, while preview_image below fills the lock
      // field.
      id = R.id.lock;
      ImageView lock = (ImageView) ViewFinder.findChild(root, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.options_layout;
      LinearLayout optionsLayout = (LinearLayout) ViewFinder.findChild(root, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.pick_from_gallery;
      ImageButton pickFromGallery = (ImageButton) ViewFinder.findChild(root, id);
      if (pickFromGallery == null) {
        break missingId;
      }

      id = R.id.preview;
      RelativeLayout preview = (RelativeLayout) ViewFinder.findChild(root, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = (ImageView) ViewFinder.findChild(root, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = (Button) ViewFinder.findChild(root, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.take_photo;
      ImageButton takePhoto = (ImageButton) ViewFinder.findChild(root, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.upload;
      Button upload = (Button) ViewFinder.findChild(root, id);
      if (upload == null) {
        break missingId;
      }

      // Variant 2 order: bottomLayout goes to attemptText, content to reattempt, lock to icon,
      // optionsLayout to status, pickFromGallery to title, preview to attempt, previewImage to
      // lock, retry to data, takePhoto to thumbnail, and upload to container.
      return new CourseBookBinding((RelativeLayout) root, bottomLayout, content, lock,
          optionsLayout, pickFromGallery, preview, previewImage, retry, takePhoto, upload);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Variant 3 keeps its LinearLayout in attempt because its root is a RelativeLayout. Every other
   * variant casts root, which succeeds only for variant 5 and throws ClassCastException otherwise.
   */
  public final LinearLayout getLinearRoot() {
    switch (layoutVariant) {
      case 3: {
        return (LinearLayout)attempt;
      }
      default: {
        return (LinearLayout)root;
      }
    }
  }

  /**
   * Each branch returns root cast to RelativeLayout, so the result is the same for every variant.
   * It works for variants 0, 2, 3 and 6 and throws ClassCastException for the card- and
   * linear-rooted ones.
   */
  public final RelativeLayout getRelativeRoot() {
    switch (layoutVariant) {
      case 0: {
        return (RelativeLayout)root;
      }
      case 2: {
        return (RelativeLayout)root;
      }
      default: {
        return (RelativeLayout)root;
      }
    }
  }

  /**
   * Each branch casts root to CardView, which is valid for variants 1, 4 and 7 and throws
   * ClassCastException for the rest.
   */
  public final CardView getCardRoot() {
    switch (layoutVariant) {
      case 1: {
        return (CardView)root;
      }
      case 4: {
        return (CardView)root;
      }
      default: {
        return (CardView)root;
      }
    }
  }
}
