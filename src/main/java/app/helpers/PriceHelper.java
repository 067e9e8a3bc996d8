package app.helpers;

/** Turns a shown price into the amount a payment carries (the smallest currency unit). */
public class PriceHelper {
    public long getTransactionPrice(String price) {
        return Math.round(Double.parseDouble(price) * 100);
    }
}
