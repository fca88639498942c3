/*
 * Listens for connectivity broadcasts on behalf of an Activity and reports each change to an
 * optional NetworkActionListener. When a mobile data connection is active, it shows a
 * non-cancelable confirmation dialog that is built once and reused, and on Wi-Fi it dismisses that
 * dialog. The receiver is registered against the Activity by initNetworkReceiver and unregistered
 * by destroyNetworkReceiver, so the two calls are paired.
 */
package com.vallenix.zebra.live.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.vallenix.zebra.live.base.R;
import com.vallenix.zebra.live.common.helper.DialogHelper;
import com.vallenix.zebra.live.common.helper.NetworkHelper;

import kotlin.jvm.functions.Function1;

import unnamed.IntentFilterFactory;
import unnamed.ReceiverRegistrar;
import kotlin.Unit;

import static unnamed.StringResources11.getString;

public class NetworkChangeNotifyHelper {

    private Activity activity;
    private Dialog networkDialog;
    private BroadcastReceiver networkReceiver;
    private NetworkActionListener networkActionListener;

    /**
     * Each callback has an empty default body, so a subclass overrides only the events it needs.
     */
    public static abstract class NetworkActionListener {
        public void onUseMobileNetwork(){
        }

        public void onNotUseMobileNetwork(){
        }

        public void onMobileNetworkWarning(){
        }

        public void onNetworkStatusChange(boolean isNetworkConnect){
        }
    }

    public NetworkChangeNotifyHelper(Activity activity, NetworkActionListener networkActionListener) {
        this.activity = activity;
        this.networkActionListener = networkActionListener;
    }

    /**
     * The dialog is built on the first call only. onMobileNetworkWarning fires, and the
     * finishing-Activity check applies, just at that point; later calls re-show the same dialog
     * without either.
     */
    private void showMobileNetworkWarning(boolean dismissWithoutAction) {
        if (networkDialog == null) {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (networkActionListener != null) {
                networkActionListener.onMobileNetworkWarning();
            }
            // Since the dialog is not cancelable, its two actions are the user's way to close it,
            // and each reports onUseMobileNetwork or onNotUseMobileNetwork after dismissing.
            networkDialog = DialogHelper.createConfirmDialogBuilder(activity).setCancelable(false)
                    .setDescription(getString(R.string.conanlive_use_nowifi_msg))
                    .setPositiveAction(new Function1<DialogInterface, Unit>() {
                        @Override
                        public Unit invoke(DialogInterface dialog) {
                            dialog.dismiss();
                            if (networkActionListener != null) {
                                networkActionListener.onUseMobileNetwork();
                            }
                            return Unit.INSTANCE;
                        }
                    }, getString(R.string.conanlive_study_continue))
                    .setNegativeAction(new Function1<DialogInterface, Unit>() {
                        @Override
                        public Unit invoke(DialogInterface dialog) {
                            dialog.dismiss();
                            if (networkActionListener != null) {
                                networkActionListener.onNotUseMobileNetwork();
                            }
                            return Unit.INSTANCE;
                        }
                    }, getString(R.string.conanlive_cancel))
                    .build();
        }
        networkDialog.show();
    }

    /**
     * Nulling the receiver keeps a second destroy call from unregistering it again. The dialog is
     * dismissed but kept, so a later warning reuses it.
     */
    public void destroyNetworkReceiver(){
        if (networkReceiver != null) {
            activity.unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
        if (networkDialog != null && networkDialog.isShowing()) {
            networkDialog.dismiss();
        }
    }

    public void dissmissNetworkDialog(){
        if (networkDialog != null && networkDialog.isShowing()) {
            networkDialog.dismiss();
        }
    }

    public void initNetworkReceiver(){
        initNetworkReceiver(false);
    }

    public void initNetworkReceiver(final boolean isToast) {
        // Unregisters any earlier receiver before replacing it, so repeated calls leave only one
        // registered.
        if (networkReceiver != null) {
            activity.unregisterReceiver(networkReceiver);
        }
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // onNetworkStatusChange fires on every broadcast, before any dialog handling.
                boolean isNetworkConnect = NetworkHelper.isNetworkAvailable(context);
                if (networkActionListener != null) {
                    networkActionListener.onNetworkStatusChange(isNetworkConnect);
                }
                // A disconnected network, or a connection that is neither mobile nor Wi-Fi, leaves
                // the dialog as it is.
                if (isNetworkConnect && NetworkHelper.isConnectMobileNetwork(context)) {
                    showMobileNetworkWarning(isToast);
                } else if (isNetworkConnect && NetworkHelper.isConnectWifi(context)) {
                    dissmissNetworkDialog();
                }
            }
        };
        IntentFilter intentFilter = IntentFilterFactory.createIntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        ReceiverRegistrar.registerReceiver(activity, networkReceiver, intentFilter);
    }

}
