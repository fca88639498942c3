/*
 * A dialog whose layout comes from DialogAlertBinding, configured by overridable hooks for title,
 * description, text size, gravity and button colors. inflateLayout stores the binding, and
 * bindViews reads it afterwards, so inflation must happen before binding. bindViews hides the
 * title or description when its text is null, and shows each button only when its text is
 * non-empty. It then picks divider and button backgrounds from which buttons are present and
 * resolves the button text colors with a fallback. A negative click sends a synchronous local
 * broadcast naming the dialog class before the base handling runs.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.vallenix.android.zebraenglish.dialog.BaseCommonDialog;
import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;
import com.zebra.zebraui.databinding.DialogAlertBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 通用弹窗
 */
public class CommonAlertDialog extends BaseCommonDialog {
    /**
     * Null until inflateLayout runs; every step in bindViews dereferences it.
     */
    public DialogAlertBinding binding;
    /**
     * Sentinel returned by getDescTextSize meaning the default dimension resource is used instead
     * of a pixel size.
     */
    public static final int UNSET = 0;

    @Override
    public int getLayoutId() {
        // inflateLayout ignores its layoutId and inflates the binding, so this id is not used by
        // the inflation here.
        return 0;
    }

    @Override
    @NotNull
    public View inflateLayout(@NotNull LayoutInflater inflater, int layoutId) {
        DialogAlertBinding dialogAlertBinding = DialogAlertBinding.inflate(inflater);
        this.binding = dialogAlertBinding;
        return dialogAlertBinding.getRoot();
    }

    /**
     * Subclasses return a size in pixels; UNSET keeps the text_16 dimension.
     */
    public int getDescTextSize() {
        return UNSET;
    }

    public int getDescGravity() {
        return Gravity.CENTER;
    }

    /**
     * Returning null hides the title view.
     */
    @Nullable
    public String getTitleText() {
        return null;
    }

    /**
     * Returning null hides the description view.
     */
    @Nullable
    public String getDescText() {
        return null;
    }

    /**
     * If resolving this color throws, bindViews falls back to text_006.
     */
    @ColorRes
    public int getNegativeTextColorRes() {
        return ResourceIds2.text_006;
    }

    /**
     * If resolving this color throws, bindViews falls back to global_zebra.
     */
    @ColorRes
    public int getPositiveTextColorRes() {
        return ResourceIds2.global_zebra;
    }

    @Override
    public void bindViews(@NotNull Dialog mDialog) {
        // When cancelable, taps on the root go to ViewClickHandler2 with this dialog. Setting a
        // null listener on the container still makes it clickable, so taps inside it are consumed
        // and do not reach the root.
        if (this.cancelable()) {
            this.binding.dialogRoot.setOnClickListener(
                    new ViewClickHandler2(mDialog, 1)
            );
            this.binding.ytkfdialogContainer.setOnClickListener((View.OnClickListener) null);
        }

        String titleText = this.getTitleText();
        boolean titleShown = false;
        if (titleText != null) {
            // 设置标题
            this.binding.ytkfdialogTitle.setText(titleText);

            TextView ytkfdialogTitle = this.binding.ytkfdialogTitle;
            ViewUtilsKt.visible(ytkfdialogTitle);
            titleShown = true;
        }
        if (!titleShown) {
            // 隐藏标题
            TextView gone = this.binding.ytkfdialogTitle;
            ViewUtilsKt.gone(gone);
        }

        String descText = this.getDescText();
        boolean descShown = false;
        if (descText != null) {
            // 设置描述文本
            int descTextSize = this.getDescTextSize();

            // A custom size is applied as raw pixels, so returning 42 gives 42 px at any screen
            // density.
            if (descTextSize == UNSET) {
                // 使用默认尺寸
                ViewUtils2.setTextSizeRes(this.binding.ytkfdialogDesc, R.dimen.text_16);
            } else {
                // 使用自定义尺寸（像素）
                this.binding.ytkfdialogDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, descTextSize);
            }

            // Lets a long description scroll inside its own view.
            this.binding.ytkfdialogDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
            this.binding.ytkfdialogDesc.setText(descText);
            this.binding.ytkfdialogDesc.setGravity(this.getDescGravity());

            TextView ytkfdialogDesc = this.binding.ytkfdialogDesc;
            ViewUtilsKt.visible(ytkfdialogDesc);
            descShown = true;
        }
        if (!descShown) {
            // 隐藏描述
            TextView gone2 = this.binding.ytkfdialogDesc;
            ViewUtilsKt.gone(gone2);
        }

