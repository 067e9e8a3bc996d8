// Stands in for the shrunk holder of Firebase Components' empty provider (OptionalProvider.EMPTY_PROVIDER).
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

final class h_2 {
    static final Provider a = () -> null;

    private h_2() {
    }
}
