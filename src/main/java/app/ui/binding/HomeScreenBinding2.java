/*
 * Collects the views of a home screen, whose root is a NestedScrollView, into public final fields
 * together with nested bindings and holder objects. Several content sections appear as a
 * LinearLayout followed by a RecyclerView, some with a TextView as well. The only code is a
 * constructor that assigns what it is given, so no view lookup happens here.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.smarteist.autoimageslider.SliderView;

import cards.CardSliderLayoutBinding;
import tabs.TabHolder;
import themes.ThemeHolder;

public final class HomeScreenBinding2 {
  @NonNull
  public final FloatingActionButton refreshButton;

  /**
   * sliderBinding and cardSliderBinding share the type CardSliderLayoutBinding and arrive as the
   * second and the last arguments; nothing here stops a caller passing the same instance for both.
   */
  @NonNull
  public final CardSliderLayoutBinding sliderBinding;

  /**
   * Seven fields are RecyclerViews: bannerList, topicList, courseList, reviewList, teacherList,
   * sliderLayoutList and listView. Each is a separate reference that the caller sets up
   * independently.
   */
  @NonNull
  public final RecyclerView bannerList;

  @NonNull
  public final LinearLayout featureLayout;

  @NonNull
  public final LinearLayout topicLayout;

  @NonNull
  public final RecyclerView topicList;

  @NonNull
  public final LinearLayout courseLayout;

  @NonNull
  public final RecyclerView courseList;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final LinearLayout reviewLayout;

  @NonNull
  public final RecyclerView reviewList;

  @NonNull
  public final LinearLayout teacherLayout;

  @NonNull
  public final RecyclerView teacherList;

  @NonNull
  public final TextView teacherTitle;

  @NonNull
  public final LinearLayout liveLayout;

  @NonNull
  public final TextView liveTitle;

  @NonNull
  public final BannerAdapter bannerAdapter;

  @NonNull
  public final LinearLayout sliderLayout;

  @NonNull
  public final RecyclerView sliderLayoutList;

  @NonNull
  public final ThemeHolder themeHolder;

  @NonNull
  public final TextView welcomeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final LinearLayout socialLayout;

  @NonNull
  public final SocialLinksBinding socialBinding;

  @NonNull
  public final TabHolder tabHolder;

  @NonNull
  public final HeaderHolder fabBinding;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final CardSliderLayoutBinding cardSliderBinding;

  /**
   * Parameters after the root follow field declaration order exactly, and the assignments keep
   * that same order.
   */
  public HomeScreenBinding2(@NonNull NestedScrollView rootView,
      @NonNull FloatingActionButton refreshButton, @NonNull CardSliderLayoutBinding sliderBinding,
      @NonNull RecyclerView bannerList, @NonNull LinearLayout featureLayout,
      @NonNull LinearLayout topicLayout, @NonNull RecyclerView topicList,
      @NonNull LinearLayout courseLayout, @NonNull RecyclerView courseList,
      @NonNull TextView courseTitle, @NonNull LinearLayout reviewLayout,
      @NonNull RecyclerView reviewList, @NonNull LinearLayout teacherLayout,
      @NonNull RecyclerView teacherList, @NonNull TextView teacherTitle,
      @NonNull LinearLayout liveLayout, @NonNull TextView liveTitle,
      @NonNull BannerAdapter bannerAdapter, @NonNull LinearLayout sliderLayout,
      @NonNull RecyclerView sliderLayoutList, @NonNull ThemeHolder themeHolder,
      @NonNull TextView welcomeText, @NonNull TextView nameText, @NonNull SliderView imageSlider,
      @NonNull LinearLayout socialLayout, @NonNull SocialLinksBinding socialBinding,
      @NonNull TabHolder tabHolder, @NonNull HeaderHolder fabBinding, @NonNull RecyclerView listView,
      @NonNull CardSliderLayoutBinding cardSliderBinding) {
    // These are plain assignments; @NonNull is only an annotation for tools, so a null argument
    // would be stored as given.
    this.refreshButton = refreshButton;
    this.sliderBinding = sliderBinding;
    this.bannerList = bannerList;
    this.featureLayout = featureLayout;
    this.topicLayout = topicLayout;
    this.topicList = topicList;
    this.courseLayout = courseLayout;
    this.courseList = courseList;
    this.courseTitle = courseTitle;
    this.reviewLayout = reviewLayout;
    this.reviewList = reviewList;
    this.teacherLayout = teacherLayout;
    this.teacherList = teacherList;
    this.teacherTitle = teacherTitle;
    this.liveLayout = liveLayout;
    this.liveTitle = liveTitle;
    this.bannerAdapter = bannerAdapter;
    this.sliderLayout = sliderLayout;
    this.sliderLayoutList = sliderLayoutList;
    this.themeHolder = themeHolder;
    this.welcomeText = welcomeText;
    this.nameText = nameText;
    this.imageSlider = imageSlider;
    this.socialLayout = socialLayout;
    this.socialBinding = socialBinding;
    this.tabHolder = tabHolder;
    this.fabBinding = fabBinding;
    this.listView = listView;
    this.cardSliderBinding = cardSliderBinding;
  }
}
