/*
 * Checks the deferred provider handoff. A handler registered with whenAvailable before any
 * provider exists is called once with the provider that ProviderInstallRunnable installs, and a
 * second install is refused with IllegalStateException.
 */
package com.google.firebase.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.firebase.inject.Provider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DeferredInstallTest {

    @Test
    public void installsOnceAndHandsTheProviderToTheWaitingHandler() {
        OptionalProvider<String> deferred = new OptionalProvider<>();
        List<Provider<String>> handed = new ArrayList<>();
        deferred.whenAvailable(handed::add);
        Provider<String> real = () -> "value";

        new ProviderInstallRunnable(deferred, real).run();

        assertEquals(1, handed.size());
        assertSame(real, handed.get(0));
        assertEquals("value", deferred.get());
        try {
            // The second runnable carries a different provider, so the final get proves the first
            // one was kept after the refusal.
            new ProviderInstallRunnable(deferred, () -> "other").run();
            throw new AssertionError("second install accepted");
        } catch (IllegalStateException expected) {
            assertEquals("provide() can be called only once.", expected.getMessage());
        }
        assertEquals("value", deferred.get());
    }
}
