package app.adapter;

import android.app.Activity;
import android.view.View;

import com.appx.core.model.PurchaseType;
import com.appx.core.model.StudyModel;

import app.helpers.PlayBillingHelper;
import app.helpers.PriceHelper;

/** "Buy" on a study-notes row: starts the purchase of that note, at its price in rupees, with the billing service. */
public final class ItemOwnerClickDispatcher implements View.OnClickListener {
    private final StudyModel item;
    private final StudyNotesAdapter adapter;

    public ItemOwnerClickDispatcher(StudyModel item, StudyNotesAdapter adapter, int kind) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        new PlayBillingHelper((Activity) adapter.getContext()).purchase(item.getId(), PurchaseType.Store.getKey(),
                new PriceHelper().getTransactionPrice(item.getPrice()));
    }
}
