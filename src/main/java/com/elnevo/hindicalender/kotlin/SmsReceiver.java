package com.elnevo.hindicalender.kotlin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads incoming SMS parts, looks for the ATLCAL keyword and a six-digit code, and keeps the
 * message's digits.
 */
public class SmsReceiver extends BroadcastReceiver {

    public String digits;
    public Boolean containsKeyword;


    @Override
    public final void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // "pdus" holds one raw PDU per message part; each part is handled on its own.
        Object[] sms = (Object[]) bundle.get("pdus");
        for (int i = 0; i < sms.length; i++) {
            SmsMessage smsMessage = SmsMessage.createFromPdu((byte[]) sms[i]);
            String b = smsMessage.getDisplayOriginatingAddress();
            Log.d("TAG", "onReceive: Goodddddd --> b =" + b);
            String messageBody = smsMessage.getMessageBody();

            // Check if the message contains the keyword
            containsKeyword = messageBody.contains("ATLCAL");

            // Extract OTP using a regular expression
            final Matcher m = Pattern.compile("(|^)\\d{6}").matcher(messageBody);
            String otp;

            if (m.find()) {
                otp = m.group(0); // Extract the matched portion
                Log.d("TAG", "getOtpFromMessage: OTP FOUnd = " + otp);
            } else {
                Log.d("TAG", "getOtpFromMessage: Not Found = ");
            }

            Log.d("TAG", "onReceive: bbbbbbbbb = " + containsKeyword);
            Log.d("TAG", "onReceive: messageBody = " + messageBody);

            // Keeps every digit in the body, not just the code: "Code 123456 valid 10 min" gives
            // "12345610".
            digits = messageBody.replaceAll("[^0-9]", "");
            Log.d("TAG", "onReceive: SmsReceiver abcd = " + digits);

            // Only a body containing ATLCAL takes this branch.
            if (containsKeyword) {
                Log.d("TAG", "onReceive: Inside If = " + containsKeyword);
                // keeps this message's digits and stops here
                return;
            } else {
                Log.d("TAG", "onReceive: Inside Else");
            }
        }
    }
}
