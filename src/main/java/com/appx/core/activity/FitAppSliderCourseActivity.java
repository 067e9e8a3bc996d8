package com.appx.core.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.util.ArrayMap;

import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.Appx;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PaymentDetailsModel;

import app.helpers.PlayBillingHelper;
import utils.AppUtils;

/** A fitness course from the slider; it is paid together with the upsell items chosen. */
public class FitAppSliderCourseActivity extends AppCompatActivity {
    public Dialog upSellDialog;
    public SharedPreferences sharedpreferences = AppUtils.getAppPreferences(Appx.appContext);
    public ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();
    public CourseModel courseModel;
    public PaymentDetailsModel paymentDetails;

    public void startPayment(int itemId, int itemType, String title, Integer amount, int isBookSelected, int pricePlan,
            PaymentDetailsModel details) {
        paymentDetails = details;
        new PlayBillingHelper(this).purchase(String.valueOf(itemId), itemType, amount);
    }
}
