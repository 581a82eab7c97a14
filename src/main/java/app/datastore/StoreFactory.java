/*
 * Dependency-injection provider that builds a new EventDatabaseHelper on each get, from an
 * injected context plus a database name and schema version taken from fixed singleton factories.
 */
package app.datastore;

import android.content.Context;

import inject.Provider;

public final class StoreFactory implements Provider {
  public final Provider<Context> contextProvider;
  public final Provider<String> nameProvider;
  public final Provider<Integer> sizeProvider;

  public StoreFactory(Provider contextSource) {
    DatabaseNameFactory nameFactory = DatabaseNameFactory.Holder.INSTANCE;
    SchemaVersionFactory versionFactory = SchemaVersionFactory.Holder.INSTANCE;
    this.contextProvider = contextSource;
    this.nameProvider = nameFactory;
    this.sizeProvider = versionFactory;
  }

  @Override
  public Object get() {
    // All three providers are queried again on every call, so each get returns a separate helper.
    Context context = (Context) this.contextProvider.get();
    String name = (String) this.nameProvider.get();
    int intValue = ((Integer) this.sizeProvider.get()).intValue();
    return new EventDatabaseHelper(context, name, intValue);
  }
}
