/*
 * Connects each screen to a lifecycle delegate, local broadcasts, theming, view injection and a
 * runtime-permission prompt. onCreate builds the delegate and registers it for the actions that
 * onCreateBroadcastConfig lists. It then sets the window background and the layout, which injects
 * annotated views, and applies the theme. Broadcasts can finish the activity by class name,
 * refresh the theme, or re-arm the permission check; a theme refresh that arrives while paused is
 * held in themeUpdatePending until onResume. onResume requests whichever of phone-state and
 * storage permission is missing, and a denial shows a permission dialog fragment through the
 * delegate, which also shows and removes loading dialogs.
 */
package com.zensazo.android.common.base.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.zensazo.android.common.injector.IViewHolder;
import com.zensazo.android.common.injector.Injector;
import com.zensazo.android.common.theme.ThemePlugin;
import com.zensazo.android.common.theme.ThemeMode;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Objects;

import unnamed.ActivityLifecycleDelegate;
import unnamed.ActivityManager2;
import unnamed.DialogType2;
import unnamed.LoadingHost;
import unnamed.LocalBroadcastRegistry;
import unnamed.Logger;
import unnamed.PermissionDialogFragment;
import unnamed.PermissionHelper;
import unnamed.TaskCanceller;
import unnamed.ThemeAware;

public abstract class YtkActivity extends FragmentActivity implements ThemeAware, LocalBroadcastRegistry.BroadcastListener, IViewHolder, LoadingHost, PermissionHelper.PermissionCallbacks {
    /**
     * Created in onCreate, so it is null before then; broadcast registration, dialog fragments and
     * the destroyed flag all go through it.
     */
    public ActivityLifecycleDelegate<? extends YtkActivity> dialogManager;
    /**
     * Starts true so the first onResume checks permissions; onNewIntent and the permission.setting
     * broadcast set it again, and onResume clears it before checking.
     */
    public boolean needPermissionCheck = true;
    /**
     * Set in onPause and cleared in onResume; while it is true a theme change is only recorded,
     * not applied.
     */
    public boolean paused = false;
    public boolean themeUpdatePending = false;
    public TaskCanceller requestManager = new TaskCanceller();

    /**
     * Re-resolves the window background for the current theme, then calls the applyTheme hook.
     * With updateDefaultMenu false it also walks the whole decor view tree; onCreate passes true
     * and skips that walk, while broadcasts and onResume pass false.
     */
    public final void refreshTheme(boolean updateDefaultMenu) {
        // A background id of 0 means the subclass wants no window background, so the themed lookup
        // is skipped.
        if (getWindowBgResId() != 0) {
            getWindow().setBackgroundDrawableResource(ThemeMode.getThemeDrawableId(this, ThemePlugin.getInstance().currentTheme, getWindowBgResId()));
        }
        applyTheme();
        if (!updateDefaultMenu) {
            ThemeMode.applyThemeToTree(this, getWindow().getDecorView());
        }
    }

    @Override
    public void applyTheme() {
    }

    public abstract int getLayoutId();

    @Override
    public TaskCanceller getRequestManager() {
        return this.requestManager;
    }

    /**
     * Subclasses return a drawable or colour resource id; onCreate sets it directly and
     * refreshTheme swaps in the themed variant.
     */
    public int getWindowBgResId() {
        return 0;
    }

