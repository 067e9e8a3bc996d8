package com.appx.core.model;

import java.io.Serializable;

/** An order waiting for payment: the bought item and the amount in the smallest currency unit. */
public class OrderModel implements Serializable {
    private String id;
    private String itemId;
    private int itemType;
    private long amount;

    public OrderModel(String id, String itemId, int itemType, long amount) {
        this.id = id;
        this.itemId = itemId;
        this.itemType = itemType;
        this.amount = amount;
    }

    public String getId() {
        return id;
    }

    public String getItemId() {
        return itemId;
    }

    public int getItemType() {
        return itemType;
    }

    public long getAmount() {
        return amount;
    }
}
