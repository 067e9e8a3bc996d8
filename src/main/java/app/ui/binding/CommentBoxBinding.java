/*
 * Keeps a root ViewGroup and four views from one of several layouts in loosely typed fields, with
 * an int recording which construction path filled them. bind finds four children of an existing
 * root. inflate first inflates a layout and then finds four of its children. Both try their ids in
 * a fixed order and, when one is absent, throw an exception naming it instead of returning a
 * partial binding. The three getters cast either the root or, for most variants, the first view to
 * a concrete container type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.course.app.R;

import viewlookup.ViewFinder;

public final class CommentBoxBinding {
  @NonNull
  public final ViewGroup rootContainer;

  /**
   * Object because the constructors store different types here: a RelativeLayout from bind, an
   * ImageView from inflate, and a CardView from the variant-14 and variant-21 constructors.
   */
  @NonNull
  public final Object primaryView;

  @NonNull
  public final Object secondaryView;

  @NonNull
  public final Object tertiaryView;

  @NonNull
  public final Object actionView;

  // Tells which layout variant the constructor filled in.
  public final int kind;

  /**
   * General form: the caller supplies the variant number, which is 4 when called from bind and 5
   * when called from inflate.
   */
  public CommentBoxBinding(@NonNull ViewGroup rootContainer, @NonNull Object primaryView,
      @NonNull Object secondaryView, @NonNull Object tertiaryView,
      @NonNull Object actionView, int kind) {
    this.kind = kind;
    this.rootContainer = rootContainer;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.tertiaryView = tertiaryView;
    this.actionView = actionView;
  }

  @NonNull
  public static CommentBoxBinding bind(@NonNull View rootContainer) {
    // id is set just before each lookup, so when the labelled block is left early it holds the id
    // that failed. With the first two views present and recycler absent, it ends as R.id.recycler
    // and the message names that resource.
    int id;
    missingId: {
      id = R.id.comment_box_layout;
      RelativeLayout commentBoxLayout = (RelativeLayout) ViewFinder.findChild(rootContainer, R.id.comment_box_layout);
      if (commentBoxLayout != null) {
        id = R.id.edit_text;
        EditText editText = (EditText) ViewFinder.findChild(rootContainer, R.id.edit_text);
        if (editText != null) {
          id = R.id.recycler;
          RecyclerView recycler = (RecyclerView) ViewFinder.findChild(rootContainer, R.id.recycler);
          if (recycler != null) {
            id = R.id.send_button;
            Button sendButton = (Button) ViewFinder.findChild(rootContainer, R.id.send_button);
            if (sendButton != null) {
              // Casting the passed root to RelativeLayout throws ClassCastException if it is
              // another kind of view.
              return new CommentBoxBinding((RelativeLayout) rootContainer, commentBoxLayout, editText, recycler, sendButton, 4);
            }
          }
        }
      }
    }
    String missingId = rootContainer.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CommentBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false returns a detached root whose layout
    // params were not built for any parent.
    View rootView = inflater.inflate(R.layout.dialog_pop_up, null, false);
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewFinder.findChild(rootView, R.id.close);
      if (close != null) {
        // This id and the title id come from another package's R class; the error path still
        // reports whichever id was tried last.
        id = com.razorpay.R.id.image;
        ImageView image = (ImageView) ViewFinder.findChild(rootView, com.razorpay.R.id.image);
        if (image != null) {
          id = R.id.layout;
          CardView layout = (CardView) ViewFinder.findChild(rootView, R.id.layout);
          if (layout != null) {
            id = com.razorpay.R.id.title;
            TextView title = (TextView) ViewFinder.findChild(rootView, com.razorpay.R.id.title);
            if (title != null) {
              return new CommentBoxBinding((RelativeLayout) rootView, close, image, layout, title, 5);
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public final LinearLayout getLinearContainer() {
    // Every case and the default perform the same cast of rootContainer, so kind does not change
    // the result.
    switch (kind) {
      case 1: {
      return (LinearLayout) rootContainer;
      }
      case 8: {
      return (LinearLayout) rootContainer;
      }
      case 13: {
      return (LinearLayout) rootContainer;
      }
      case 16: {
      return (LinearLayout) rootContainer;
      }
      case 17: {
      return (LinearLayout) rootContainer;
      }
      case 20: {
      return (LinearLayout) rootContainer;
      }
      default:
      return (LinearLayout) rootContainer;
    }
  }

  @NonNull
  public final RelativeLayout getRelativeContainer() {
    // bind and inflate both store a RelativeLayout root, so this cast holds for variants 4 and 5.
    switch (kind) {
      case 0: {
      return (RelativeLayout) rootContainer;
      }
      case 2: {
      return (RelativeLayout) rootContainer;
      }
      case 3: {
      return (RelativeLayout) rootContainer;
      }
      case 4: {
      return (RelativeLayout) rootContainer;
      }
      case 5: {
      return (RelativeLayout) rootContainer;
      }
      case 6: {
      return (RelativeLayout) rootContainer;
      }
      case 9: {
      return (RelativeLayout) rootContainer;
      }
      case 10: {
      return (RelativeLayout) rootContainer;
      }
      case 11: {
      return (RelativeLayout) rootContainer;
      }
      case 12: {
      return (RelativeLayout) rootContainer;
      }
      case 15: {
      return (RelativeLayout) rootContainer;
      }
      default:
      return (RelativeLayout) rootContainer;
    }
  }

  @NonNull
  public final CardView getCardContainer() {
    // Only kind 7 returns the root. Every other value, including 4, 5, 14 and 21, returns
    // primaryView cast to CardView.
    switch (kind) {
      case 7: {
      return (CardView) rootContainer;
      }
      default:
      return (CardView) primaryView;
    }
  }

  /**
   * Variant 14: the CardView comes first and the root fourth. Overloads are told apart by
   * parameter types, so argument order here does not match the general constructor.
   */
  public CommentBoxBinding(@NonNull CardView primaryView, @NonNull TextView secondaryView,
      @NonNull TextView tertiaryView, @NonNull RelativeLayout rootContainer,
      @NonNull TextView actionView) {
    this.kind = 14;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.tertiaryView = tertiaryView;
    this.rootContainer = rootContainer;
    this.actionView = actionView;
  }

  public CommentBoxBinding(@NonNull CardView primaryView, @NonNull RelativeLayout rootContainer,
      @NonNull ImageView secondaryView, @NonNull CardView tertiaryView,
      @NonNull TextView actionView) {
    this.kind = 21;
    this.primaryView = primaryView;
    this.rootContainer = rootContainer;
    this.secondaryView = secondaryView;
    this.tertiaryView = tertiaryView;
    this.actionView = actionView;
  }
}
