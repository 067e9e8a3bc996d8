package app.doubts;

import android.view.View;
import android.widget.RadioGroup;

import com.ngtdvu.eakyxd.R;

/** The offline form's "already enrolled" choice: yes shows the enrolment fields and records it in the form. */
public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final OfflineTestFormFragment fragment;

    public RadioCheckListener(OfflineTestFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        boolean enrolled = checkedId == R.id.radio_yes;
        fragment.binding.enrolledLayout.setVisibility(enrolled ? View.VISIBLE : View.GONE);
        fragment.formModel.setEnrolled(enrolled);
    }
}
