package com.elnevo.hindicalender;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** The tests' host part: the backend stand-in, and the main looper run while the app's network threads work. */
public final class TestHost {
    private static BackendServer backend;

    private TestHost() {
    }

    /** One stand-in server per class loader; the app's https://*.example hosts are routed to it. */
    public static synchronized BackendServer backend() {
        if (backend == null) {
            backend = BackendServer.start();
        }
        return backend;
    }

    /** Runs the main looper (and its clock) until the condition holds, at most 15 s of real time. */
    public static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
