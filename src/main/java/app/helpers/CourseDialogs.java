package app.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.appx.core.model.CourseModel;
import com.ngtdvu.eakyxd.R;

import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

import utils.AppUtils;

/** The dialogs that the course screens build: the offer of a course's upsell items and the request for a callback. */
public final class CourseDialogs {
    /** The preference naming the course whose offer the saved upsell items (COURSE_UPSELL_ITEMS) were chosen on. */
    public static final String UPSELL_COURSE = "COURSE_UPSELL_COURSE";

    private CourseDialogs() {
    }

    /**
     * Offers the course's upsell items when it has any and returns the dialog: a checked item is kept in selected (its
     * id to its price; the course is kept as UPSELL_COURSE, and a choice saved for another course is dropped), and continue
     * runs onContinue. A course without upsell items runs withoutUpsell at once (null).
     */
    public static Dialog offer(Activity activity, CourseModel course, Map<String, String> selected, View.OnClickListener onContinue,
            Runnable withoutUpsell) {
        if (AppUtils.isEmpty(course.getUpsellItems())) {
            withoutUpsell.run();
            return null;
        }
        LinearLayout items = new LinearLayout(activity);
        items.setOrientation(LinearLayout.VERTICAL);
        selected.clear();
        AppUtils.getAppPreferences(activity).edit().putString(UPSELL_COURSE, course.getId()).remove("COURSE_UPSELL_ITEMS").apply();
        for (CourseModel item : course.getUpsellItems()) {
            CheckBox box = new CheckBox(activity);
            box.setId(android.R.id.checkbox);
            box.setText(activity.getString(R.string.item_price, item.getCourseName(), item.getPrice()));
            box.setOnCheckedChangeListener((view, checked) -> {
                if (checked) {
                    selected.put(item.getId(), item.getPrice());
                } else {
                    selected.remove(item.getId());
                }
            });
            items.addView(box);
        }
        return show(activity, items, R.string.continue_text, onContinue);
    }

    /** Asks for a phone number to call back; submit gets the number's field. */
    public static Dialog callback(Activity activity, Function<EditText, View.OnClickListener> submit) {
        EditText phone = new EditText(activity);
        phone.setId(android.R.id.edit);
        phone.setInputType(InputType.TYPE_CLASS_PHONE);
        phone.setHint(R.string.enter_phone_number);
        return show(activity, phone, R.string.submit, submit.apply(phone));
    }

    /** A request-a-callback button; the callback dialog it shows is handed to shown, for the screen to keep. */
    public static Button callbackButton(Activity activity, Function<EditText, View.OnClickListener> submit, Consumer<Dialog> shown) {
        Button button = new Button(activity);
        button.setText(R.string.request_form);
        button.setOnClickListener(v -> shown.accept(callback(activity, submit)));
        return button;
    }

    private static Dialog show(Activity activity, View content, int label, View.OnClickListener onClick) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(content);
        Button button = new Button(activity);
        button.setId(android.R.id.button1);
        button.setText(label);
        button.setOnClickListener(onClick);
        layout.addView(button);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(layout);
        dialog.show();
        return dialog;
    }
}
