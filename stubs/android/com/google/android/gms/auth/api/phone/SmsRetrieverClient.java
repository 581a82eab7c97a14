// Stand-in for the SMS retriever (play-services-auth-api-phone): there is no Play services here;
// starting the consent flow succeeds and no SMS broadcast comes unless a test sends one.
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {
    public Task<Void> startSmsUserConsent(String senderPhoneNumber) { return Tasks.forResult(null); }
}
