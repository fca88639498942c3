/*
 * Base fragment that wraps a subclass's content view in a RelativeLayout container. It ties
 * lifecycle work to a FragmentContextDelegate for broadcasts and dialogs, and routes activity
 * results and permission requests. onCreate must run before view creation or dialog calls, since
 * it creates mContextDelegate and registers the single result launcher. launchActivityForResult
 * queues callbacks in a list, and the next result that arrives is delivered to every queued
 * callback. Saved state is passed to the hosting YtkActivity, but only when the host is one.
 */
package com.zebra.android.common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zensazo.android.common.injector.Injector;
import com.zebra.android.common.util.RxPermissionHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import unnamed.AppUtils2;
import unnamed.BroadcastConfig;
import unnamed.BroadcastDialogController;
import unnamed.ClassRunnable;
import unnamed.DialogType2;
import io.reactivex.disposables.Disposable;
import unnamed.FragmentContextDelegate;
import unnamed.TaskCanceller;
import unnamed.YtkBaseFragment;

public abstract class BaseFragment2 extends YtkBaseFragment implements RxPermissionHandler.SafePermissionRunner {

    /**
     * Set to the RelativeLayout built in createContainer; onCreateView returns it when
     * layoutThemeEnabled is true.
     */
    public View ytkContainer;
    /**
     * Created in onCreate by onCreateDelegate and null before then, which is why several lifecycle
     * methods check it for null.
     */
    public FragmentContextDelegate mContextDelegate;

    /**
     * Callbacks waiting for the next activity result; the list is created lazily, emptied on each
     * result and set to null in onDestroy.
     */
    private List<ActivityResultCallback<ActivityResult>> mActivityResultCallbackList;
    /**
     * Registered once in onCreate; launchActivityForResult launches through it.
     */
    private ActivityResultLauncher<Intent> mActivityResultLauncher;

    /**
     * rxPermissionRequest
     */
    private final RxPermissionHandler rxPermissionHandler = new RxPermissionHandler(this);

    /**
     * Returns null when there is no host or the host is not a YtkActivity, so callers must check
     * for null.
     */
    @Override
    public YtkActivity getYtkActivity() {
        if (getActivity() instanceof YtkActivity) {
            return (YtkActivity) getActivity();
        }
        return null;
    }

