package v3;

import com.appx.core.model.OfflineTestFormModel;

/** Receives the offline test form: submitForm when it is to be sent, then the filled model. */
public interface OfflineTestFormListener {
    void submitForm();

    void onOfflineTestFormSubmitted(OfflineTestFormModel model);
}
