/*
 * Shows the trending market news in the inherited refreshable list. Each refresh asks the market
 * view model for the "trending_news" list, through the same method the top-movers screen calls
 * with other list names.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.MarketViewModel;

/** The trending market news; pulling down reloads it. */
public class TrendingNewsListActivity extends ContentListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MarketViewModel marketViewModel = new ViewModelProvider(this).get(MarketViewModel.class);
        showRefreshList(() -> marketViewModel.getTopMovers("trending_news", this));
    }
}
