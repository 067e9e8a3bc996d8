package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.navigation.NavigationBarView;
import com.ngtdvu.eakyxd.R;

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
}
