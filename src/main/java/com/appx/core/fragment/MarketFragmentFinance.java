/*
 * Wires the market screen's buttons. Gainers and losers open TopGainerOrLooserActivity with a
 * "listType" extra, trending news goes to a dispatcher helper built with 26, and the broker button
 * opens a dialog form. The fragment-scoped MarketViewModel loads the "trending_news" list into
 * trendingNewsList, which stays empty until the reply arrives, and it also saves the broker form.
 */
package com.appx.core.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.appx.core.activity.TopGainerOrLooserActivity;
import com.appx.core.model.ContentModel;
import com.appx.core.viewmodel.MarketViewModel;
import com.ngtdvu.eakyxd.R;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModelProvider;
import app.adapter.ClickDispatcher;
import app.ui.binding.ListItemBinding;

/** The markets section of the home screen: trending news, top gainers and losers, and the broker account form. */
public class MarketFragmentFinance extends Fragment {
    public List<ContentModel> trendingNewsList = new ArrayList<>();
    public MarketViewModel marketViewModel;
    public Dialog brokerDialog;

    public MarketFragmentFinance() {
        super(R.layout.fragment_markets);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.trending_news).setOnClickListener(new ClickDispatcher(this, 26));
        view.findViewById(R.id.top_gainers).setOnClickListener(v -> openMovers("Top Gainers"));
        view.findViewById(R.id.top_losers).setOnClickListener(v -> openMovers("Top Losers"));
        view.findViewById(R.id.broker_account).setOnClickListener(v -> showBrokerForm());
        // The view model is created after the listeners are set, but the lambdas read it only when
        // tapped, so it is ready in time.
        marketViewModel = new ViewModelProvider(this).get(MarketViewModel.class);
        // The reply replaces the list reference rather than filling the old list, so anything
        // still holding the earlier empty list never sees the news.
        marketViewModel.getTopMovers("trending_news", news -> trendingNewsList = news);
    }

    private void openMovers(String listType) {
        // The opened activity can tell the two lists apart only by this string, "Top Gainers" or
        // "Top Losers".
        startActivity(new Intent(requireContext(), TopGainerOrLooserActivity.class).putExtra("listType", listType));
    }

    /** The broker form: "yes" shows the broker fields, "submit" saves them, "no" and close dismiss it. */
    private void showBrokerForm() {
        // The form reuses a general list-item layout, so its fields have generic names and some of
        // them are cast to their real view types.
        ListItemBinding form = ListItemBinding.inflate(getLayoutInflater());
        // Each opening builds a new dialog and stores it in brokerDialog, replacing any reference
        // to an earlier one.
        Dialog dialog = brokerDialog = new Dialog(requireContext());
        dialog.setContentView(form.getLinearRoot());
        ((View) form.extraView).setOnClickListener(v -> dialog.dismiss());
        form.priceView.setOnClickListener(v -> dialog.dismiss());
        ((View) form.extraContainer).setOnClickListener(v -> {
            form.relativeContainer.setVisibility(View.GONE);
            form.cardLayout.setVisibility(View.VISIBLE);
        });
        // The spinner choice and the text are read at the moment of the tap, and the dialog closes
        // only when the save callback runs.
        form.iconView.setOnClickListener(v -> marketViewModel.saveBrokerAccount(((Spinner) form.recyclerView).getSelectedItem().toString(),
                ((EditText) form.inputField).getText().toString(), saved -> dialog.dismiss()));
        dialog.show();
    }
}
