/*
 * Builds the app's dependency graph from a given AppModule. The module is wrapped once in a
 * SharedModule, and that same instance is passed to each factory composed into the encoder
 * provider.
 */
package app.di;

import g.AppModule;

import app.libinfo.SharedStore;

import androidx.appcompat.widget.l_2;

import tb.DoubleCheck;
import tb.Provider;

import u9.ComponentFactory;

import w1.ContextFactory;

public final class AppComponent {

    public final Provider encoder;
    public final SharedModule sharedModule;

    public AppComponent(AppModule appModule) {
        this.sharedModule = new SharedModule(appModule);
        // sharedModule must be assigned before this line, because every nested factory, and the
        // second AppModule built here, receives it.
        this.encoder = DoubleCheck.a(new SharedStore(DoubleCheck.a(new ComponentFactory(DoubleCheck.a(new l_2(sharedModule, DoubleCheck.a(new AppModule(sharedModule)))), DoubleCheck.a(new ContextFactory(sharedModule, 5)), sharedModule))));
    }

}
