// Stands in for androidx.databinding.adapters.TextViewBindingAdapter (setText) under its shrunk name.
package z0;

import android.widget.TextView;

public final class a_2 {
    private a_2() {
    }

    public static void a(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text != null && text.toString().contentEquals(old))) {
            return;
        }
        view.setText(text);
    }
}
