package com.appx.core.activity;

import android.view.View;

import com.appx.core.model.PaymentDetailsModel;

import app.handlers.ActionClickListener;
import app.helpers.PlayBillingHelper;

/** A fitness course from the store's slider (extra "id"); it is paid together with the upsell items chosen. */
public class FitAppSliderCourseActivity extends CourseOfferActivity {
    public PaymentDetailsModel paymentDetails;

    @Override
    protected View.OnClickListener upsellContinue() {
        return new ActionClickListener(this, courseModel, 6);
    }

    @Override
    protected void buy() {
        new PlayBillingHelper(this).purchaseCourse(courseModel.getId(), courseModel.getPrice());
    }

    /** The amount already holds the chosen upsell items, so they are not charged again with a later course. */
    public void startPayment(int itemId, int itemType, String title, Integer amount, int isBookSelected, int pricePlan,
            PaymentDetailsModel details) {
        paymentDetails = details;
        sharedpreferences.edit().remove("COURSE_UPSELL_ITEMS").apply();
        new PlayBillingHelper(this).purchase(String.valueOf(itemId), itemType, amount);
    }
}
