/*
 * Holds the views of a report screen in fields that two constructors fill from quite different
 * layouts. The first uses a NestedScrollView root with a bar chart and a pie chart. The second
 * puts RecyclerViews, a PlayerView and a nested PricingPlanBinding in the same slots. No field
 * records which constructor ran, so a caller must test a field with instanceof before narrowing
 * it. Neither constructor looks up views; both only assign.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.exoplayer2.ui.PlayerView;

import pricing.PricingPlanBinding;

public final class ReportBinding {
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView chartImage;

  @NonNull
  public final TextView subtitleView;

  /**
   * A BarChart from the first constructor and a RecyclerView from the second; ViewGroup is the
   * supertype they share.
   */
  @NonNull
  public final ViewGroup barChart;

  /**
   * A PieChart from the first constructor and an ExoPlayer PlayerView from the second.
   */
  @NonNull
  public final ViewGroup pieChart;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView countView;

  /**
   * Object because the second constructor stores a PricingPlanBinding, which is not a view, while
   * the first stores a TextView.
   */
  @NonNull
  public final Object extraView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final TextView labelTwo;

  /**
   * A ReportDetailBinding from the first constructor and an ImageView from the second; test with
   * instanceof before use.
   */
  @NonNull
  public final Object detailHolder;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final ImageView iconView;

  /**
   * A TextView in the first constructor and a RelativeLayout in the second. footerView splits the
   * same way, and dividerView is a TextView or a RecyclerView.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View footerView;

  @NonNull
  public final View dividerView;

  /**
   * The second constructor passes a Button here, which fits because Button extends TextView on
   * Android.
   */
  @NonNull
  public final TextView footerText;

  @NonNull
  public final Button reportButton;

  @NonNull
  public final Button shareButton;

  /**
   * First form: the NestedScrollView comes first. countView and statusView appear in the opposite
   * order to their fields, so callers must follow the parameter list, since swapping same-typed
   * arguments still compiles.
   */
  public ReportBinding(@NonNull NestedScrollView scrollContainer, @NonNull TextView titleView,
      @NonNull ImageView chartImage, @NonNull TextView subtitleView,
      @NonNull BarChart barChart, @NonNull PieChart pieChart, @NonNull TextView dateView,
      @NonNull TextView timeView, @NonNull TextView countView,
      @NonNull TextView statusView, @NonNull TextView labelOne, @NonNull LinearLayout summaryLayout,
      @NonNull TextView labelTwo, @NonNull LinearLayout infoLayout, @NonNull TextView noteView,
      @NonNull LinearLayout buttonLayout, @NonNull LinearLayout actionLayout,
      @NonNull RecyclerView listView, @NonNull TextView valueView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView iconView,
      @NonNull TextView headerView, @NonNull ReportDetailBinding detailHolder,
      @NonNull CardView cardView, @NonNull TextView footerView, @NonNull TextView dividerView,
      @NonNull TextView footerText, @NonNull Button reportButton, @NonNull Button shareButton,
      @NonNull TextView extraView) {
    this.scrollContainer = scrollContainer;
    this.titleView = titleView;
    this.chartImage = chartImage;
    this.subtitleView = subtitleView;
    this.barChart = barChart;
    this.pieChart = pieChart;
    this.dateView = dateView;
    this.timeView = timeView;
    this.statusView = statusView;
    this.countView = countView;
    this.labelOne = labelOne;
    this.summaryLayout = summaryLayout;
    this.labelTwo = labelTwo;
    this.infoLayout = infoLayout;
    this.noteView = noteView;
    this.buttonLayout = buttonLayout;
    this.actionLayout = actionLayout;
    this.listView = listView;
    this.valueView = valueView;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.headerView = headerView;
    this.detailHolder = detailHolder;
    this.cardView = cardView;
    this.footerView = footerView;
    this.dividerView = dividerView;
    this.footerText = footerText;
    this.reportButton = reportButton;
    this.shareButton = shareButton;
    this.extraView = extraView;
  }

  /**
   * Second form: two RelativeLayouts come first and the NestedScrollView sits near the end. Many
   * parameters share the TextView, Button or RecyclerView types, so only argument position keeps
   * them apart.
   */
  public ReportBinding(@NonNull RelativeLayout headerView, @NonNull RelativeLayout footerView,
      @NonNull ImageView chartImage, @NonNull Button reportButton,
      @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull CardView cardView,
      @NonNull ImageView iconView, @NonNull LinearLayout summaryLayout,
      @NonNull TextView dateView, @NonNull TextView timeView, @NonNull TextView statusView,
      @NonNull TextView countView, @NonNull LinearLayout infoLayout,
      @NonNull RecyclerView listView, @NonNull LinearLayout buttonLayout,
      @NonNull RecyclerView dividerView, @NonNull LinearLayout actionLayout,
      @NonNull Button shareButton, @NonNull Button footerText,
      @NonNull PricingPlanBinding extraView, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull RecyclerView barChart,
      @NonNull NestedScrollView scrollContainer, @NonNull PlayerView pieChart,
      @NonNull LinearLayout contentLayout, @NonNull TextView noteView,
      @NonNull TextView valueView, @NonNull ImageView detailHolder) {
    this.headerView = headerView;
    this.footerView = footerView;
    this.chartImage = chartImage;
    this.reportButton = reportButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.cardView = cardView;
    this.iconView = iconView;
    this.summaryLayout = summaryLayout;
    this.dateView = dateView;
    this.timeView = timeView;
    this.statusView = statusView;
    this.countView = countView;
    this.infoLayout = infoLayout;
    this.listView = listView;
    this.buttonLayout = buttonLayout;
    this.dividerView = dividerView;
    this.actionLayout = actionLayout;
    this.shareButton = shareButton;
    this.footerText = footerText;
    this.extraView = extraView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.barChart = barChart;
    this.scrollContainer = scrollContainer;
    this.pieChart = pieChart;
    this.contentLayout = contentLayout;
    this.noteView = noteView;
    this.valueView = valueView;
    this.detailHolder = detailHolder;
  }
}
