/*
 * Name and version Feature pairs that SmsRetrieverApiClient.r() reports for the service;
 * USER_CONSENT is also exposed alone and is the last entry.
 */
package auth.sms;

import com.google.android.gms.common.Feature;

/**
 * Features supported by the SMS retriever API.
 */
public final class SmsRetrieverFeatures {

    public static final Feature USER_CONSENT = new Feature("user_consent", 3L);

    public static final Feature[] FEATURES = {
        new Feature("sms_code_autofill", 2L),
        new Feature("sms_code_browser", 2L),
        new Feature("sms_retrieve", 1L),
        USER_CONSENT
    };
}
