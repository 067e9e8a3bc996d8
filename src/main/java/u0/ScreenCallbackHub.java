/*
 * Routes callbacks from many screens through one class: each instance holds a target object and an
 * integer kind, and each callback casts target to the type that kind selects. onActivityResult,
 * onLoadComplete and onRefresh switch on kind, and the default branch of each takes every value
 * not listed. isPermissionGranted, loadImage, commitContentInfo and onItemSelected ignore kind and
 * always cast target to a single type. If kind and target do not agree, the cast throws
 * ClassCastException when the callback runs. commitContentInfo is the listener that
 * CommitContentInputConnection calls, so for that use target must be a View.
 */
package u0;

import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.AadhaarActivity;
import com.appx.core.activity.AdminUserChatActivity;
import com.appx.core.activity.AudioCallActivity;
import com.appx.core.activity.BroadcastActivity;
import com.appx.core.activity.FreeCourseTopicActivity;
import com.appx.core.activity.NewStreamingActivity;
import com.appx.core.activity.PaidCourseTopicActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.PreviousLiveActivity;
import com.appx.core.activity.QuickLinksActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.activity.TestPassActivity;
import com.appx.core.activity.TestSectionActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.appx.core.viewmodel.LiveUpcomingViewModel;
import com.appx.core.viewmodel.TestPassViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.github.barteksc.pdfviewer.PDFView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.ngtdvu.eakyxd.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import kotlin.jvm.internal.Intrinsics;
import loaders.ImageUrlLoader;
import loaders.LoadCompleteListener;
import recorder.RecordPermissionHandler;

import java.util.ArrayList;
import java.util.Objects;

import app.adapter.FeedAdapter;
import app.adapter.CourseAdapter;
import app.adapter.CourseItemViewAdapter;
import app.adapter.DialogHolder;
import app.adapter.QuickLinksAdapter;
import app.adapter.CourseListAdapter;

import settings.AppSettings;

import app.ui.binding.AadhaarBinding;
import app.ui.binding.DownloadControlsBinding;
import app.ui.binding.SocialLinksBinding;

import utils.AppUtils;
import utils.InputUtils;

import androidx.core.view.ViewCompat;

import app.doubts.DanceLiveFragment;
import app.doubts.DashboardFragment;
import app.doubts.FreeCourseFragment;
import app.doubts.PreviousLiveFragment;
import app.doubts.SwipeListFragment;
import app.doubts.TestSeriesFragment;
import app.doubts.FeedFragment;
import app.doubts.FreeTestSeriesFragment;
import app.doubts.SwipeReloadFragment;
import app.doubts.SwipeContentFragment;
import app.doubts.ItemClickListener;
import app.doubts.ProfileFragment;
import app.doubts.BaseFragment;

/**
 * Which of the implemented callbacks make sense for an instance depends on the kind it was built
 * with, because each switching callback sends unlisted kinds into its default branch.
 */
