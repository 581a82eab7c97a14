package com.elnevo.hindicalender.kotlin.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsMessage;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives SMS broadcasts and keeps the result of the last message read.
 */
public class SmsReceiver extends BroadcastReceiver {
    public String digits;
    public Boolean keywordFound;

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Throws if the intent carries no extras or no pdus entry.
        Object[] pdus = (Object[]) intent.getExtras().get("pdus");
        // Each PDU is handled on its own, so both fields reflect only the latest one read.
        for (int i = 0; i < pdus.length; i++) {
            SmsMessage message = SmsMessage.createFromPdu((byte[]) pdus[i]);
            String displayOriginatingAddress = message.getDisplayOriginatingAddress();
            Log.d("TAG", "onReceive: Goodddddd --> b =" + displayOriginatingAddress);
            String messageBody = message.getMessageBody();
            this.keywordFound = Boolean.valueOf(messageBody.contains("ATLCAL"));
            // The empty alternative lets any run of six digits match, not only one at the start.
            Matcher matcher = Pattern.compile("(|^)\\d{6}").matcher(messageBody);
            if (matcher.find()) {
                Log.d("TAG", "getOtpFromMessage: OTP FOUnd");
                matcher.group(0);
            } else {
                Log.d("TAG", "getOtpFromMessage: Not Found = ");
            }
            Log.d("TAG", "onReceive: bbbbbbbbb = " + keywordFound);
            Log.d("TAG", "onReceive: messageBody received");
            // Every digit in the body is joined, e.g. "Code 123-456" gives "123456".
            String digitsOnly = messageBody.replaceAll("[^0-9]", "");
            this.digits = digitsOnly;
            Log.d("TAG", "onReceive: SmsReceiver abcd length = " + this.digits.length());
            // Once a PDU contains the keyword, the return below ends the loop, so later PDUs are
            // not read.
            if (!keywordFound) {
                Log.d("TAG", "onReceive: Inside Else");
            } else {
                Log.d("TAG", "onReceive: Inside If = " + keywordFound);
                // keeps this message's digits and stops here
                return;
            }
        }
    }
}
