package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.Appx;

import utils.AppUtils;

/** The user's settings kept in the app preferences: the app's language ("en" or "hi"). */
public class SettingViewModel extends ViewModel {
    public static final String LANGUAGE_KEY = "LANGUAGE";

    public String getLanguage() {
        return AppUtils.getAppPreferences(Appx.appContext).getString(LANGUAGE_KEY, "en");
    }

    public void setLanguage(String language) {
        AppUtils.getAppPreferences(Appx.appContext).edit().putString(LANGUAGE_KEY, language).apply();
    }
}
