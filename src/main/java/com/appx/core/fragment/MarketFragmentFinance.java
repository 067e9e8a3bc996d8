package com.appx.core.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.appx.core.model.ContentModel;
import com.appx.core.viewmodel.MarketViewModel;
import com.ngtdvu.eakyxd.R;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModelProvider;
import app.adapter.ClickDispatcher;

/** The markets section of the home screen; its trending news opens the full news list. */
public class MarketFragmentFinance extends Fragment {
    public List<ContentModel> trendingNewsList = new ArrayList<>();

    public MarketFragmentFinance() {
        super(R.layout.fragment_markets);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.trending_news).setOnClickListener(new ClickDispatcher(this, 26));
        new ViewModelProvider(this).get(MarketViewModel.class).getTopMovers("trending_news", news -> trendingNewsList = news);
    }
}
