package com.appx.core.viewmodel;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.AppLinkType;
import com.appx.core.model.DynamicLinkModel;
import com.ngtdvu.eakyxd.R;

import utils.AppUtils;

/** Makes a share link for an item (an app link to its type and id when it brings none) and hands it to the share sheet. */
public class DynamicLinkViewModel extends ViewModel {

    public void generateDynamicLink(Activity activity, DynamicLinkModel model) {
        String link = model.getLink() != null ? model.getLink() : "https://" + activity.getString(R.string.app_link_host) + "/"
                + (model.getType() == AppLinkType.TestSeries ? "test" : model.getType().name().toLowerCase()) + "/" + model.getId();
        AppUtils.shareText(activity, model.getTitle() + "\n" + link);
    }
}
