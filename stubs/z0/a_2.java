// Stands in for androidx.databinding.adapters.TextViewBindingAdapter (shrunk name z0.a_2), setText only.
package z0;

import android.text.TextUtils;
import android.widget.TextView;

public final class a_2 {
    private a_2() {
    }

    public static void a(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
