package com.elnevo.hindicalender.java.hub;

import l8.b_2;

/**
 * No-op callback for calls that require a b_2 listener.
 */
public final class EmptyCallback implements b_2 {
    @Override
    public void a() {
    }
}
