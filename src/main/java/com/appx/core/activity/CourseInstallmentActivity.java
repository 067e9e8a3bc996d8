package com.appx.core.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;

import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.Appx;
import com.appx.core.model.CourseModel;
import com.appx.core.model.InstallmentModel;
import com.google.gson.Gson;

import app.helpers.PlayBillingHelper;
import utils.AppUtils;

/** Pays a course in installments; the course comes from the preferences under COURSE_INSTALLMENT_MODEL. */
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
        courseModel = new Gson().fromJson(sharedPrefs.getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class);
    }

    public void startInstallmentPayment(InstallmentModel installment) {
        new PlayBillingHelper(this).purchaseCourse(courseModel.getId(), installment.getAmount());
    }

    public void openCheckout(InstallmentModel item) {
        startInstallmentPayment(item);
    }
}
