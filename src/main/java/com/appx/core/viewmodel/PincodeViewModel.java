/*
 * Asks the backend's pincodes collection for at most one record matching the pincode, from offset
 * 0; the caller reads the result list.
 */
package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.PincodeModel;
import com.appx.core.viewmodel.BackendClient.Callback;

import java.util.List;

/** Asks the backend whether a pincode is delivered to. */
public class PincodeViewModel extends ViewModel {

    public void verifyPincode(String pincode, Callback<List<PincodeModel>> listener) {
        BackendClient.list("pincodes", Filters.of("pincode", pincode), 0, 1, PincodeModel.class, listener);
    }
}
