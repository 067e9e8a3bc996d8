// Stands in for Kotlin's listOf/arrayListOf (kotlin.collections) under a shrunk name in the payment SDK's package.
package com.paytm.pgsdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class e_2 {
    private e_2() {
    }

    public static <T> List<T> u(T[] elements) {
        return Arrays.asList(elements);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ArrayList a(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }
}
