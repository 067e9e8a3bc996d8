/*
 * Abstract data-binding base that keeps the displayed text and the button from the layout;
 * subclasses must supply setText.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBinding extends ViewDataBinding {
  public String text;

  public final MaterialButton button;

  public ButtonTextBinding(View root, MaterialButton button) {
    super(root);
    this.button = button;
  }

  public abstract void setText(String text);

}