        // 两个按钮都有文字时才显示中间分隔线
        View dividerMiddle = this.binding.dividerMiddle;
        String confirmText1 = this.getConfirmText();
        boolean showDivider;
        // The divider shows only when both button texts are non-empty; confirm "OK" with cancel ""
        // gives no divider.
        if (confirmText1 != null && confirmText1.length() != 0) {
            String cancelText1 = this.getCancelText();
            showDivider = cancelText1 != null && cancelText1.length() != 0;
        } else {
            showDivider = false;
        }
        dividerMiddle.setVisibility(showDivider ? View.VISIBLE : View.GONE);

        View btnPositive = this.binding.btnPositive;
        String confirmText = this.getConfirmText();
        btnPositive.setVisibility(
                confirmText != null && confirmText.length() != 0 ? View.VISIBLE : View.GONE
        );

        View btnNegative = this.binding.btnNegative;
        String cancelText = this.getCancelText();
        btnNegative.setVisibility(
                cancelText != null && cancelText.length() != 0 ? View.VISIBLE : View.GONE
        );

        String confirmText2 = this.getConfirmText();
        // A lone button gets the full-width selector, while a pair gets the left and right
        // variants. For example, confirm "OK" with cancel null hides the negative button and gives
        // the positive button the plain selector.
        if (confirmText2 == null || confirmText2.length() == 0) {
            this.binding.btnNegative.setBackgroundResource(R.drawable.selector_common_dialog_btn);
        } else {
            this.binding.btnNegative.setBackgroundResource(R.drawable.selector_common_dialog_btn_left);
        }

        String cancelText2 = this.getCancelText();
        if (cancelText2 == null || cancelText2.length() == 0) {
            this.binding.btnPositive.setBackgroundResource(R.drawable.selector_common_dialog_btn);
        } else {
            this.binding.btnPositive.setBackgroundResource(R.drawable.selector_common_dialog_btn_right);
        }

        // 自定义颜色取不到时使用默认颜色
        Integer negativeColor;
        // getColor throws for an unknown resource id; catching Throwable turns any failure into a
        // fallback to the default color.
        try {
            negativeColor = this.getResources().getColor(this.getNegativeTextColorRes());
        } catch (Throwable e) {
            negativeColor = null;
        }
        int defaultNegativeColor = this.getResources().getColor(ResourceIds2.text_006);
        int negativeTextColor = negativeColor != null ? negativeColor : defaultNegativeColor;
        this.binding.btnNegative.setTextColor(negativeTextColor);

        Integer positiveColor;
        try {
            positiveColor = this.getResources().getColor(this.getPositiveTextColorRes());
        } catch (Throwable e) {
            positiveColor = null;
        }
        int defaultPositiveColor = this.getResources().getColor(ResourceIds2.global_zebra);
        int positiveTextColor = positiveColor != null ? positiveColor : defaultPositiveColor;
        this.binding.btnPositive.setTextColor(positiveTextColor);
    }

    @Override
    public void onNegativeClick() {
        // 获取广播发送方哈希值
        int broadcastHash = this.getBroadcastSenderHash();

        // 获取当前类
        Class<?> currentClass = this.getClass();

        // 发送广播
        Intent intent = new Intent("DIALOG_BUTTON_CLICKED");
        // The class name, sender hash and arguments let receivers tell which dialog instance was
        // clicked.
        intent.putExtra("DIALOG_CLASS", currentClass.getName());
        intent.putExtra("broadcast_handler_hash", broadcastHash);
        intent.putExtra("args", this.getArguments());
        // sendBroadcastSync runs all receivers before super.onNegativeClick handles the click.
        LocalBroadcastManager.getInstance(getMContextDelegate().getContext()).sendBroadcastSync(intent);
        super.onNegativeClick();
    }
}