    @Override
    public boolean isOwnerDestroyed() {
        // Reads the delegate's flag, so it needs onCreate to have run first.
        return this.dialogManager.destroyed;
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception e) {
            Logger.error(this, "super.onBackPressed failed", e);
        }
    }

    @Override
    public void onBroadcast(Intent intent) {
        // A kill_activity broadcast carries a class simple name in the activity extra; any
        // instance of the class with that simple name that receives it finishes.
        if (intent.getAction().equals("kill_activity")) {
            String simpleName = getClass().getSimpleName();
            if (intent.getStringExtra("activity").equals(simpleName)) {
                Logger.of(this).info("kill: " + simpleName);
                finish();
                return;
            }
            return;
        }
        if (intent.getAction().equals("update.theme")) {
            Objects.requireNonNull(ThemePlugin.getInstance());
            // A paused activity only records the request; onResume applies it once and clears the
            // flag.
            if (this.paused) {
                this.themeUpdatePending = true;
                return;
            } else {
                refreshTheme(false);
                return;
            }
        }
        // Re-arms the permission check so the next onResume asks again for permissions still
        // missing.
        if (intent.getAction().equals("permission.setting")) {
            this.needPermissionCheck = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delegate must exist before anything below, since the broadcast registration and
        // later dialog calls use it.
        this.dialogManager = new ActivityLifecycleDelegate<>(this);
        this.dialogManager.registerBroadcastReceiver(savedInstanceState);
        // The raw resource is set first; refreshTheme below replaces it with the theme-specific
        // drawable.
        if (getWindowBgResId() != 0) {
            getWindow().setBackgroundDrawableResource(getWindowBgResId());
        }
        // setContentView runs view injection, so a subclass can use its injected fields once
        // super.onCreate returns.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        Objects.requireNonNull(ThemePlugin.getInstance());
        if (this.paused) {
            this.themeUpdatePending = true;
        } else {
            refreshTheme(true);
        }
        // On API 23 and above the status bar is made white, then two reflective vendor calls ask
        // for dark icons. A device lacking those classes or fields throws, the exception is
        // swallowed, and the activity still starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().addFlags(Integer.MIN_VALUE);
            getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
            // MIUI: dark status bar icons
            try {
                Window window = getWindow();
                Class<?> cls = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                // Reads the static flag value through reflection and passes it as both value and
                // mask to setExtraFlags.
                int i = cls.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(cls);
                window.getClass().getMethod("setExtraFlags", Integer.TYPE, Integer.TYPE).invoke(window, Integer.valueOf(i), Integer.valueOf(i));
            } catch (Exception ignored) {
            }
            // Meizu: dark status bar icons
            try {
                Window window2 = getWindow();
                WindowManager.LayoutParams attributes = window2.getAttributes();
                Field declaredField = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field declaredField2 = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                declaredField.setAccessible(true);
                declaredField2.setAccessible(true);
                // ORs the vendor flag into the existing meizuFlags so bits already set there are
                // kept; setAttributes is needed for the changed params to take effect.
                declaredField2.setInt(attributes, declaredField.getInt(null) | declaredField2.getInt(attributes));
                window2.setAttributes(attributes);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public LocalBroadcastRegistry onCreateBroadcastConfig() {
        LocalBroadcastRegistry localBroadcastRegistry = new LocalBroadcastRegistry();
        localBroadcastRegistry.receivers.put("kill_activity", new LocalBroadcastRegistry.ActionEntry("kill_activity", this));
        localBroadcastRegistry.receivers.put("update.theme", new LocalBroadcastRegistry.ActionEntry("update.theme", this));
        localBroadcastRegistry.receivers.put("permission.setting", new LocalBroadcastRegistry.ActionEntry("permission.setting", this));
        return localBroadcastRegistry;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters through the delegate so the receivers set up in onCreate stop calling a
        // destroyed activity.
        this.dialogManager.unregisterBroadcastReceiver();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent may bring the user back after settings changed, so permissions are checked
        // again on the next resume.
        this.needPermissionCheck = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.paused = true;
        // The delegate is checked for non-null only. Nothing else happens here.
        Objects.requireNonNull(this.dialogManager);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the helper, which reports back through onPermissionGranted or
        // onPermissionDenied with the same request code.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports each resume to the activity manager before the theme and permission work below.
        ActivityManager2.getInstance().onActivityResumed(this);
        this.paused = false;
        Objects.requireNonNull(this.dialogManager);
        // Applies a theme change that arrived while paused; the flag is cleared only after the
        // refresh.
        if (this.themeUpdatePending) {
            refreshTheme(false);
            this.themeUpdatePending = false;
        }
        // The request code records what is missing: 1 for phone state, 2 for storage and 3 for
        // both, matching the codes onPermissionDenied handles. With both granted nothing is
        // requested.
        if (this.needPermissionCheck) {
            this.needPermissionCheck = false;
            boolean hasPhoneState = PermissionHelper.hasPermission(this, Manifest.permission.READ_PHONE_STATE);
            boolean hasStorage = PermissionHelper.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (!hasPhoneState && !hasStorage) {
                PermissionHelper.requestPermissions(this, "", 3, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else if (!hasPhoneState) {
                PermissionHelper.requestPermissions(this, "", 1, Manifest.permission.READ_PHONE_STATE);
            } else if (!hasStorage) {
                PermissionHelper.requestPermissions(this, "", 2, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the delegate's first-create flag under its own key; onCreate hands the saved
        // bundle back to the delegate when registering.
        outState.putBoolean(ActivityLifecycleDelegate.FIRST_CREATE_KEY, this.dialogManager.firstCreate);
    }

    @Override
    public void onStart() {
        super.onStart();
        Objects.requireNonNull(this.dialogManager);
    }

    @Override
    public void onStop() {
        super.onStop();
        Objects.requireNonNull(this.dialogManager);
    }

    @Override
    public boolean isThemeApplied() {
        Objects.requireNonNull(ThemePlugin.getInstance());
        return true;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Subclasses of YtkAaActivity skip injection; for all others a failed injection is
        // rethrown unchecked, so the screen fails at creation rather than running with unset
        // fields.
        if (this instanceof YtkAaActivity) {
            return;
        }
        try {
            Injector.injectViews(this, this);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void dismissLoadingDialog(Class<? extends DialogType2> cls) {
        // Only DialogFragment subclasses are handled; any other dialog type is ignored here and in
        // showLoadingDialog.
        if (DialogFragment.class.isAssignableFrom(cls)) {
            this.dialogManager.removeFragmentSafely(cls.asSubclass(DialogFragment.class));
        }
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String permission) {
        // Reports false for every permission, replacing the platform's answer.
        return false;
    }

    /**
     * Shows PermissionDialogFragment with the request code in its arguments so the dialog knows
     * which permissions to explain.
     */
    public void requestPermissionsWithCode(int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("permission.request.code", requestCode);
        this.dialogManager.showFragmentWithArgs(PermissionDialogFragment.class, bundle);
    }

    @Override
    public void finish() {
        super.finish();
        Objects.requireNonNull(this.dialogManager);
    }

    @Override
    public void onPermissionGranted(int requestCode, List<String> list) {
        int phoneStateBit = requestCode & 1;
        if ((phoneStateBit <= 0 || list.contains(Manifest.permission.READ_PHONE_STATE)) && phoneStateBit > 0) {
            list.contains(Manifest.permission.READ_PHONE_STATE);
        }
    }

    @Override
    public void onPermissionDenied(int requestCode, List<String> list) {
        // A denial of a single permission (code 1 or 2) shows the permission dialog for the same
        // code. For code 3 the dialog is narrowed to whichever permissions were denied.
        if (requestCode == 1 || requestCode == 2) {
            requestPermissionsWithCode(requestCode);
            return;
        }
        if (requestCode == 3) {
            if (list.contains(Manifest.permission.READ_PHONE_STATE) && list.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestPermissionsWithCode(requestCode);
                return;
            }
            if (list.contains(Manifest.permission.READ_PHONE_STATE)) {
                requestPermissionsWithCode(1);
                return;
            }
            if (list.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestPermissionsWithCode(2);
                return;
            }
        }
    }

    @Override
    public void showLoadingDialog(Class<? extends DialogType2> cls) {
        if (DialogFragment.class.isAssignableFrom(cls)) {
            this.dialogManager.showFragment(cls.asSubclass(DialogFragment.class));
        }
    }
}
