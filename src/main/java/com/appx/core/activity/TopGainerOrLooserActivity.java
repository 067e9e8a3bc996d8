/*
 * Shows the day's top gainers or top losers in the inherited refreshable list, and keeps the
 * "listType" extra in a field. Each of the two loaders asks the market view model for a fixed list
 * name, with this activity as the callback.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.MarketViewModel;
import com.google.firebase.components.ComponentCallbackHub;

/** The day's top gainers or top losers (extra "listType"); pulling down reloads the list. */
public class TopGainerOrLooserActivity extends ContentListActivity {
    public String listType;
    public MarketViewModel marketViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listType = getIntent().getStringExtra("listType");
        marketViewModel = new ViewModelProvider(this).get(MarketViewModel.class);
        showRefreshList(new ComponentCallbackHub(this, 13));
    }

    public void loadTopGainers(boolean refresh) {
        // Differs from loadTopLosers only in the list name it sends.
        marketViewModel.getTopMovers("top_gainers", this);
    }

    public void loadTopLosers(boolean refresh) {
        marketViewModel.getTopMovers("top_losers", this);
    }
}
