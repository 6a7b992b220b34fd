package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the maker's ad and statistics SDK (com.viterbi.basecore): it shows no ads and
 * counts nothing; the notification switch's state is kept in SharedPreferences.
 */
public class BaseCoreManager {
    private static final BaseCoreManager instance = new BaseCoreManager();

    public static BaseCoreManager getInstance() {
        return instance;
    }

    public void recordPage(Activity activity, PageType pageType) {
    }

    /** No ad is served, so the banner's place stays empty and hidden. */
    public void loadBannerAd(Activity activity, ViewGroup container) {
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }

    public boolean isNotifyEnabled(Activity activity) {
        return activity.getSharedPreferences("basecore", Context.MODE_PRIVATE).getBoolean("notify", true);
    }

    public void setNotifyEnabled(Activity activity, boolean enabled) {
        activity.getSharedPreferences("basecore", Context.MODE_PRIVATE).edit().putBoolean("notify", enabled).apply();
    }
}
