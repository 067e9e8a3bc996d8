package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.smarteist.autoimageslider.SliderView;

/**
 * Holds the views of one of four dashboard layouts, and each constructor records which one by
 * setting variant to 2, 1, 0 or 3 before assigning every field. The same field receives a
 * different widget type in each layout, so most fields are declared as View, ViewGroup or Object,
 * and a caller must check variant before casting a field to a concrete type. The constructors take
 * their arguments in different orders; since they differ in parameter types, Java picks the
 * overload from the argument types, and a call must follow the order of the constructor it
 * targets. getRoot returns root whatever the variant.
 */
public final class DashboardBinding {
  // Index of the layout this binding was built from
  public final int variant;
  public final LinearLayout root;
  public final TextView title;
  /**
   * ViewGroup because variants 2 and 1 pass a CardView here and variants 0 and 3 pass a
   * RelativeLayout.
   */
  public final ViewGroup header;
  public final TextView subtitle;
  public final TextView date;
  public final TextView count;
  public final TextView status;
  public final ImageView icon;
  /**
   * Object because variant 3 stores a CardSliderLayoutBinding here, while variants 2, 1 and 0
   * store a TextView.
   */
  public final Object detailText;
  public final View extraText;
  public final View timeText;
  public final Object durationText;
  public final View authorText;
  public final LinearLayout actionLayout;
  public final View tagText;
  /**
   * Receives four different types: ActionBarHolder in variant 2, ImageView in 1, EditText in 0 and
   * RecyclerView in 3, so only Object fits them all.
   */
  public final Object actionBarHolder;
  public final View badgeIcon;
  public final View arrowIcon;
  public final Object noteText;
  public final View hintText;
  public final Object footerLayout;
  public final Object linkText;
  public final Object checkIcon;
  public final View warningText;
  public final Object helpText;

  /**
   * Builds variant 2, where root comes first and header is a CardView; the parameter order matches
   * the field order.
   */
  public DashboardBinding(
      LinearLayout root,
      TextView title,
      CardView header,
      TextView subtitle,
      TextView date,
      TextView count,
      TextView status,
      ImageView icon,
      TextView detailText,
      TextView extraText,
      TextView timeText,
      TextView durationText,
      TextView authorText,
      LinearLayout actionLayout,
      TextView tagText,
      ActionBarHolder actionBarHolder,
      ImageView badgeIcon,
      ImageView arrowIcon,
      TextView noteText,
      TextView hintText,
      LinearLayout footerLayout,
      TextView linkText,
      ImageView checkIcon,
      TextView warningText,
      TextView helpText) {
    this.variant = 2;
    this.root = root;
    this.title = title;
    this.header = header;
    this.subtitle = subtitle;
    this.date = date;
    this.count = count;
    this.status = status;
    this.icon = icon;
    this.detailText = detailText;
    this.extraText = extraText;
    this.timeText = timeText;
    this.durationText = durationText;
    this.authorText = authorText;
    this.actionLayout = actionLayout;
    this.tagText = tagText;
    this.actionBarHolder = actionBarHolder;
    this.badgeIcon = badgeIcon;
    this.arrowIcon = arrowIcon;
    this.noteText = noteText;
    this.hintText = hintText;
    this.footerLayout = footerLayout;
    this.linkText = linkText;
    this.checkIcon = checkIcon;
    this.warningText = warningText;
    this.helpText = helpText;
  }

