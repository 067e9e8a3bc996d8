/*
 * Handles taps that either open a test's result or start playback of a recorded video, with the
 * variant number deciding how the three untyped fields are cast and used. Variants 0 and 1 check
 * the test's showResult value and ask the host activity's VideoQuizViewModel for the attempt when
 * it is "1", or show an error toast otherwise, dismissing the dialog in both cases. Variant 2
 * refuses with a toast when the flag is set; otherwise it marks the video as selected on the
 * adapter, checks for active screen capture and picks one playback route in a fixed order.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.FolderCoursesContentsActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.activity.WebViewPlayerActivityNew;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.QualityModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.ngtdvu.eakyxd.R;

import app.adapter.RecordedVideoAdapter;
import utils.AppUtils;
import intrinsics.KotlinUtils;
import app.listeners.VideoPlayListener;
import logging.AppLog;
import text.StringUtils;
import app.ui.binding.CourseBookBinding;

import java.util.List;

/**
 * Variant 0 opens a test result from the folder course screen, variant 1 from the web view player,
 * variant 2 plays a recorded video.
 */
public final class PlayRecordClickListener implements View.OnClickListener {
    public final int variant;
    public final boolean flag;
    /**
     * source, host and payload are typed per variant: for 0 and 1 they hold the test model, the
     * activity and the dialog; for 2 they hold the adapter, the item binding and the video.
     */
    public final Object source;
    public final Object host;
    public final Object payload;

