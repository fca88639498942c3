/*
 * Builds the intent for the profile editor from the caller's arguments and starts it in one of
 * three ways, and opens the age guide by its route. For the editor, a result launcher comes first,
 * then an Activity with a request code, then a plain start.
 */
package com.vallenix.android.zebraenglish.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.alibaba.android.arouter.launcher.ARouter;
import com.vallenix.android.zebraenglish.account.data.Profile;
import com.vallenix.android.zebraenglish.activity.portal.EditProfileActivity;

import unnamed.IBizAccountPageRouterAbility;

/**
 * The account pages that BizAccountServiceImpl.createBizAccountPageRouterAbility hands out: the
 * profile editor (its view model reads ARG_OPEN_TYPE, ARG_AUTO_OPEN_AGE and channelId from the
 * intent) and the age guide, opened by its route.
 */
public final class BizAccountPageRouter implements IBizAccountPageRouterAbility {

    @Override
    public void openBizAccountPage(Context context, boolean isNewUser, Profile userInfo, boolean flag1, int requestCode, int source, ActivityResultLauncher launcher, int flag2, boolean flag3, boolean flag4) {
        Intent intent = new Intent(context, EditProfileActivity.class);
        // Only flag2, flag4 and source reach the editor; isNewUser, userInfo, flag1 and flag3 are
        // not put into the intent.
        intent.putExtra("ARG_OPEN_TYPE", flag2);
        intent.putExtra("ARG_AUTO_OPEN_AGE", flag4);
        intent.putExtra("channelId", source);
        // A non-null launcher takes precedence, so its callback gets the editor's result and
        // requestCode is ignored.
        if (launcher != null) {
            launcher.launch(intent);
        } else if (requestCode >= 0 && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            // Plain start for a negative request code or a non-Activity context, for example
            // requestCode -1 from an Activity, which starts the editor with no result expected.
            if (!(context instanceof Activity)) {
                // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that
                // is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    public void launch(Context context, Profile profile) {
        // The profile argument is not passed on; the route alone picks the page.
        ARouter.getInstance().build("/bizAccount/AgeGuideActivity").navigation(context);
    }
}
