/*
 * Builds the update object graph from AppDependencies. The AppComponent is created first, then
 * each factory is wrapped with CachingProvider.of and handed on to the next. The storage helper
 * feeds the update manager factory, which joins the bell animation provider in feeding
 * AppUpdateFactory, and that in turn backs the public updateManager.
 */
package app.update;

import bell.BellAnimationFragment;

import dependencies.AppDependencies;

import factories.AppUpdateFactory;

import managers.UpdateManagerFactory;

import providers.AppUpdateManagerFactory;

import updatecore.CachingProvider;
import updatecore.Provider;

public final class AppUpdateModule {

    public final Provider updateManager;

    public final AppComponent appComponent;

    public AppUpdateModule(AppDependencies dependencies) {
        this.appComponent = new AppComponent(dependencies);

        // appComponent is passed where a Provider is expected, and StorageHelperFactory casts it
        // back to AppComponent to reach the Context.
        Provider storageHelperProvider = CachingProvider.of(new StorageHelperFactory(this.appComponent));
        Provider updateManagerProvider = CachingProvider.of(new UpdateManagerFactory(this.appComponent, storageHelperProvider, null));
        Provider bellAnimationProvider = CachingProvider.of(new BellAnimationFragment(this.appComponent, 2));
        Provider appUpdateProvider = CachingProvider.of(new AppUpdateFactory(updateManagerProvider, bellAnimationProvider, this.appComponent));
        this.updateManager = CachingProvider.of(new AppUpdateManagerFactory(appUpdateProvider));
    }
}
