/*
 * Provider that builds a new StorageHelper on each get call, using the Context of the AppComponent
 * it was given.
 */
package app.update;

import android.content.Context;

import updatecore.Provider;

public final class StorageHelperFactory implements Provider {

    public final Provider appComponentProvider;

    public StorageHelperFactory(Provider appComponentProvider) {
        this.appComponentProvider = appComponentProvider;
    }

    @Override
    public final Object get() {
        // The constructor accepts any Provider, but get casts it to AppComponent, so any other
        // Provider throws ClassCastException here.
        Context context = ((AppComponent) this.appComponentProvider).getContext();
        return new StorageHelper(context);
    }
}
