// Stands in for Firebase Dynamic Links' PendingDynamicLinkData (a = its DynamicLinkData).
package com.google.firebase.dynamiclinks;

import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

public class PendingDynamicLinkData {
    public DynamicLinkData a;

    public PendingDynamicLinkData(DynamicLinkData data) {
        a = data;
    }
}
