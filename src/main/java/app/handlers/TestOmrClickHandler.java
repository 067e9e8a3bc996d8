/*
 * Handles clicks from four controls of the OMR test screen, picking one by the mode fixed at
 * construction. Mode 0 passes the save-and-advance step to the view model. Mode 1 opens the
 * summary panel and fills it with the question count, the marking scheme, the attempted and
 * unattempted counts and a list built from the answer sheet. Mode 2 forwards the tap to another
 * view's listener, and any other value opens the PDF viewer for the selected test. Each branch
 * reads the activity's binding and testOmrViewModel, which must be set before a click arrives,
 * plus the selected PDF model held by the view model.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.OmrAttemptAdapter;
import app.ui.binding.IncludedLayoutHolder;
import app.ui.binding.SocialLinksBinding;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.model.TestOmrAttemptModel;
import com.appx.core.model.TestOmrAttemptState;
import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.viewmodel.TestOmrViewModel;

import intrinsics.KotlinUtils;
import text.StringBuilderHelper;
import utils.AppUtils;
import utils.OptionItemDecoration;
import utils.SizeUtils;

import java.util.Iterator;

public final class TestOmrClickHandler implements View.OnClickListener {
    /**
     * 0 is save-and-next, 1 the summary panel, 2 the forwarded tap, and any other value the PDF
     * viewer.
     */
    public final int mode;
    public final TestOmrMainActivity activity;

    public TestOmrClickHandler(TestOmrMainActivity testOmrMainActivity, int mode) {
        this.mode = mode;
        this.activity = testOmrMainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                TestOmrMainActivity testOmrMainActivity = this.activity;
                int initTrigger = TestOmrMainActivity.classInitTrigger;
                KotlinUtils.checkNotNullParameter(testOmrMainActivity, "this$0");
                // The view model gets the activity as its argument for the save-and-advance step;
                // an unset view model ends in a throw rather than a silent no-op.
                TestOmrViewModel testOmrViewModel = testOmrMainActivity.testOmrViewModel;
                if (testOmrViewModel != null) {
                    testOmrViewModel.saveAndNextQuestion(testOmrMainActivity);
                    return;
                } else {
                    KotlinUtils.throwUninitializedProperty("testOmrViewModel");
                    throw null;
                }
            case 1:
                TestOmrMainActivity testOmrMainActivity2 = this.activity;
                int initTrigger2 = TestOmrMainActivity.classInitTrigger;
                KotlinUtils.checkNotNullParameter(testOmrMainActivity2, "this$0");
                // Each later read of binding or testOmrViewModel goes back to the activity field
                // and repeats this null check, so any one of them throws if the field is unset. No
                // value is cached in a local across steps.
                SocialLinksBinding socialLinksBinding = testOmrMainActivity2.binding;
                if (socialLinksBinding == null) {
                    KotlinUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                ((IncludedLayoutHolder) socialLinksBinding.socialsRecycler).getRoot().setVisibility(View.VISIBLE);
                SocialLinksBinding socialLinksBinding2 = testOmrMainActivity2.binding;
                if (socialLinksBinding2 == null) {
                    KotlinUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                TextView textView = ((IncludedLayoutHolder) socialLinksBinding2.socialsRecycler).questionsText;
                TestOmrViewModel testOmrViewModel2 = testOmrMainActivity2.testOmrViewModel;
                if (testOmrViewModel2 == null) {
                    KotlinUtils.throwUninitializedProperty("testOmrViewModel");
                    throw null;
                }
                // getSelectedTestPdfModel must return a model; every read is followed by a null
                // check, so opening the summary with no selected PDF fails at this point.
                TestPdfModel selectedTestPdfModel = testOmrViewModel2.getSelectedTestPdfModel();
                KotlinUtils.checkNotNull(selectedTestPdfModel);
                textView.setText(selectedTestPdfModel.getQuestions());
                TestOmrViewModel testOmrViewModel3 = testOmrMainActivity2.testOmrViewModel;
                if (testOmrViewModel3 == null) {
                    KotlinUtils.throwUninitializedProperty("testOmrViewModel");
                    throw null;
                }
                TestPdfModel selectedTestPdfModel2 = testOmrViewModel3.getSelectedTestPdfModel();
                KotlinUtils.checkNotNull(selectedTestPdfModel2);
                // The first path runs only when both the positive and the negative mark are empty.
                // If either one has a value, control drops through to the second path, which shows
                // the marking label and sets each mark line on its own.
                if (AppUtils.isEmpty(selectedTestPdfModel2.getPositiveMark())) {
                    TestOmrViewModel testOmrViewModel4 = testOmrMainActivity2.testOmrViewModel;
                    if (testOmrViewModel4 == null) {
                        KotlinUtils.throwUninitializedProperty("testOmrViewModel");
                        throw null;
                    }
                    TestPdfModel selectedTestPdfModel3 = testOmrViewModel4.getSelectedTestPdfModel();
                    KotlinUtils.checkNotNull(selectedTestPdfModel3);
                    if (AppUtils.isEmpty(selectedTestPdfModel3.getNegativeMark())) {
                        // no marking scheme: hide all marking labels
                        SocialLinksBinding socialLinksBinding3 = testOmrMainActivity2.binding;
                        if (socialLinksBinding3 == null) {
                            KotlinUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((IncludedLayoutHolder) socialLinksBinding3.socialsRecycler).markingLabel.setVisibility(View.GONE);
                        SocialLinksBinding socialLinksBinding4 = testOmrMainActivity2.binding;
                        if (socialLinksBinding4 == null) {
                            KotlinUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((IncludedLayoutHolder) socialLinksBinding4.socialsRecycler).positiveMarkText.setVisibility(View.GONE);
                        SocialLinksBinding socialLinksBinding5 = testOmrMainActivity2.binding;
                        if (socialLinksBinding5 == null) {
                            KotlinUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((IncludedLayoutHolder) socialLinksBinding5.socialsRecycler).negativeMarkText.setVisibility(View.GONE);
                        SocialLinksBinding socialLinksBinding6 = testOmrMainActivity2.binding;
                        if (socialLinksBinding6 == null) {
                            KotlinUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        // The counts are rebuilt from the OMR model's full attempt list each time
                        // the panel opens, so they include answers given since the last open.
                        TextView textView2 = (TextView) ((IncludedLayoutHolder) socialLinksBinding6.socialsRecycler).unattemptedCountText;
                        TestOmrViewModel testOmrViewModel5 = testOmrMainActivity2.testOmrViewModel;
                        if (testOmrViewModel5 == null) {
                            KotlinUtils.throwUninitializedProperty("testOmrViewModel");
                            throw null;
                        }
                        TestOmrModel testOMRModel = testOmrViewModel5.getTestOMRModel();
                        KotlinUtils.checkNotNull(testOMRModel);
                        Iterator<TestOmrAttemptModel> it = testOMRModel.getTestAttempt().iterator();
                        int unattemptedCount = 0;
                        int attemptedCount = 0;
                        // count answered and unanswered questions
                        while (it.hasNext()) {
                            TestOmrAttemptModel next = it.next();
                            // A question is attempted only when its state is ATTEMPTED and its
                            // selected option is non-empty; an empty option counts as unattempted
                            // whatever the state. For example, ATTEMPTED with "B", ATTEMPTED with
                            // "" and UNATTEMPTED with "" give 1 attempted and 2 unattempted. A
                            // state other than these two with a selected option adds to neither
                            // count, so the two numbers need not sum to the list size.
                            if (next.getState() == TestOmrAttemptState.ATTEMPTED && !AppUtils.isEmpty(next.getOptionSelected())) {
                                attemptedCount++;
                            } else if (next.getState() == TestOmrAttemptState.UNATTEMPTED || AppUtils.isEmpty(next.getOptionSelected())) {
                                unattemptedCount++;
                            }
                        }
                        textView2.setText(String.valueOf(unattemptedCount));
                        SocialLinksBinding socialLinksBinding7 = testOmrMainActivity2.binding;
                        if (socialLinksBinding7 == null) {
                            KotlinUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((IncludedLayoutHolder) socialLinksBinding7.socialsRecycler).attemptedCountText.setText(String.valueOf(attemptedCount));
                        SocialLinksBinding socialLinksBinding8 = testOmrMainActivity2.binding;
                        if (socialLinksBinding8 == null) {
                            KotlinUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        RecyclerView recyclerView = (RecyclerView) ((IncludedLayoutHolder) socialLinksBinding8.socialsRecycler).optionsRecycler;
                        // Each open sets a new vertical LinearLayoutManager, replacing the one
                        // from the previous open.
                        recyclerView.setLayoutManager(new LinearLayoutManager(testOmrMainActivity2));
                        SocialLinksBinding socialLinksBinding9 = testOmrMainActivity2.binding;
                        if (socialLinksBinding9 == null) {
                            KotlinUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        RecyclerView recyclerView2 = (RecyclerView) ((IncludedLayoutHolder) socialLinksBinding9.socialsRecycler).optionsRecycler;
                        TestOmrViewModel testOmrViewModel6 = testOmrMainActivity2.testOmrViewModel;
                        if (testOmrViewModel6 == null) {
                            KotlinUtils.throwUninitializedProperty("testOmrViewModel");
                            throw null;
                        }
                        TestPdfModel selectedTestPdfModel4 = testOmrViewModel6.getSelectedTestPdfModel();
                        KotlinUtils.checkNotNull(selectedTestPdfModel4);
                        String optionCount = selectedTestPdfModel4.getOptionCount();
                        KotlinUtils.checkNotNullExpressionValue(optionCount, "getOptionCount(...)");
                        // optionCount is stored as a string and parsed here, so "4" gives 4. An
                        // empty or non-numeric value makes Integer.parseInt throw
                        // NumberFormatException before the decoration and adapter are set, leaving
                        // the counts filled but the list unchanged.
                        int parseInt = Integer.parseInt(optionCount);
                        int spacing = SizeUtils.toPixels(testOmrMainActivity2, 0);
                        // The decoration receives the parsed option count and the converted
                        // spacing; one added by an earlier open is removed first.
                        while (recyclerView2.getItemDecorationCount() > 0) {
                            recyclerView2.removeItemDecorationAt(0);
                        }
                        recyclerView2.addItemDecoration(new OptionItemDecoration(parseInt, spacing));
                        TestOmrViewModel testOmrViewModel7 = testOmrMainActivity2.testOmrViewModel;
                        if (testOmrViewModel7 == null) {
                            KotlinUtils.throwUninitializedProperty("testOmrViewModel");
                            throw null;
                        }
                        TestOmrModel testOMRModel2 = testOmrViewModel7.getTestOMRModel();
                        KotlinUtils.checkNotNull(testOMRModel2);
                        TestOmrViewModel testOmrViewModel8 = testOmrMainActivity2.testOmrViewModel;
                        if (testOmrViewModel8 == null) {
                            KotlinUtils.throwUninitializedProperty("testOmrViewModel");
                            throw null;
                        }
                        TestPdfModel selectedTestPdfModel5 = testOmrViewModel8.getSelectedTestPdfModel();
                        KotlinUtils.checkNotNull(selectedTestPdfModel5);
                        String optionCount2 = selectedTestPdfModel5.getOptionCount();
                        KotlinUtils.checkNotNullExpressionValue(optionCount2, "getOptionCount(...)");
                        // The adapter receives the whole OMR model, the parsed option count and
                        // the activity. A new one is built on every open rather than reused, so
                        // the list always reflects the model's current attempts.
                        OmrAttemptAdapter adapter = new OmrAttemptAdapter(testOMRModel2, Integer.parseInt(optionCount2), testOmrMainActivity2);
                        SocialLinksBinding socialLinksBinding10 = testOmrMainActivity2.binding;
                        if (socialLinksBinding10 == null) {
                            KotlinUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((RecyclerView) ((IncludedLayoutHolder) socialLinksBinding10.socialsRecycler).optionsRecycler).setAdapter(adapter);
                        return;
                    }
                }
                SocialLinksBinding socialLinksBinding11 = testOmrMainActivity2.binding;
                if (socialLinksBinding11 == null) {
                    KotlinUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                ((IncludedLayoutHolder) socialLinksBinding11.socialsRecycler).markingLabel.setVisibility(View.VISIBLE);
                TestOmrViewModel testOmrViewModel9 = testOmrMainActivity2.testOmrViewModel;
                if (testOmrViewModel9 == null) {
                    KotlinUtils.throwUninitializedProperty("testOmrViewModel");
                    throw null;
                }
                TestPdfModel selectedTestPdfModel6 = testOmrViewModel9.getSelectedTestPdfModel();
                KotlinUtils.checkNotNull(selectedTestPdfModel6);
                if (!AppUtils.isEmpty(selectedTestPdfModel6.getPositiveMark())) {
                    SocialLinksBinding socialLinksBinding12 = testOmrMainActivity2.binding;
                    if (socialLinksBinding12 == null) {
                        KotlinUtils.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((IncludedLayoutHolder) socialLinksBinding12.socialsRecycler).positiveMarkText.setVisibility(View.VISIBLE);
                    SocialLinksBinding socialLinksBinding13 = testOmrMainActivity2.binding;
                    if (socialLinksBinding13 == null) {
                        KotlinUtils.throwUninitializedProperty("binding");
                        throw null;
                    }
                    TextView positiveMarkText = (TextView) ((IncludedLayoutHolder) socialLinksBinding13.socialsRecycler).positiveMarkText;
                    // The positive line is the mark with a "+ " prefix, so a positive mark of "4"
                    // reads "+ 4".
                    StringBuilder positiveBuilder = StringBuilderHelper.newBuilder("+ ");
                    TestOmrViewModel testOmrViewModelPositive = testOmrMainActivity2.testOmrViewModel;
                    if (testOmrViewModelPositive == null) {
                        KotlinUtils.throwUninitializedProperty("testOmrViewModel");
                        throw null;
                    }
                    TestPdfModel selectedTestPdfModelPositive = testOmrViewModelPositive.getSelectedTestPdfModel();
                    KotlinUtils.checkNotNull(selectedTestPdfModelPositive);
                    positiveMarkText.setText(positiveBuilder.append(selectedTestPdfModelPositive.getPositiveMark()).toString());
                } else {
                    SocialLinksBinding socialLinksBinding14 = testOmrMainActivity2.binding;
                    if (socialLinksBinding14 == null) {
                        KotlinUtils.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((IncludedLayoutHolder) socialLinksBinding14.socialsRecycler).positiveMarkText.setVisibility(View.GONE);
                }
                TestOmrViewModel testOmrViewModel10 = testOmrMainActivity2.testOmrViewModel;
                if (testOmrViewModel10 == null) {
                    KotlinUtils.throwUninitializedProperty("testOmrViewModel");
                    throw null;
                }
                TestPdfModel selectedTestPdfModel7 = testOmrViewModel10.getSelectedTestPdfModel();
                KotlinUtils.checkNotNull(selectedTestPdfModel7);
                // The negative mark is checked again on its own, independent of the positive
                // result above.
                if (!AppUtils.isEmpty(selectedTestPdfModel7.getNegativeMark())) {
                    SocialLinksBinding socialLinksBinding15 = testOmrMainActivity2.binding;
                    if (socialLinksBinding15 == null) {
                        KotlinUtils.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((IncludedLayoutHolder) socialLinksBinding15.socialsRecycler).negativeMarkText.setVisibility(View.VISIBLE);
                    SocialLinksBinding socialLinksBinding16 = testOmrMainActivity2.binding;
                    if (socialLinksBinding16 == null) {
                        KotlinUtils.throwUninitializedProperty("binding");
                        throw null;
                    }
                    TextView negativeMarkText = (TextView) ((IncludedLayoutHolder) socialLinksBinding16.socialsRecycler).negativeMarkText;
                    // The negative line gets a "- " prefix in the same way, so a negative mark of
                    // "1" reads "- 1".
                    StringBuilder negativeBuilder = StringBuilderHelper.newBuilder("- ");
                    TestOmrViewModel testOmrViewModelNegative = testOmrMainActivity2.testOmrViewModel;
                    if (testOmrViewModelNegative == null) {
                        KotlinUtils.throwUninitializedProperty("testOmrViewModel");
                        throw null;
                    }
                    TestPdfModel selectedTestPdfModelNegative = testOmrViewModelNegative.getSelectedTestPdfModel();
                    KotlinUtils.checkNotNull(selectedTestPdfModelNegative);
                    negativeMarkText.setText(negativeBuilder.append(selectedTestPdfModelNegative.getNegativeMark()).toString());
                } else {
                    SocialLinksBinding socialLinksBinding17 = testOmrMainActivity2.binding;
                    if (socialLinksBinding17 == null) {
                        KotlinUtils.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((IncludedLayoutHolder) socialLinksBinding17.socialsRecycler).negativeMarkText.setVisibility(View.GONE);
                }
                SocialLinksBinding socialLinksBinding62 = testOmrMainActivity2.binding;
                if (socialLinksBinding62 == null) {
                    KotlinUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                // From here the second path repeats the first path's counting and list setup,
                // using the same rules for attempted and unattempted answers.
                TextView textView22 = (TextView) ((IncludedLayoutHolder) socialLinksBinding62.socialsRecycler).unattemptedCountText;
                TestOmrViewModel testOmrViewModel52 = testOmrMainActivity2.testOmrViewModel;
                if (testOmrViewModel52 == null) {
                    KotlinUtils.throwUninitializedProperty("testOmrViewModel");
                    throw null;
                }
                TestOmrModel testOMRModel3 = testOmrViewModel52.getTestOMRModel();
                KotlinUtils.checkNotNull(testOMRModel3);
                Iterator<TestOmrAttemptModel> it2 = testOMRModel3.getTestAttempt().iterator();
                int unattemptedCount2 = 0;
                int attemptedCount2 = 0;
                // count answered and unanswered questions
                while (it2.hasNext()) {
                    TestOmrAttemptModel next2 = it2.next();
                    // As in the first path, ATTEMPTED counts only with a non-empty option, and an
                    // empty option counts as unattempted.
                    if (next2.getState() == TestOmrAttemptState.ATTEMPTED && !AppUtils.isEmpty(next2.getOptionSelected())) {
                        attemptedCount2++;
                    } else if (next2.getState() == TestOmrAttemptState.UNATTEMPTED || AppUtils.isEmpty(next2.getOptionSelected())) {
                        unattemptedCount2++;
                    }
                }
                textView22.setText(String.valueOf(unattemptedCount2));
                SocialLinksBinding socialLinksBinding72 = testOmrMainActivity2.binding;
                if (socialLinksBinding72 == null) {
                    KotlinUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                ((IncludedLayoutHolder) socialLinksBinding72.socialsRecycler).attemptedCountText.setText(String.valueOf(attemptedCount2));
                SocialLinksBinding socialLinksBinding82 = testOmrMainActivity2.binding;
                if (socialLinksBinding82 == null) {
                    KotlinUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                RecyclerView recyclerView3 = (RecyclerView) ((IncludedLayoutHolder) socialLinksBinding82.socialsRecycler).optionsRecycler;
                recyclerView3.setLayoutManager(new LinearLayoutManager(testOmrMainActivity2));
                SocialLinksBinding socialLinksBinding92 = testOmrMainActivity2.binding;
                if (socialLinksBinding92 == null) {
                    KotlinUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                RecyclerView recyclerView22 = (RecyclerView) ((IncludedLayoutHolder) socialLinksBinding92.socialsRecycler).optionsRecycler;
                TestOmrViewModel testOmrViewModel62 = testOmrMainActivity2.testOmrViewModel;
                if (testOmrViewModel62 == null) {
                    KotlinUtils.throwUninitializedProperty("testOmrViewModel");
                    throw null;
                }
                TestPdfModel selectedTestPdfModel42 = testOmrViewModel62.getSelectedTestPdfModel();
                KotlinUtils.checkNotNull(selectedTestPdfModel42);
                String optionCount3 = selectedTestPdfModel42.getOptionCount();
                KotlinUtils.checkNotNullExpressionValue(optionCount3, "getOptionCount(...)");
                // As before, the option count must parse as an integer, or NumberFormatException
                // stops the setup before the adapter is attached.
                int parseInt2 = Integer.parseInt(optionCount3);
                int spacing2 = SizeUtils.toPixels(testOmrMainActivity2, 0);
                recyclerView22.addItemDecoration(new OptionItemDecoration(parseInt2, spacing2));
                TestOmrViewModel testOmrViewModel72 = testOmrMainActivity2.testOmrViewModel;
                if (testOmrViewModel72 == null) {
                    KotlinUtils.throwUninitializedProperty("testOmrViewModel");
                    throw null;
                }
                TestOmrModel testOMRModel22 = testOmrViewModel72.getTestOMRModel();
                KotlinUtils.checkNotNull(testOMRModel22);
                TestOmrViewModel testOmrViewModel82 = testOmrMainActivity2.testOmrViewModel;
                if (testOmrViewModel82 == null) {
                    KotlinUtils.throwUninitializedProperty("testOmrViewModel");
                    throw null;
                }
                TestPdfModel selectedTestPdfModel52 = testOmrViewModel82.getSelectedTestPdfModel();
                KotlinUtils.checkNotNull(selectedTestPdfModel52);
                String optionCount22 = selectedTestPdfModel52.getOptionCount();
                KotlinUtils.checkNotNullExpressionValue(optionCount22, "getOptionCount(...)");
                // The adapter gets the same three inputs as in the first path and replaces any
                // adapter set by an earlier open.
                OmrAttemptAdapter adapter2 = new OmrAttemptAdapter(testOMRModel22, Integer.parseInt(optionCount22), testOmrMainActivity2);
                SocialLinksBinding socialLinksBinding102 = testOmrMainActivity2.binding;
                if (socialLinksBinding102 == null) {
                    KotlinUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                ((RecyclerView) ((IncludedLayoutHolder) socialLinksBinding102.socialsRecycler).optionsRecycler).setAdapter(adapter2);
                return;
            case 2:
                TestOmrMainActivity testOmrMainActivity3 = this.activity;
                int initTrigger3 = TestOmrMainActivity.classInitTrigger;
                KotlinUtils.checkNotNullParameter(testOmrMainActivity3, "this$0");
                // Mode 2 runs the click listener already attached to socialLayout through
                // callOnClick, so both controls share one handler. If that view has no listener,
                // the call does nothing.
                SocialLinksBinding socialLinksBinding18 = testOmrMainActivity3.binding;
                if (socialLinksBinding18 != null) {
                    ((ImageView) socialLinksBinding18.socialLayout).callOnClick();
                    return;
                } else {
                    KotlinUtils.throwUninitializedProperty("binding");
                    throw null;
                }
            default:
                TestOmrMainActivity testOmrMainActivity4 = this.activity;
                int initTrigger4 = TestOmrMainActivity.classInitTrigger;
                KotlinUtils.checkNotNullParameter(testOmrMainActivity4, "this$0");
                // The default mode opens the PDF viewer for the selected test. It passes the
                // test's URL, title and save flag as extras under "url", "title" and "save_flag".
                Intent intent = new Intent(testOmrMainActivity4, PdfViewerActivity.class);
                TestOmrViewModel testOmrViewModel11 = testOmrMainActivity4.testOmrViewModel;
                if (testOmrViewModel11 == null) {
                    KotlinUtils.throwUninitializedProperty("testOmrViewModel");
                    throw null;
                }
                TestPdfModel selectedTestPdfModel8 = testOmrViewModel11.getSelectedTestPdfModel();
                KotlinUtils.checkNotNull(selectedTestPdfModel8);
                // The view model is read again for each extra, so all three values come from
                // whichever PDF model is selected at the time of the tap. A missing model throws
                // before the viewer starts.
                intent.putExtra("url", selectedTestPdfModel8.getPdfUrl());
                TestOmrViewModel testOmrViewModel12 = testOmrMainActivity4.testOmrViewModel;
                if (testOmrViewModel12 == null) {
                    KotlinUtils.throwUninitializedProperty("testOmrViewModel");
                    throw null;
                }
                TestPdfModel selectedTestPdfModel9 = testOmrViewModel12.getSelectedTestPdfModel();
                KotlinUtils.checkNotNull(selectedTestPdfModel9);
                intent.putExtra("title", selectedTestPdfModel9.getTitle());
                TestOmrViewModel testOmrViewModel13 = testOmrMainActivity4.testOmrViewModel;
                if (testOmrViewModel13 == null) {
                    KotlinUtils.throwUninitializedProperty("testOmrViewModel");
                    throw null;
                }
                TestPdfModel selectedTestPdfModel10 = testOmrViewModel13.getSelectedTestPdfModel();
                KotlinUtils.checkNotNull(selectedTestPdfModel10);
                intent.putExtra("save_flag", selectedTestPdfModel10.getSaveFlag());
                testOmrMainActivity4.startActivity(intent);
                return;
        }
    }
}
