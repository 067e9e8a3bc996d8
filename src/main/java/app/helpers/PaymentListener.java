package app.helpers;

/** Told whether a payment for an item was paid. */
public interface PaymentListener {
    void onPaymentResult(String itemId, boolean paid);
}
