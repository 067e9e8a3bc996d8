// Stands in for Firebase Components' OptionalProvider (handler a, delegate b under their shrunk names).
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public class OptionalProvider<T> implements Provider<T>, Deferred<T> {
    public Deferred.DeferredHandler<T> a = provider -> { };
    @SuppressWarnings("unchecked")
    public Provider<T> b = h_2.a;

    @Override
    public T get() {
        return b.get();
    }

    @Override
    public void whenAvailable(Deferred.DeferredHandler<T> handler) {
        Provider<T> ready = null;
        synchronized (this) {
            if (b != h_2.a) {
                ready = b;
            } else {
                Deferred.DeferredHandler<T> before = a;
                a = provider -> {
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