    /**
     * Used for variants 0 and 1. The activity must be a FolderCoursesContentsActivity for variant
     * 0 or a WebViewPlayerActivityNew for variant 1, or the casts in onClick throw
     * ClassCastException; passing 2 here would make the default branch cast the test model to the
     * adapter and fail the same way.
     */
    public PlayRecordClickListener(TestTitleModel model, BaseActivity activity, boolean flag, Dialog dialog, int variant) {
        this.variant = variant;
        this.source = model;
        this.host = activity;
        this.flag = flag;
        this.payload = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                TestTitleModel testTitleModel = (TestTitleModel) this.source;
                FolderCoursesContentsActivity folderActivity = (FolderCoursesContentsActivity) this.host;
                boolean attemptFlag = this.flag;
                Dialog dialog = (Dialog) this.payload;
                KotlinUtils.checkNotNullParameter(folderActivity, "this$0");
                KotlinUtils.checkNotNullParameter(dialog, "$dialog");
                KotlinUtils.checkNotNull(testTitleModel);
                // Only the exact string "1" allows the request; null, "0" or any other value falls
                // to the error toast.
                String showResult = testTitleModel.getShowResult();
                if (KotlinUtils.areEqual("1", showResult)) {
                    VideoQuizViewModel videoQuizViewModel = folderActivity.videoQuizViewModel;
                    if (videoQuizViewModel == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("videoQuizViewModel");
                        throw null;
                    }
                    videoQuizViewModel.getTestAttempt(folderActivity, testTitleModel, attemptFlag);
                } else {
                    Toast.makeText(folderActivity, folderActivity.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                }
                // The dialog is dismissed whether or not the result was requested.
                dialog.dismiss();
                return;
            case 1:
                // Same steps as variant 0, with the web view player activity as the host.
                TestTitleModel testTitleModel2 = (TestTitleModel) this.source;
                WebViewPlayerActivityNew playerActivity = (WebViewPlayerActivityNew) this.host;
                boolean attemptFlag2 = this.flag;
                Dialog dialog2 = (Dialog) this.payload;
                KotlinUtils.checkNotNullParameter(playerActivity, "this$0");
                KotlinUtils.checkNotNullParameter(dialog2, "$dialog");
                KotlinUtils.checkNotNull(testTitleModel2);
                String showResult2 = testTitleModel2.getShowResult();
                if (KotlinUtils.areEqual("1", showResult2)) {
                    VideoQuizViewModel videoQuizViewModel2 = playerActivity.videoQuizViewModel;
                    if (videoQuizViewModel2 == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("videoQuizViewModel");
                        throw null;
                    }
                    videoQuizViewModel2.getTestAttempt(playerActivity, testTitleModel2, attemptFlag2);
                } else {
                    Toast.makeText(playerActivity, playerActivity.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                }
                dialog2.dismiss();
                return;
            default:
                RecordedVideoAdapter adapter = (RecordedVideoAdapter) this.source;
                CourseBookBinding binding = (CourseBookBinding) this.host;
                AllRecordModel video = (AllRecordModel) this.payload;
                boolean processed = this.flag;
                KotlinUtils.checkNotNullParameter(adapter, "this$0");
                KotlinUtils.checkNotNullParameter(binding, "$this_apply");
                KotlinUtils.checkNotNullParameter(video, "$video");
                // A set flag refuses playback with a purchase toast; only a cleared flag reaches
                // any player.
                if (!processed) {
                    Context context = binding.getLinearRoot().getContext();
                    KotlinUtils.checkNotNullExpressionValue(context, "getContext(...)");
                    // The video is stored as the adapter's selection before the screen capture
                    // check, so it stays selected even when playback is then refused.
                    adapter.selectedVideo = video;
                    if (adapter.playbackListener.isScreenCaptureActive()) {
                        Toast.makeText(context, AppUtils.getString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
                    } else {
                        List<QualityModel> downloadQualityList = video.getDownload_links();
                        // The DRM route is taken only when the recording type is exactly "3" and
                        // download links exist; a blank type, any other type or an empty list goes
                        // to the ordered routes below. Example: type "3" with two quality entries
                        // plays as DRM, while type "3" with an empty list tries the embed url
                        // first.
                        if (AppUtils.isBlank(video.getRecordingType()) || !KotlinUtils.areEqual(video.getRecordingType(), "3") || AppUtils.isEmpty(downloadQualityList)) {
                            // The routes below are tried in order: embed url, media id, quality
                            // list, then the ytFlag checks, and the first one with data is used.
                            String embedUrl = video.getEmbedUrl();
                            if (!AppUtils.isBlank(embedUrl)) {
                                AppLog.debug("Playing Webview");
                                VideoPlayListener videoPlayListener = adapter.videoPlayListener;
                                if (videoPlayListener != null) {
                                    videoPlayListener.onVideoOpened(video.getId(), video.getYtFlag());
                                }
                                // Both calls happen before startActivity, and the intent
                                // carries the embed url.
                                video.setImageUrl(adapter.resolveImageUrl(video));
                                adapter.playbackListener.setCurrentVideo(video);
                                adapter.activity.startActivity(new Intent(adapter.activity, WebViewPlayerActivity.class).putExtra("url", embedUrl));
                            } else {
                                String mediaId = video.getMediaId();
                                if (!AppUtils.isBlank(mediaId)) {
                                    AppLog.debug("Playing Media ID");
                                    RecordedVideoAdapter.PlaybackListener playbackListener = adapter.playbackListener;
                                    String mediaId2 = video.getMediaId();
                                    KotlinUtils.checkNotNullExpressionValue(mediaId2, "getMediaId(...)");
                                    playbackListener.playMediaId(mediaId2, adapter);
                                } else {
                                    // Qualities can play here even for a non-DRM type: for
                                    // example, type "2" with no embed url or media id but one
                                    // quality entry logs "Playing Qualities".
                                    if (!AppUtils.isEmpty(downloadQualityList)) {
                                        AppLog.debug("Playing Qualities");
                                        KotlinUtils.checkNotNull(downloadQualityList);
                                        adapter.playWithQualities(downloadQualityList, video);
                                    } else {
                                        // ytFlag 2 uses Vimeo only when the file link contains
                                        // "vimeo.com" and canPlayVimeo agrees; a ytFlag 2 video
                                        // that fails either test is not 1, so it ends in direct
                                        // playback below.
                                        if (video.getYtFlag() == 2) {
                                            String downloadUrl = video.getFileLink();
                                            KotlinUtils.checkNotNullExpressionValue(downloadUrl, "getFileLink(...)");
                                            if (StringUtils.contains(downloadUrl, "vimeo.com", false) && adapter.canPlayVimeo(video)) {
                                                AppLog.debug("Playing Vimeo");
                                                adapter.playVimeo(video);
                                                return;
                                            }
                                        }
                                        if (video.getYtFlag() == 1) {
                                            AppLog.debug("Playing Popup");
                                            adapter.playInPopup(video);
                                        } else {
                                            AppLog.debug("Playing direct");
                                            // Direct playback is given both download links and
                                            // true as its last argument.
                                            adapter.playDirect(video, video.getDownloadLink(), video.getDownloadLink2(), true);
                                        }
                                    }
                                }
                            }
                        } else {
                            AppLog.debug("Playing DRM");
                            KotlinUtils.checkNotNull(downloadQualityList);
                            adapter.playWithQualities(downloadQualityList, video);
                        }
                    }
                } else {
                    Toast.makeText(adapter.context, "Purchase the course to play this video", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }

    public PlayRecordClickListener(boolean flag, RecordedVideoAdapter adapter, CourseBookBinding binding, AllRecordModel video) {
        // This constructor always builds variant 2, the recorded-video branch.
        this.variant = 2;
        this.flag = flag;
        this.source = adapter;
        this.host = binding;
        this.payload = video;
    }
}
