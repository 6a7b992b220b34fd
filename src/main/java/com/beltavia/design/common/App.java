package com.beltavia.design.common;

import android.app.Application;

import com.viterbi.common.utils.ToastUtils;

public class App extends Application {
    /** The channel and the policy addresses that the mine tab hands to the privacy and terms pages. */
    public static String channel = "official";
    public static String privacyUrl = "https://example.com/privacy.html";
    public static String termsUrl = "https://example.com/terms.html";

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtils.init(this);
    }
}
