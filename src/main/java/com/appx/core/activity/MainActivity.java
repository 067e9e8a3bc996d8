package com.appx.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.appx.core.Appx;
import com.appx.core.fragment.DownloadsFragment;
import com.appx.core.fragment.ZoneFragment;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PopUpModel;
import com.appx.core.model.StudyPassDataModel;
import com.appx.core.viewmodel.BackendClient;
import com.google.gson.Gson;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationBarView;
import com.ngtdvu.eakyxd.R;

import app.doubts.DashboardFragment;
import app.doubts.FolderSubscriptionsFragment;
import app.doubts.MyCourseFragment;
import app.doubts.StudyPassFragment;
import app.handlers.ActionClickListener;
import app.handlers.BaseActivity;
import app.handlers.ClickDispatcher;
import app.handlers.CourseSheetClickListener;
import app.helpers.CourseDialogs;
import app.helpers.PlayBillingHelper;
import app.ui.binding.CommentBoxBinding;
import settings.AppFlags;
import settings.AppSettings;
import utils.AppUtils;

/** The home screen: the bottom navigation bar above the content container. */
public class MainActivity extends BaseActivity {
    public NavigationBarView bottomNavigation;
    public Fragment currentFragment;
    public FragmentTransaction fragmentTransaction;
    public ConfigurationModel appConfig;
    public String codeLabUrl;
    public String codeHelpUrl;
    public String newCourseFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        appConfig = AppSettings.INSTANCE.getConfiguration();
        newCourseFilter = AppSettings.getDefaultCourseFilter();
        AppFlags.blockScreenCapture = AppSettings.isScreenCaptureBlocked();
        AppFlags.blockScreenRecording = AppSettings.isScreenRecordingBlocked();
        bottomNavigation = findViewById(R.id.bottom_navigation);
        showConfiguredItems();
        bottomNavigation.setOnItemSelectedListener(new com.google.firebase.components.ComponentCallbackHub(this, 0));
        if (savedInstanceState == null) {
            showMainScreen();
            BackendClient.list("pop_ups", null, 0, 1, PopUpModel.class, popUps -> {
                if (!popUps.isEmpty() && !isFinishing()) {
                    showPopUp(popUps.get(0));
                }
            });
            openDeepLink(getIntent().getStringExtra(DynamicLinksActivity.EXTRA_LINK_TYPE), getIntent().getStringExtra(DynamicLinksActivity.EXTRA_LINK_VALUE));
            getIntent().removeExtra(DynamicLinksActivity.EXTRA_LINK_TYPE); // the language switches restart home with this intent
        }
    }

    /** What an app link names: a course (shown in a sheet that opens it), a test series or a PDF's notes. */
    private void openDeepLink(String type, String id) {
        if ("course".equals(type)) {
            BackendClient.get("folder_courses", id, CourseModel.class, this::showCourseSheet);
        } else if ("test".equals(type)) {
            startActivity(new Intent(this, SliderTestSeriesActivity.class).putExtra("id", id));
        } else if ("pdf".equals(type)) {
            startActivity(new Intent(this, PDFNotesDynamicActivity.class).putExtra("id", id));
        }
    }

    /** The linked course's name with a button; either opens the course. */
    public void showCourseSheet(CourseModel course) {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        TextView name = new TextView(this);
        name.setText(course.getCourseName());
        name.setOnClickListener(new CourseSheetClickListener(this, sheet, course, 0));
        Button open = new Button(this);
        open.setId(android.R.id.button1);
        open.setText(R.string.view);
        open.setOnClickListener(new CourseSheetClickListener(this, sheet, course, 1));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(name);
        layout.addView(open);
        sheet.setContentView(layout);
        sheet.show();
    }

    /** The pop-up banner; a tap on its card or image opens the screen its type flag names. */
    public void showPopUp(PopUpModel popUp) {
        CommentBoxBinding binding = CommentBoxBinding.inflate(getLayoutInflater());
        popUpDialog = new Dialog(this);
        popUpDialog.setContentView(binding.rootContainer);
        ((TextView) binding.actionView).setText(popUp.getTitle());
        ClickDispatcher open = new ClickDispatcher(this, popUp, 7);
        ((View) binding.tertiaryView).setOnClickListener(open);
        ((View) binding.secondaryView).setOnClickListener(open);
        ((View) binding.primaryView).setOnClickListener(v -> popUpDialog.dismiss());
        popUpDialog.show();
    }

    /** Asks before leaving the app for the configured external link; its button opens it (A:3). */
    public void showExternalLinkDialog() {
        Dialog dialog = new Dialog(this);
        Button open = new Button(this);
        open.setId(android.R.id.button1);
        open.setText(R.string.open_link);
        open.setOnClickListener(new ActionClickListener(this, dialog, 3));
        dialog.setContentView(open);
        dialog.show();
    }

    /** Puts the first five items that the configuration names and the menu knows in the bar, in its order, each titled by its
     * string; the menu's own items stay when it names none. */
    private void showConfiguredItems() {
        java.util.List<String> items = AppSettings.getBottomNavigationItems();
        if (items.isEmpty()) {
            return;
        }
        android.view.Menu menu = bottomNavigation.getMenu();
        menu.clear();
        for (String item : items) {
            int id = getResources().getIdentifier("navigation_" + item, "id", getPackageName());
            int title = getResources().getIdentifier(item, "string", getPackageName());
            if (id != 0 && menu.size() < 5) {
                menu.add(android.view.Menu.NONE, id, menu.size(), title)
                        .setIcon(R.drawable.ic_notification);
            }
        }
    }

    /** Home lists every course: the folder_filter item's filter is dropped. */
    public void openBottomNavHome(MenuItem menuItem) {
        sharedPrefs.edit().remove("NEW_COURSE_FILTER").apply();
        show(menuItem, new DashboardFragment());
    }

    public void openBottomNavMyCourses(MenuItem menuItem) {
        show(menuItem, new MyCourseFragment());
    }

    public void openBottomNavDownloads(MenuItem menuItem) {
        show(menuItem, new DownloadsFragment());
    }

    public void openBottomNavZone(MenuItem menuItem) {
        show(menuItem, new ZoneFragment());
    }

    public void openBottomNavSubscriptions(MenuItem menuItem) {
        show(menuItem, new FolderSubscriptionsFragment());
    }

    private void show(MenuItem menuItem, Fragment fragment) {
        menuItem.setChecked(true);
        currentFragment = fragment;
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(com.razorpay.R.id.content, fragment, fragment.getClass().getSimpleName()).commit();
    }

    /** Goes back to the home section of the bottom bar, or to its first item's when it has no home item. */
    public void showMainScreen() {
        android.view.Menu menu = bottomNavigation.getMenu();
        bottomNavigation.setSelectedItemId(menu.findItem(R.id.navigation_home) != null || menu.size() == 0 ? R.id.navigation_home
                : menu.getItem(0).getItemId());
    }

    public void showMainMenu() {
        showMainScreen();
    }

    public Dialog upSellDialog;
    public Dialog popUpDialog;
    public SharedPreferences sharedPrefs = AppUtils.getAppPreferences(Appx.appContext);
    public SharedPreferences sharedpreferences = sharedPrefs;
    public ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();
    public int selectedTabIndex;

    /** Opens the course's detail screen on the given tab. */
    public void openCourse(CourseModel course, int isPurchased, int tab, String folderId) {
        startActivity(new Intent(this, FolderCourseDetailActivity.class).putExtra("courseModel", course).putExtra("tab", tab));
    }

    /** Offers the course's upsell items before buying it (A:10 buys with the checked ones); a course without any is bought at once. */
    public void offerUpSell(CourseModel course) {
        upSellDialog = CourseDialogs.offer(this, course, upSellSelectedItems, new ActionClickListener(this, course, 10),
                () -> buyCourse(course, 0, 0, null));
    }

    public void buyCourse(CourseModel course, int isBookSelected, int pricePlan, String couponCode) {
        new PlayBillingHelper(this).purchaseCourse(course.getId(), course.getPrice());
    }

    /** The course list screen with every course, filtered by the default course filter when one is set. */
    public void openAllCourses() {
        sharedPrefs.edit().remove("SELECTED_STUDYPASS").apply();
        startActivity(new Intent(this, ExampurStyleCourseActivity.class).putExtra("filter", newCourseFilter));
    }

    /** The course list screen with a study pass's stacked courses. */
    public void openStudyPass(StudyPassDataModel pass) {
        sharedPrefs.edit().putString("SELECTED_STUDYPASS", new Gson().toJson(pass)).apply();
        startActivity(new Intent(this, ExampurStyleCourseActivity.class));
    }

    public void openStudyPasses() {
        currentFragment = new StudyPassFragment();
        getSupportFragmentManager().beginTransaction().replace(com.razorpay.R.id.content, currentFragment, "StudyPassFragment")
                .addToBackStack(null).commit();
    }
}
