package com.elnevo.hindicalender.java.activity;

import android.content.Context;
import android.widget.ArrayAdapter;

/** The feedback reasons of FeedBackActivity's spinner, one simple_spinner_item row each. */
public final class FeedbackReasonAdapter extends ArrayAdapter<String> {
    public FeedbackReasonAdapter(Context context, String[] reasons) {
        super(context, android.R.layout.simple_spinner_item, reasons);
    }
}
