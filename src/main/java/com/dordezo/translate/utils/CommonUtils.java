/*
 * Lazily created singleton of helpers that open outside screens: the policy page, the store
 * listing, the publisher's store search, a share chooser and an email draft. Each helper starts an
 * activity from the context it is given, so a context that is not an activity needs
 * FLAG_ACTIVITY_NEW_TASK.
 */
package com.dordezo.translate.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dordezo.translate.R;

public class CommonUtils {
    private static CommonUtils instance;

    public static CommonUtils getInstance() {
        if (instance == null) {
            instance = new CommonUtils();
        }
        return instance;
    }

    private void view(Context context, String uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    public void showPolicy(Context context) {
        view(context, context.getString(R.string.policy_url));
    }

    /**
     * Rating opens the same store page as goToStore.
     */
    public void rateApp(Context context) {
        goToStore(context);
    }

    public void goToStore(Context context) {
        view(context, "market://details?id=" + context.getPackageName());
    }

    public void moreApp(Context context) {
        view(context, "market://search?q=pub:" + context.getString(R.string.publisher));
    }

    public void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is the store_url string followed directly by the package name, so that
        // string must end where the id goes.
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.store_url) + context.getPackageName());
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_app)));
    }

    public void support(Context context) {
        // ACTION_SENDTO with a mailto URI limits the handlers to email apps.
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.support_email))));
    }
}
