package com.appx.core.viewmodel;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.DynamicLinkModel;

import utils.AppUtils;

/** Makes a share link for an item and hands it to the share sheet. */
public class DynamicLinkViewModel extends ViewModel {

    public void generateDynamicLink(Activity activity, DynamicLinkModel model) {
        AppUtils.shareText(activity, model.getLink() == null ? model.getTitle() : model.getTitle() + "\n" + model.getLink());
    }
}
