package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.ProductDataItem;

import java.util.List;

import listener.ProductsListener;

/** The store's products, a page at a time. */
public class StoreViewModel extends ViewModel {
    public static final int PAGE_SIZE = 10;

    /** Asks for the page of products starting at offset; showLoading marks the wait on the screen. */
    public void fetchProducts(ProductsListener listener, int offset, boolean showLoading) {
        if (showLoading) {
            listener.setLoading(true);
        }
        BackendClient.list("products", null, offset, PAGE_SIZE, ProductDataItem.class, new BackendClient.Callback<List<ProductDataItem>>() {
            @Override
            public void onSuccess(List<ProductDataItem> products) {
                if (showLoading) {
                    listener.setLoading(false);
                }
                listener.showProducts(products);
            }

            @Override
            public void onError(String message) {
                if (showLoading) {
                    listener.setLoading(false);
                }
                listener.onStatusResult(false, message);
            }
        });
    }
}
