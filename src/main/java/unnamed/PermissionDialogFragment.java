/*
 * Permission-rationale dialog whose confirm button leads to the system settings for this app. The
 * create and dismiss hooks and the settings jump send tracking events through mContextDelegate.
 * getPermissionMessage builds the dialog text from fragment arguments. It uses an explicit alert
 * message if given, else a dedicated tip for a single storage, camera or audio code, else a
 * sentence combining the app name with every permission bit set in the request code.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zebra.android.ui.ZToast;
import com.zebra.curry.resources.LangUtils;

public class PermissionDialogFragment extends PermissionBaseDialog {

    @Override
    public String getConfirmText() {
        return LangUtils.formatString(R.string.zebra_common_goto_settings);
    }

    @Override
    public String getCancelText() {
        return LangUtils.formatString(R.string.zebra_common_cancel);
    }

    @Override
    public void openPermissionSettings() {
        // The base behaviour runs first; then the settings intent is chosen by ROM.
        super.openPermissionSettings();
        Intent localIntent;
        // MIUI V8 has its own permission editor screen
        if (DeviceUtil.isMiui() && "V8".equals(DeviceUtil.getRomVersion())) {
            localIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            localIntent.setClassName("com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity");
            localIntent.putExtra("extra_pkgname", getContext().getPackageName());
        } else {
            // On every other device, the standard app-details screen is opened for this package.
            localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.parse("package:" + getContext().getPackageName()));
        }
        try {
            startActivity(localIntent);
        } catch (Exception e) {
            ZToast.INSTANCE.showMessage(getPermissionMessage());
            Logger4.logger.error(e);
        }
        mContextDelegate.trackEvent("permission.setting");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContextDelegate.trackEvent("PERMISSION_DIALOG_SHOW");
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        mContextDelegate.trackEvent("PERMISSION_DIALOG_DISMISS");
    }

    @Override
    public String getPermissionMessage() {
        Bundle argument = getArguments();
        if (argument != null) {
            // A non-empty "permission.alert.msg" argument overrides all request-code handling.
            String alertMessage = argument.getString("permission.alert.msg", "");
            if (!TextUtils.isEmpty(alertMessage)) {
                return alertMessage;
            }
        }
        int requestCode = getArguments().getInt("permission.request.code", 0);

        String specialMessage = null;
        // Only the exact values 2, 4 and 8 get a dedicated tip; combined bits such as 6 fall
        // through to the composed message.
        switch (requestCode) {
            case 2:
                specialMessage = getString(R.string.permission_storage_tips);
                break;
            case 4:
                specialMessage = LangUtils.formatString(R.string.permission_camera_tips);
                break;
            case 8:
                specialMessage = getString(R.string.permission_audio_tips);
                break;
        }
        if (specialMessage != null) {
            return specialMessage;
        }
        String appName = getString(getActivity().getApplicationInfo().labelRes);
        String permission = null;
        // Names are joined in a fixed order: camera, phone, record, storage, write calendar, read
        // calendar. The first set bit uses the plain name and later ones use the "and" variant.
        // For code 10 (8 | 2) this gives permission_record followed by permission_and_storage.
        if ((requestCode & 0x4) > 0) {
            permission = LangUtils.formatString(R.string.permission_camera);
        }

        if ((requestCode & 0x1) > 0) {
            if (permission == null) {
                permission = LangUtils.formatString(R.string.zebra_common_phone);
            } else {
                permission += LangUtils.formatString(R.string.permission_and_phone);
            }
        }

        if ((requestCode & 0x8) > 0) {
            if (permission == null) {
                permission = getString(R.string.permission_record);
            } else {
                permission += getString(R.string.permission_and_record);
            }
        }

        if ((requestCode & 0x2) > 0) {
            if (permission == null) {
                permission = getString(R.string.permission_storage);
            } else {
                permission += getString(R.string.permission_and_storage);
            }
        }

        if ((requestCode & 0x20) > 0) {
            if (permission == null) {
                permission = getString(R.string.permission_write_calender);
            } else {
                permission += getString(R.string.permission_and_write_calender);
            }
        }

        if ((requestCode & 0x40) > 0) {
            if (permission == null) {
                permission = getString(R.string.permission_read_calendar);
            } else {
                permission += getString(R.string.permission_and_read_calendar);
            }
        }

        // Code 0, or only unknown bits, leaves the name empty; the function below is handled the
        // same way.
        if (permission == null) {
            Logger4.tagged("permissionAlertDialog").debug("permission name is null");
            permission = "";
        }
        // Only one function is chosen, by priority storage, camera, record, calendar. Storage uses
        // the app label itself, so code 10 gets the app name even though record is also set.
        String permissionFunction = null;
        if ((requestCode & 0x2) > 0) {
            permissionFunction = getString(getActivity().getApplicationInfo().labelRes);
        } else if ((requestCode & 0x4) > 0) {
            permissionFunction = getString(R.string.permission_function_camera);
        } else if ((requestCode & 0x8) > 0) {
            permissionFunction = getString(R.string.permission_function_record);
        } else if ((requestCode & 0x20) > 0 || (requestCode & 0x40) > 0) {
            permissionFunction = getString(R.string.permission_function_calendar);
        }

        if (permissionFunction == null) {
            Logger4.tagged("permissionAlertDialog").debug("permission function is null");
            permissionFunction = "";
        }

        // The hint template receives the app name, the joined permission names and the function,
        // in that order.
        return LangUtils.formatString(R.string.permission_dialog_hint, appName, permission, permissionFunction);
    }
}