  /**
   * Every branch returns root, so the result does not depend on variant; for variant 2, root is
   * the first constructor argument, and for variant 1 it is the sixteenth.
   */
  public LinearLayout getRoot() {
    switch (variant) {
      case 2:
        return root;
      default:
        return root;
    }
  }
  /**
   * Builds variant 1: header comes first and root sixteenth; footerLayout receives an
   * ActionBarHolder and actionBarHolder receives an ImageView, the reverse of their roles in
   * variant 2.
   */
  public DashboardBinding(
      CardView header,
      TextView title,
      CardView extraText,
      TextView subtitle,
      TextView date,
      TextView count,
      ImageView icon,
      TextView status,
      TextView detailText,
      TextView timeText,
      TextView durationText,
      TextView authorText,
      TextView tagText,
      ImageView actionBarHolder,
      ActionBarHolder footerLayout,
      LinearLayout root,
      ImageView badgeIcon,
      ImageView arrowIcon,
      TextView noteText,
      ImageView hintText,
      LinearLayout actionLayout,
      TextView linkText,
      ImageView checkIcon,
      TextView warningText,
      TextView helpText) {
    this.variant = 1;
    this.header = header;
    this.title = title;
    this.extraText = extraText;
    this.subtitle = subtitle;
    this.date = date;
    this.count = count;
    this.icon = icon;
    this.status = status;
    this.detailText = detailText;
    this.timeText = timeText;
    this.durationText = durationText;
    this.authorText = authorText;
    this.tagText = tagText;
    this.actionBarHolder = actionBarHolder;
    this.footerLayout = footerLayout;
    this.root = root;
    this.badgeIcon = badgeIcon;
    this.arrowIcon = arrowIcon;
    this.noteText = noteText;
    this.hintText = hintText;
    this.actionLayout = actionLayout;
    this.linkText = linkText;
    this.checkIcon = checkIcon;
    this.warningText = warningText;
    this.helpText = helpText;
  }
  /**
   * Builds variant 0, a form-like layout: several text fields are EditText, checkIcon holds a
   * ProgressBar, warningText a Spinner, helpText a CheckBox and badgeIcon a LinearLayout, so those
   * fields must be cast as such.
   */
  public DashboardBinding(
      RelativeLayout header,
      Button extraText,
      TextView title,
      EditText timeText,
      LinearLayout root,
      EditText durationText,
      LinearLayout actionLayout,
      LinearLayout footerLayout,
      LinearLayout badgeIcon,
      ImageView icon,
      TextView subtitle,
      EditText authorText,
      EditText tagText,
      TextView date,
      TextInputEditText linkText,
      ProgressBar checkIcon,
      LinearLayout arrowIcon,
      Spinner warningText,
      CheckBox helpText,
      TextView count,
      TextView status,
      LinearLayout noteText,
      TextView detailText,
      EditText actionBarHolder,
      LinearLayout hintText) {
    this.variant = 0;
    this.header = header;
    this.extraText = extraText;
    this.title = title;
    this.timeText = timeText;
    this.root = root;
    this.durationText = durationText;
    this.actionLayout = actionLayout;
    this.footerLayout = footerLayout;
    this.badgeIcon = badgeIcon;
    this.icon = icon;
    this.subtitle = subtitle;
    this.authorText = authorText;
    this.tagText = tagText;
    this.date = date;
    this.linkText = linkText;
    this.checkIcon = checkIcon;
    this.arrowIcon = arrowIcon;
    this.warningText = warningText;
    this.helpText = helpText;
    this.count = count;
    this.status = status;
    this.noteText = noteText;
    this.detailText = detailText;
    this.actionBarHolder = actionBarHolder;
    this.hintText = hintText;
  }
  /**
   * Builds variant 3: extraText, timeText, actionBarHolder and warningText are all RecyclerViews,
   * detailText and helpText both receive a CardSliderLayoutBinding, and hintText holds a
   * SliderView.
   */
  public DashboardBinding(
      LinearLayout root,
      RecyclerView extraText,
      cards.CardSliderLayoutBinding detailText,
      LinearLayout actionLayout,
      RecyclerView timeText,
      TextView title,
      ImageView icon,
      SectionHolder durationText,
      RelativeLayout header,
      CardView authorText,
      NestedScrollView tagText,
      LinearLayout footerLayout,
      RecyclerView actionBarHolder,
      TextView subtitle,
      themes.ThemeHolder noteText,
      SliderView hintText,
      LinearLayout badgeIcon,
      tabs.TabHolder linkText,
      BannerHolder checkIcon,
      RecyclerView warningText,
      TextView date,
      LinearLayout arrowIcon,
      TextView count,
      cards.CardSliderLayoutBinding helpText,
      TextView status) {
    this.variant = 3;
    this.root = root;
    this.extraText = extraText;
    this.detailText = detailText;
    this.actionLayout = actionLayout;
    this.timeText = timeText;
    this.title = title;
    this.icon = icon;
    this.durationText = durationText;
    this.header = header;
    this.authorText = authorText;
    this.tagText = tagText;
    this.footerLayout = footerLayout;
    this.actionBarHolder = actionBarHolder;
    this.subtitle = subtitle;
    this.noteText = noteText;
    this.hintText = hintText;
    this.badgeIcon = badgeIcon;
    this.linkText = linkText;
    this.checkIcon = checkIcon;
    this.warningText = warningText;
    this.date = date;
    this.arrowIcon = arrowIcon;
    this.count = count;
    this.helpText = helpText;
    this.status = status;
  }

}
