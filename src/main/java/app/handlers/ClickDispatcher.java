/*
 * Routes a view click to one of many screen or list actions, chosen by an integer kind fixed at
 * construction. Each instance holds two untyped references, host and data, which onClick casts to
 * the types that kind expects before calling into activities, adapters, bindings or view models.
 * Most branches either start another activity with intent extras, call a listener held by an
 * adapter, or dismiss a dialog and then act on the screen behind it. Several branches finish by
 * calling callOnClick on a view, so the final effect depends on that view's own listener. Casts
 * happen only inside onClick, so a host or data of the wrong type fails only when the view is
 * clicked.
 */
package app.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import app.adapter.AudioAdapter;
import app.adapter.ComboAdapter;
import app.adapter.CounsellingAdapter;
import app.adapter.CourseCategoryAdapter;
import app.adapter.CourseItemAdapter;
import app.adapter.CourseItemViewAdapter;
import app.adapter.CourseTestSeriesAdapter;
import app.adapter.FeaturedDiscountAdapter;
import app.adapter.FolderAdapter;
import app.adapter.FolderChatRoomAdapter;
import app.adapter.LiveClassAdapter;
import app.adapter.PdfPageAdapter;
import app.doubts.ExamCategoryFragment;
import app.ui.binding.CartSummaryBinding;
import app.ui.binding.CourseItemBinding;
import app.ui.binding.DoubtCommentItemBinding;
import app.ui.binding.PaymentsBinding;

import com.appx.core.activity.CounsellingActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.CustomExoPlayerActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.ExoActivity;
import com.appx.core.activity.FolderCourseChatActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.FullImageViewActivity;
import com.appx.core.activity.LinkedCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NewCartActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.StoreActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.activity.TestPassActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.WebViewPlayerActivityNew;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AudioModel;
import com.appx.core.model.ComboModel;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseTestSeriesDataModel;
import com.appx.core.model.CustomExoPlayerBundle;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.FeaturedDiscountDataModel;
import com.appx.core.model.FolderCourseChatModel;
import com.appx.core.model.FolderCourseChatRoomModel;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.model.PopUpModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.TileType;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.TestOmrViewModel;
import com.bumptech.glide.Glide;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.coaching.app.R;

import logging.AppLog;
import utils.AppUtils;
import utils.InputUtils;
import compat.ContextCompatHelper;
import text.StringUtils;
import intrinsics.KotlinUtils;
import settings.AppSettings;
import app.helpers.PaymentDialogHelper;
import app.helpers.PlayBillingHelper;

