/*
 * Reads the course stored as JSON under COURSE_INSTALLMENT_MODEL in the app preferences and lists
 * its installments from the backend, each row labelled by its amount. Picking an installment
 * stores it and shows the upsell offer. The offer's follow-up opens a bottom sheet whose continue
 * button goes to ActionClickListener. startInstallmentPayment buys the course id for the
 * installment amount through Play Billing.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.Appx;
import com.appx.core.model.CourseModel;
import com.appx.core.model.InstallmentModel;
import com.appx.core.viewmodel.BackendClient;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.ngtdvu.eakyxd.R;

import java.util.Collections;

import app.adapter.ItemAdapter;
import app.handlers.ActionClickListener;
import app.handlers.ClickDispatcher;
import app.helpers.CourseDialogs;
import app.helpers.PlayBillingHelper;
import utils.AppUtils;

/**
 * The installments of a course (from the preferences under COURSE_INSTALLMENT_MODEL); a chosen installment is paid
 * after the upsell offer and the book-selection sheet.
 */
public class CourseInstallmentActivity extends AppCompatActivity {
    public CourseModel courseModel;
    public InstallmentModel selectedInstallment;
    public InstallmentModel selectedItem;
    public Dialog upSellDialog;
    public SharedPreferences sharedPrefs = AppUtils.getAppPreferences(Appx.appContext);
    public ArrayMap<String, String> upsellItems = new ArrayMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The course must have been saved before this screen opens: with no stored value, fromJson
        // returns null and the next line fails.
        courseModel = new Gson().fromJson(sharedPrefs.getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class);
        setTitle(courseModel.getCourseName());
        RecyclerView list = new RecyclerView(this);
        setContentView(list);
        BackendClient.list("installments", Collections.singletonMap("courseId", courseModel.getId()), 0, 0, InstallmentModel.class,
                items -> ItemAdapter.show(list, items, 0,
                        ItemAdapter.rows(item -> getString(R.string.price_format, item.getAmount()), this::selectInstallment)));
    }

    public void selectInstallment(InstallmentModel installment) {
        selectedInstallment = installment;
        // Each pick sets both selectedInstallment and selectedItem to the same object.
        selectedItem = installment;
        upSellDialog = CourseDialogs.offer(this, courseModel, upsellItems, new ClickDispatcher(this, null, 1), () -> openCheckout(installment));
    }

    public void startInstallmentPayment(InstallmentModel installment) {
        // Every installment is bought under the course's id; only the amount changes from one
        // installment to the next.
        new PlayBillingHelper(this).purchaseCourse(courseModel.getId(), installment.getAmount());
    }

    /** The book-selection sheet; its continue button pays the installment. */
    public void openCheckout(InstallmentModel item) {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        Button next = new Button(this);
        // The button is built in code and has no layout id of its own, so it takes the platform
        // button1 id.
        next.setId(android.R.id.button1);
        next.setText(R.string.continue_text);
        next.setOnClickListener(new ActionClickListener(sheet, this, 2));
        sheet.setContentView(next);
        sheet.show();
    }
}
