/*
 * Shows a toast only when the same text was not shown in the last 3000 ms, keeping show times in
 * one static map that each call with a non-empty message and a context prunes first.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.bramenia.android.common.configuration.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 对 Toast 提示进行流量控制，避免同一条文案在 3 秒内重复提示
 */
public class ToastThrottler {
    public static Map<String, Long> lastShownTimes = new HashMap<>();

    /**
     * 限制 toast 文案显示次数
     */
    public static void showToastOnce(Context context, String msg) {
        if (TextUtils.isEmpty(msg) || context == null) {
            return;
        }

        // The keys are copied first because removing entries while iterating the live key set
        // would throw ConcurrentModificationException.
        List<String> keys = new ArrayList<>(lastShownTimes.keySet());
        for (String key : keys) {
            long time = lastShownTimes.get(key);
            // The comparison is strict: a message shown exactly 3000 ms ago stays suppressed,
            // while at 3001 ms its entry is dropped and it may show again.
            if (System.currentTimeMillis() - time > 3000) {
                lastShownTimes.remove(key);
            }
        }

        if (!lastShownTimes.containsKey(msg)) {
            try {
                AppUtils3.showToast(context, msg, Toast.LENGTH_SHORT);
                // The time is recorded only after the toast call returns, so a failed attempt
                // leaves no entry and the next call can retry at once.
                lastShownTimes.put(msg, System.currentTimeMillis());
            } catch (Exception e) {
                // Test configurations rethrow the failure as an AssertionError; other
                // configurations log it and return.
                if (Config.isTest()) {
                    throw new AssertionError("Toast Exception", e);
                } else {
                    Log.e("za", "assert failed : Toast Exception", e);
                }
            }
        }
    }
}