    /**
     * Subclasses supply their content view here; it must be non-null because createContainer adds
     * it to the container.
     */
    @NonNull
    public abstract View innerCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * 注意，如果在layoutThemeEnabled=true的情况下，请勿重写该方法
     */
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With the theme enabled, the superclass onCreateView is skipped entirely and the outer
        // container is returned instead.
        if (layoutThemeEnabled()) {
            return layoutTheme(inflater, savedInstanceState);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Nullable
    private View layoutTheme(LayoutInflater inflater, Bundle savedInstanceState) {
        // inject receives the inner content view returned by createContainer, while the method
        // itself returns the outer ytkContainer.
        Injector.inject(this, createContainer(inflater, null, savedInstanceState));
        afterViewsInflate();
        return ytkContainer;
    }

    /**
     * Hook for subclasses that runs after injection and before onCreateView returns; it is empty
     * by default.
     */
    public void afterViewsInflate() {}

    /**
     * Defaults to true; return false to fall back to the superclass onCreateView.
     */
    public boolean layoutThemeEnabled() {
        return true;
    }

    /**
     * Borrows the host activity's request manager; null when the fragment is not hosted by a
     * YtkActivity.
     */
    @Override
    public TaskCanceller getRequestManager() {
        YtkActivity activity = getYtkActivity();
        return activity == null ? null : activity.getRequestManager();
    }

    /**
     * Sets ytkContainer before inflating, so innerCreateView can already read it; the container
     * argument is not used.
     */
    @Nullable
    public View createContainer(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RelativeLayout layout = new RelativeLayout(getActivity());
        ytkContainer = layout;
        View view = innerCreateView(inflater, layout, savedInstanceState);
        // The content view fills the container in both dimensions.
        layout.addView(view, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        BroadcastDialogController broadcastDialogController = this.mContextDelegate;
        if (broadcastDialogController != null && !broadcastDialogController.getBroadcastConfig().isDisabled()) {
            Objects.requireNonNull(broadcastDialogController.getBroadcastConfig());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        BroadcastDialogController broadcastDialogController = this.mContextDelegate;
        if (broadcastDialogController != null && !broadcastDialogController.getBroadcastConfig().isDisabled()) {
            Objects.requireNonNull(broadcastDialogController.getBroadcastConfig());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restores only when there is saved state and a YtkActivity host, matching what
        // onSaveInstanceState hands over.
        if (savedInstanceState != null && getYtkActivity() != null) {
            getYtkActivity().onRestoreFragmentState(this, savedInstanceState);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses can swap the delegate through onCreateDelegate; it must exist before any
        // dialog or broadcast call.
        mContextDelegate = onCreateDelegate();
        mContextDelegate.onCreate(savedInstanceState);
        // registerForActivityResult must be called while the fragment is being created, before it
        // starts, so the launcher is set up here and not at launch time.
        preRegisterForActivityResult();
    }

    /**
     * Called once, from onCreate; override it to supply a different delegate.
     */
    public FragmentContextDelegate onCreateDelegate() {
        return new FragmentContextDelegate(this);
    }

    @Override
    public BroadcastConfig onCreateBroadcastConfig() {
        return new BroadcastConfig();
    }

    @Override
    public void onBroadcast(Intent intent) {}

    @Override
    public void dismissLoadingDialog(Class<? extends DialogType2> dialogFragmentClass) {
        // Classes that are not DialogFragment subclasses are ignored without notice.
        if (DialogFragment.class.isAssignableFrom(dialogFragmentClass)) {
            FragmentContextDelegate contextDelegate = this.mContextDelegate;
            Class cls = dialogFragmentClass.asSubclass(DialogFragment.class);
            Objects.requireNonNull(contextDelegate);
            if (DialogType2.class.isAssignableFrom(cls)) {
                // Dismissal is posted to the main handler with a 50 ms delay through a
                // ClassRunnable holding the delegate and the dialog class.
                ClassRunnable classRunnable = new ClassRunnable(contextDelegate, cls);
                AppUtils2.mainHandler.postDelayed(classRunnable, 50L);
            } else {
                contextDelegate.dismissDialog(cls);
            }
        }
    }

    @Override
    public void showLoadingDialog(Class<? extends DialogType2> dialogFragmentClass) {
        // Non-DialogFragment classes are ignored; mContextDelegate must already be set, so call
        // this only after onCreate.
        if (DialogFragment.class.isAssignableFrom(dialogFragmentClass)) {
            mContextDelegate.showDialog(dialogFragmentClass.asSubclass(DialogFragment.class));
        }
    }

    @Override
    public boolean isOwnerDestroyed() {
        YtkActivity ytkActivity = getYtkActivity();
        // Counts as destroyed when there is no YtkActivity host, so work guarded by this check is
        // dropped once the fragment is detached.
        return ytkActivity == null || ytkActivity.isOwnerDestroyed();
    }

    public void launchActivityForResult(Intent intent, ActivityResultCallback<ActivityResult> callback) {
        if (mActivityResultCallbackList == null) {
            mActivityResultCallbackList = new ArrayList<>();
        }
        // The callback is queued even when the intent is null or the launcher is missing. In that
        // case it stays pending and receives whatever result arrives next.
        mActivityResultCallbackList.add(callback);
        ActivityResultLauncher<Intent> mActivityResultLauncher = this.mActivityResultLauncher;
        if (mActivityResultLauncher != null && intent != null) {
            mActivityResultLauncher.launch(intent);
        }
    }

    private void preRegisterForActivityResult() {
        mActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Every queued callback gets the same result and the queue is emptied; with two
                // pending launches, the first result goes to both callbacks.
                if (mActivityResultCallbackList != null && !mActivityResultCallbackList.isEmpty()) {
                    // Copying before clearing lets a callback start a new launch: its new entry is
                    // neither wiped by the clear nor modified during this iteration.
                    List<ActivityResultCallback<ActivityResult>> callbacks = new ArrayList<>(mActivityResultCallbackList);
                    mActivityResultCallbackList.clear();
                    for (ActivityResultCallback<ActivityResult> callback : callbacks) {
                        callback.onActivityResult(result);
                    }
                }
            }
        });
    }

    /**
     * Exposes the handler built with this fragment when the fragment was constructed.
     */
    public RxPermissionHandler getRxPermissionHandler() {
        return rxPermissionHandler;
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(@NonNull String permission) {
        return super.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public void onStart() {
        super.onStart();
        FragmentContextDelegate contextDelegate = this.mContextDelegate;
        if (contextDelegate != null) {
            Objects.requireNonNull(contextDelegate);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        FragmentContextDelegate contextDelegate = this.mContextDelegate;
        if (contextDelegate != null) {
            Objects.requireNonNull(contextDelegate);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Hands state to the YtkActivity host, which gets it back in onActivityCreated through
        // onRestoreFragmentState.
        if (getYtkActivity() != null) {
            getYtkActivity().onSaveFragmentState(this, outState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the delegate's receiver; the delegate is null if onCreate never ran.
        BroadcastDialogController contextDelegate = this.mContextDelegate;
        if (contextDelegate != null) {
            contextDelegate.unregisterReceiver();
        }
        // Pending callbacks are discarded so the fragment no longer holds them; a later
        // launchActivityForResult would recreate the list lazily.
        List<ActivityResultCallback<ActivityResult>> callbackList = this.mActivityResultCallbackList;
        if (callbackList != null) {
            callbackList.clear();
            this.mActivityResultCallbackList = null;
        }
    }

    /**
     * Runs the callback synchronously only while an activity is attached and is neither finishing
     * nor destroyed; otherwise it is skipped without notice.
     */
    public void runOnlyAdded(@NonNull ActivityCallback callback) {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            callback.onActivity(activity);
        }
    }

    @Override
    public void safeRxPermission(Function0<? extends Disposable> block) {
        RxPermissionHandler rxPermissionHandler = this.rxPermissionHandler;
        // Forwards the block that builds the permission request Disposable to rxPermissionHandler;
        // a null block is ignored.
        if (rxPermissionHandler != null && block != null) {
            rxPermissionHandler.safeRxPermission(block);
        }
    }

    /**
     * Callback for runOnlyAdded; it receives the attached, live activity.
     */
    public interface ActivityCallback {
        void onActivity(Activity context);
    }
}
