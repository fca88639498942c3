/*
 * Full-screen verification dialog that can be closed only from its own views. It draws three
 * distinct digits from 1 to 9 into passList, shows each one as a character from chineseDigits, and
 * builds a 3×3 keypad of keys 1 to 9. Each key gets an ItemClickListener that carries the key's
 * number. refreshPassIndicators redraws three slots from inputDigits: entered digits appear as
 * green text and the remaining slots as empty dots. When the dialog is dismissed, isSuccess
 * selects whether the success callback or the failure callback runs.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.zebraenglish.util.FontUtils;
import com.zebra.android.common.util.ProductConfigManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class LandscapeVerifyDialog extends BaseDialogFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Eleven labels indexed by digit value; passList only holds 1 to 9, so this class never reads
     * the first or last entry.
     */
    @NotNull
    public final String[] chineseDigits = {
        "\u96f6",
        "\u58f9",
        "\u8d30",
        "\u53c1",
        "\u8086",
        "\u4f0d",
        "\u9646",
        "\u67d2",
        "\u634c",
        "\u7396",
        "\u62fe",
    };
    /**
     * The three target digits. The fill loop runs only until the size reaches three, so a second
     * afterViewsInflate on the same instance keeps the earlier digits.
     */
    @NotNull
    public final ArrayList<Integer> passList = new ArrayList<>();
    /**
     * Digits entered so far; refreshPassIndicators shows at most the first three.
     */
    @NotNull
    public final ArrayList<Integer> inputDigits = new ArrayList<>();
    /**
     * Read in onDismiss to choose which callback runs.
     */
    public boolean isSuccess;
    @Nullable
    public Function0<Unit> successCallback;
    @Nullable
    public Function0<Unit> failureCallback;
    @Nullable
    public LinearLayout indicatorLayout;
    @Nullable
    public LinearLayout keypadLayout;

    @Override
    public void afterViewsInflate(@NotNull Dialog dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        super.afterViewsInflate(dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT for both width and height, so the dialog fills the screen.
            window.setLayout(-1, -1);
        }

        // The decor-view visibility flags are applied only when
        // ProductConfigManager.isSpecialDevice() returns false.
        if (!ProductConfigManager.isSpecialDevice()) {
            Window window2 = dialog.getWindow();
            View decorView = window2 != null ? window2.getDecorView() : null;
            if (decorView != null) {
                decorView.setSystemUiVisibility(5894);
            }
        }

        Random random = new Random();

        // pick three distinct digits between 1 and 9
        while (passList.size() < 3) {
            // nextInt(9) yields 0 to 8, and adding 1 gives 1 to 9; duplicates are skipped, so
            // draws of 4, 4, 7, 2 produce [4, 7, 2].
            int nextInt = random.nextInt(9) + 1;
            if (!passList.contains(Integer.valueOf(nextInt))) {
                passList.add(Integer.valueOf(nextInt));
            }
        }

        TextView[] numeralTextArray = new TextView[]{
            (TextView)dialog.findViewById(IdRes4.verifyNumeral1),
            (TextView)dialog.findViewById(IdRes4.verifyNumeral2),
            (TextView)dialog.findViewById(IdRes4.verifyNumeral3),
        };
        // Pairs each of the three numeral views with the passList entry at the same position.
        Iterator iterator = CollectionUtils3.listOfElements(numeralTextArray).iterator();
        int index = 0;
        while(iterator.hasNext()) {
            Object element = iterator.next();
            int nextIndex = index + 1;
            // Becomes true only if the counter overflows, which three elements cannot reach.
            if (index < 0) {
                CollectionUtils3.throwIndexOverflow();
                throw null;
            }
            TextView textView = (TextView)element;
            Object digit = passList.get(index);
            Intrinsics.checkNotNullExpressionValue(digit, "passList[index]");
            // The digit's value is used as the index, so digit 7 shows chineseDigits[7].
            textView.setText(chineseDigits[((Number) digit).intValue()]);
            index = nextIndex;
        }

        // Kept in a field so refreshPassIndicators can redraw into it later.
        indicatorLayout = (LinearLayout)dialog.findViewById(IdRes4.verifyInputIndicator);

        LinearLayout keypad = (LinearLayout)dialog.findViewById(IdRes4.verifyKeypad);
        keypadLayout = keypad;
        // If the keypad view is missing, no keys are built and no digit can be entered.
        if (keypad != null) {
            for (int row = 0; row < 3; row++) {
                LinearLayout rowlayout = new LinearLayout(requireContext());
                rowlayout.setOrientation(0);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                // The top margin is added only from the second row on, so spacing appears between
                // rows and not above the first one.
                if (row > 0) {
                    layoutParams.topMargin = ViewUtils2.dpToPx(12);
                }
                rowlayout.setLayoutParams(layoutParams);

                for (int col = 0; col < 3; col++) {
                    // Keys are numbered row by row: row 1, column 2 gives 1*3+2+1 = 6.
                    int number = row * 3 + col + 1;
                    boolean hasStartMargin = col > 0;
                    FrameLayout container = new FrameLayout(requireContext());
                    // Each key is 68×42 dp, with a 24 dp start margin on every column except the
                    // first.
                    LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(ViewUtils2.dpToPx(68), ViewUtils2.dpToPx(42));
                    if (hasStartMargin) {
                        containerParams.setMarginStart(ViewUtils2.dpToPx(24));
                    }
                    container.setLayoutParams(containerParams);
                    container.setBackgroundResource(DrawableResources3.bg_landscape_verify_key);
                    TextView textView = new TextView(requireContext());
                    FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(-2, -2);
                    // Gravity 17 centres the label inside its key.
                    frameLayoutParams.gravity = 17;
                    textView.setLayoutParams(frameLayoutParams);
                    textView.setTypeface(FontUtils.instance.getFangzhengbanmaTypeface());
                    textView.setTextSize(24.0F);
                    textView.setTextColor(-1);
                    textView.setText(String.valueOf(number));

                    container.addView(textView);
                    // The listener receives the key's number, so the value a tap delivers does not
                    // depend on reading the label text.
                    container.setOnClickListener(new ItemClickListener(this, number));
                    rowlayout.addView(container);
                }
                keypad.addView(rowlayout);
            }
        }
        // On first setup inputDigits is empty, so this draws three empty dots.
        refreshPassIndicators();
        dialog.findViewById(IdRes4.verifyClose).setOnClickListener(new RouteClickListener(this, 3));
    }

    /**
     * Removes and rebuilds every slot on each call, so it can be called again after each change to
     * inputDigits. It does nothing before indicatorLayout has been found.
     */
    public final void refreshPassIndicators()  {
        LinearLayout indicator = indicatorLayout;
        if (indicator == null) {
            return;
        }
        indicator.removeAllViews();
        for (int i = 0; i < 3; i++) {
            FrameLayout container = new FrameLayout(requireContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, ViewUtils2.dpToPx(30));
            if (i > 0) {
                layoutParams.setMarginStart(ViewUtils2.dpToPx(28));
            }
            container.setLayoutParams(layoutParams);

            // entered digits are shown as text, the remaining slots as empty dots
            if (i < inputDigits.size()) {
                TextView textView = new TextView(requireContext());
                FrameLayout.LayoutParams frameLayout = new FrameLayout.LayoutParams(-2, -2);
                frameLayout.gravity = 8388627;
                textView.setLayoutParams(frameLayout);
                textView.setTypeface(FontUtils.instance.getFangzhengbanmaTypeface());
                textView.setTextSize(24.0F);
                textView.setTextColor(Color.parseColor("#00CC66"));
                textView.setText(String.valueOf(((Number)inputDigits.get(i)).intValue()));
                container.addView(textView);
            } else {
                View dot = new View(requireContext());
                FrameLayout.LayoutParams frameLayout = new FrameLayout.LayoutParams(ViewUtils2.dpToPx((float)8), ViewUtils2.dpToPx((float)8));
                frameLayout.gravity = 8388627;
                dot.setLayoutParams(frameLayout);
                dot.setBackgroundResource(DrawableResources3.gray_circle_line);
                container.addView(dot);
            }

            indicator.addView(container);
        }

    }

    @Override
    @NotNull
    public Dialog innerCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), ResourceStyles.YtkFDialog_Theme_Dialog);
        dialog.setContentView(Layout2.dialog_landscape_verify_parent);
        // Together with cancelable() returning false, touching outside or cancelling cannot close
        // the dialog.
        dialog.setCanceledOnTouchOutside(false);
        return (Dialog)dialog;
    }

    @Override
    public void onDismiss(@NotNull DialogInterface dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        super.onDismiss(dialog);
        // Exactly one branch runs on each dismiss, and a callback that was never set is skipped.
        if (isSuccess) {
            Function0<Unit> callback = successCallback;
            if (callback != null) {
                callback.invoke();
            }

        } else {
            Function0<Unit> callback = failureCallback;
            if (callback != null) {
                callback.invoke();
            }

        }
    }

    @Override
    public boolean cancelable() {
        return false;
    }
}
