// Stands in for Firebase Dynamic Links' internal DynamicLinkData (b = the deep link).
package com.google.firebase.dynamiclinks.internal;

public class DynamicLinkData {
    public String b;

    public DynamicLinkData(String deepLink) {
        b = deepLink;
    }
}
