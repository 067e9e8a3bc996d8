package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.ContentModel;
import com.appx.core.viewmodel.BackendClient.Callback;

import java.util.List;

/** Market lists from the backend. */
public class MarketViewModel extends ViewModel {

    public void getTopMovers(String list, Callback<List<ContentModel>> listener) {
        BackendClient.list(list, null, 0, 0, ContentModel.class, listener);
    }

    /** Saves the user's broker account (broker name, account id). */
    public void saveBrokerAccount(String broker, String accountId, Callback<ContentModel> listener) {
        BackendClient.create("broker_accounts", Filters.of("broker", broker, "accountId", accountId), ContentModel.class, listener);
    }
}
