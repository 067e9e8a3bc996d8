package com.appx.core.viewmodel;

import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestOmrTestStatus;
import com.appx.core.model.TestPdfModel;

import java.util.ArrayList;
import java.util.List;

/** The OMR test being taken: the chosen test, its status, the saved sheets and the sheet in use. */
public class TestOmrViewModel extends ViewModel {
    private TestPdfModel selectedTestPdfModel;
    private TestOmrTestStatus testStatus = TestOmrTestStatus.START;
    private TestOmrModel testOmrModel;
    public final List<TestOmrModel> savedSheets = new ArrayList<>();

    public TestPdfModel getSelectedTestPdfModel() {
        return selectedTestPdfModel;
    }

    public void setSelectedTestPdfModel(TestPdfModel testPdfModel) {
        selectedTestPdfModel = testPdfModel;
    }

    public TestOmrTestStatus getTestStatus() {
        return testStatus;
    }

    public void setTestStatus(TestOmrTestStatus testStatus) {
        this.testStatus = testStatus;
    }

    public TestOmrModel getTestOMRModel() {
        return testOmrModel;
    }

    public void setTestOMRModel(TestOmrModel testOmrModel) {
        this.testOmrModel = testOmrModel;
    }

    /** The saved sheet of the test, or null when none was saved. */
    public TestOmrModel getTestOmrFromList(TestPdfModel test) {
        for (TestOmrModel sheet : savedSheets) {
            if (sheet.getTestId().equals(test.getId())) {
                return sheet;
            }
        }
        return null;
    }

    /** Sends the sheet in use to the backend and closes the test once it is there. */
    public void submitTestByApi(TestOmrMainActivity activity) {
        BackendClient.create("omr_submissions", testOmrModel, TestOmrModel.class, saved -> {
            Toast.makeText(activity, "Test submitted", Toast.LENGTH_SHORT).show();
            activity.finish();
        });
    }
}
