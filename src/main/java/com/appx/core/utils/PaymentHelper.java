package com.appx.core.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

/** Keeps the payment dialog that is shown while a payment starts. */
public class PaymentHelper {
    public final Dialog dialog;

    public PaymentHelper(Context context, String message) {
        dialog = new AlertDialog.Builder(context).setMessage(message).setCancelable(false).create();
    }
}
