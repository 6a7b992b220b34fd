package com.viterbi.basecore;

import android.app.Activity;

/**
 * Stand-in for the maker's ad and statistics SDK (com.viterbi.basecore): its ad gate. No ad is
 * shown, so the gated action runs at once.
 */
public class c {
    private static final c instance = new c();

    public interface h {
        void a();
    }

    public static c d() {
        return instance;
    }

    /** Would load the screen's ad; there is none. */
    public void k(Activity activity) {
    }

    public void m(Activity activity, h action) {
        action.a();
    }
}
