/*
 * Runs one of many small deferred actions on a target object. The type fixed at construction
 * chooses the action, and the target is cast to the class that type expects. Most types set a
 * flag, re-enable or hide a view, or forward to a library object. Several page a list into a
 * RecyclerView adapter by removing the trailing loading row and appending the next slice of a
 * backing list. Three fetch network time over NTP and store it on an adapter. Beyond the target
 * and type the class keeps no state, so each run acts only on the target's fields as they stand at
 * that moment.
 */
package app.handlers;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.ActionItemAdapter;
import adapters.ButtonListAdapter;
import adapters.TextItemAdapter;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.activity.WebViewPlayerActivityNew;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.NewTestQuestionCombinedModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.utils.PaymentHelper;
import com.appx.core.youtube.YTubePlayerControls;
import com.appx.core.youtube.YTubePlayerView;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.androidbrowserhelper.trusted.LauncherActivity;
import com.google.firebase.installations.FirebaseInstallations;

import events.ListenerGroup;
import fragments.CategoryTab;
import fragments.CourseCategoryFragment;
import fragments.FragmentTask;
import fragments.LoadMoreListFragment;
import app.doubts.AllCourseFragment;
import fragments.SubjectiveTestFragment;
import fragments.SubjectiveTestListFragment;
import fragments.TestListFragment;
import fragments.TestQuestionFragment;
import fragments.TestScheduleFragment;
import fragments.TimedListFragment;
import listeners.PlayerListener;
import logging.AppLog;
import monitor.StateMonitor;
import monitor.StateUpdate;
import player.PlayerBridge;
import scheduling.ScheduledUpdater;
import settings.AppSettings;
import utils.AppUtils;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

public final class TaskRunnable implements Runnable {
    public final Object target;
    /**
     * Picks the switch branch; any value outside 0 to 26 runs the state monitor branch.
     */
    public final int type;