// Shared click listener; kind selects which screen's action runs on a click.
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values 0 to 28 have their own case and any other value,
     * negatives included, runs the default branch.
     */
    public final int kind;
    /**
     * Usually the screen, adapter or binding that owns the action, but kinds 4, 8 and 14 read the
     * activity from data and the other object from host.
     */
    public final Object host;
    /**
     * The item the click concerns, such as a course, popup, dialog or view; kind 1 ignores it and
     * uses the activity's selected item instead.
     */
    public final Object data;

    /**
     * Stores the references as given; nothing checks that they match the types that kind will cast
     * them to.
     */
    public ClickDispatcher(Object host, Object data, int kind) {
        this.kind = kind;
        this.host = host;
        this.data = data;
    }

    /**
     * Each branch recasts host and data, so a ClassCastException here means the constructor got
     * objects that don't match the kind.
     */
    @Override
    public final void onClick(View view) {
        // Case order doesn't matter; each case ends with break, or for kind 15 with return or a
        // throw, so no branch falls into the next.
        switch (this.kind) {

            // Course screen upsell: closes the dialog, saves the upsell list, then opens the
            // course model carried in data.
            case 0: {
                var this$0 = (CourseActivity) host;
                var courseModel = (CourseModel) data;
                // Dismissing only when showing lets the same click work whether or not the dialog
                // is still on screen.
                if (this$0.upSellDialog.isShowing()) {
                    this$0.upSellDialog.dismiss();
                }
                // SharedPreferences.apply updates the in-memory values at once and writes to disk
                // later, so a screen opened on the next line can already read COURSE_UPSELL_ITEMS.
                this$0.sharedPrefs.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(this$0.upsellItems)).apply();
                // The save must come before opening, or the next screen could read the previous
                // upsell list.
                this$0.openCourse(courseModel, 0, 0, null);
                break;
            }

            // Same upsell flow for the installment screen, but the checkout opens with the
            // activity's selectedItem, not with data.
            case 1: {
                var this$0 = (CourseInstallmentActivity) host;
                Dialog dialog = this$0.upSellDialog;
                if (dialog == null) {
                    // Guards an unset upSellDialog; if the helper returns rather than throws,
                    // throw null still ends the branch with a NullPointerException.
                    KotlinUtils.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                }
                if (dialog.isShowing()) {
                    Dialog dialog2 = this$0.upSellDialog;
                    if (dialog2 == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                    dialog2.dismiss();
                }
                this$0.sharedPrefs.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(this$0.upsellItems)).apply();
                this$0.openCheckout(this$0.selectedItem);
                break;
            }

            // Same flow as kind 0, for the course screen with the alternate layout.
            case 2: {
                var this$0 = (ExampurStyleCourseActivity) host;
                var courseModel = (CourseModel) data;
                if (this$0.upSellDialog.isShowing()) {
                    this$0.upSellDialog.dismiss();
                }
                this$0.sharedPrefs.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(this$0.upsellItems)).apply();
                this$0.openCourse(courseModel, 0, 0, null);
                break;
            }

            // Frees the player before forwarding the click, so the ImageView's own listener runs
            // with the player already released.
            case 3: {
                var this$0 = (ExoActivity)this.host;
                var this$0$1 = (ImageView)this.data;
                this$0.releasePlayer();
                this$0$1.callOnClick();
                break;
            }

            // Chat attachment click; here the activity comes from data and the chat model from
            // host.
            case 4: {
                var this$0 = (FolderCourseChatActivity)data;
                var firebaseChatModel = (FolderCourseChatModel)host;

                // A blank type or blank URL leaves the click doing nothing; only the types video,
                // audio and pdf open a screen.
                if (!AppUtils.isBlank(firebaseChatModel.getType())) {
                    if (!AppUtils.isBlank(firebaseChatModel.getUrl())) {
                        // Type checks ignore case, so "Video" and "AUDIO" both open the media
                        // player with the URL and the user comment.
                        if (StringUtils.equals(firebaseChatModel.getType(), "video", true) || StringUtils.equals(firebaseChatModel.getType(), "audio", true)) {
                            var intent = new Intent(this$0, CustomExoPlayerActivity.class);
                            String url = firebaseChatModel.getUrl();
                            KotlinUtils.checkNotNull(url);
                            String userComment = firebaseChatModel.getUserComment();
                            intent.putExtra("model",new CustomExoPlayerBundle(url,userComment));
                            this$0.startActivity(intent);
                        } else if (StringUtils.equals(firebaseChatModel.getType(), "pdf", true)) {
                            var intent2 = new Intent(this$0, PdfViewerActivity.class);
                            String url2 = firebaseChatModel.getUrl();
                            KotlinUtils.checkNotNull(url2);
                            intent2.putExtra("url", url2);
                            intent2.putExtra("title", firebaseChatModel.getUserComment());
                            this$0.startActivity(intent2);
                        }
                    }
                }
                break;
            }

            // Folder course upsell: the same dismiss-and-save steps as kind 1, then the course in
            // data opens as a folder.
            case 5: {
                var this$0 = (FolderCourseDetailActivity)host;
                var courseModel2 = (CourseModel)data;

                var dialog3 = this$0.upSellDialog;
                if (dialog3 == null) {
                    KotlinUtils.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                }
                if (dialog3.isShowing()) {
                    var dialog4 = this$0.upSellDialog;
                    if (dialog4 == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                    dialog4.dismiss();
                }
                this$0.sharedPrefs.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(this$0.upsellItems)).apply();
                this$0.openFolder(courseModel2, null);
                break;
            }

            // Linked course upsell: the same dismiss-and-save steps, then the course in data opens
            // through openLinked.
            case 6: {
                var courseModel3 = (CourseModel)data;
                var this$0 = (LinkedCourseActivity)host;
                var dialog5 = this$0.upSellDialog;
                if (dialog5 == null) {
                    KotlinUtils.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                }
                if (dialog5.isShowing()) {
                    var dialog6 = this$0.upSellDialog;
                    if (dialog6 == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                    dialog6.dismiss();
                }
                this$0.sharedPrefs.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(this$0.upsellItems)).apply();
                this$0.openLinked(courseModel3);
                break;
            }

            // Home popup click: dismisses the popup, then picks a target screen from the numeric
            // type flag.
            case 7: {
                final var item = (PopUpModel) data;
                var this$0 = (MainActivity) host;

                this$0.popUpDialog.dismiss();

                AppLog.debug(item.toString());

                // The flag is parsed again for every comparison; non-numeric or null text throws
                // NumberFormatException, and flags with no branch, such as 6 or 12, only close the
                // popup.
                if (Integer.parseInt(item.getTypeFlag()) == 1) {
                    var intent = new Intent(this$0, SliderCourseActivity.class);
                    intent.putExtra("type", item.getTypeFlag());
                    intent.putExtra("id", item.getItemId());
                    intent.putExtra("url", item.getUrl());
                    intent.putExtra("is_notification", false);
                    this$0.startActivity(intent);
                } else if (Integer.parseInt(item.getTypeFlag()) == 2) {
                    var intent = new Intent(this$0, SliderTestSeriesActivity.class);
                    intent.putExtra("type", item.getTypeFlag());
                    intent.putExtra("id", item.getItemId());
                    intent.putExtra("is_notification", false);
                    this$0.startActivity(intent);
                } else if (Integer.parseInt(item.getTypeFlag()) == 3) {
                    var intent = new Intent(this$0, YoutubePlayer2Activity.class);
                    intent.putExtra("title", item.getTitle());
                    intent.putExtra("url", item.getUrl());
                    intent.putExtra("is_notification", false);
                    intent.putExtra("is_slider", true);
                    this$0.startActivity(intent);
                } else if (Integer.parseInt(item.getTypeFlag()) == 4) {
                    // Flag 4 opens the course list with no extras, ignoring the item id and URL.
                    this$0.startActivity(new Intent(this$0, CourseActivity.class));
                } else if (Integer.parseInt(item.getTypeFlag()) == 5) {
                    var intent = new Intent(this$0, WebViewActivity.class);
                    intent.putExtra("url", item.getUrl());
                    intent.putExtra("is_notification", false);
                    this$0.startActivity(intent);
                } else if (Integer.parseInt(item.getTypeFlag()) == 7) {
                    var intent = new Intent(this$0, FolderNewCourseDetailActivity.class);
                    intent.putExtra("id", item.getItemId());
                    this$0.startActivity(intent);
                } else if (Integer.parseInt(item.getTypeFlag()) == 8) {
                    var intent = new Intent(this$0, StoreActivity.class);
                    intent.putExtra("id", item.getItemId());
                    intent.putExtra("is_notification", false);
                    this$0.startActivity(intent);
                } else if (Integer.parseInt(item.getTypeFlag()) == 9) {
                    // Flag 9 lets TileType build the whole intent from the popup's tile type.
                    this$0.startActivity(TileType.INSTANCE.getTileActivity(this$0, item.getTileType()));
                } else if (Integer.parseInt(item.getTypeFlag()) == 10) {
                    var intent = new Intent(this$0, StudyMaterialActivity.class);
                    intent.putExtra("isBook", false);
                    intent.putExtra("categorizedBook", false);
                    intent.putExtra("onlyBook", true);
                    intent.putExtra("is_notification", false);
                    this$0.startActivity(intent);
                } else if (Integer.parseInt(item.getTypeFlag()) == 11) {
                    var intent = new Intent(this$0, PDFNotesDynamicActivity.class);
                    intent.putExtra("id", item.getItemId());
                    intent.putExtra("is_notification", false);
                    this$0.startActivity(intent);
                } else if (Integer.parseInt(item.getTypeFlag()) == 25) {
                    this$0.sharedPrefs.edit().putBoolean("TEST_PASS_FLOW_ON", true).apply();

                    Intent intent2;
                    // With test series enabled the test series screen opens without a title;
                    // otherwise the test pass screen opens with the title "TestPass".
                    if (AppUtils.isTestSeriesEnabled()) {
                        intent2 = new Intent(this$0, TestSeriesActivity.class);
                    } else {
                        intent2 = new Intent(this$0, TestPassActivity.class);
                        intent2.putExtra("title", "TestPass".replaceAll("\\s+", " "));
                    }
                    this$0.startActivity(intent2);
                }
                break;
            }

            // Coupon apply button: host is the cart summary binding and data is the cart activity.
            case 8: {
                var CartSummaryBinding = (CartSummaryBinding) host;
                var this$0 = (NewCartActivity) this.data;

                var editText = CartSummaryBinding.couponEditText;
                // An empty coupon field shows the coupon alert toast and sends nothing; any
                // non-empty text goes to applyDiscount.
                if (InputUtils.getTextLength(editText) == 0) {
                    Context context = this$0.newCartActivity;
                    if (context == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("newCartActivity");
                        throw null;
                    }
                    var t2 = Toast.makeText(context, context.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT);
                    t2.show();
                } else {
                    // Both newCartActivity and cartSummaryBinding must be initialised on the
                    // activity, or this branch throws before any discount request.
                    CustomPaymentViewModel cPVM = this$0.customPaymentViewModel;
                    NewCartActivity context2 = this$0.newCartActivity;
                    if (context2 == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("newCartActivity");
                        throw null;
                    }
                    CartSummaryBinding cart = this$0.cartSummaryBinding;
                    if (cart == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("cartSummaryBinding");
                        throw null;
                    }
                    // The coupon text is read from the activity's own cartSummaryBinding, not from
                    // the binding passed in host.
                    String coupon = cart.couponEditText.getText().toString();
                    cPVM.applyDiscount(context2, new DiscountRequestModel(coupon, "", "0", "0", "1"));
                }
                break;
            }

            // Filter sheet: the sheet closes before the list reloads, so the reload runs with the
            // sheet gone.
            case 9: {
                var this$0 = (SliderCourseActivity) host;
                var filterDialog = (BottomSheetDialog) data;

                filterDialog.dismiss();
                this$0.loadPage(1, 0, null);
                break;
            }

            // Like button on a slider course; sends the course id with the value "1" and updates
            // no local state here.
            case 10: {
                var this$0 = (SliderCourseActivity)host;
                var courseModel = (CourseModel) data;
                this$0.courseViewModel.getUpdateLikeCount(this$0, courseModel.getId(), "1");
                break;
            }

            // Fullscreen toggle on the streaming screen: sets state and layout, then forwards the
            // click to the ImageView in data.
            case 11: {
                var imageView = (ImageView) this.data;
                var this$0 = (StreamingActivity) this.host;

                // isFullScreen and wasFullScreen are both set to true on this path; neither is
                // cleared here.
                this$0.isFullScreen = true;

                // When fullscreen zoom is enabled, the zoom layout's scale is reset to 1 so a
                // previous zoom does not carry into the new layout.
                if (AppSettings.isFullscreenZoomEnabled()) {
                    this$0.binding.playerView.findViewById(R.id.zoom_layout).setScaleX(1.0f);
                    this$0.binding.playerView.findViewById(R.id.zoom_layout).setScaleY(1.0f);
                }

                // The toolbar is hidden, a fixed orientation is requested, the button icon is
                // swapped and the action bar, if any, is hidden.
                this$0.toolbar.setVisibility(View.GONE);
                this$0.setRequestedOrientation(1);

                this$0.fullscreenButton.setImageDrawable(ContextCompatHelper.getDrawable(this$0, 2131231092));

                this$0.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

                var actionBar = this$0.getActionBarHelper();
                if (actionBar != null) {
                    this$0.getActionBarHelper().hide();
                }

                this$0.binding.playerView.setResizeMode(3);

                // Width and height of -1 mean MATCH_PARENT, so the player container fills its
                // parent; setLayoutParams is needed for the change to take effect.
                var constraintLayout$LayoutParams = this$0.binding.playerContainer.getLayoutParams();
                constraintLayout$LayoutParams.width = -1;
                constraintLayout$LayoutParams.height = -1;

                this$0.binding.playerContainer.setLayoutParams(constraintLayout$LayoutParams);
                this$0.binding.controls.setVisibility(View.GONE);

                this$0.wasFullScreen = true;

                // Runs after all layout changes, so the forwarded click's listener sees the
                // fullscreen state already set.
                imageView.callOnClick();
                break;
            }

            // Phone entry dialog: validates the number in data before closing the dialog.
            case 12: {
                var editText = (EditText) data;
                var this$0 = (TeacherDetailsActivity) host;
                // Empty text gets its own prompt; otherwise only a length of exactly 10 passes, so
                // "98765" shows the 10-digit prompt and the dialog stays open.
                if (editText.getText().toString().isEmpty()) {
                    var toast = Toast.makeText(this$0.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG);
                    toast.show();
                } else {
                    // On 10 characters the branch shows the success toast and dismisses the
                    // dialog; no other call is made here.
                    if (InputUtils.getTextLength(editText) == 10) {
                        var toast2 = Toast.makeText(this$0.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG);
                        toast2.show();
                        this$0.dialog.dismiss();
                    } else {
                        Toast.makeText(this$0.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            }

            // Submit confirmation: the sheet closes first, then the test is submitted.
            case 13: {
                var dialog = (BottomSheetDialog) this.data;
                var testActivity = (TestActivity) this.host;

                dialog.dismiss();
                testActivity.submitTest();

                break;
            }

            // OMR submit confirmation: host is the sheet and data is the activity, the reverse of
            // kind 13.
            case 14: {
                var dialog2 = (BottomSheetDialog) this.host;
                var testOmrMainActivity = (TestOmrMainActivity) this.data;

                dialog2.dismiss();

                TestOmrViewModel testOmrViewModel = testOmrMainActivity.testOmrViewModel;

                // testOmrViewModel must be initialised; the sheet has already been dismissed when
                // the unset case throws.
                if (testOmrViewModel != null) {
                    testOmrViewModel.submitTestByApi(testOmrMainActivity);
                } else {
                    KotlinUtils.throwUninitializedPropertyAccessException("testOmrViewModel");
                    throw null;
                }

                break;
            }

            // Fullscreen on the web player screen: hides the player container, swaps the button
            // icon to white and stretches the video container.
            case 15: {
                var webViewPlayerActivityNew = (WebViewPlayerActivityNew) this.host;
                View imageView = (ImageView) this.data;

                // The same orientation value as kind 11 is requested before the layout changes.
                webViewPlayerActivityNew.setRequestedOrientation(1);
                var binding = webViewPlayerActivityNew.binding;
                if (binding == null) {
                    KotlinUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.playerContainer.setVisibility(View.GONE);
                var glide = Glide.with(webViewPlayerActivityNew).load(R.drawable.ayp_ic_fullscreen_exit_24dp);
                // binding is re-read before each use; if any read finds it null, control falls to
                // the throw at the end of the case.
                binding = webViewPlayerActivityNew.binding;
                if (binding != null) {
                    glide.into(binding.fullscreenButton);
                    var binding1 = webViewPlayerActivityNew.binding;
                    if (binding1 != null) {
                        binding1.fullscreenButton.setColorFilter(ContextCompatHelper.getColor(webViewPlayerActivityNew, R.color.white));

                        binding = webViewPlayerActivityNew.binding;

                        if (binding == null) {
                            KotlinUtils.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.toolbarInclude.root.setVisibility(View.GONE);

                        // -1 for both sizes means MATCH_PARENT, so the video container fills the
                        // root; requestLayout follows so the new size is measured.
                        var linearLayout$LayoutParams = new LinearLayout.LayoutParams(-1, -1);

                        binding = webViewPlayerActivityNew.binding;
                        if (binding != null) {
                           binding.videoContainer.setLayoutParams(linearLayout$LayoutParams);

                            binding = webViewPlayerActivityNew.binding;
                            if (binding != null) {
                                binding.videoContainer.requestLayout();

                                binding = webViewPlayerActivityNew.binding;

                                if (binding == null) {
                                    KotlinUtils.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.rootLayout.setBackgroundColor(webViewPlayerActivityNew.getResources().getColor(R.color.black));

                                // The return skips the throw below, which runs only when one of
                                // the binding checks failed.
                                webViewPlayerActivityNew.isFullScreen = true;
                                imageView.callOnClick();
                                return;
                            }
                        }
                    }
                }
                // Reached only when binding was null at one of the nested checks.
                KotlinUtils.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Audio item click: records the track in the download recorder, then opens the
            // streaming screen.
            case 16: {
                var audioAdapter = (AudioAdapter)host;
                var audioModel3 = (AudioModel)data;

                // The record is built from the id, the title and the decrypted download link of
                // the clicked audio.
                var allRecordModel2 = new AllRecordModel(
                        audioModel3.getId(),
                        audioModel3.getTitle(),
                        audioModel3.getDecryptedDownloadLink()
                );

                audioAdapter.downloadRecorder.save(allRecordModel2);
                AppLog.debug("Hi : " + allRecordModel2.toString());

                // The intent carries no extras; only the recorder call above holds data about the
                // clicked track.
                audioAdapter.activity.startActivity(
                        new Intent(audioAdapter.activity, StreamingActivity.class)
                );

                break;
            }

            // Page jump dialog: data holds the entered page text; with no listener the click does
            // nothing.
            case 17: {
                var view$this = (PdfPageAdapter)host;
                var string = (String) data;
                // The listener is cast to PdfJumpDialogHolder, so any other listener type throws
                // ClassCastException.
                var listener = view$this.listener;
                if (listener != null) {
                    var pdfJumpDialogHolder = (PdfJumpDialogHolder)listener;
                    var this$0 = ((PdfViewerActivity) pdfJumpDialogHolder.activity);
                    var dialog = (Dialog) pdfJumpDialogHolder.dialog;

                    // Text that isn't a whole number throws NumberFormatException before the
                    // dialog closes; "5" becomes page index 4.
                    int pageNumber = Integer.parseInt(string);
                    // Page numbers are shown from 1, the viewer counts from 0.
                    ((PDFView) this$0.binding.pdfView).jumpTo(pageNumber - 1);
                    dialog.dismiss();
                }
                break;
            }

            // Folder item click is passed straight to the adapter's listener with the course from
            // data.
            case 18: {
                var this$0 = (FolderAdapter) host;
                var courseModel = (CourseModel) data;
                this$0.listener.onFolderClick(courseModel);
                break;
            }

            // Combo purchase: only when the adapter's activity is the course screen does a payment
            // call start.
            case 19: {
                var comboAdapter = (ComboAdapter) host;
                var comboModel = (ComboModel) data;
                Activity activity = comboAdapter.activity;
                if (activity instanceof CourseActivity) {
                    var courseActivity = (CourseActivity) activity;
                    // A non-numeric combo id throws NumberFormatException; the price passes
                    // through priceHelper before it reaches callPaymentApi.
                    int comboId = Integer.parseInt(comboModel.getId());
                    String price = comboModel.getPrice();
                    Activity activity2 = comboAdapter.activity;
                    courseActivity.paymentViewModel.callPaymentApi(courseActivity.paymentListener, comboId,
                            courseActivity.priceHelper.getTransactionPrice(price), activity2, 0, 0, 0);
                } else if (activity instanceof MainActivity) {
                    // No purchase is started from the main screen; the id is still parsed.
                    Integer.parseInt(comboModel.getId());
                    comboModel.getPrice();
                }
                break;
            }

            // Counselling purchase: builds a payment model and shows the payment dialog on the
            // counselling screen.
            case 20: {
                var counsellingAdapter = (CounsellingAdapter) host;
                var counsellingDataModel = (CounsellingDataModel)data;
                CounsellingActivity this$0 = counsellingAdapter.activity;

                    // The purchase type is Counselling, the id, title and price come from the
                    // item, and the plan id is read from COURSE_SELECTED_PRICE_PLAN_ID with "" as
                    // default.
                    var dialogPaymentModel = new DialogPaymentModel(
                        counsellingDataModel.getCId(),
                        PurchaseType.Counselling,
                        counsellingDataModel.getCTitle(),
                        "",
                        counsellingDataModel.getCPrice(),
                        "",
                        "",
                        "",
                        0,
                        0,
                        "",
                        null,
                        "",
                        null,
                        false,
                        null,
                        null,
                        this$0.sharedPrefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
                        "",
                        0,
                        "0",
                        "0"
                    );

                    // A new payments binding is inflated on every click and replaces the
                    // activity's previous one before the dialog uses it.
                    this$0.paymentsBinding = PaymentsBinding.inflate(this$0.getLayoutInflater());
                    // playBillingHelper must already be initialised, or the branch throws before
                    // any dialog is shown.
                    PlayBillingHelper billingHelper = this$0.playBillingHelper;
                    if (billingHelper == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("playBillingHelper");
                        throw null;
                    }
                    var paymentHelper = new PaymentDialogHelper(this$0, billingHelper);
                    PaymentsBinding paymentsBinding = this$0.paymentsBinding;
                    if (paymentsBinding == null) {
                        KotlinUtils.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    paymentHelper.showPaymentDialog(
                        paymentsBinding,
                        dialogPaymentModel,
                        this$0.customPaymentViewModel,
                        this$0,
                        this$0,
                        null
                    );

                break;
            }

            // Category chip click: moves the fragment's pager to the page of the clicked item's
            // exam category.
            case 21: {
                var courseCategoryAdapter = (CourseCategoryAdapter)host;
                var courseCategoryItem2 = (CourseCategoryItem)data;
                var listener = courseCategoryAdapter.listener;
                var examCategory = courseCategoryItem2.getExamCategory();
                // indexOf uses equals and returns the first match, or -1 when the category is not
                // in the holder's list; the listener must be an ExamCategoryFragment.
                var holder = ((ExamCategoryFragment)listener).pagerHolder;
                ((ViewPager) holder.viewPagerBinding.viewPager).setCurrentItem(holder.categories.indexOf(examCategory));
                break;
            }

            // Test series item click is passed to the adapter's listener unchanged.
            case 22: {
                var courseTestSeriesAdapter = (CourseTestSeriesAdapter)host;
                var courseTestSeriesDataModel = (CourseTestSeriesDataModel)data;
                courseTestSeriesAdapter.listener.onTestSeriesClick(courseTestSeriesDataModel);
                break;
            }

            // Comment image click opens the full image screen, using the binding's root view for
            // the context.
            case 23: {
                var commentBinding = (DoubtCommentItemBinding) host;
                var commentItem = (DoubtCommentDataModel) data;
                Context context = commentBinding.getRoot().getContext();
                var intent = new Intent(context, FullImageViewActivity.class);
                intent.putExtra("image", commentItem.getImage());
                commentBinding.getRoot().getContext().startActivity(intent);
                break;
            }

            // Featured discount click is passed to the adapter's listener unchanged.
            case 24: {
                var featuredDiscountAdapter = (FeaturedDiscountAdapter) this.host;
                var featuredDiscountDataModel = (FeaturedDiscountDataModel) this.data;
                featuredDiscountAdapter.listener.onDiscountClick(featuredDiscountDataModel);
                break;
            }

            // Course item click is passed to the adapter's listener with the course from data.
            case 25: {
                var this$0 = (CourseModel)data;
                var this$0$1 = (CourseItemAdapter)host;

                this$0$1.listener.onItemClick(this$0);
                break;
            }

            // Live class click: the adapter's shared intent gets this item's video id and title,
            // then starts.
            case 26: {
                var this$0 = (LiveClassAdapter)host;
                var navigationLiveClassDataModel = (NavigationLiveClassDataModel)data;

                AppLog.debug(navigationLiveClassDataModel.toString());
                // The same intent object is reused for each click, so these two keys are
                // overwritten each time while any other extras on it stay.
                this$0.intent.putExtra("model.getVideoId()", navigationLiveClassDataModel.getVideoId());
                this$0.intent.putExtra("title", navigationLiveClassDataModel.getTitle());
                this$0.activity.startActivity(this$0.intent);
                break;
            }

            // Chat room click: the model is checked for null before it reaches the room listener.
            case 27: {
                var courseCategoryShimmerRvAdapter = (FolderChatRoomAdapter)host;
                var courseCategoryItem = (FolderCourseChatRoomModel)data;
                var listener = courseCategoryShimmerRvAdapter.listener;
                KotlinUtils.checkNotNull(courseCategoryItem);
                listener.onRoomClick(courseCategoryItem);
                break;
            }

            // isPaid equal to "0" takes the free path; any other value goes to the paid path.
            case 28: {
                var courseCategoryAdapter = (CourseItemViewAdapter)host;
                var courseCategoryItem3 = (CourseModel)data;
                if (KotlinUtils.areEqual(courseCategoryItem3.getIsPaid(), "0")) {
                    courseCategoryAdapter.listener.onFreeClick(courseCategoryItem3);
                } else {
                    courseCategoryAdapter.listener.onPaidClick(courseCategoryItem3);
                }
                break;
            }

            // Also handles every kind without a case; data must be a course and host a course item
            // binding.
            default: {
                var this$0 = (CourseModel)data;
                var this$0$1 = (CourseItemBinding)host;

                // A free course clicks the row's root view and any other course clicks the buy
                // button, so the result comes from those views' own listeners.
                if (KotlinUtils.areEqual(this$0.getIsPaid(), "0")) {
                    this$0$1.root.callOnClick();
                } else {
                    ((Button) this$0$1.buyButton).callOnClick();
                }
                break;
            }
        }
    }

    /**
     * Argument order differs from the first constructor: the course comes first and becomes data,
     * the host comes second.
     */
    public ClickDispatcher(CourseModel model, Object host, int kind) {
        this.kind = kind;
        this.data = model;
        this.host = host;
    }

}
