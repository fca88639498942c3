package unnamed;

import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

import com.vallenix.android.zebraenglish.misc.activity.DebugActivity;

import kotlin.jvm.internal.Ref;

/**
 * The debug screen's new-frog instant verify switch. A change takes effect only after the app
 * exits, so the user confirms it first; backing out puts the switch back, and ignoreNext makes
 * this listener skip that programmatic change.
 */
public final class NewFrogVerifyListener implements CompoundButton.OnCheckedChangeListener {
    public final Ref.BooleanRef ignoreNext;
    public final DebugActivity activity;

    public NewFrogVerifyListener(Ref.BooleanRef ignoreNext, DebugActivity debugActivity) {
        this.ignoreNext = ignoreNext;
        this.activity = debugActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (ignoreNext.element) {
            ignoreNext.element = false;
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage("切换新打点实时校验后 App 将退出，确定吗？")
                .setCancelable(false);
        if (isChecked) {
            builder.setPositiveButton("确定", DebugVerifyClickListener.INSTANCE)
                    .setNegativeButton("取消", (dialog, which) -> {
                        dialog.dismiss();
                        ignoreNext.element = true;
                        activity.binding.newFrogInstantVerifySwitch.setChecked(false);
                    });
        } else {
            builder.setPositiveButton("确定", FrogVerifyOffListener.instance)
                    .setNegativeButton("取消", new DebugClickListener(ignoreNext, activity));
        }
        builder.show();
    }
}
