/*
 * Builds a folder course's detail from the course in the "courseModel" extra. Three buttons share
 * one listener class, linked courses open their own screen, and pricing plans, when present, buy
 * at the tapped plan's price. Sub-folders, chat rooms and faculty are fetched from the backend
 * filtered by the course id, and each list fills whenever its callback returns. Two free content
 * fragments show videos and PDFs. A tapped sub-folder goes through the upsell offer before
 * opening; a tapped chat room opens its chat.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.Appx;
import com.appx.core.model.CourseModel;
import com.appx.core.model.FacultyDataModel;
import com.appx.core.model.FolderCourseChatRoomModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.DashboardViewModel;
import com.ngtdvu.eakyxd.R;

import java.util.Collections;
import java.util.Map;

import app.adapter.CoursePricingPlanAdapter;
import app.adapter.FolderAdapter;
import app.adapter.FolderChatRoomAdapter;
import app.adapter.ItemAdapter;
import app.faculty.FacultyItemBinding;
import app.handlers.ActionClickListener;
import app.handlers.BaseActivity;
import app.handlers.ClickDispatcher;
import app.handlers.FolderCourseClickListener;
import app.helpers.CourseDialogs;
import app.helpers.PlayBillingHelper;
import fragments.FreeContentFragment;
import utils.AppUtils;

/**
 * A folder course's detail: installments, contents, likes, linked courses, its sub-folders (opened after the upsell
 * offer), chat rooms and faculty, its free content, and its pricing plans (a tapped plan is bought at its price).
 */
public class FolderCourseDetailActivity extends BaseActivity implements FolderAdapter.Listener, FolderChatRoomAdapter.Listener {
    public CourseModel courseModel;
    /**
     * Created directly rather than through a ViewModelProvider, so each activity instance gets its
     * own.
     */
    public DashboardViewModel dashboardViewModel = new DashboardViewModel();
    public Dialog upSellDialog;
    public SharedPreferences sharedPrefs = AppUtils.getAppPreferences(Appx.appContext);
    public ArrayMap<String, String> upsellItems = new ArrayMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before setContentView; the course name, the plans and every backend query depend on
        // this extra.
        courseModel = (CourseModel) getIntent().getSerializableExtra("courseModel");
        setContentView(R.layout.activity_folder_course_detail);
        ((TextView) findViewById(R.id.course_name)).setText(courseModel.getCourseName());
        findViewById(R.id.installments).setOnClickListener(new FolderCourseClickListener(this, 0));
        findViewById(R.id.contents_button).setOnClickListener(new FolderCourseClickListener(this, 1));
        findViewById(R.id.like_button).setOnClickListener(new FolderCourseClickListener(this, 2));
        findViewById(R.id.linked_courses).setOnClickListener(
                v -> startActivity(new Intent(this, LinkedCourseActivity.class).putExtra("courseModel", courseModel)));
        // With no pricing plans, the plan list is left without an adapter and this screen sets up
        // no purchase.
        if (courseModel.getPricingPlans() != null) {
            RecyclerView plans = findViewById(R.id.pricing_plans);
            plans.setLayoutManager(new LinearLayoutManager(this));
            plans.setAdapter(new CoursePricingPlanAdapter(courseModel, (course, plan) -> {
                // When payment is disabled for the course, a short toast is shown and nothing is
                // stored or billed.
                if (AppUtils.isPaymentDisabled(course)) {
                    Toast.makeText(this, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The chosen plan's id is stored under COURSE_SELECTED_PRICE_PLAN_ID before
                // billing starts; apply writes it in the background.
                sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", plan.getId()).apply();
                PlayBillingHelper billing = new PlayBillingHelper(this);
                // The expiry date is set on this same billing helper instance, and this happens
                // before purchaseCourse is called on it.
                billing.expiryDate = plan.getExpiryDate();
                billing.purchaseCourse(course.getId(), plan.getPrice());
            }));
        }
        // A single-entry filter shared by the chat room and faculty queries; sub-folders instead
        // filter on "parentId" equal to this course's id.
        Map<String, String> ofCourse = Collections.singletonMap("courseId", courseModel.getId());
        // Sub-folders are fetched as CourseModel items; the three lists load independently, and
        // each is shown when its callback returns.
        BackendClient.list("folders", Collections.singletonMap("parentId", courseModel.getId()), 0, 0, CourseModel.class,
                folders -> show(R.id.sub_folders, new FolderAdapter(folders, this)));
        BackendClient.list("chat_rooms", ofCourse, 0, 0, FolderCourseChatRoomModel.class,
                rooms -> show(R.id.chat_rooms, new FolderChatRoomAdapter(rooms, this)));
        // Faculty rows are bound through ItemAdapter.show: each row shows the member's name and
        // gets a click listener built on a FacultyItemBinding of that row.
        BackendClient.list("faculty", ofCourse, 0, 0, FacultyDataModel.class, faculty -> ItemAdapter.show(findViewById(R.id.faculty), faculty, 0,
                (row, member) -> {
                    ((TextView) row).setText(member.getName());
                    row.setOnClickListener(new ActionClickListener(new FacultyItemBinding(row), member, 27));
                }));
        // Two instances of the same fragment class, distinguished only by contentType, with their
        // public fields set before the transaction commits.
        FreeContentFragment freeContent = new FreeContentFragment();
        freeContent.courseId = courseModel.getId();
        freeContent.contentType = "video";
        FreeContentFragment freePdfs = new FreeContentFragment();
        freePdfs.courseId = courseModel.getId();
        freePdfs.contentType = "pdf";
        // Both replaces go in one transaction, so the two free content sections are added
        // together.
        getSupportFragmentManager().beginTransaction().replace(R.id.free_content, freeContent).replace(R.id.free_pdfs, freePdfs).commit();
    }

    /**
     * Shared by the sub-folder and chat room lists: each list gets a vertical linear layout
     * manager and its adapter once its data arrives.
     */
    private void show(int listId, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = findViewById(listId);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    public void onFolderClick(CourseModel folder) {
        // The offer dialog is kept in upSellDialog; its last argument opens the folder with a null
        // folder id.
        upSellDialog = CourseDialogs.offer(this, folder, upsellItems, new ClickDispatcher(this, folder, 5), () -> openFolder(folder, null));
    }

    @Override
    public void onRoomClick(FolderCourseChatRoomModel room) {
        // The room's chat receives the room id, this course's id, and isFolder set to true.
        startActivity(new Intent(this, FolderCourseChatActivity.class).putExtra("roomId", room.getId())
                .putExtra("courseId", courseModel.getId()).putExtra("isFolder", true));
    }

    /**
     * Starts FolderLevelCoursesActivity with the course and folder id; from onFolderClick, the
     * folder id is null.
     */
    public void openFolder(CourseModel course, String folderId) {
        startActivity(new Intent(this, FolderLevelCoursesActivity.class).putExtra("courseModel", course).putExtra("folderId", folderId));
    }
}
