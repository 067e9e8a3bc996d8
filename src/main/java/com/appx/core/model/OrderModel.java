package com.appx.core.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** An order waiting for payment: the bought items, their purchase type and the amount in the smallest currency unit. */
public class OrderModel implements Serializable {
    private String id;
    private ArrayList<DialogPaymentModel> items;
    private int itemType;
    private long amount;

    public OrderModel(String id, List<DialogPaymentModel> items, int itemType, long amount) {
        this.id = id;
        this.items = new ArrayList<>(items);
        this.itemType = itemType;
        this.amount = amount;
    }

    public String getId() {
        return id;
    }

    public List<DialogPaymentModel> getItems() {
        return items;
    }

    public int getItemType() {
        return itemType;
    }

    public long getAmount() {
        return amount;
    }
}