    public TaskRunnable(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Shared by the three NTP branches. It keeps 0 unless a request reaches the assignment.
        long time = 0;
        switch (this.type) {
            case 0:
                WebViewPlayerActivity webViewPlayerActivity = (WebViewPlayerActivity) this.target;
                // Types 0 and 1 set the same ready flag on the two player activity classes.
                webViewPlayerActivity.isReady = true;
                return;
            case 1:
                WebViewPlayerActivityNew webViewPlayerActivityNew = (WebViewPlayerActivityNew) this.target;
                webViewPlayerActivityNew.isReady = true;
                return;
            case 2:
                ((ButtonListAdapter.ViewHolder) this.target).actionButton.setEnabled(true);
                return;
            case 3:
                ((Button) ((ActionItemAdapter.ViewHolder) this.target).binding.button).setEnabled(true);
                return;
            case 4:
                ((TextView) ((TextItemAdapter.ViewHolder) this.target).binding.textView).setEnabled(true);
                return;
            case 5:
                // Drops the loading row and appends the next page of up to 10 items
                AllCourseFragment pagedFragment = (AllCourseFragment) this.target;
                // The last adapter item is taken to be the loading row. On an empty adapter the
                // index is -1 and remove throws, with nothing here to catch it.
                pagedFragment.pagedAdapter.items.remove(pagedFragment.pagedAdapter.getItemCount() - 1);
                ((RecyclerView) pagedFragment.binding.recyclerView).post(new FragmentTask(pagedFragment, 1));
                pagedFragment.loadingMore = Boolean.FALSE;
                // With 21 items shown after the removal and 50 courses, the end is 31 and courses
                // 21 to 30 are added. When the course count equals the end exactly, the final
                // branch still adds exactly 10.
                int pagedEnd = pagedFragment.pagedAdapter.getItemCount() + 10;
                if (pagedFragment.courses.size() > pagedEnd) {
                    AppLog.debug("Adding 10 more");
                    pagedFragment.pagedAdapter.addItems(pagedFragment.courses.subList(pagedFragment.pagedAdapter.getItemCount(), pagedEnd));
                    return;
                }
                AppLog.debug("Final add %s", Integer.valueOf(pagedFragment.courses.size()));
                // Adds an empty list when everything is already shown. It throws if the adapter
                // holds more than courses.
                pagedFragment.pagedAdapter.addItems(pagedFragment.courses.subList(pagedFragment.pagedAdapter.getItemCount(), pagedFragment.courses.size()));
                return;
            case 6:
                CourseCategoryFragment categoryFragment = (CourseCategoryFragment) this.target;
                for (CourseCategoryItem courseCategoryItem : categoryFragment.courseViewModel.getCourseCategoriesFromCache()) {
                    // Skips For All and My Courses (case ignored), any category already named, and
                    // any with no courses, so each tab name is added once.
                    if (!courseCategoryItem.getExamCategory().equalsIgnoreCase("For All") && !courseCategoryItem.getExamCategory().equalsIgnoreCase("My Courses")) {
                        if (!categoryFragment.categoryNames.contains(courseCategoryItem.getExamCategory()) && !AppUtils.isEmpty(categoryFragment.courseViewModel.getCategoryCourses(courseCategoryItem.getExamCategory()))) {
                            categoryFragment.categoryTabs.put(courseCategoryItem.getExamCategory(), new CategoryTab(courseCategoryItem.getExamCategory()));
                            // The map and the name list change together, and only the name list is
                            // read by the duplicate check above.
                            categoryFragment.categoryNames.add(courseCategoryItem.getExamCategory());
                        }
                    }
                }
                // tabsAdapter is static, so this refreshes the one adapter that every instance of
                // the fragment shares.
                CourseCategoryFragment.tabsAdapter.refresh();
                categoryFragment.updateCategories();
                return;
            case 7:
                TimedListFragment timedListFragment = (TimedListFragment) this.target;
                // Network time; stays 0 when the NTP request fails
                NTPUDPClient timedListClient = new NTPUDPClient();
                try {
                    // The network call must run off the main thread. There Android rejects it, and
                    // the catch leaves the time at 0.
                    // The timeout is in milliseconds, so a silent server costs at most 5 seconds.
                    timedListClient.setDefaultTimeout(5000);
                    // Host and port come from app settings. getByName may do a blocking DNS
                    // lookup, and an unknown host lands in the same catch.
                    TimeInfo timedListInfo = timedListClient.getTime(InetAddress.getByName(AppSettings.getNtpHost()), AppSettings.getNtpPort());
                    timedListInfo.computeDetails();
                    // Takes the server's receive timestamp, converted by getTime to Java
                    // milliseconds since the epoch, and not the offset or delay that
                    // computeDetails works out.
                    long timedListReceived = timedListInfo.getMessage().getReceiveTimeStamp().getTime();
                    time = timedListReceived;
                } catch (Exception ignored) {
                } finally {
                    // The socket is closed whether the request succeeded or failed.
                    timedListClient.close();
                }
                // A 0 here means no network time was obtained.
                timedListFragment.recyclerAdapter.serverTime = time;
                return;
            case 8:
                TestQuestionFragment questionFragment = (TestQuestionFragment) this.target;
                try {
                    // Removes the trailing loading row. The count after removal equals the old
                    // last index, which is the position notifyItemRemoved needs.
                    questionFragment.adapter.items.remove(questionFragment.adapter.getItemCount() - 1);
                    questionFragment.adapter.notifyItemRemoved(questionFragment.adapter.getItemCount());
                    questionFragment.isLoading = false;
                    // Pages are 10 items here, against 15 for types 10 and 11.
                    int questionEnd = questionFragment.adapter.getItemCount() + 10;
                    // Both lists get a full page only when each is longer than the end. When the
                    // combined list is not, the next branch adds the question page with an empty
                    // combined list.
                    if (questionFragment.questionList.size() > questionEnd && questionFragment.combinedQuestionList.size() > questionEnd) {
                        List<NewTestQuestionCombinedModel> questionPage = questionFragment.questionList.subList(questionFragment.adapter.getItemCount(), questionEnd);
                        List<NewTestQuestionCombinedModel> combinedList = questionFragment.combinedQuestionList;
                        questionFragment.adapter.addItems(questionPage, combinedList.subList(questionFragment.adapter.getItemCount(), questionEnd));
                        return;
                    } else if (questionFragment.questionList.size() > questionEnd) {
                        questionFragment.adapter.addItems(questionFragment.questionList.subList(questionFragment.adapter.getItemCount(), questionEnd), new ArrayList<>());
                        return;
                    } else if (!AppUtils.isEmpty(questionFragment.combinedQuestionList)) {
                        List<NewTestQuestionCombinedModel> lastQuestionPage = questionFragment.questionList.subList(questionFragment.adapter.getItemCount(), questionFragment.questionList.size());
                        List<NewTestQuestionCombinedModel> lastCombinedList = questionFragment.combinedQuestionList;
                        questionFragment.adapter.addItems(lastQuestionPage, lastCombinedList.subList(questionFragment.adapter.getItemCount(), questionFragment.combinedQuestionList.size()));
                        return;
                    } else {
                        questionFragment.adapter.addItems(questionFragment.questionList.subList(questionFragment.adapter.getItemCount(), questionFragment.questionList.size()), new ArrayList<>());
                        return;
                    }
                } catch (Exception questionError) {
                    // Any failure, including a subList range error, is logged and that page is
                    // dropped. isLoading is already false unless the removal itself failed.
                    AppLog.error(questionError);
                    return;
                }
            case 9:
                SubjectiveTestFragment subjectiveTestFragment = (SubjectiveTestFragment) this.target;
                // Same NTP lookup as type 7, stored on the subjective test adapter.
                NTPUDPClient subjectiveClient = new NTPUDPClient();
                try {
                    subjectiveClient.setDefaultTimeout(5000);
                    TimeInfo subjectiveInfo = subjectiveClient.getTime(InetAddress.getByName(AppSettings.getNtpHost()), AppSettings.getNtpPort());
                    subjectiveInfo.computeDetails();
                    long subjectiveReceived = subjectiveInfo.getMessage().getReceiveTimeStamp().getTime();
                    time = subjectiveReceived;
                } catch (Exception ignored) {
                } finally {
                    subjectiveClient.close();
                }
                subjectiveTestFragment.recyclerAdapter.serverTime = time;
                return;
            case 10:
                TestListFragment testListFragment = (TestListFragment) this.target;
                // Same loading row removal as type 8, but with no try, so an empty adapter throws
                // out of run.
                testListFragment.recyclerAdapter.items.remove(testListFragment.recyclerAdapter.getItemCount() - 1);
                testListFragment.recyclerAdapter.notifyItemRemoved(testListFragment.recyclerAdapter.getItemCount());
                testListFragment.isLoading = false;
                // Pages are 15 items here. With 30 shown and 100 tests, tests 30 to 44 pass
                // through prepareItems and are added; with 40 shown and 50 tests, the last 10 are
                // added.
                int testListEnd = testListFragment.recyclerAdapter.getItemCount() + 15;
                List testList = testListFragment.recyclerList;
                if (testList.size() > testListEnd) {
                    List testPageSource = testListFragment.recyclerList;
                    testListFragment.recyclerAdapter.addItems(testListFragment.prepareItems(testPageSource.subList(testListFragment.recyclerAdapter.getItemCount(), testListEnd)));
                    return;
                }
                List lastTestSource = testListFragment.recyclerList;
                int testStart = testListFragment.recyclerAdapter.getItemCount();
                List testSizeSource = testListFragment.recyclerList;
                testListFragment.recyclerAdapter.addItems(testListFragment.prepareItems(lastTestSource.subList(testStart, testSizeSource.size())));
                return;
            case 11:
                SubjectiveTestListFragment subjectiveListFragment = (SubjectiveTestListFragment) this.target;
                // Same paging as type 10, but each slice goes to the adapter without prepareItems.
                subjectiveListFragment.recyclerAdapter.items.remove(subjectiveListFragment.recyclerAdapter.getItemCount() - 1);
                subjectiveListFragment.recyclerAdapter.notifyItemRemoved(subjectiveListFragment.recyclerAdapter.getItemCount());
                subjectiveListFragment.isLoading = false;
                int subjectiveEnd = subjectiveListFragment.recyclerAdapter.getItemCount() + 15;
                List<TestSubjectiveModel> subjectiveList = subjectiveListFragment.recyclerList;
                if (subjectiveList.size() > subjectiveEnd) {
                    List<TestSubjectiveModel> subjectivePageSource = subjectiveListFragment.recyclerList;
                    subjectiveListFragment.recyclerAdapter.addItems(subjectivePageSource.subList(subjectiveListFragment.recyclerAdapter.getItemCount(), subjectiveEnd));
                    return;
                }
                List<TestSubjectiveModel> lastSubjectiveSource = subjectiveListFragment.recyclerList;
                int subjectiveStart = subjectiveListFragment.recyclerAdapter.getItemCount();
                List<TestSubjectiveModel> subjectiveSizeSource = subjectiveListFragment.recyclerList;
                subjectiveListFragment.recyclerAdapter.addItems(lastSubjectiveSource.subList(subjectiveStart, subjectiveSizeSource.size()));
                return;
            case 12:
                TestScheduleFragment testScheduleFragment = (TestScheduleFragment) this.target;
                // Same NTP lookup as type 7, stored on the schedule adapter.
                NTPUDPClient scheduleClient = new NTPUDPClient();
                try {
                    scheduleClient.setDefaultTimeout(5000);
                    TimeInfo scheduleInfo = scheduleClient.getTime(InetAddress.getByName(AppSettings.getNtpHost()), AppSettings.getNtpPort());
                    scheduleInfo.computeDetails();
                    long scheduleReceived = scheduleInfo.getMessage().getReceiveTimeStamp().getTime();
                    time = scheduleReceived;
                } catch (Exception ignored) {
                } finally {
                    scheduleClient.close();
                }
                testScheduleFragment.recyclerAdapter.serverTime = time;
                return;
            case 13:
                LoadMoreListFragment loadMoreFragment = (LoadMoreListFragment) this.target;
                try {
                    // Unlike types 10 and 11, this paging runs inside a try, so a failed removal
                    // or slice is logged instead of thrown.
                    loadMoreFragment.adapter.items.remove(loadMoreFragment.adapter.getItemCount() - 1);
                    loadMoreFragment.adapter.notifyItemRemoved(loadMoreFragment.adapter.getItemCount());
                    loadMoreFragment.isLoading = false;
                    // With 10 items shown and 25 loaded, the end is 20 and items 10 to 19 are
                    // added. The next run, with 20 shown, takes the last branch and adds the final
                    // 5.
                    int loadMoreEnd = loadMoreFragment.adapter.getItemCount() + 10;
                    if (loadMoreFragment.items.size() > loadMoreEnd) {
                        loadMoreFragment.adapter.addItems(loadMoreFragment.items.subList(loadMoreFragment.adapter.getItemCount(), loadMoreEnd));
                        return;
                    } else if (loadMoreFragment.items.size() > loadMoreEnd) {
                        loadMoreFragment.adapter.addItems(loadMoreFragment.items.subList(loadMoreFragment.adapter.getItemCount(), loadMoreEnd));
                        return;
                    } else {
                        loadMoreFragment.adapter.addItems(loadMoreFragment.items.subList(loadMoreFragment.adapter.getItemCount(), loadMoreFragment.items.size()));
                        return;
                    }
                } catch (Exception loadMoreError) {
                    AppLog.error(loadMoreError);
                    return;
                }
            case 14:
                ((PaymentHelper) this.target).dialog.show();
                return;
            case 15:
                YTubePlayerControls playerControls = (YTubePlayerControls) this.target;
                // Seeks the player controls back to position 0, the start.
                playerControls.seekTo(0.0f);
                return;
            case 16:
                WebView webView = (WebView) this.target;
                // Each script sets display to inline on the first element carrying that class
                // list. Each loadUrl runs separately, so if the first script finds no element, the
                // second still runs.
                webView.loadUrl("javascript:(function() { document.getElementsByClassName('ytp-button ytp-settings-button')[0].style.display='inline'; })()");
                webView.loadUrl("javascript:(function() { document.getElementsByClassName('ytp-fullscreen-button ytp-button')[0].style.display='inline'; })()");
                return;
            case 17:
                ((YTubePlayerView) this.target).loadingView.setVisibility(View.GONE);
                return;
            case 18:
                DefaultAnalyticsCollector defaultAnalyticsCollector = (DefaultAnalyticsCollector) this.target;
                // The event time is taken once and used both for sending and inside the event, so
                // the two carry the same value.
                AnalyticsListener.EventTime eventTime = defaultAnalyticsCollector.generateCurrentPlayerMediaPeriodEventTime();
                defaultAnalyticsCollector.sendEvent(eventTime, AnalyticsListener.EVENT_PLAYER_RELEASED, new com.google.android.exoplayer2.analytics.AnalyticsEvent(eventTime, 1));
                // The released event is sent before the listener set is released, so registered
                // listeners receive it.
                defaultAnalyticsCollector.listeners.release();
                return;
            case 19:
                DashMediaSource dashMediaSource = (DashMediaSource) this.target;
                // Starts loading the manifest of the DASH source.
                dashMediaSource.startLoadingManifest();
                return;
            case 20:
                ((LauncherActivity) this.target).browserWasLaunched = true;
                return;
            case 21:
                // Throws on whichever thread runs this, with the target string as the message. A
                // target that is not a String fails the cast first.
                throw new RuntimeException((String) this.target);
            case 22:
                FirebaseInstallations firebaseInstallations = (FirebaseInstallations) this.target;
                firebaseInstallations.doRegistrationOrRefresh(false);
                return;
            case 23:
                com.journeyapps.barcodescanner.ScanCaptureManager scannerTarget = (com.journeyapps.barcodescanner.ScanCaptureManager) this.target;
                scannerTarget.returnResultTimeout();
                return;
            case 24:
                // The updater is reached through the task's this$0 field. Its scheduled flag is
                // cleared before update runs, so it is already false during the update.
                ScheduledUpdater updater = ((ScheduledUpdater.UpdateTask) this.target).this$0;
                updater.isScheduled = false;
                updater.update();
                return;
            case 25:
                PlayerBridge playerBridge = (PlayerBridge) this.target;
                // Each listener registered on the owner gets onReady with the owner's instance, in
                // iteration order.
                Iterator<PlayerListener> it = playerBridge.owner.getListeners().iterator();
                while (it.hasNext()) {
                    it.next().onReady(playerBridge.owner.getInstance());
                }
                return;
            case 26:
                ListenerGroup listenerGroup = (ListenerGroup) this.target;
                // The listeners field is cast to ArrayList, so it must hold that class. Each
                // listener's onEvent runs in list order.
                Iterator<ListenerGroup.Listener> groupIterator = ((ArrayList<ListenerGroup.Listener>) listenerGroup.listeners).iterator();
                while (groupIterator.hasNext()) {
                    groupIterator.next().onEvent();
                }
                return;
            default:
                StateMonitor stateMonitor = (StateMonitor) this.target;
                // Waits until the lock is free before reading the state
                synchronized (stateMonitor.lock) {
                }
                // check runs twice, with true and then false. Both results are posted together, so
                // the state update runs on the monitor's handler thread rather than here.
                boolean firstState = stateMonitor.checker.check(true);
                boolean secondState = stateMonitor.checker.check(false);
                stateMonitor.handler.post(new StateUpdate(stateMonitor, firstState, secondState));
                return;
        }
    }
}
