package com.elnevo.hindicalender.java.activity;

import u2.q_2;

public final class NoteSaveSuccessListener implements q_2.b_2 {
    @Override
    public final void d(Object object) {
        // The response must be a String; any other type throws ClassCastException.
        String s = (String)object;
    }
}
