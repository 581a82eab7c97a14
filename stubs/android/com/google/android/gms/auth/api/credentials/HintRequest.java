// Stand-in for the Google credentials hint picker (play-services-auth): there is no account service
// here; the picker intent leads nowhere and no phone number comes back.
package com.google.android.gms.auth.api.credentials;

public final class HintRequest {
    public static final class Builder {
        public Builder setHintPickerConfig(CredentialPickerConfig config) { return this; }

        public Builder setEmailAddressIdentifierSupported(boolean supported) { return this; }

        public Builder setPhoneNumberIdentifierSupported(boolean supported) { return this; }

        public HintRequest build() { return new HintRequest(); }
    }
}
