package com.appx.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;

import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.Appx;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchaseType;
import com.google.android.material.navigation.NavigationBarView;
import com.ngtdvu.eakyxd.R;

import app.helpers.PlayBillingHelper;
import utils.AppUtils;

/** The home screen: the bottom navigation bar above the content container. */
public class MainActivity extends AppCompatActivity {
    public NavigationBarView bottomNavigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bottomNavigation = findViewById(R.id.bottom_navigation);
    }

    /** Goes back to the home section of the bottom bar. */
    public void showMainScreen() {
        bottomNavigation.setSelectedItemId(R.id.navigation_home);
    }

    public void showMainMenu() {
        showMainScreen();
    }

    public Dialog upSellDialog;
    public Dialog popUpDialog;
    public SharedPreferences sharedPrefs = AppUtils.getAppPreferences(Appx.appContext);
    public SharedPreferences sharedpreferences = sharedPrefs;
    public ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();
    public int selectedTabIndex;

    /** Opens the course's detail screen on the given tab. */
    public void openCourse(CourseModel course, int isPurchased, int tab, String folderId) {
        startActivity(new Intent(this, FolderCourseDetailActivity.class).putExtra("courseModel", course).putExtra("tab", tab));
    }

    public void buyCourse(CourseModel course, int isBookSelected, int pricePlan, String couponCode) {
        new PlayBillingHelper(this).purchase(course.getId(), PurchaseType.Course.getKey(), Long.parseLong(course.getPrice()) * 100);
    }
}
