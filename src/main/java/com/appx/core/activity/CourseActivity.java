package com.appx.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.Appx;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.MainPaymentViewModel;
import com.ngtdvu.eakyxd.R;

import app.fragments.CourseCategoryFragment;
import app.helpers.PaymentListener;
import app.helpers.PriceHelper;
import utils.AppUtils;

/** The courses by category; buys combos and opens a course after the upsell offer. */
public class CourseActivity extends AppCompatActivity implements PaymentListener {
    public boolean purchased;
    public Dialog upSellDialog;
    public SharedPreferences sharedPrefs = AppUtils.getAppPreferences(Appx.appContext);
    public ArrayMap<String, String> upsellItems = new ArrayMap<>();
    public MainPaymentViewModel paymentViewModel = new MainPaymentViewModel();
    public PaymentListener paymentListener = this;
    public PriceHelper priceHelper = new PriceHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout layout = new FrameLayout(this);
        layout.setId(R.id.layout);
        setContentView(layout);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.layout, new CourseCategoryFragment()).commit();
        }
    }

    public void openCourse(CourseModel course, int isPurchased, int tab, String folderId) {
        startActivity(new Intent(this, FolderCourseDetailActivity.class).putExtra("courseModel", course).putExtra("tab", tab));
    }

    @Override
    public void onPaymentResult(String itemId, boolean paid) {
        purchased = paid;
    }
}
