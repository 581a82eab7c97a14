package com.elnevo.hindicalender.java.activity;

import u2.q_2;
import u2.u_2;

public final class NoteSaveErrorListener implements q_2.a_2 {
    @Override
    public final void e(u_2 volleyError) {
    }
}
