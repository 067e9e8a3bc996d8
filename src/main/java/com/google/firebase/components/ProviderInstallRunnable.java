package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * Installs provider into optionalProvider once and then passes it to the handler that was waiting for it.
 */
public final class ProviderInstallRunnable implements Runnable {
    public final OptionalProvider optionalProvider;
    public final Provider provider;

    public ProviderInstallRunnable(OptionalProvider optionalProvider, Provider provider) {
        this.optionalProvider = optionalProvider;
        this.provider = provider;
    }

    @Override
    public final void run() {
        // A second run finds the delegate no longer equal to EMPTY_PROVIDER and throws.
        if (optionalProvider.delegate != OptionalProvider.EMPTY_PROVIDER) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        // Swap in the real provider, then notify the handler that was waiting for it.
        Deferred.DeferredHandler handler;
        synchronized (optionalProvider) {
            handler = optionalProvider.handler;
            optionalProvider.handler = null;
            optionalProvider.delegate = provider;
        }
        // The handler is read under the lock but called after it is released.
        handler.handle(provider);
    }
}
