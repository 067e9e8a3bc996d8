/*
 * Forwards many framework and UI callbacks into one screen object held in target: component
 * creation, activity results, player readiness, image loading, swipe refresh, spinner selection,
 * bottom-navigation selection and load errors. The integer kind is fixed at construction and picks
 * the branch inside most callbacks. Each branch casts target to the screen type it expects, so a
 * kind and target pair must match or that callback throws ClassCastException.
 * onNavigationItemSelected and onError ignore kind and depend on target's type alone. No state
 * lives here beyond the two final fields; every branch reads and writes fields of the target
 * screen or calls its view models.
 */
package com.google.firebase.components;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.AadhaarActivity;
import com.appx.core.activity.AdminUserChatActivity;
import com.appx.core.activity.AudioActivity;
import com.appx.core.activity.BroadcastActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderCourseChatActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.FreeCourseRecordActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NewStreamingActivity;
import com.appx.core.activity.PaidCourseConceptActivity;
import com.appx.core.activity.PaidCourseRecordActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.activity.TopGainerOrLooserActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.activity.WebViewPlayerActivityNew;
import com.appx.core.fragment.MarketFragmentFinance;
import com.appx.core.model.DynamicLinkModel;
import com.coaching.app.R;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import fragments.AllCoursesFragment;
import fragments.CoursesFragment;
import app.doubts.CustomDoubtsFragment;
import app.doubts.DashboardFragment;
import fragments.DoubtsFragment;
import app.doubts.FeedFragment;
import app.doubts.FolderSubscriptionsFragment;
import fragments.FreeContentFragment;
import app.doubts.FreeCourseFragment;
import fragments.GDCoursesFragment;
import app.doubts.HelpFragment;
import fragments.ImageViewerFragment;
import app.doubts.JobAlertsFragment;
import fragments.LiveTestSeriesFragment;
import fragments.LiveVideosFragment;
import fragments.MyClassCoursesFragment;
import app.doubts.MyCourseFragment;
import app.doubts.MyPurchasesFragment;
import app.doubts.NotificationFragment;
import app.doubts.ProfileFragment;
import fragments.RecordedVideosFragment;
import app.doubts.ShortsFragment;
import fragments.TeacherCoursesFragment;
import fragments.TestSeriesFragment;
import fragments.TestSeriesListFragment;
import app.doubts.TimetableFragment;
import app.doubts.WebViewFragment;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import links.DynamicLinkHandler;
import loaders.ImageUrlLoader;
import loaders.LoadErrorListener;
import logging.AppLog;
import playback.PlayerReadyListener;
import settings.AppFlags;
import utils.AppUtils;
import utils.InputUtils;

import java.io.File;
import java.util.Objects;

