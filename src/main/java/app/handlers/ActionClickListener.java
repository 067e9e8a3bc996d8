/*
 * Turns one View.OnClickListener class into many click handlers: each instance stores a numeric
 * action plus two untyped objects, and onClick switches on the action, casts the objects to the
 * types that branch expects and runs it. Actions 0 to 28 cover dialog buttons, upsell checkout,
 * phone-callback forms, video full-screen toggles, test screens, payment dialogs and list-item
 * taps, and any other value runs the feed-notes branch. Many branches follow the same order:
 * dismiss the open dialog, save or check state on the host screen, then start an activity or call
 * back into an adapter's listener. The caller must pair the action with objects of matching types,
 * or the cast in onClick throws ClassCastException.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.appx.core.Appx;
import com.appx.core.activity.AddDoubtActivity;
import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CounsellingWebViewActivity;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.ExoActivity;
import com.appx.core.activity.FacultyActivity;
import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NewCartActivity;
import com.appx.core.activity.OfflineTestFormActivity;
import com.appx.core.activity.SectionTabListener;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestOmrInstructionsActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.activity.TestSeriesSubjectActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.activity.WebViewPlayerActivityNew;
import com.appx.core.model.AppLinkType;
import com.appx.core.model.ChapterData;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseTestSeriesDataModel;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.FacultyDataModel;
import com.appx.core.model.FeedDataModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestOmrTestStatus;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestSectionModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.TestOmrViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.app.client.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import app.adapter.ChapterAdapter;
import app.adapter.CourseCategoryAdapter;
import app.adapter.CourseItemAdapter;
import app.adapter.CourseTestSeriesAdapter;
import app.adapter.DoubtAdapter;
import app.adapter.GoogleDriveCategoryAdapter;
import app.adapter.TestSectionAdapter;
import app.analytics.FacebookEventLogger;
import app.counselling.CounsellingItemBinding;
import app.faculty.FacultyItemBinding;
import fragments.CourseCategoryFragment;
import app.fragments.CourseSubCategoryFragment;
import app.fragments.GoogleDriveCategoryFragment;
import app.fragments.GoogleDriveSubCategoryFragment;
import app.helpers.PaymentDialogHelper;
import app.helpers.PlayBillingHelper;
import app.helpers.PriceHelper;
import listeners.FeedClickListener;
import app.listeners.TestSeriesItemListener;
import app.ui.binding.CartSummaryBinding;
import app.ui.binding.PaymentsBinding;
import settings.AppSettings;
import utils.AppUtils;
import utils.InputUtils;

/**
 * Click listener shared by many screens. {@link #action} selects the behaviour that runs;
 * {@link #target} and {@link #argument} hold the objects it works on.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * The screen, adapter, binding, dialog or listener that a branch acts on; it is final and set
     * only by the constructors.
     */
    public final Object target;
    /**
     * The second object a branch needs, such as the clicked model, an input field, a view to
     * forward the click to or the host activity.
     */
    public final Object argument;
    /**
     * Chooses the switch branch in onClick; values 0 to 28 have their own case and any other
     * value, negatives included, falls to default.
     */
    public final int action;

    /**
     * Stores its arguments unchanged; nothing is checked here, so a wrong type or null only fails
     * later, when onClick casts or dereferences it.
     */
    public ActionClickListener(final Object target, final Object argument, final int action) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(final View view) {
        // Every case ends in return, so no branch falls through into the next.
        switch (this.action) {
            // feed item click
            default: {
                // The default branch runs for every action without a case, so a listener built
                // with an unknown code acts as a feed-item click and needs a FeedClickListener
                // target and a FeedDataModel argument.
                final FeedClickListener feedClickListener = (FeedClickListener) this.target;
                final FeedDataModel feedDataModel = (FeedDataModel) this.argument;
                feedClickListener.openNotes(feedDataModel);
                return;
            }
            // The dialog is dismissed first, whichever way the permission check goes, so the
            // chooser or the permission prompt never opens over it.
            case 0: {
                final Dialog dialog = (Dialog) this.target;
                final AddDoubtActivity addDoubtActivity = (AddDoubtActivity) this.argument;
                dialog.dismiss();
                // Without storage permission this click only starts the request through the
                // activity's launcher and does not open the picker.
                if (!AppUtils.hasStoragePermission(addDoubtActivity)) {
                    AppUtils.requestStoragePermission(addDoubtActivity.storagePermission);
                } else {
                    // ACTION_PICK with an image MIME type, wrapped in a chooser, lets the user
                    // pick an image from any gallery app; the result returns through
                    // galleryLauncher.
                    final Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.PICK");
                    addDoubtActivity.galleryLauncher.launch(
                            Intent.createChooser(intent, AppUtils.getString(R.string.select_image)));
                }
                return;
            }
            // Upsell checkout: closes the upsell dialog if it is still showing, saves the chosen
            // upsell items, then starts the course purchase.
            case 1: {
                final CategorizedCourseActivity categorizedCourseActivity = (CategorizedCourseActivity) this.target;
                final CourseModel courseModel = (CourseModel) this.argument;
                if (categorizedCourseActivity.upSellDialog.isShowing()) {
                    categorizedCourseActivity.upSellDialog.dismiss();
                }
                // The selected upsell map is saved as JSON under COURSE_UPSELL_ITEMS before
                // buyCourse runs; apply() updates the in-memory preferences at once and writes to
                // disk later, so a read of the key in the same process already sees the new value.
                categorizedCourseActivity.sharedpreferences.edit()
                        .putString("COURSE_UPSELL_ITEMS", new Gson().toJson(categorizedCourseActivity.upSellSelectedItems))
                        .apply();
                // The three trailing arguments are passed as 0, 0 and null on every call from this
                // branch.
                categorizedCourseActivity.buyCourse(courseModel, 0, 0, null);
                return;
            }
            // The target must be a BottomSheetDialog even though only Dialog methods are used; the
            // sheet is closed before the installment payment starts.
            case 2: {
                final Dialog bookSelectionDialog = (BottomSheetDialog) this.target;
                final CourseInstallmentActivity courseInstallmentActivity = (CourseInstallmentActivity) this.argument;
                bookSelectionDialog.dismiss();
                // Pays whichever installment the activity currently holds in selectedInstallment.
                courseInstallmentActivity.startInstallmentPayment(courseInstallmentActivity.selectedInstallment);
                return;
            }
            // Built by the second constructor: the dialog is the target and the activity the
            // argument.
            case 3: {
                final Context context = (BaseActivity) this.argument;
                final Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                final String url = AppSettings.getExternalLinkUrl();
                // A URL that AppUtils.isEmpty reports as empty gives a short toast instead of an
                // intent; otherwise ACTION_VIEW hands the parsed URI to whatever app handles it.
                if (!AppUtils.isEmpty(url)) {
                    final Uri uri = Uri.parse(url);
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                } else {
                    Toast.makeText(context, "Url is empty", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Phone callback form: an empty field, a field of exactly 10 reported characters and
            // anything else each give their own long toast, since a duration of 1 is
            // Toast.LENGTH_LONG.
            case 4: {
                final ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity) this.target;
                final EditText phoneInput = (EditText) this.argument;
                if (phoneInput.getText().toString().isEmpty()) {
                    Toast.makeText(exampurStyleCourseActivity.getApplicationContext(),
                            exampurStyleCourseActivity.getApplicationContext().getResources()
                                    .getString(R.string.enter_phone_number), 1)
                            .show();
                } else if (InputUtils.getTextLength(phoneInput) == 10) {
                    Toast.makeText(exampurStyleCourseActivity.getApplicationContext(),
                            exampurStyleCourseActivity.getApplicationContext().getResources()
                                    .getString(R.string.request_success), 1)
                            .show();
                    // The callback dialog is dismissed only on success, so after an error the user
                    // can correct the number in place.
                    exampurStyleCourseActivity.callbackDialog.dismiss();
                } else {
                    Toast.makeText(exampurStyleCourseActivity.getApplicationContext(),
                            exampurStyleCourseActivity.getApplicationContext().getResources()
                                    .getString(R.string.enter_10_digits), 1)
                            .show();
                }
                return;
            }
            // Leaves full-screen playback and goes back to the portrait player, then forwards the
            // click to the given view.
            case 5: {
                final ExoActivity exoActivity = (ExoActivity) this.target;
                final View clickedView = (ImageView) this.argument;
                exoActivity.manualOrientationChange = true;
                // With zoom enabled the zoom layout's scale is reset to 1.0 on both axes so the
                // portrait player is not left zoomed in.
                if (AppSettings.isZoomEnabled()) {
                    ((PlayerView) exoActivity.binding.playerView).findViewById(R.id.zoom_layout).setScaleX(1.0F);
                    ((PlayerView) exoActivity.binding.playerView).findViewById(R.id.zoom_layout).setScaleY(1.0F);
                }
                exoActivity.manualOrientationChange = true;
                exoActivity.binding.backButton.setVisibility(View.VISIBLE);
                // Swaps the full-screen button's icon for the drawable with this resource id.
                exoActivity.fullscreenButton.setImageDrawable(ContextCompat.getDrawable(exoActivity, 2131231092));
                // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, which locks the screen to
                // portrait.
                exoActivity.setRequestedOrientation(1);
                // Passing 0 clears every system UI visibility flag, which brings the status and
                // navigation bars back.
                exoActivity.getWindow().getDecorView().setSystemUiVisibility(0);
                if (exoActivity.getSupportActionBar() != null) {
                    exoActivity.getSupportActionBar().hide();
                }
                ((PlayerView) exoActivity.binding.playerView).setResizeMode(3);
                // Width and height of -1 are MATCH_PARENT, so the player view fills its parent in
                // portrait.
                final ViewGroup.LayoutParams layoutParams = ((PlayerView) exoActivity.binding.playerView).getLayoutParams();
                layoutParams.width = -1;
                layoutParams.height = -1;
                ((PlayerView) exoActivity.binding.playerView).setLayoutParams(layoutParams);
                // isPortrait is set before the click is forwarded, so the forwarded handler
                // already sees the new state.
                exoActivity.isPortrait = true;
                // callOnClick runs the OnClickListener attached to that view, so the view's own
                // click behaviour runs after this branch.
                clickedView.callOnClick();
                return;
            }
            // Unlike the other upsell cases, this one starts payment directly with a total it
            // computes itself rather than calling buyCourse.
            case 6: {
                final FitAppSliderCourseActivity fitAppSliderCourseActivity = (FitAppSliderCourseActivity) this.target;
                final CourseModel upSellCourse = (CourseModel) this.argument;
                if (fitAppSliderCourseActivity.upSellDialog.isShowing()) {
                    fitAppSliderCourseActivity.upSellDialog.dismiss();
                }
                fitAppSliderCourseActivity.sharedpreferences.edit()
                        .putString("COURSE_UPSELL_ITEMS", new Gson().toJson(fitAppSliderCourseActivity.upSellSelectedItems))
                        .apply();
                // The id, name and base price come from the activity's current course, while the
                // price-display fields below come from the course passed as argument;
                // Integer.parseInt throws if the id is not a plain integer.
                final int courseId = Integer.parseInt(fitAppSliderCourseActivity.courseModel.getId());
                final int purchaseKey = PurchaseType.Course.getKey();
                final String courseName = fitAppSliderCourseActivity.courseModel.getCourseName();
                final CourseModel courseModel = fitAppSliderCourseActivity.courseModel;
                // sum of the selected upsell item prices
                long upSellTotal = 0;
                // Each value in the selected-items map is a price string; an empty selection
                // leaves the total at 0, so only the course price is charged.
                for (final String price : (Collection<String>) fitAppSliderCourseActivity.upSellSelectedItems.values()) {
                    upSellTotal += new PriceHelper().getTransactionPrice(price);
                }
                // Course price plus every selected upsell price, in paise. A price of "499"
                // with upsells "100" and "50.50" gives 49900 + 15050 = 64950.
                final Integer amount = (int) (new PriceHelper().getTransactionPrice(courseModel.getPrice()) + upSellTotal);
                // These four fields only build the PaymentDetailsModel for display; they do not
                // change the amount.
                final String priceKicker = upSellCourse.getPriceKicker();
                final String priceWithoutGst = upSellCourse.getPriceWithoutGst();
                final String uhsPrice = upSellCourse.getUhsPrice();
                final String courseThumbnail = upSellCourse.getCourseThumbnail();
                fitAppSliderCourseActivity.startPayment(courseId, purchaseKey, courseName, amount, 0, 0,
                        new PaymentDetailsModel(priceKicker, priceWithoutGst, uhsPrice, courseThumbnail));
                return;
            }
            // Same upsell pattern as action 1, except buyCourse here takes only the course model.
            case 7: {
                final FolderLevelCoursesActivity folderLevelCoursesActivity = (FolderLevelCoursesActivity) this.target;
                final CourseModel courseModel = (CourseModel) this.argument;
                if (folderLevelCoursesActivity.upSellDialog.isShowing()) {
                    folderLevelCoursesActivity.upSellDialog.dismiss();
                }
                folderLevelCoursesActivity.sharedpreferences.edit()
                        .putString("COURSE_UPSELL_ITEMS", new Gson().toJson(folderLevelCoursesActivity.upSellSelectedItems))
                        .apply();
                folderLevelCoursesActivity.buyCourse(courseModel);
                return;
            }
            // Same upsell pattern, with buyCourse taking the course and a null second argument.
            case 8: {
                final FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity) this.target;
                final CourseModel courseModel = (CourseModel) this.argument;
                if (folderNewCourseDetailActivity.upSellDialog.isShowing()) {
                    folderNewCourseDetailActivity.upSellDialog.dismiss();
                }
                final SharedPreferences.Editor editor = folderNewCourseDetailActivity.sharedpreferences.edit();
                final Gson gson = new Gson();
                final ArrayMap upSellSelectedItems = folderNewCourseDetailActivity.upSellSelectedItems;
                editor.putString("COURSE_UPSELL_ITEMS", gson.toJson(upSellSelectedItems)).apply();
                folderNewCourseDetailActivity.buyCourse(courseModel, null);
                return;
            }
            // Same phone callback check as action 4, with fixed English messages in place of
            // string resources.
            case 9: {
                final GoogleDriveCourseActivity googleDriveCourseActivity = (GoogleDriveCourseActivity) this.target;
                final EditText phoneInput = (EditText) this.argument;
                if (phoneInput.getText().toString().isEmpty()) {
                    Toast.makeText(googleDriveCourseActivity.getApplicationContext(),
                            "Please Enter your phone number to continue", 1).show();
                } else if (InputUtils.getTextLength(phoneInput) == 10) {
                    Toast.makeText(googleDriveCourseActivity.getApplicationContext(),
                            "Your Request is successfully Submitted", 1).show();
                    googleDriveCourseActivity.callbackDialog.dismiss();
                } else {
                    Toast.makeText(googleDriveCourseActivity.getApplicationContext(),
                            "Please Enter 10 digit number", 1).show();
                }
                return;
            }
            // Same upsell pattern as action 1, run from the main screen.
            case 10: {
                final MainActivity mainActivity = (MainActivity) this.target;
                final CourseModel courseModel = (CourseModel) this.argument;
                if (mainActivity.upSellDialog.isShowing()) {
                    mainActivity.upSellDialog.dismiss();
                }
                mainActivity.sharedpreferences.edit()
                        .putString("COURSE_UPSELL_ITEMS", new Gson().toJson(mainActivity.upSellSelectedItems))
                        .apply();
                mainActivity.buyCourse(courseModel, 0, 0, null);
                return;
            }
            // Closes the cart's bottom dialog, then picks between the order-details screen and
            // creating the order directly.
            case 11: {
                final NewCartActivity newCartActivity = (NewCartActivity) this.target;
                final CartSummaryBinding cartSummaryBinding = (CartSummaryBinding) this.argument;
                newCartActivity.bottomDialog.dismiss();
                final List<DialogPaymentModel> cartItems = newCartActivity.cartItems;
                // a selected book or a store item needs the order details screen
                boolean needsOrderDetails = false;
                // One matching item is enough, so the loop stops at the first match; an empty cart
                // never needs order details. For example, a cart holding one course and one book
                // with isBookSelected() of 1 goes to BookOrderDetailActivity.
                if (!cartItems.isEmpty()) {
                    for (final DialogPaymentModel model : cartItems) {
                        if (model.isBookSelected() == 1 || model.getItemType() == PurchaseType.Store) {
                            needsOrderDetails = true;
                            break;
                        }
                    }
                }
                // The fromCart extra is set to true and the cart activity finishes, so back from
                // the order-details screen does not return to the cart.
                if (needsOrderDetails) {
                    final Bundle bundle = new Bundle();
                    bundle.putBoolean("fromCart", true);
                    final Context context = cartSummaryBinding.rootLayout.getContext();
                    final Intent intent = new Intent(context, BookOrderDetailActivity.class);
                    intent.putExtras(bundle);
                    newCartActivity.startActivity(intent);
                    newCartActivity.finish();
                } else {
                    // With no book or store item the order is created at once, with an empty
                    // string as the second argument.
                    newCartActivity.customPaymentViewModel.createOrderForCart(newCartActivity, "");
                }
                return;
            }
            // Same upsell pattern, except the argument is not read because buyCourse here takes no
            // course.
            case 12: {
                final SliderCourseActivity sliderCourseActivity = (SliderCourseActivity) this.target;
                if (sliderCourseActivity.upSellDialog.isShowing()) {
                    sliderCourseActivity.upSellDialog.dismiss();
                }
                sliderCourseActivity.sharedpreferences.edit()
                        .putString("COURSE_UPSELL_ITEMS", new Gson().toJson(sliderCourseActivity.upSellSelectedItems))
                        .apply();
                sliderCourseActivity.buyCourse(0, 0, null);
                return;
            }
            // Leaves full screen through the activity's own method, then runs the clicked view's
            // listener.
            case 13: {
                final StreamingActivity streamingActivity = (StreamingActivity) this.target;
                final View clickedView = (ImageView) this.argument;
                streamingActivity.exitFullScreen();
                clickedView.callOnClick();
                return;
            }
            // Reloads the questions in the language that isTranslated selects (translated when
            // true, original when false) before the dialog closes.
            case 14: {
                final TestActivity testActivity = (TestActivity) this.argument;
                final Dialog dialog = (Dialog) this.target;
                if (testActivity.isTranslated) {
                    testActivity.loadQuestions(testActivity.testData.getTranslatedQuestions());
                } else {
                    testActivity.loadQuestions(testActivity.testData.getOriginalQuestions());
                }
                dialog.dismiss();
                return;
            }
            // The bottom sheet is dismissed before submitTest runs, so it is not left open over
            // whatever submission shows.
            case 15: {
                final TestActivity testActivity = (TestActivity) this.target;
                final BottomSheetDialog mBottomSheetDialog = (BottomSheetDialog) this.argument;
                mBottomSheetDialog.dismiss();
                testActivity.submitTest();
                return;
            }
            // Switches the section list to the second tab: selectedTab becomes 1, the first tab
            // turns 14sp grey and the second 16sp black, and a new adapter is built for the
            // question list passed as argument.
            case 16: {
                final SectionTabListener sectionTabListener = (SectionTabListener) this.target;
                final ArrayList questions = (ArrayList) this.argument;
                final TestActivity testActivity = sectionTabListener.activity;
                testActivity.selectedTab = 1;
                testActivity.firstTab.setTextSize(14.0F);
                sectionTabListener.activity.firstTab.setTextColor(Color.parseColor("#818080"));
                sectionTabListener.activity.secondTab.setTextSize(16.0F);
                sectionTabListener.activity.secondTab.setTextColor(Color.parseColor("#000000"));
                final TestActivity sectionActivity = sectionTabListener.activity;
                final List<TestSectionModel> sectionList = sectionActivity.sectionList;
                // The adapter reads selectedTab when it is built, so the tab index must be set
                // before this line.
                final TestSectionAdapter testSectionAdapter = new TestSectionAdapter(sectionList,
                        sectionActivity.testActivity, sectionActivity.selectedTab, questions,
                        sectionActivity.sectionListener);
                sectionTabListener.activity.sectionRecycler.setAdapter(testSectionAdapter);
                testSectionAdapter.notifyDataSetChanged();
                return;
            }
            // Chooses the OMR sheet to use and then opens the OMR test screen; every path calls
            // setTestOMRModel before the new activity starts.
            case 17: {
                final TestOmrInstructionsActivity testOmrInstructionsActivity = (TestOmrInstructionsActivity) this.target;
                // When resuming, the saved sheet for the selected PDF is reused if the list has
                // one; otherwise, and in any status other than RESUME, a new TestOmrModel is built
                // from the selected PDF.
                if (testOmrInstructionsActivity.testOmrViewModel.getTestStatus() == TestOmrTestStatus.RESUME) {
                    final TestOmrViewModel testOmrViewModel = testOmrInstructionsActivity.testOmrViewModel;
                    final TestPdfModel selectedTestPdfModel = testOmrViewModel.getSelectedTestPdfModel();
                    // requireNonNull throws NullPointerException if no test PDF has been selected,
                    // so this branch needs a selection made beforehand.
                    Objects.requireNonNull(selectedTestPdfModel);
                    final TestOmrModel testOmrFromList = testOmrViewModel.getTestOmrFromList(selectedTestPdfModel);
                    if (testOmrFromList != null) {
                        testOmrInstructionsActivity.testOmrViewModel.setTestOMRModel(testOmrFromList);
                    } else {
                        // no saved progress for this test: start a fresh one
                        final TestOmrViewModel viewModel = testOmrInstructionsActivity.testOmrViewModel;
                        final TestPdfModel testPdfModel = viewModel.getSelectedTestPdfModel();
                        Objects.requireNonNull(testPdfModel);
                        viewModel.setTestOMRModel(new TestOmrModel(testPdfModel));
                    }
                } else {
                    final TestOmrViewModel testOmrViewModel = testOmrInstructionsActivity.testOmrViewModel;
                    final TestPdfModel selectedTestPdfModel = testOmrViewModel.getSelectedTestPdfModel();
                    Objects.requireNonNull(selectedTestPdfModel);
                    testOmrViewModel.setTestOMRModel(new TestOmrModel(selectedTestPdfModel));
                }
                testOmrInstructionsActivity.startActivity(new Intent(testOmrInstructionsActivity, TestOmrMainActivity.class));
                // The instructions screen finishes so that back from the OMR screen does not
                // return to it.
                testOmrInstructionsActivity.finish();
                return;
            }
            // Buy-now for a test series: blocked with a toast when purchases are disabled,
            // otherwise it logs the click, then either opens the offline-test form or shows the
            // payment dialog.
            case 18: {
                final TestSeriesSubjectActivity testSeriesSubjectActivity = (TestSeriesSubjectActivity) this.target;
                final TestSeriesModel testSeriesModel = (TestSeriesModel) this.argument;
                if (AppSettings.isPurchaseDisabled()) {
                    Toast.makeText(testSeriesSubjectActivity, "This option isn't available", Toast.LENGTH_SHORT).show();
                } else {
                    // events are only logged when the Facebook SDK is configured
                    FacebookEventLogger eventLogger;
                    // All three Facebook string resources must be non-empty for a logger to be
                    // made; if any is empty the event is skipped.
                    if (!AppUtils.isEmpty(AppUtils.getString(R.string.facebook_app_id))
                            && !AppUtils.isEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme))
                            && !AppUtils.isEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                        final Appx appx = Appx.instance;
                        eventLogger = new FacebookEventLogger(appx);
                    } else {
                        eventLogger = null;
                    }
                    final Bundle bundle = new Bundle();
                    bundle.putString("id", testSeriesModel.getId());
                    bundle.putString("type", "Test-Series");
                    bundle.putString("title", testSeriesModel.getTitle());
                    if (eventLogger != null) {
                        eventLogger.logEvent("BUY_NOW_CLICKED_TEST_SERIES", bundle);
                    }
                    // Only an offline-test value of exactly "1" opens the offline form; an empty,
                    // null or other value goes to payment.
                    if (!AppUtils.isEmpty(testSeriesModel.getOfflineTest()) && testSeriesModel.getOfflineTest().equals("1")) {
                        final TestSeriesViewModel testSeriesViewModel = testSeriesSubjectActivity.testSeriesViewModel;
                        testSeriesViewModel.setOfflineTestSeries(testSeriesModel);
                        testSeriesSubjectActivity.startActivity(new Intent(testSeriesSubjectActivity, OfflineTestFormActivity.class));
                    } else {
                        final String id = testSeriesModel.getId();
                        final PurchaseType purchaseType = PurchaseType.TestSeries;
                        final String title = testSeriesModel.getTitle();
                        final String logo = testSeriesModel.getLogo();
                        final String offerPrice = testSeriesModel.getOfferPrice();
                        final String priceWithoutGst = testSeriesModel.getPriceWithoutGst();
                        final String price = testSeriesModel.getPrice();
                        final String priceKicker = testSeriesModel.getPriceKicker();
                        // The price plan saved under COURSE_SELECTED_PRICE_PLAN_ID is read here,
                        // and an empty string is used when none is saved.
                        final String selectedPricePlanId = testSeriesSubjectActivity.sharedpreferences
                                .getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                        final String disableDiscountCode = testSeriesModel.getDisableDiscountCode();
                        // The other constructor arguments are fixed defaults: zeros, empty
                        // strings, nulls, false and "0".
                        final DialogPaymentModel paymentModel = new DialogPaymentModel(id, purchaseType, title, logo,
                                offerPrice, priceWithoutGst, price, priceKicker, 0, 0, "", null, "", null, false, null,
                                null, selectedPricePlanId, "", 0, "0", disableDiscountCode);
                        // A new payments binding is inflated on every click and stored on the
                        // activity before being read back and handed to the dialog helper.
                        testSeriesSubjectActivity.paymentsBinding = PaymentsBinding.inflate(testSeriesSubjectActivity.getLayoutInflater());
                        final PlayBillingHelper playBillingHelper = testSeriesSubjectActivity.playBillingHelper;
                        final PaymentDialogHelper paymentDialogHelper = new PaymentDialogHelper(testSeriesSubjectActivity, playBillingHelper);
                        final PaymentsBinding paymentsBinding = testSeriesSubjectActivity.paymentsBinding;
                        final CustomPaymentViewModel customPaymentViewModel = testSeriesSubjectActivity.customPaymentViewModel;
                        paymentDialogHelper.showPaymentDialog(paymentsBinding, paymentModel, customPaymentViewModel,
                                testSeriesSubjectActivity, testSeriesSubjectActivity, null);
                    }
                }
                return;
            }
            // Same phone callback check as action 9, run from the teacher details screen.
            case 19: {
                final UpTeacherDetailsActivity upTeacherDetailsActivity = (UpTeacherDetailsActivity) this.target;
                final EditText phoneInput = (EditText) this.argument;
                if (phoneInput.getText().toString().isEmpty()) {
                    Toast.makeText(upTeacherDetailsActivity.getApplicationContext(),
                            "Please Enter your phone number to continue", 1).show();
                } else if (InputUtils.getTextLength(phoneInput) == 10) {
                    Toast.makeText(upTeacherDetailsActivity.getApplicationContext(),
                            "Your Request is successfully Submitted", 1).show();
                    upTeacherDetailsActivity.callbackDialog.dismiss();
                } else {
                    Toast.makeText(upTeacherDetailsActivity.getApplicationContext(),
                            "Please Enter 10 digit number", 1).show();
                }
                return;
            }
            // Toggles full screen: from full screen it calls exitFullScreen; otherwise it requests
            // an orientation, flips isFullScreen to true and then forwards the click.
            case 20: {
                final WebViewPlayerActivityNew webViewPlayerActivity = (WebViewPlayerActivityNew) this.target;
                final View clickedView = (ImageView) this.argument;
                final boolean isFullScreen = webViewPlayerActivity.isFullScreen;
                if (isFullScreen) {
                    webViewPlayerActivity.exitFullScreen();
                } else {
                    // In this branch isFullScreen is false, so the orientation passed is always 6,
                    // ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE.
                    webViewPlayerActivity.setRequestedOrientation(isFullScreen ? -1 : 6);
                    webViewPlayerActivity.isFullScreen ^= true;
                }
                clickedView.callOnClick();
                return;
            }
            // Opens the sub-category list for the tapped exam category; the adapter's listener
            // must be a CourseCategoryFragment, because its parent fragment manager runs the
            // transaction.
            case 21: {
                final CourseCategoryAdapter courseCategoryAdapter = (CourseCategoryAdapter) this.target;
                final CourseCategoryItem courseCategoryItem = (CourseCategoryItem) this.argument;
                final CourseCategoryAdapter.CategoryListener categoryListener = courseCategoryAdapter.listener;
                final String examCategory = courseCategoryItem.getExamCategory();
                final Fragment fragment = (CourseCategoryFragment) categoryListener;
                final CourseSubCategoryFragment subCategoryFragment = new CourseSubCategoryFragment(examCategory);
                final FragmentManager fragmentManager = fragment.getParentFragmentManager();
                final FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Adding to the back stack under COURSE_CATEGORY2 means back pops the sub-category
                // and brings back the category fragment that replace removed from R.id.layout.
                transaction.addToBackStack("COURSE_CATEGORY2");
                transaction.replace(R.id.layout, subCategoryFragment, "COURSE_CATEGORY2");
                transaction.commit();
                return;
            }
            // Hands the tapped chapter to the adapter's click callback; this branch adds nothing
            // else.
            case 22: {
                final ChapterAdapter chapterAdapter = (ChapterAdapter) this.target;
                final ChapterData chapterData = (ChapterData) this.argument;
                chapterAdapter.onChapterClick.invoke(chapterData);
                return;
            }
            // Opens the counselling web view with the item's link as the url extra, using the
            // context of the item's root view.
            case 23: {
                final CounsellingItemBinding counsellingItemBinding = (CounsellingItemBinding) this.target;
                final CounsellingDataModel counsellingDataModel = (CounsellingDataModel) this.argument;
                final Context context = counsellingItemBinding.getRoot().getContext();
                final Intent intent = new Intent(context, CounsellingWebViewActivity.class);
                intent.putExtra("url", counsellingDataModel.getCLink());
                counsellingItemBinding.getRoot().getContext().startActivity(intent);
                return;
            }
            // Same sub-category navigation as action 21, for the Google Drive categories, with its
            // own back-stack tag.
            case 24: {
                final GoogleDriveCategoryAdapter googleDriveCategoryAdapter = (GoogleDriveCategoryAdapter) this.target;
                final CourseCategoryItem courseCategoryItem = (CourseCategoryItem) this.argument;
                final GoogleDriveCategoryAdapter.CategoryListener categoryListener = googleDriveCategoryAdapter.listener;
                final String examCategory = courseCategoryItem.getExamCategory();
                final Fragment fragment = (GoogleDriveCategoryFragment) categoryListener;
                final GoogleDriveSubCategoryFragment subCategoryFragment = new GoogleDriveSubCategoryFragment(examCategory);
                final FragmentManager fragmentManager = fragment.getParentFragmentManager();
                final FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.addToBackStack("GOOGLE_DRIVE_COURSE_CATEGORY");
                transaction.replace(R.id.layout, subCategoryFragment, "GOOGLE_DRIVE_COURSE_CATEGORY");
                transaction.commit();
                return;
            }
            // Tap handler for a test-series item in a course.
            case 25: {
                final CourseTestSeriesAdapter courseTestSeriesAdapter = (CourseTestSeriesAdapter) this.target;
                final CourseTestSeriesDataModel singleItem = (CourseTestSeriesDataModel) this.argument;
                // With dynamic links enabled, a tap shares a link to the test series instead of
                // opening it. Opening passes the series' id.
                if (courseTestSeriesAdapter.dynamicLinkEnabled) {
                    final TestSeriesItemListener testSeriesItemListener = courseTestSeriesAdapter.listener;
                    final String id = singleItem.getId();
                    final String title = singleItem.getTitle();
                    final AppLinkType linkType = AppLinkType.TestSeries;
                    final String logo = singleItem.getLogo();
                    testSeriesItemListener.shareLink(new DynamicLinkModel(id, title, linkType, logo));
                } else {
                    courseTestSeriesAdapter.listener.openTestSeries(singleItem.getId());
                }
                return;
            }
            // Passes the tapped doubt to the adapter's listener.
            case 26: {
                final DoubtAdapter doubtAdapter = (DoubtAdapter) this.target;
                final DoubtListDataModel doubtItem = (DoubtListDataModel) this.argument;
                doubtAdapter.listener.onDoubtSelected(doubtItem);
                return;
            }
            // Opens the faculty screen and passes the tapped faculty model under the faculty
            // extra.
            case 27: {
                final FacultyItemBinding facultyItemBinding = (FacultyItemBinding) this.target;
                final FacultyDataModel facultyDataModel = (FacultyDataModel) this.argument;
                final Context context = facultyItemBinding.getRoot().getContext();
                final Intent intent = new Intent(context, FacultyActivity.class);
                intent.putExtra("faculty", facultyDataModel);
                facultyItemBinding.getRoot().getContext().startActivity(intent);
                return;
            }
            // Passes the tapped course to the adapter's listener.
            case 28: {
                final CourseItemAdapter courseItemAdapter = (CourseItemAdapter) this.target;
                final CourseModel courseModel = (CourseModel) this.argument;
                courseItemAdapter.listener.onCourseClicked(courseModel);
                return;
            }
        }
    }

    /**
     * Stores the dialog as target and the activity as argument, the layout that actions 0, 3 and
     * 14 read; the parameter order differs from the field order, so the arguments are not swapped
     * by mistake.
     */
    public ActionClickListener(final BaseActivity activity, final Dialog dialog, final int action) {
        this.action = action;
        this.argument = activity;
        this.target = dialog;
    }
}
