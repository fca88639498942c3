/*
 * Shows the online member count and the online student count in two text views found in the given
 * layout.
 */
package com.vallenix.zebra.live.module.large.onlinemembers;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.ui.utils.LiveLangUtils;

public class LargeOnlineMembersModuleView implements OnlineMembersContract.IView {

    private TextView memberCountView;
    private TextView onlineStuCountTextView;

    public LargeOnlineMembersModuleView(@NonNull View v) {
        memberCountView = v.findViewById(R.id.live_member_count);
        onlineStuCountTextView = v.findViewById(R.id.live_online_stu_count);
    }

    @Override
    public void updateMemberCount(int count, boolean isGroup) {
        // Group rooms hide the count; otherwise 1 uses the first format, 5 uses the second with 5,
        // and 120000 uses the second with the fixed count string in place of the number.
        memberCountView.setVisibility(isGroup ? View.GONE : View.VISIBLE);
        if (!isGroup) {
            memberCountView.setText(String.format(count > 1 ? LiveLangUtils.getString(R.string.conanlive_normal_class_total_online_format2) : LiveLangUtils.getString(R.string.conanlive_normal_class_total_online_format), count > 99999 ? LiveLangUtils.getString(R.string.conanlive_normal_class_total_online_count) : count));
        }
    }

    @Override
    public void onInit(boolean isLiveInReplay) {
        memberCountView.setVisibility(View.VISIBLE);
        // The student count view is only made visible here; otherwise it keeps the visibility the
        // layout gave it.
        if (isLiveInReplay) {
            onlineStuCountTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateOnlineStuCount(int stuCount){
        onlineStuCountTextView.setText(String.format(LiveLangUtils.getString(R.string.conanlive_class_online_format), stuCount));
    }
}