// One shared callback class: kind selects which handler runs, target is the object it acts on.
public final class ComponentCallbackHub implements ComponentFactory, ActivityResultCallback, PlayerReadyListener,
        SwipeRefreshLayout.OnRefreshListener, MaterialSpinner.OnItemSelectedListener,
        NavigationBarView.OnItemSelectedListener, ImageUrlLoader, LoadErrorListener {
    /**
     * kind is fixed at construction and picks the branch in every callback; target must be of the type
     * that branch casts to, or the cast throws ClassCastException.
     */
    public final int kind;
    /**
     * Held as a plain Object so one class can serve every screen; each callback narrows it with a
     * cast only when it runs, and nothing here checks it for null before fields are read from it.
     */
    public final Object target;

    /**
     * Stores the pair without checking that target suits kind; a mismatch shows up only later, as
     * ClassCastException inside whichever callback first runs for this object.
     */
    public ComponentCallbackHub(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        // Kind 0 hands back target itself as the component; every other kind delegates to
        // CrashlyticsRegistrar.a with target as the registrar.
        switch (this.kind) {
            case 0:
                // The same target object is returned on every call, so each request for this
                // component gets that one shared instance rather than a new one.
                return this.target;
            default:
                // For any kind other than 0, target must be the CrashlyticsRegistrar itself, and
                // the container is passed through unchanged to its static method, whose result is
                // returned as is.
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) this.target, componentContainer);
        }
    }

    /**
     * All three branches unbox obj as a Boolean, so a null result would throw NullPointerException
     * at the if test, and a non-Boolean result would throw ClassCastException.
     */
    @Override
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0: {
                AadhaarActivity activity = (AadhaarActivity) this.target;
                Boolean isGranted = (Boolean) obj;
                if (isGranted) {
                    // The extension is set on the activity before the crop screen starts, so it is
                    // already in place by the time the activity handles the crop result.
                    activity.fileExtension = ".jpg";
                    // Builds a file Uri from the path the activity stored earlier; takePhotoPath
                    // must be set by then, since new File with a null path throws
                    // NullPointerException.
                    Uri fromFile = Uri.fromFile(new File(activity.takePhotoPath));
                    CropImageOptions options = new CropImageOptions();
                    options.h = true;
                    options.guidelines = CropImageView.Guidelines.ON;
                    options.validate();
                    options.validate();
                    // The source Uri and the options travel together inside one nested Bundle
                    // under CROP_IMAGE_EXTRA_BUNDLE rather than as separate top-level extras.
                    Intent intent = new Intent();
                    intent.setClass(activity, CropImageActivity.class);
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE",
                            InputUtils.bundleOf("CROP_IMAGE_EXTRA_SOURCE", fromFile, "CROP_IMAGE_EXTRA_OPTIONS", options));
                    // The crop result comes back to the activity's own onActivityResult, not to
                    // this callback, carrying this same request code, so that handler has to test
                    // for the same value.
                    activity.startActivityForResult(intent, 203);
                } else {
                    // A false result launches nothing; it only shows a short toast on the
                    // activity.
                    Toast.makeText(activity, "Failed to take a photo", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 3: {
                // For kind 3 the handler serves three roles: it holds the pending link model, it
                // is passed to the view model, and it is the Context for the toast.
                DynamicLinkHandler handler = (DynamicLinkHandler) this.target;
                Boolean isGranted = (Boolean) obj;
                if (isGranted) {
                    DynamicLinkModel dynamicLinkModel = handler.dynamicLinkModel;
                    // A grant with no model set yet does nothing at all, with no message, so the
                    // link is generated only when both the grant and the model are present.
                    if (dynamicLinkModel != null) {
                        handler.dynamicLinkViewModel.generateDynamicLink(handler, dynamicLinkModel);
                    }
                } else {
                    Toast.makeText(handler, AppUtils.getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                // Every kind other than 0 and 3 ends here; a true result does nothing, and only a
                // false one produces a toast.
                FolderCourseChatActivity activity = (FolderCourseChatActivity) this.target;
                Boolean isGranted = (Boolean) obj;
                if (!isGranted) {
                    Toast.makeText(activity, AppUtils.getString(R.string.storage_permission_text), Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    @Override
    public void onReady() {
        // Kinds 8 and 14 have their own branches, and any other kind is treated as
        // WebViewPlayerActivityNew. Every branch hides the loading layout and shows both icons.
        switch (this.kind) {
            case 8: {
                NewStreamingActivity activity = (NewStreamingActivity) this.target;
                activity.binding.webPlayer.loadingLayout.setVisibility(View.GONE);
                activity.binding.webPlayer.startIcon.setVisibility(View.VISIBLE);
                activity.binding.webPlayer.endIcon.setVisibility(View.VISIBLE);
                return;
            }
            case 14: {
                WebViewPlayerActivity activity = (WebViewPlayerActivity) this.target;
                activity.binding.webPlayer.loadingLayout.setVisibility(View.GONE);
                activity.binding.webPlayer.startIcon.setVisibility(View.VISIBLE);
                activity.binding.webPlayer.endIcon.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                // For example, kind 8 reaches the NewStreamingActivity branch and kind 14 the
                // WebViewPlayerActivity branch, while kind 3 or any other value lands here and
                // needs a WebViewPlayerActivityNew.
                WebViewPlayerActivityNew activity = (WebViewPlayerActivityNew) this.target;
                activity.binding.webPlayer.loadingLayout.setVisibility(View.GONE);
                activity.binding.webPlayer.startIcon.setVisibility(View.VISIBLE);
                activity.binding.webPlayer.endIcon.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    /**
     * Both branches skip loading when AppUtils.isEmpty reports the url empty, which leaves
     * whatever the ImageView already shows in place.
     */
    @Override
    public void loadImage(ImageView imageView, String url) {
        switch (this.kind) {
            case 1: {
                AdminUserChatActivity activity = (AdminUserChatActivity) this.target;
                if (!AppUtils.isEmpty(url)) {
                    // Binding Glide to the activity ties the request to the activity's lifecycle;
                    // AUTOMATIC lets Glide decide per source which form of the data it keeps on
                    // disk.
                    com.bumptech.glide.Glide.with(activity).load(url)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
                }
                return;
            }
            default: {
                ImageViewerFragment fragment = (ImageViewerFragment) this.target;
                if (!AppUtils.isEmpty(url)) {
                    // Here the request is bound to the fragment's lifecycle, and no disk cache
                    // strategy is set, so Glide's default applies.
                    com.bumptech.glide.Glide.with(fragment).load(url).into(imageView);
                }
                return;
            }
        }
    }

    /**
     * Every branch starts a reload, and none of them calls setRefreshing(false), so the spinner
     * keeps showing until the target's own load path turns it off.
     */
    @Override
    public void onRefresh() {
        switch (this.kind) {
            case 2: {
                AudioActivity activity = (AudioActivity) this.target;
                // Reuses the list id the activity already holds, so a refresh reloads the same
                // audio list rather than choosing another one.
                activity.audioViewModel.fetchAudioList(activity.audioListId);
                return;
            }
            case 6: {
                FreeCourseRecordActivity activity = (FreeCourseRecordActivity) this.target;
                activity.loadRecords();
                return;
            }
            case 9: {
                PaidCourseConceptActivity activity = (PaidCourseConceptActivity) this.target;
                // Passes the course, subject and topic ids already held on the activity, with the
                // activity itself as the receiver of the results.
                activity.courseViewModel.getAllConcepts(activity.courseId, activity.subjectId, activity.topicId, activity);
                return;
            }
            case 10: {
                PaidCourseRecordActivity activity = (PaidCourseRecordActivity) this.target;
                // Same pattern as kind 9, one level deeper: the concept id is added, so all four
                // ids must already be set on the activity.
                activity.courseViewModel.getAllRecorded(activity.courseId, activity.subjectId, activity.topicId,
                        activity.conceptId, activity);
                return;
            }
            case 13: {
                TopGainerOrLooserActivity activity = (TopGainerOrLooserActivity) this.target;
                // Objects.equals accepts a null listType without throwing; only the exact string
                // "Top Gainers" loads gainers, so null, "Top Losers" or any other value all call
                // loadTopLosers.
                if (Objects.equals(activity.listType, "Top Gainers")) {
                    activity.loadTopGainers(true);
                } else {
                    activity.loadTopLosers(true);
                }
                return;
            }
            case 16: {
                TestSeriesFragment fragment = (TestSeriesFragment) this.target;
                // Pagination and the query are reset before fetching so the reload starts from
                // scratch, matching the offset 0 and empty query passed to fetchAllTestSeries
                // below.
                fragment.paginationHelper.reset();
                fragment.searchQuery = "";
                // The search box text and the clear icon are reset only when search is enabled,
                // but searchQuery above is cleared either way.
                if (AppUtils.isSearchEnabled()) {
                    ((EditText) fragment.binding.searchEditText).setText("");
                    fragment.binding.clearSearchImage.setVisibility(View.GONE);
                }
                fragment.testSeriesViewModel.fetchAllTestSeries(fragment, 0, "");
                return;
            }
            case 17: {
                TeacherCoursesFragment fragment = (TeacherCoursesFragment) this.target;
                String teacherId = fragment.teacherId;
                // Traced cases: teacherId set and courseParam null loads by teacher; teacherId set
                // and courseParam "maths" loads by param; teacherId set and courseParam empty, or
                // teacherId null, fetches nothing.
                if (teacherId != null && fragment.courseParam == null) {
                    fragment.courseViewModel.fetchAllCoursesByTeacherId(fragment, teacherId);
                } else if (teacherId != null) {
                    String courseParam = fragment.courseParam;
                    if (courseParam != null && !courseParam.isEmpty()) {
                        // This call uses only courseParam, yet it is reached only when teacherId
                        // is non-null as well.
                        fragment.courseViewModel.fetchAllCoursesByParam(fragment, fragment.courseParam);
                    }
                }
                return;
            }
            case 19: {
                AllCoursesFragment fragment = (AllCoursesFragment) this.target;
                fragment.courseViewModel.fetchAllCourses(fragment);
                return;
            }
            case 20: {
                TestSeriesListFragment fragment = (TestSeriesListFragment) this.target;
                // Unlike kind 16, no pagination, query or search-box state is reset before page 0
                // is requested.
                fragment.testSeriesViewModel.fetchAllTestSeries(fragment, 0, "");
                return;
            }
            case 22: {
                DoubtsFragment fragment = (DoubtsFragment) this.target;
                fragment.loadDoubts();
                return;
            }
            case 23: {
                FreeContentFragment fragment = (FreeContentFragment) this.target;
                fragment.courseViewModel.getFreeContent(fragment.courseId, fragment, fragment.contentType);
                return;
            }
            case 24: {
                RecordedVideosFragment fragment = (RecordedVideosFragment) this.target;
                fragment.loadRecordedVideos();
                return;
            }
            case 25: {
                LiveVideosFragment fragment = (LiveVideosFragment) this.target;
                // Here the current videos are cleared before the live and upcoming request is
                // made, in that order.
                fragment.clearVideos();
                fragment.videoViewModel.getLiveAndUpcomingVideos(fragment.courseId, fragment);
                return;
            }
            case 26: {
                ((GDCoursesFragment) this.target).courseViewModel.getAllGDCourses(true);
                return;
            }
            case 27: {
                LiveTestSeriesFragment fragment = (LiveTestSeriesFragment) this.target;
                // Results go to the callback object the fragment holds, not to the fragment itself
                // as in most other branches.
                fragment.testSeriesViewModel.fetchLiveTestSeries(fragment.liveTestCallback);
                return;
            }
            case 28: {
                CoursesFragment fragment = (CoursesFragment) this.target;
                fragment.loadCourses();
                return;
            }
            // Every kind not listed above, including 0 or any stray value, ends here and requires
            // a MyClassCoursesFragment.
            default: {
                MyClassCoursesFragment fragment = (MyClassCoursesFragment) this.target;
                // As with kind 27, results are delivered to the fragment's stored callback, and
                // classId must already be set on the fragment.
                fragment.courseViewModel.fetchMyCoursesByClass(fragment.classId, fragment.courseCallback);
                return;
            }
        }
    }

    /**
     * The return value tells NavigationBarView whether to show the tapped item as selected: true
     * for every recognised id, including those that only start another activity, and false only
     * when no branch matches.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // This method ignores kind; target must be a MainActivity for every kind that registers this
        // listener.
        MainActivity activity = (MainActivity) this.target;
        int itemId = menuItem.getItemId();
        boolean handled = true;
        // Most branches mark the item checked, create the new fragment in currentFragment, build a
        // fresh transaction in activity.fragmentTransaction for the content container with a tag,
        // and then commit it.
        if (itemId == R.id.navigation_home) {
            // Home, my courses, downloads, zone and subscriptions are handed to MainActivity
            // methods that receive the item; this method sets no checked state and replaces no
            // fragment for them itself.
            activity.openBottomNavHome(menuItem);
        } else if (menuItem.getItemId() == R.id.navigation_shorts) {
            activity.bottomNavigation.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // Tags vary between branches, some using a class's simple name and others a fixed
            // literal, so any later lookup by tag must use exactly the string passed here.
            activity.currentFragment = new ShortsFragment();
            (activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction())
                    .replace(com.razorpay.R.id.content, activity.currentFragment, ShortsFragment.class.getSimpleName());
            activity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_feed) {
            activity.bottomNavigation.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            activity.currentFragment = new FeedFragment();
            (activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction())
                    .replace(com.razorpay.R.id.content, activity.currentFragment, "FeedFragment");
            activity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_special_classes) {
            activity.bottomNavigation.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            activity.currentFragment = new MyCourseFragment();
            (activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction())
                    .replace(com.razorpay.R.id.content, activity.currentFragment, "MyCourseFragment");
            activity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_my_courses) {
            activity.openBottomNavMyCourses(menuItem);
        } else if (menuItem.getItemId() == R.id.navigation_purchases) {
            activity.bottomNavigation.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            activity.currentFragment = new MyPurchasesFragment();
            (activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction())
                    .replace(com.razorpay.R.id.content, activity.currentFragment, "MyPurchases");
            activity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_profile) {
            activity.bottomNavigation.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            Bundle bundle = new Bundle();
            // The profile fragment alone receives arguments, carrying the same content container
            // id that the transaction below replaces.
            bundle.putInt("container", com.razorpay.R.id.content);
            (activity.currentFragment = new ProfileFragment()).setArguments(bundle);
            androidx.fragment.app.FragmentTransaction transaction = activity.fragmentTransaction =
                    activity.getSupportFragmentManager().beginTransaction();
            Fragment fragment = activity.currentFragment;
            transaction.replace(com.razorpay.R.id.content, fragment, fragment.getTag());
            activity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_markets) {
            activity.bottomNavigation.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            activity.currentFragment = new MarketFragmentFinance();
            (activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction())
                    .replace(com.razorpay.R.id.content, activity.currentFragment, MarketFragmentFinance.class.getSimpleName());
            activity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_downloads) {
            activity.openBottomNavDownloads(menuItem);
        } else if (menuItem.getItemId() == R.id.navigation_free_course) {
            activity.bottomNavigation.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            activity.currentFragment = new FreeCourseFragment();
            (activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction())
                    .replace(com.razorpay.R.id.content, activity.currentFragment, FreeCourseFragment.class.getSimpleName());
            activity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_zone) {
            activity.openBottomNavZone(menuItem);
        } else if (menuItem.getItemId() == R.id.navigation_notifications) {
            activity.bottomNavigation.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            activity.currentFragment = new NotificationFragment();
            (activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction())
                    .replace(com.razorpay.R.id.content, activity.currentFragment, "NotificationFragment");
            activity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_subscriptions) {
            activity.openBottomNavSubscriptions(menuItem);
        } else if (menuItem.getItemId() == R.id.navigation_folder_subscriptions) {
            // Unlike its neighbours, this branch does not store the new fragment in
            // currentFragment, so that field keeps pointing at whatever fragment was shown before.
            activity.bottomNavigation.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            (activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction())
                    .replace(com.razorpay.R.id.content, new FolderSubscriptionsFragment(),
                            FolderSubscriptionsFragment.class.getSimpleName());
            activity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_help) {
            activity.bottomNavigation.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            activity.currentFragment = new HelpFragment();
            (activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction())
                    .replace(com.razorpay.R.id.content, activity.currentFragment, "HelpFragment");
            activity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_whatsapp_help) {
            activity.bottomNavigation.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // Marks the item checked but replaces no fragment; AppUtils receives the activity and
            // the configured social links.
            AppUtils.openWhatsAppHelp(activity, activity.appConfig.getSocialLinks());
        } else if (menuItem.getItemId() == R.id.navigation_chat) {
            // Chat starts a new activity without checking the item, yet the method still returns
            // true, so the bar selects it anyway.
            activity.startActivity(new Intent(activity, AdminUserChatActivity.class));
        } else if (menuItem.getItemId() == R.id.navigation_timetable) {
            activity.bottomNavigation.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            activity.currentFragment = new TimetableFragment();
            (activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction())
                    .replace(com.razorpay.R.id.content, activity.currentFragment, TimetableFragment.class.getSimpleName());
            activity.fragmentTransaction.commit();
            // FLAG_SECURE blocks screenshots and screen recording of the timetable
            if (AppFlags.blockScreenCapture || AppFlags.blockScreenRecording) {
                // Once set, the flag stays on the activity's window for every later tab, since no
                // branch here clears it.
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            }
        } else if (menuItem.getItemId() == R.id.navigation_discuss) {
            activity.bottomNavigation.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            activity.currentFragment = new CustomDoubtsFragment().newInstance(false, false,
                    false, "-1");
            (activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction())
                    .replace(com.razorpay.R.id.content, activity.currentFragment, CustomDoubtsFragment.class.getSimpleName());
            activity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_code_lab) {
            activity.bottomNavigation.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // When AppUtils.isEmpty reports the activity's URL empty, a built-in default address
            // is loaded instead; code lab and code help both use the tag "WebViewFragment", so a
            // tag lookup cannot tell them apart.
            activity.currentFragment = WebViewFragment.newInstance(AppUtils.isEmpty(activity.codeLabUrl)
                    ? "https://tools.school.example/code-editor123" : activity.codeLabUrl);
            (activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction())
                    .replace(com.razorpay.R.id.content, activity.currentFragment, "WebViewFragment");
            activity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_code_help) {
            activity.bottomNavigation.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            activity.currentFragment = WebViewFragment.newInstance(AppUtils.isEmpty(activity.codeHelpUrl)
                    ? "https://tools.school.example/code-fixer123" : activity.codeHelpUrl);
            (activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction())
                    .replace(com.razorpay.R.id.content, activity.currentFragment, "WebViewFragment");
            activity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_broadcast) {
            activity.startActivity(new Intent(activity, BroadcastActivity.class));
        } else if (menuItem.getItemId() == R.id.navigation_folder_filter) {
            // The filter is saved before DashboardFragment is created; apply() writes to disk in
            // the background but updates the in-memory preferences at once, so a read of
            // NEW_COURSE_FILTER right after sees the new value.
            activity.sharedPreferences.edit().putString("NEW_COURSE_FILTER", activity.newCourseFilter).apply();
            activity.bottomNavigation.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            activity.currentFragment = new DashboardFragment();
            (activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction())
                    .replace(com.razorpay.R.id.content, activity.currentFragment, DashboardFragment.class.getSimpleName());
            activity.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.navigation_folder_level) {
            activity.bottomNavigation.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // This item is checked and then opens a separate activity, unlike chat and broadcast,
            // which open activities without checking their items.
            activity.startActivity(new Intent(activity, FolderLevelCoursesActivity.class));
        } else if (menuItem.getItemId() == R.id.navigation_job_alerts) {
            activity.bottomNavigation.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            activity.currentFragment = new JobAlertsFragment();
            (activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction())
                    .replace(com.razorpay.R.id.content, activity.currentFragment, JobAlertsFragment.class.getSimpleName());
            activity.fragmentTransaction.commit();
        } else {
            // An unrecognised id changes no state and makes the method return false.
            handled = false;
        }
        return handled;
    }

    /**
     * position indexes the spinner's list. For example, position 2 in the default branch reads
     * qualityNames.get(2) and streamQualities.get(2), so both lists must line up with the
     * spinner's items or IndexOutOfBoundsException is thrown.
     */
    @Override
    public void onItemSelected(MaterialSpinner materialSpinner, int position, long id, Object item) {
        switch (this.kind) {
            case 4: {
                ExoLiveActivity activity = (ExoLiveActivity) this.target;
                // Kind 4 resolves the stream URL through the activity from position alone and
                // ignores id and item.
                activity.playStream(activity.getStreamUrl(position));
                return;
            }
            default: {
                StreamingActivity activity = (StreamingActivity) this.target;
                // The quality name is saved before playback switches, so it is stored even if
                // playUrl then fails.
                AppUtils.saveQualityName(activity.qualityNames.get(position));
                activity.playUrl(activity.streamQualities.get(position).getUrl(), true);
                return;
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        // This method ignores kind; target must be a TestOmrMainActivity.
        TestOmrMainActivity activity = (TestOmrMainActivity) this.target;
        // The binding's whatsapp view is hidden, not a progress bar, before the message appears.
        activity.binding.whatsapp.setVisibility(View.GONE);
        // The progress bar is hidden first, and then the error is shown briefly and logged.
        Snackbar.make(activity.binding.rootView, activity.getResources().getString(R.string.invalid_url), Snackbar.LENGTH_SHORT).show();
        // error.toString() is called directly, so a null error would throw NullPointerException
        // here, after the snackbar has already been shown.
        AppLog.debug("PDF LOAD ERROR : %s", error.toString());
    }
}
