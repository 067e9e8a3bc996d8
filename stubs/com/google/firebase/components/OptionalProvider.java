// Stands in for Firebase Components' OptionalProvider (the library is not served): a provider set once, later, that tells its waiting handlers.
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public class OptionalProvider<T> implements Provider<T>, Deferred<T> {
    static final Provider EMPTY_PROVIDER = () -> null;

    /**
     * Firebase's class has a set method that fills the delegate and runs queued handlers, but this
     * stub lacks it.
     */
    public Deferred.DeferredHandler<T> handler = provider -> { };
    @SuppressWarnings("unchecked")
    public Provider<T> delegate = EMPTY_PROVIDER;

    @Override
    public T get() {
        return delegate.get();
    }

    @Override
    public void whenAvailable(Deferred.DeferredHandler<T> handler) {
        Provider<T> ready = null;
        synchronized (this) {
            if (delegate != EMPTY_PROVIDER) {
                ready = delegate;
            } else {
                Deferred.DeferredHandler<T> before = this.handler;
                this.handler = provider -> {
                    before.handle(provider);
                    handler.handle(provider);
                };
            }
        }
        if (ready != null) {
            handler.handle(ready);
        }
    }
}
