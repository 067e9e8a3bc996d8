// Stands in for Guava's Supplier (Guava is replaced whole, because its Callables is reached through a shrunk name).
package com.google.common.base;

public interface Supplier<T> extends java.util.function.Supplier<T> {
    @Override
    T get();
}
