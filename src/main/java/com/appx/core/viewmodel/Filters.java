package com.appx.core.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

/** Builds a backend query's field filters from key, value pairs, leaving out null values. */
final class Filters {
    private Filters() {
    }

    static Map<String, String> of(String... keyValues) {
        Map<String, String> filters = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (keyValues[i + 1] != null) {
                filters.put(keyValues[i], keyValues[i + 1]);
            }
        }
        return filters;
    }
}
