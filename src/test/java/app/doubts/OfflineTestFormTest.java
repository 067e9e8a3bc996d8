package app.doubts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;


import com.appx.core.activity.OfflineTestFormActivity;
import com.appx.core.model.OfflineTestFormModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.ngtdvu.eakyxd.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** The offline test registration form, as the test-series buy path opens it. */
@RunWith(RobolectricTestRunner.class)
public class OfflineTestFormTest {
    private OfflineTestFormActivity activity;
    private View form;

    @Before
    public void openForm() {
        new TestSeriesViewModel()
                .setOfflineTestSeries(new TestSeriesModel("ts-7", "Scholarship", "1"));
        ActivityController<OfflineTestFormActivity> controller = Robolectric.buildActivity(OfflineTestFormActivity.class).setup();
        activity = controller.get();
        form = activity.findViewById(R.id.offline_form_container);
    }

    private void choose(int spinnerId, int position) {
        Spinner spinner = form.findViewById(spinnerId);
        spinner.setSelection(position, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((android.widget.EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void filledFormReachesTheListener() {
        assertEquals(3, ((Spinner) form.findViewById(R.id.select_exam)).getCount());
        assertEquals("Select District", ((Spinner) form.findViewById(R.id.district)).getItemAtPosition(0));
        assertEquals(4, ((Spinner) form.findViewById(R.id.district)).getCount());

        choose(R.id.select_exam, 2);
        choose(R.id.language_1, 1);
        choose(R.id.language_2, 3);
        choose(R.id.exam_city, 1);
        choose(R.id.district, 2);
        Spinner tehsil = form.findViewById(R.id.tehsil);
        assertEquals("Behror", tehsil.getAdapter().getItem(1));
        assertEquals("Tijara", tehsil.getAdapter().getItem(2));
        choose(R.id.tehsil, 2);
        form.findViewById(R.id.radio_yes).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.enrolled_layout).getVisibility());
        choose(R.id.select_option, 1);

        form.findViewById(R.id.dob).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2001, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5-1-2001", ((android.widget.EditText) form.findViewById(R.id.dob)).getText().toString());

        type(R.id.full_name, "Asha Verma");
        type(R.id.care_of, "R. Verma");
        type(R.id.mobile, "9876543210");
        type(R.id.confirm_mobile, "9876543210");
        type(R.id.email, "asha@example.org");
        type(R.id.address, "12 Station Road");
        form.findViewById(R.id.proceed).performClick();

        assertEquals("Posted Successfully!", ShadowToast.getTextOfLatestToast());
        OfflineTestFormModel sent = activity.submittedForm;
        assertEquals("ts-7", sent.getTestSeriesID());
        assertEquals("Class 12 Scholarship Test", sent.getSelectedExam());
        assertEquals("English", sent.getLanguage1());
        assertEquals("Punjabi", sent.getLanguage2());
        assertEquals("Jaipur", sent.getExamCenterCity());
        assertEquals("Alwar", sent.getDistrict());
        assertEquals("Tijara", sent.getTehsil());
        assertTrue(sent.isEnrolled());
        assertEquals("Regular", sent.getSelectedOption());
        assertEquals("5-1-2001", sent.getDob());
        assertEquals("Asha Verma", sent.getFullName());
        assertEquals("9876543210", sent.getMobile());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void placeholderClearsChoiceAndTehsils() {
        choose(R.id.district, 1);
        choose(R.id.tehsil, 3);
        choose(R.id.district, 0);
        Spinner tehsil = form.findViewById(R.id.tehsil);
        assertEquals(1, tehsil.getAdapter().getCount());
        choose(R.id.tehsil, 0);
        type(R.id.mobile, "1");
        type(R.id.confirm_mobile, "1");
        form.findViewById(R.id.proceed).performClick();
        assertEquals("", activity.submittedForm.getDistrict());
        assertEquals("", activity.submittedForm.getTehsil());
    }

    @Test
    public void mismatchedMobileIsNotSubmitted() {
        type(R.id.mobile, "9876543210");
        type(R.id.confirm_mobile, "9876543211");
        form.findViewById(R.id.proceed).performClick();
        assertEquals("Mobile numbers do not match", ShadowToast.getTextOfLatestToast());
        assertNull(activity.submittedForm);
        assertFalse(activity.isFinishing());
    }
}
