/*
 * Pairs an installment id with its amount, kept as a String; both are set in the constructor and
 * only read afterwards.
 */
package com.appx.core.model;

import java.io.Serializable;

/** One installment of a course's price. */
public class InstallmentModel implements Serializable {
    private String id;
    private String amount;

    public InstallmentModel(String id, String amount) {
        this.id = id;
        this.amount = amount;
    }

    public String getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }
}
