package com.appx.core.model;

/** What a payment buys; the key is the item type the payment service receives. */
public enum PurchaseType {
    Course(1), TestSeries(2), Store(3), Counselling(4);

    private final int key;

    PurchaseType(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
