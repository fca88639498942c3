/*
 * Lets the user switch the network host among the online, pre, test and custom options.
 * afterViewsInflate mirrors the host name held by NetworkStore into the radio group, the public
 * selectedHost field and the address field. It then keeps all three in step through a radio
 * listener, a text watcher and a scanned-host observer. The confirm view gets a
 * HostConfirmClickListener built with this fragment and the Dialog, and isCustomHost decides
 * whether typing in the field changes selectedHost.
 */
package com.vallenix.android.zebraenglish.dialog.portal;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.network.storage.NetworkStore;
import com.vallenix.android.zebraenglish.misc.model.DebugViewModel;
import com.zensazo.android.common.injector.ViewId;
import com.zebra.android.common.util.Type;

import unnamed.BaseDialogFragment;
import unnamed.HostConfirmClickListener;
import unnamed.LayoutIds3;
import unnamed.UrlConfig;
import unnamed.ViewIds;

public class ChangeHostDialog extends BaseDialogFragment {

    // view
    @ViewId(resName = "text_confirm")
    private View confirmView;
    @ViewId(resName = "radiobutton_group")
    private RadioGroup radioButtonGroup;
    @ViewId(resName = "env_input")
    private EditText inputCell;
    @ViewId(resName = "text_openscan")
    private View openScanView;

    // extra data
    public String selectedHost;
    public Boolean isCustomHost = false;
    public DebugViewModel viewModel;

    @Override
    public void afterViewsInflate(Dialog dialog) {
        super.afterViewsInflate(dialog);

        // The DebugViewModel is scoped to the activity, and its scannedHost LiveData is observed
        // with the activity as owner. A non-empty scan result overwrites selectedHost and the
        // field whichever option is checked; empty values are ignored.
        viewModel = new ViewModelProvider(this.getActivity()).get(DebugViewModel.class);
        viewModel.scannedHost.observe(this.getActivity(), s -> {
            if(!TextUtils.isEmpty(s)){
                selectedHost = s;
                inputCell.setText(s);
            }
        });

        String currentHostName = NetworkStore.getInstance().getHostName();
        // TST and DEV both check the test option but start from different hosts, while choosing
        // test again later always sets ytk1Host. A host name matching none of these leaves no
        // option checked and selectedHost null.
        if (currentHostName.equals(Type.OL.getName())) {
            radioButtonGroup.check(ViewIds.env_online);
            selectedHost = UrlConfig.ytkComHost;
            inputCell.setText(selectedHost);
            inputCell.setEnabled(false);

        } else if (currentHostName.equals(Type.PRE.getName())) {
            radioButtonGroup.check(ViewIds.env_pre);
            selectedHost = UrlConfig.apeComHost;
            inputCell.setText(selectedHost);
            inputCell.setEnabled(false);

        } else if (currentHostName.equals(Type.TST.getName()) || currentHostName.equals(Type.DEV.getName())) {
            radioButtonGroup.check(ViewIds.env_test);
            if (currentHostName.equals(Type.TST.getName())) {
                selectedHost = UrlConfig.ytk1Host;
            } else {
                selectedHost = UrlConfig.ytk1BizHost;
            }
            inputCell.setText(selectedHost);
            inputCell.setEnabled(false);

        } else if (currentHostName.equals(Type.CUSTOM.getName())) {
            radioButtonGroup.check(ViewIds.env_customer);
            selectedHost = NetworkStore.getInstance().getCustomHost();
            isCustomHost = true;
            inputCell.setText(selectedHost);
            inputCell.setEnabled(true);
        }

        // Registered after the initial check() calls, so restoring the current state does not fire
        // it.
        radioButtonGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == ViewIds.env_online) {
                    selectedHost = UrlConfig.ytkComHost;
                    inputCell.setText(selectedHost);
                    inputCell.setEnabled(false);
                    isCustomHost = false;
                } else if (checkedId == ViewIds.env_pre) {
                    selectedHost = UrlConfig.apeComHost;
                    inputCell.setText(selectedHost);
                    inputCell.setEnabled(false);
                    isCustomHost = false;
                } else if (checkedId == ViewIds.env_test) {
                    selectedHost = UrlConfig.ytk1Host;
                    inputCell.setText(selectedHost);
                    inputCell.setEnabled(false);
                    isCustomHost = false;
                } else if (checkedId == ViewIds.env_customer) {
                    isCustomHost = true;
                    inputCell.setText("");
                    inputCell.setEnabled(true);
                }
            }
        });

        // Added after the initial setText calls, so only later edits, scans and option changes
        // reach it.
        inputCell.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charsequence, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence charsequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isCustomHost) {
                    selectedHost = editable.toString();
                }
            }
        });

        confirmView.setOnClickListener(new HostConfirmClickListener(this, dialog));

        openScanView.setOnClickListener(view -> onOpenScanClicked(this, view));
    }

    private void openScan(View view){
        // The clicked view is not used; scanning is handed to the view model with this fragment's
        // activity.
        viewModel.openScan(getYtkActivity());
    }

    @NonNull
    @Override
    public Dialog innerCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Dialog);
        dialog.setContentView(LayoutInflater.from(getActivity()).inflate(
                LayoutIds3.dialog_change_host,
                null
        ));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * Forwards the scan view's click to the private openScan.
     */
    public static void onOpenScanClicked(ChangeHostDialog dialog, View view) {
        dialog.openScan(view);
    }
}
