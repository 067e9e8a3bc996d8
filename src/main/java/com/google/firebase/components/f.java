package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * Installs provider b into a once and then passes it to the handler that was waiting for it.
 */
public final class f implements Runnable {
    public final OptionalProvider a;
    public final Provider b;

    public f(OptionalProvider a, Provider b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        OptionalProvider optionalProvider = this.a;
        Provider provider = this.b;
        // A second run finds b no longer equal to h_2.a and throws.
        if (optionalProvider.b != h_2.a) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        // Swap in the real provider, then notify the handler that was waiting for it.
        Deferred.DeferredHandler handler;
        synchronized (optionalProvider) {
            handler = optionalProvider.a;
            optionalProvider.a = null;
            optionalProvider.b = provider;
        }
        // The handler is read under the lock but called after it is released.
        handler.handle(provider);
    }
}
