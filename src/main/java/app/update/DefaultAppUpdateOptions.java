/*
 * Immutable value that pairs an int update type with an asset-pack deletion flag. The accessors
 * return the two crosswise: getUpdateType returns the boolean flag and isAssetPackDeletionAllowed
 * returns the int. equals compares through those same accessors, so it matches any
 * AppUpdateOptions whose accessors return the same pair.
 */
package app.update;

public final class DefaultAppUpdateOptions extends AppUpdateOptions {

    public final int updateType;

    public final boolean allowAssetPackDeletion;

    public DefaultAppUpdateOptions(int updateType, boolean allowAssetPackDeletion) {
        this.updateType = updateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }

    @Override
    public final boolean getUpdateType() {
        return this.allowAssetPackDeletion;
    }

    @Override
    public final int isAssetPackDeletionAllowed() {
        return this.updateType;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AppUpdateOptions) {
            AppUpdateOptions other = (AppUpdateOptions) o;
            return this.updateType == other.isAssetPackDeletionAllowed() &&
                    this.allowAssetPackDeletion == other.getUpdateType();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes (updateType ^ 1000003) * 1000003, letting int overflow wrap, and then XORs 1231
        // for true or 1237 for false. For updateType 1 the first step gives 1000002.
        int hash = this.updateType;
        hash = hash ^ 1000003;
        int suffix = true != this.allowAssetPackDeletion ? 1237 : 1231;
        return (hash * 1000003) ^ suffix;
    }

    @Override
    public final String toString() {
        return "AppUpdateOptions{appUpdateType=" + this.updateType +
                ", allowAssetPackDeletion=" + this.allowAssetPackDeletion + "}";
    }
}
