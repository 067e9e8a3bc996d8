package app.doubts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.DoubtCommentActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.viewmodel.CustomDoubtsViewModel;
import com.google.gson.JsonObject;
import com.ngtdvu.eakyxd.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendRule;
import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CustomDoubtsFragmentTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private MainActivity main;

    private View open(boolean isMyDoubts, String courseId) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction()
                .replace(com.razorpay.R.id.content, new CustomDoubtsFragment().newInstance(isMyDoubts, false, false, courseId))
                .commitNow();
        backend.settle();
        return main.findViewById(com.razorpay.R.id.content);
    }

    private static List<String> questions(View screen) {
        RecyclerView list = screen.findViewById(R.id.doubt_recycler);
        List<String> questions = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            questions.add(((TextView) list.getChildAt(i).findViewById(R.id.question)).getText().toString());
        }
        return questions;
    }

    private static View row(View screen, int position) {
        return ((RecyclerView) screen.findViewById(R.id.doubt_recycler)).getChildAt(position);
    }

    @Test
    public void listsTheCourseOrTheUsersDoubtsWithExamsAndTheCoursesTeachers() {
        View screen = open(false, "12");
        assertEquals(List.of("Why is the sky blue?", "What is a mole?"), questions(screen));
        Spinner exams = screen.findViewById(R.id.exam_spinner);
        assertEquals(2, exams.getCount());
        assertEquals("NEET", exams.getItemAtPosition(1));
        Spinner teachers = screen.findViewById(R.id.teacher_spinner);
        assertEquals(2, teachers.getCount());
        assertEquals("All", teachers.getItemAtPosition(0));
        assertEquals("Mr. Rao", teachers.getItemAtPosition(1));

        AppUtils.getAppPreferences(main).edit().putString("USER_ID", "5").commit();
        screen = open(true, "-1");
        assertEquals(List.of("Why is the sky blue?", "How do levers work?"), questions(screen));
        assertEquals(3, ((Spinner) screen.findViewById(R.id.teacher_spinner)).getCount());
        assertEquals("My Doubts", ((TextView) screen.findViewById(R.id.doubts_heading)).getText().toString());
    }

    @Test
    public void askingNeedsARealTeacherThenPostsAndReloads() {
        View screen = open(false, "12");
        ((EditText) screen.findViewById(R.id.ask_question)).setText("What is torque?");
        screen.findViewById(R.id.post_doubt).performClick();
        backend.settle();
        assertEquals("Please select teacher", ShadowToast.getTextOfLatestToast());
        assertEquals(3, backend.server.records("doubts").size());

        ((Spinner) screen.findViewById(R.id.teacher_spinner)).setSelection(1);
        screen.findViewById(R.id.post_doubt).performClick();
        backend.settle();
        JsonObject posted = backend.server.records("doubts").get(3);
        assertEquals("What is torque?", posted.get("question").getAsString());
        assertEquals("7", posted.get("teacherId").getAsString());
        assertEquals("12", posted.get("courseId").getAsString());
        assertEquals(3, questions(screen).size());
        assertEquals("", ((EditText) screen.findViewById(R.id.ask_question)).getText().toString());
    }

    @Test
    public void deletesWithAMessageAndReloadOpensADoubtAndPlaysItsRecord() {
        View screen = open(false, "12");
        row(screen, 1).findViewById(R.id.delete).performClick();
        backend.settle();
        assertEquals("Doubt Deleted Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Why is the sky blue?"), questions(screen));

        ShadowToast.reset();
        backend.server.records("doubts").clear();
        row(screen, 0).findViewById(R.id.delete).performClick();
        backend.settle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(1, questions(screen).size());

        ShadowActivity shadow = Shadows.shadowOf(main);
        row(screen, 0).performClick();
        assertEquals(DoubtCommentActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppUtils.getAppPreferences(main).getString("SELECTED_DOUBT", "").contains("Why is the sky blue?"));
        row(screen, 0).findViewById(R.id.play_record).performClick();
        assertEquals(StreamingActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppUtils.getAppPreferences(main).getString(CustomDoubtsViewModel.SELECTED_RECORD_KEY, "").contains("record/31.m3u8"));
    }

    @Test
    public void showsTheCroppedImageOnTheCropResult() {
        View screen = open(false, "12");
        screen.findViewById(R.id.upload_image).performClick();
        ShadowActivity.IntentForResult crop = Shadows.shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(View.GONE, screen.findViewById(R.id.uploaded_image).getVisibility());
        Shadows.shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///tmp/cropped.jpg")));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.uploaded_image).getVisibility());
    }
}
