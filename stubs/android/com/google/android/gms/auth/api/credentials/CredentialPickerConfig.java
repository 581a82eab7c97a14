// Stand-in for the Google credentials hint picker (play-services-auth): there is no account service
// here; the picker intent leads nowhere and no phone number comes back.
package com.google.android.gms.auth.api.credentials;

public final class CredentialPickerConfig {
    public static final class Builder {
        public Builder setShowCancelButton(boolean show) { return this; }

        public Builder setShowAddAccountButton(boolean show) { return this; }

        public CredentialPickerConfig build() { return new CredentialPickerConfig(); }
    }
}
