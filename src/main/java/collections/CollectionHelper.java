package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Copies of collections the caller may change. */
public class CollectionHelper {

    public static <T> List<T> toMutableList(Collection<? extends T> items) {
        return items == null ? new ArrayList<>() : new ArrayList<>(items);
    }
}
