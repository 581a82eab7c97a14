package app.login;

import java.util.HashMap;
import java.util.Map;

import app.geeta.HomeFragment2;

import net.ResponseCallbacks;

import requests.TextRequest;

public final class OtpRequest extends TextRequest {
    public final String phone;

    public OtpRequest(String phoneNumber, ResponseCallbacks.ResponseListener responseListener) {
        super(1, "https://service.example/api/generate-otp", responseListener, HomeFragment2.ERROR_LISTENER);
        this.phone = phoneNumber;
    }

    @Override
    public final Map<String, String> getParams() {
        // Body fields are the phone number exactly as given and a fixed source of "m".
        HashMap hashMap = new HashMap();
        hashMap.put("phone", this.phone);
        hashMap.put("source", "m");
        return hashMap;
    }
}
