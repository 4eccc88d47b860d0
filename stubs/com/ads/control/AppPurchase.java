// Stand-in for the com.ads.control in-app purchase helper: there is no store here, so the app is
// always unpaid.
package com.ads.control;

import android.content.Context;

public class AppPurchase {
    private static AppPurchase instance;

    public static AppPurchase getInstance() {
        if (instance == null) {
            instance = new AppPurchase();
        }
        return instance;
    }

    public boolean isPurchased(Context context) {
        return false;
    }
}
