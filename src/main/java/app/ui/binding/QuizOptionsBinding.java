/*
 * Holds the views of a quiz options area in fields typed broadly enough for six layout variants.
 * Each variant is filled by its own constructor, which records a number from 0 to 5 in
 * switchingField. Every constructor assigns all ten view fields, but from different concrete
 * types, so what a field such as labelOne or optionLayout holds depends on the variant. getRoot
 * returns container for every variant.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.github.kexanie.library.MathView;

import pricing.PricingPlanBinding;

public final class QuizOptionsBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * A LinearLayout in variants 5, 3, 0, 4 and 1, and a RecyclerView in variant 2.
   */
  @NonNull
  public final ViewGroup group;

  /**
   * Object because variants 2 and 0 store a PricingPlanBinding, which is not a view. The others
   * store an ImageView (5 and 1), an EditText (3) or a MathView (4).
   */
  @NonNull
  public final Object imageOne;

  @NonNull
  public final View imageTwo;

  /**
   * Holds a LinearLayout in variants 5 and 3, a RecyclerView in 2, a SwipeRefreshLayout in 0, a
   * MathView in 4 and an ImageButton in 1.
   */
  @NonNull
  public final View optionLayout;

  /**
   * A TextView in variants 5, 3, 2 and 0, but a MathView in 4 and a RelativeLayout in 1. A cast to
   * TextView is valid only after checking switchingField.
   */
  @NonNull
  public final View labelOne;

  @NonNull
  public final View labelTwo;

  @NonNull
  public final View labelThree;

  @NonNull
  public final View labelFour;

  /**
   * optionHolder holds a LinearLayout (5), TextView (3), ProgressHolder (2, 0 and 1) or Button
   * (4). Object is the only shared type.
   */
  @NonNull
  public final Object optionHolder;

  // Tells which layout variant the constructor filled in.
  public final int switchingField;

  /**
   * Variant 5 and variant 0 both start with two LinearLayouts; they are told apart by the third
   * parameter, which is an ImageView here and a TextView in variant 0.
   */
  public QuizOptionsBinding(@NonNull LinearLayout container, @NonNull LinearLayout group,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
      @NonNull LinearLayout optionLayout, @NonNull TextView labelOne, @NonNull TextView labelTwo,
      @NonNull TextView labelThree, @NonNull TextView labelFour,
      @NonNull LinearLayout optionHolder) {
    this.switchingField = 5;
    this.container = container;
    this.group = group;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.optionLayout = optionLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.optionHolder = optionHolder;
  }

  public QuizOptionsBinding(@NonNull LinearLayout container, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull TextView labelThree, @NonNull EditText imageOne,
      @NonNull TextView labelFour, @NonNull LinearLayout group, @NonNull TextView imageTwo,
      @NonNull LinearLayout optionLayout, @NonNull TextView optionHolder) {
    this.switchingField = 3;
    this.container = container;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.imageOne = imageOne;
    this.labelFour = labelFour;
    this.group = group;
    this.imageTwo = imageTwo;
    this.optionLayout = optionLayout;
    this.optionHolder = optionHolder;
  }

  public QuizOptionsBinding(@NonNull LinearLayout container, @NonNull TextView labelOne,
      @NonNull RecyclerView imageTwo, @NonNull PricingPlanBinding imageOne,
      @NonNull TextView labelTwo, @NonNull RecyclerView group, @NonNull TextView labelThree,
      @NonNull ProgressHolder optionHolder, @NonNull TextView labelFour,
      @NonNull RecyclerView optionLayout) {
    this.switchingField = 2;
    this.container = container;
    this.labelOne = labelOne;
    this.imageTwo = imageTwo;
    this.imageOne = imageOne;
    this.labelTwo = labelTwo;
    this.group = group;
    this.labelThree = labelThree;
    this.optionHolder = optionHolder;
    this.labelFour = labelFour;
    this.optionLayout = optionLayout;
  }

  public QuizOptionsBinding(@NonNull LinearLayout container, @NonNull LinearLayout group,
      @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree,
      @NonNull PricingPlanBinding imageOne, @NonNull RecyclerView imageTwo,
      @NonNull SwipeRefreshLayout optionLayout, @NonNull TextView labelFour,
      @NonNull ProgressHolder optionHolder) {
    this.switchingField = 0;
    this.container = container;
    this.group = group;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.optionLayout = optionLayout;
    this.labelFour = labelFour;
    this.optionHolder = optionHolder;
  }

  public QuizOptionsBinding(@NonNull LinearLayout container, @NonNull MathView labelOne,
      @NonNull ImageView labelTwo, @NonNull MathView labelThree, @NonNull ImageView labelFour,
      @NonNull MathView imageOne, @NonNull ImageView imageTwo, @NonNull LinearLayout group,
      @NonNull MathView optionLayout, @NonNull Button optionHolder) {
    this.switchingField = 4;
    this.container = container;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.group = group;
    this.optionLayout = optionLayout;
    this.optionHolder = optionHolder;
  }

  /**
   * Variant 1 is the only constructor whose first parameter is not container: a RelativeLayout
   * comes first and container second.
   */
  public QuizOptionsBinding(@NonNull RelativeLayout labelOne, @NonNull LinearLayout container,
      @NonNull Button labelTwo, @NonNull LinearLayout group, @NonNull ImageButton labelThree,
      @NonNull RelativeLayout labelFour, @NonNull ImageView imageOne, @NonNull Button imageTwo,
      @NonNull ImageButton optionLayout, @NonNull ProgressHolder optionHolder) {
    this.switchingField = 1;
    this.labelOne = labelOne;
    this.container = container;
    this.labelTwo = labelTwo;
    this.group = group;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.optionLayout = optionLayout;
    this.optionHolder = optionHolder;
  }

  @NonNull
  public final LinearLayout getRoot() {
    // Every case and the default return container, so switchingField does not change the result.
    switch (switchingField) {
      case 0: {
      return container;
      }
      case 2: {
      return container;
      }
      case 3: {
      return container;
      }
      case 4: {
      return container;
      }
      default:
      return container;
    }
  }
}
