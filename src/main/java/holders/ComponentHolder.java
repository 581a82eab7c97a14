/*
 * Keeps the shared ModelProvider.INSTANCE, captured once at construction, in a final field.
 */
package holders;

import provider.ModelProvider;

public final class ComponentHolder {
    public final ModelProvider instance;

    public ComponentHolder() {
        this.instance = ModelProvider.INSTANCE;
    }
}