public final class ScreenCallbackHub implements OnCommitContentListener, androidx.activity.result.ActivityResultCallback, RecordPermissionHandler, LoadCompleteListener, SwipeRefreshLayout.OnRefreshListener,
        MaterialSpinner.OnItemSelectedListener, ImageUrlLoader {

    /** Identifies which callback this handler implements (see each method). */
    public final int kind;
    /**
     * Every callback casts this without a type check, so its runtime class has to match what kind
     * selects.
     */
    public final Object target;

    /**
     * Both values are stored as given, and nothing checks that they agree until a callback casts
     * target.
     */
    public ScreenCallbackHub(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns the current RECORD_AUDIO grant state. When the permission is missing, it also starts
     * the system request with request code 0. The answer arrives later through the activity, so
     * this call still returns false.
     */
    @Override
    public final boolean isPermissionGranted() {
        AdminUserChatActivity activity = (AdminUserChatActivity) target;
        // A null target throws NullPointerException here, before any permission check.
        Objects.requireNonNull(activity);
        boolean granted = ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED;
        if (!granted) {
            String[] permissions = new String[1];
            permissions[0] = "android.permission.RECORD_AUDIO";
            ActivityCompat.requestPermissions(activity, permissions, 0);
        }
        return granted;
    }

    @Override
    public final void onActivityResult(Object result) {
        // For kind 1, result is the picked document Uri for AadhaarActivity. For kind 3, result is
        // a Boolean microphone grant for AudioCallActivity. For any other kind, it is a Boolean
        // storage grant for a BaseFragment.
        switch (kind) {
            case 1:
                AadhaarActivity host = (AadhaarActivity) target;
                Uri uri = (Uri) result;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // A null Uri means the picker returned nothing, and control falls to the "Failed
                // to get the file" toast.
                if (uri != null) {
                    String extension = AppUtils.getFileExtension(host, uri);
                    // The extension is stored on the host before it is checked, so an unsupported
                    // type still replaces fileExtension.
                    host.fileExtension = extension;
                    // The hashCode switch only narrows the choice, and each case confirms the
                    // match with equals. A different string with the same hash therefore still
                    // ends at the unsupported toast. For example, "jpg" breaks out to cropping,
                    // "pdf" previews and uploads, and "gif" or "JPG" reach default.
                    switch (extension.hashCode()) {
                        case 105441:
                            if (extension.equals("jpg")) {
                                // Breaking out of the switch leads to the crop flow that follows
                                // it; png takes the same path.
                                break;
                            }
                            Toast.makeText(host, "Unsupported file type", Toast.LENGTH_SHORT).show();
                            return;
                        case 110834:
                            if (extension.equals("pdf")) {
                                AadhaarBinding binding = host.binding;
                                if (binding == null) {
                                    // Intrinsics.throwUninitializedPropertyAccessException always
                                    // throws, so the throw null after it is never reached; it only
                                    // ends the branch for Java's flow rules.
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // A PDF skips cropping. The PDF layout and view are shown, while
                                // the upload options and the image preview are hidden.
                                binding.pdfLayout.setVisibility(View.VISIBLE);
                                AadhaarBinding binding2 = host.binding;
                                if (binding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding2.uploadOptionsLayout.setVisibility(View.GONE);
                                AadhaarBinding binding3 = host.binding;
                                if (binding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding3.previewImage.setVisibility(View.GONE);
                                AadhaarBinding binding4 = host.binding;
                                if (binding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding4.pdfView.setVisibility(View.VISIBLE);
                                // The Uri is kept on the host before rendering and upload begin.
                                host.pdfUri = uri;
                                AadhaarBinding binding5 = host.binding;
                                if (binding5 != null) {
                                    PDFView pdfView = (PDFView) binding5.pdfView;
                                    // The document is rendered from the same Uri that is then
                                    // passed to upload.
                                    pdfView.fromUri(uri).load();
                                    host.upload(uri);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            Toast.makeText(host, "Unsupported file type", Toast.LENGTH_SHORT).show();
                            return;
                        case 111145:
                            if (extension.equals("png")) {
                                break;
                            }
                            Toast.makeText(host, "Unsupported file type", Toast.LENGTH_SHORT).show();
                            return;
                        default:
                            Toast.makeText(host, "Unsupported file type", Toast.LENGTH_SHORT).show();
                            return;
                    }
                    // JPEG and PNG images go on to the crop screen, configured with guidelines on.
                    com.theartofdev.edmodo.cropper.CropImageOptions options = new com.theartofdev.edmodo.cropper.CropImageOptions();
                    options.h = true;
                    options.guidelines = CropImageView.Guidelines.ON;
                    options.validate();
                    options.validate();
                    Intent intent = new Intent();
                    intent.setClass(host, CropImageActivity.class);
                    // The source Uri and the options travel together inside one nested bundle
                    // stored under CROP_IMAGE_EXTRA_BUNDLE.
                    Bundle extras = InputUtils.bundleOf("CROP_IMAGE_EXTRA_SOURCE", uri, "CROP_IMAGE_EXTRA_OPTIONS", options);
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", extras);
                    // The crop result comes back to the host's own activity-result handling under
                    // request code 203.
                    host.startActivityForResult(intent, 203);
                    return;
                }
                Toast.makeText(host, "Failed to get the file", Toast.LENGTH_SHORT).show();
                return;
            case 3:
                AudioCallActivity audioCallActivity = (AudioCallActivity) target;
                Boolean granted = (Boolean) result;
                Intrinsics.checkNotNullParameter(audioCallActivity, "this$0");
                // Unboxing means a null result would throw NullPointerException at this point.
                if (!granted.booleanValue()) {
                    Toast.makeText(audioCallActivity, "Required microphone permission", Toast.LENGTH_SHORT).show();
                    return;
                }
                FirebaseViewModel firebaseViewModel = audioCallActivity.firebaseViewModel;
                if (firebaseViewModel != null) {
                    // Once permission is granted, the room id and voice call token are requested
                    // for the activity's userId.
                    firebaseViewModel.getRoomIdAndVoiceCallToken(audioCallActivity, audioCallActivity.userId);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
                    throw null;
                }
            // This default branch receives every kind other than 1 and 3.
            default:
                BaseFragment baseFragment = (BaseFragment) target;
                Boolean permissionGranted = (Boolean) result;
                Objects.requireNonNull(baseFragment);
                if (permissionGranted.booleanValue()) {
                    DynamicLinkModel dynamicLinkModel = baseFragment.dynamicLinkModel;
                    // A grant with no pending dynamicLinkModel does nothing; only a stored model
                    // triggers link generation.
                    if (dynamicLinkModel != null) {
                        baseFragment.dynamicLinkViewModel.generateDynamicLink(baseFragment.hostActivity, dynamicLinkModel);
                        return;
                    }
                    return;
                }
                // When the grant is refused, the user sees the storage-permission toast and
                // nothing else happens.
                Toast.makeText(baseFragment.requireContext(), AppUtils.getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
                return;
        }
    }

    @Override
    public final void onLoadComplete() {
        // For kind 8, target is PdfViewerActivity after its document loads. For kind 11, it is
        // TestOmrMainActivity. Every other kind treats target as VideoDownloadActivity.
        switch (kind) {
            case 8:
                PdfViewerActivity host = (PdfViewerActivity) target;
                // The loading overlay, label and progress bar are hidden together once loading has
                // finished.
                host.binding.loadingOverlay.setVisibility(View.GONE);
                host.binding.loadingLabel.setVisibility(View.GONE);
                host.binding.progressBar.setVisibility(View.GONE);
                // The primary button shows only when pdfMode is "1" or "0" and hidePrimaryFab is
                // false. For example, pdfMode "3" hides the primary button and shows the secondary
                // one. pdfMode "0" shows the primary button unless it is suppressed, and hides the
                // secondary one. A null pdfMode hides both, because equals is called on the
                // literal.
                if (!"1".equals(host.pdfMode) && !"0".equals(host.pdfMode)) {
                    host.binding.primaryFab.setVisibility(View.GONE);
                } else if (host.hidePrimaryFab) {
                    host.binding.primaryFab.setVisibility(View.GONE);
                } else {
                    host.binding.primaryFab.setVisibility(View.VISIBLE);
                }
                // The extended button is shown in every pdfMode.
                host.binding.extendedFab.setVisibility(View.VISIBLE);
                if ("1".equals(host.pdfMode) || "3".equals(host.pdfMode)) {
                    host.binding.secondaryFab.setVisibility(View.VISIBLE);
                    return;
                } else {
                    host.binding.secondaryFab.setVisibility(View.GONE);
                    return;
                }
            case 11:
                TestOmrMainActivity testOmrMainActivity = (TestOmrMainActivity) target;
                Intrinsics.checkNotNullParameter(testOmrMainActivity, "this$0");
                SocialLinksBinding socialLinksBinding = testOmrMainActivity.binding;
                if (socialLinksBinding != null) {
                    // Only the whatsapp link is hidden; the other social links keep their current
                    // visibility.
                    socialLinksBinding.whatsapp.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                // The status layout is swapped out, and the start and end images are shown in its
                // place.
                VideoDownloadActivity videoDownloadActivity = (VideoDownloadActivity) target;
                ((DownloadControlsBinding) videoDownloadActivity.binding.downloadControls).statusLayout.setVisibility(View.GONE);
                ((DownloadControlsBinding) videoDownloadActivity.binding.downloadControls).startImage.setVisibility(View.VISIBLE);
                ((DownloadControlsBinding) videoDownloadActivity.binding.downloadControls).endImage.setVisibility(View.VISIBLE);
                return;
        }
    }

    @Override
    public final void loadImage(ImageView imageView, String str) {
        // This method ignores kind. An empty string returns early and leaves the ImageView as it
        // was; otherwise Glide loads the string into it.
        BroadcastActivity broadcastActivity = (BroadcastActivity) target;
        Intrinsics.checkNotNullParameter(broadcastActivity, "this$0");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        if (AppUtils.isEmpty(str)) {
            return;
        }
        com.bumptech.glide.Glide.with(broadcastActivity).load(str).into(imageView);
    }

    @Override
    public final void onRefresh() {
        // Most branches clear the current list, notify the adapter, and then ask the view model
        // for data again from the start.
        switch (kind) {
            case 5:
                ((FreeCourseTopicActivity) target).refreshTopics();
                return;
            case 7:
                PaidCourseTopicActivity paidCourseTopicActivity = (PaidCourseTopicActivity) target;
                // Topics are reloaded for the activity's stored course and subject.
                paidCourseTopicActivity.courseViewModel.getAllTopics(paidCourseTopicActivity.courseId, paidCourseTopicActivity.subjectId, paidCourseTopicActivity);
                return;
            case 9:
                PreviousLiveActivity previousLiveActivity = (PreviousLiveActivity) target;
                Intrinsics.checkNotNullParameter(previousLiveActivity, "this$0");
                // The adapter may not exist yet, so clearing happens only when it is present.
                DialogHolder dialogHolder = previousLiveActivity.adapter;
                if (dialogHolder != null) {
                    dialogHolder.items.clear();
                    dialogHolder.notifyDataSetChanged();
                }
                // Resetting isLastPage lets paging continue after the reload.
                previousLiveActivity.isLastPage = false;
                // When previous-live content is hidden by settings, the list stays empty after the
                // clear.
                if (!AppSettings.hidePreviousLive()) {
                    LiveUpcomingViewModel liveUpcomingViewModel = previousLiveActivity.liveUpcomingViewModel;
                    // A null view model makes this throw before any fetch starts.
                    Intrinsics.checkNotNull(liveUpcomingViewModel);
                    liveUpcomingViewModel.getPreviousLiveVideos(previousLiveActivity.courseId, previousLiveActivity.newCourseLive, previousLiveActivity, "0");
                }
                return;
            case 10:
                QuickLinksActivity quickLinksActivity = (QuickLinksActivity) target;
                QuickLinksAdapter quickLinksAdapter = quickLinksActivity.quickLinksAdapter;
                // Clearing before the refetch removes old links while the new request is running.
                quickLinksAdapter.items.clear();
                quickLinksAdapter.notifyDataSetChanged();
                quickLinksActivity.quickLinksViewModel.getQuickLinks(quickLinksActivity, 0);
                return;
            case 12:
                TestPassActivity testPassActivity = (TestPassActivity) target;
                Intrinsics.checkNotNullParameter(testPassActivity, "this$0");
                TestPassViewModel testPassViewModel = testPassActivity.testPassViewModel;
                if (testPassViewModel != null) {
                    testPassViewModel.getTestPassSubscription(testPassActivity);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("testPassViewModel");
                    throw null;
                }
            case 13:
                ((TestSectionActivity) target).viewModel.fetchTestSectionList(((TestSectionActivity) target).testId);
                return;
            case 15:
                ((SwipeListFragment) target).refreshData();
                return;
            case 16:
                ((SwipeContentFragment) target).refreshData();
                return;
            case 17:
                FreeCourseFragment freeCourseFragment = (FreeCourseFragment) target;
                // The fetch reports back through the fragment's stored listener.
                freeCourseFragment.viewModel.fetchFreeCourseList(freeCourseFragment.listener);
                return;
            case 18:
                TestSeriesFragment testSeriesFragment = (TestSeriesFragment) target;
                Intrinsics.checkNotNullParameter(testSeriesFragment, "this$0");
                TestSeriesViewModel testSeriesViewModel = testSeriesFragment.viewModel;
                if (testSeriesViewModel != null) {
                    // The current filter is passed along, so a refresh keeps the filtered result
                    // set.
                    testSeriesViewModel.fetchTestSeriesByCourseID(testSeriesFragment, testSeriesFragment.courseId, testSeriesFragment.filter);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 19:
                ((ItemClickListener) target).refreshData();
                return;
            case 21:
                DanceLiveFragment danceLiveFragment = (DanceLiveFragment) target;
                Objects.requireNonNull(danceLiveFragment);
                // Dance classes are fetched again from 0 for the fragment's category.
                danceLiveFragment.viewModel.fetchDanceLiveClasses(danceLiveFragment, 0, danceLiveFragment.categoryId);
                return;
            case 22:
                FeedFragment feedFragment = (FeedFragment) target;
                FeedAdapter feedAdapter = feedFragment.feedAdapter;
                feedAdapter.items.clear();
                feedAdapter.notifyDataSetChanged();
                // When preferences have changed, the stored flag is reset to false and the
                // preference-aware fetch runs; otherwise the plain feed fetch runs. Both calls use
                // the same arguments. An empty categoryId becomes "-1" with true as the third
                // argument, while a categoryId of "12" stays "12" with false.
                if (feedFragment.preferenceChanged) {
                    feedFragment.sharedPreferences.edit().putBoolean("prefernce_updated", false).apply();
                    feedFragment.feedViewModel.getFeedOnPrefernceChanges(AppUtils.isEmpty(feedFragment.categoryId) ? "-1" : feedFragment.categoryId, feedFragment, AppUtils.isEmpty(feedFragment.categoryId), 0, feedFragment.filterType);
                    return;
                }
                feedFragment.feedViewModel.getFeed(AppUtils.isEmpty(feedFragment.categoryId) ? "-1" : feedFragment.categoryId, feedFragment, AppUtils.isEmpty(feedFragment.categoryId), 0, feedFragment.filterType);
                return;
            case 24:
                DashboardFragment dashboardFragment = (DashboardFragment) target;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                // The page is reset to 0. The adapter to clear is chosen by showGrid first and
                // then by newUi, so showGrid wins when both are true.
                dashboardFragment.page = 0;
                if (dashboardFragment.showGrid) {
                    CourseItemViewAdapter courseItemViewAdapter = dashboardFragment.gridCourseAdapter;
                    if (courseItemViewAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gridCourseAdapter");
                        throw null;
                    }
                    courseItemViewAdapter.items.clear();
                    courseItemViewAdapter.notifyDataSetChanged();
                } else if (dashboardFragment.newUi) {
                    CourseAdapter courseAdapter = dashboardFragment.newUICourseAdapter;
                    if (courseAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("newUICourseAdapter");
                        throw null;
                    }
                    courseAdapter.courses.clear();
                    courseAdapter.notifyDataSetChanged();
                } else {
                    CourseListAdapter courseListAdapter = dashboardFragment.courseAdapter;
                    if (courseListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("courseAdapter");
                        throw null;
                    }
                    courseListAdapter.items.clear();
                    courseListAdapter.notifyDataSetChanged();
                }
                FolderCourseViewModel folderCourseViewModel = dashboardFragment.folderCourseViewModel;
                if (folderCourseViewModel != null) {
                    // The course list is loaded again from page 0 into whichever adapter was just
                    // cleared.
                    folderCourseViewModel.getFolderCourses(dashboardFragment, 0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                    throw null;
                }
            case 25:
                ((FreeTestSeriesFragment) target).viewModel.fetchFreeTestSeries((FreeTestSeriesFragment) target);
                return;
            case 26:
                ProfileFragment profileFragment = (ProfileFragment) target;
                profileFragment.refreshData();
                return;
            case 28:
                SwipeReloadFragment swipeReloadFragment = (SwipeReloadFragment) target;
                swipeReloadFragment.reload();
                return;
            default:
                // All kinds not listed above land here. newCourseLive chooses which current or
                // upcoming call runs. Previous videos are then loaded as well, unless settings
                // hide them.
                PreviousLiveFragment previousLiveFragment = (PreviousLiveFragment) target;
                if (previousLiveFragment.newCourseLive) {
                    previousLiveFragment.liveUpcomingViewModel.getNewCourseLive(previousLiveFragment.courseId, previousLiveFragment);
                } else {
                    previousLiveFragment.liveUpcomingViewModel.getLiveUpcomingClass(previousLiveFragment.courseId, previousLiveFragment);
                }
                if (!AppSettings.hidePreviousLive()) {
                    previousLiveFragment.liveUpcomingViewModel.getPreviousLiveVideos(previousLiveFragment.courseId, previousLiveFragment.newCourseLive, previousLiveFragment, "0");
                }
                return;
        }
    }

    /**
     * Repackages keyboard-committed content as a one-item ClipData payload and passes it to
     * ViewCompat.performReceiveContent. It returns true only when that call returns null, and CommitContentInputConnection then skips the wrapped
     * connection.
     */
    public final boolean commitContentInfo(InputContentInfoCompat contentInfo, int flags, Bundle bundle) {
        // Both the view receiving the content and the permission step rely on target being a View.
        View host = (View) target;
        int sdkInt = Build.VERSION.SDK_INT;
        // Read permission is requested only on API 25 and up, and only when the grant flag is set.
        // If the request fails, false is returned, so CommitContentInputConnection passes the
        // commit to the wrapped connection.
        if (sdkInt >= 25 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                contentInfo.impl.requestPermission();
            } catch (Exception e) {
                return false;
            }
            // The API 25 wrapper returns the platform object here, while the base wrapper returns
            // null.
            InputContentInfo info = (InputContentInfo) contentInfo.impl.getInputContentInfo();
            // The caller's bundle is copied, so adding the parcelable does not change the bundle
            // the caller owns.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                Bundle copy = new Bundle(bundle);
                bundle = copy;
            }
            // The original InputContentInfo is placed under this key, so the receiver can find it
            // in the extras.
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        // The content becomes a single-item clip built from its description and its content Uri.
        ClipData clipData = new ClipData(contentInfo.impl.getDescription(), new ClipData.Item(contentInfo.impl.getContentUri()));
        androidx.core.view.ContentInfoCompat.Builder builder;
        // Both API levels build the same builder; both receive the same ClipData and the same
        // value 2.
        if (sdkInt >= 31) {
            builder = new androidx.core.view.ContentInfoCompat.Builder(clipData, 2);
        } else {
            builder = new androidx.core.view.ContentInfoCompat.Builder(clipData, 2);
        }
        // The optional link Uri from getLinkUri() is passed on, and it may be null.
        builder.setLinkUri(contentInfo.impl.getLinkUri());
        // The extras are null when the incoming bundle was null and the permission branch did not
        // run.
        builder.setExtras(bundle);
        // A non-null result means part of the content was not consumed, so false lets the wrapped
        // connection handle the commit.
        return ViewCompat.performReceiveContent(host, builder.build()) == null;
    }

    @Override
    public final void onItemSelected(MaterialSpinner materialSpinner, int i, long j, Object obj) {
        // This method ignores kind. The choice uses videoQualities.get(i), the label at the
        // selected position, rather than obj.
        NewStreamingActivity activity = (NewStreamingActivity) target;
        String quality = (String) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ArrayList videoQualities = activity.videoQualities;
        if (videoQualities == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoQualities");
            throw null;
        }
        // For example, with the labels ["High Quality", "Low Quality"], i = 1 plays url and i = 0
        // plays url2.
        if (Intrinsics.areEqual(videoQualities.get(i), "Low Quality")) {
            String url = activity.url;
            if (url == null) {
                Intrinsics.throwUninitializedPropertyAccessException("url");
                throw null;
            }
            activity.playVideo(url, true);
        } else {
            String url2 = activity.url2;
            if (url2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("url2");
                throw null;
            }
            activity.playVideo(url2, true);
        }
    }
}
