// Stands in for Kotlin's kotlin.collections.EmptyList under a shrunk package.
package qb;

import java.util.Collections;
import java.util.List;

public final class EmptyLists {
    public static final List<String> EMPTY_LIST = Collections.emptyList();

    private EmptyLists() {
    }
}
