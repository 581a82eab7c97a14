package com.elnevo.hindicalender.java.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Bound service that hands clients its LocalBinder.
 */
public class MusicService extends Service {

    public LocalBinder binder = new LocalBinder();
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Keeps the default Service start behaviour.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return this.binder;
    }

    /**
     * Carries no methods; clients only get the binder instance itself.
     */
    public final class LocalBinder extends Binder {

    }
}
