// Stands in for androidx.databinding.adapters.TextViewBindingAdapter (databinding-adapters, not served): setText.
package androidx.databinding.adapters;

import android.widget.TextView;

public final class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // Compares only characters, so styled text whose spans alone differ is not set; the
        // library's adapter compares Spanned text with equals and sets it.
        if (text == old || (text != null && text.toString().contentEquals(old))) {
            return;
        }
        view.setText(text);
    }
}
