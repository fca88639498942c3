/*
 * Hands ZebraWebViewClient.WebPageHost the activity's getUrl() result, read anew on each call.
 */
package com.vallenix.android.zebraenglish.web;

public class BaseWebAppUrlProvider implements ZebraWebViewClient.WebPageHost {
    public final BaseWebAppActivity activity;

    public BaseWebAppUrlProvider(BaseWebAppActivity baseWebAppActivity) {
        activity = baseWebAppActivity;
    }

    @Override
    public String getUrl() {
        return activity.getUrl();
    }
}
