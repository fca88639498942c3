/*
 * Builds system picker intents for one or many images, reads the chosen URIs back from the result,
 * and bounds each requested count by the platform's pick limit. Both intent builders and
 * isWithinLimit route maxCount through clampMaxCount, so a count below 1 throws before any intent
 * is made.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImagePickerUtils {
    @NotNull
    public static final Intent createOpenDocumentIntent(@NotNull String mimeType, int maxCount) {
        int safeCount = clampMaxCount(maxCount);
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
        intent.setType(mimeType);
        intent.addCategory("android.intent.category.OPENABLE");
        // The open-document intent carries no count, only the allow-multiple flag, so a clamped
        // count of 1 leaves it as a single pick.
        if (safeCount > 1) {
            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        }
        return intent;
    }

    @NotNull
    public static final Intent createPickImagesIntent(@NotNull String mimeType, int maxCount) {
        int safeCount = clampMaxCount(maxCount);
        Intent intent = new Intent("android.provider.action.PICK_IMAGES");
        intent.setType(mimeType);
        // The max extra is sent only above 1. For example, maxCount 5 on a device limit of 100
        // sends 5, while maxCount 500 sends 100.
        if (safeCount > 1) {
            intent.putExtra("android.provider.extra.PICK_IMAGES_MAX", safeCount);
        }
        return intent;
    }

    @NotNull
    public static final List<Uri> getSelectedUris(@Nullable Intent resultData) {
        if (resultData == null) {
            return EmptyList.INSTANCE;
        }
        // A LinkedHashSet keeps first-seen order and drops a URI that appears both in the clip
        // data and as the single data URI.
        LinkedHashSet result = new LinkedHashSet();
        ClipData clipData = resultData.getClipData();
        if (clipData != null) {
            int count = clipData.getItemCount();
            for (int i = 0; i < count; i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null) {
                    result.add(uri);
                }
            }
        }
        // The single data URI is added after the clip items, so it lands last unless the clip data
        // already held it.
        Uri uri = resultData.getData();
        if (uri != null) {
            result.add(uri);
        }
        return CollectionsKt.toList(result);
    }

    public static final boolean isWithinLimit(@NotNull Collection<? extends Uri> resultUris, int maxCount) {
        return resultUris.size() <= clampMaxCount(maxCount);
    }

    public static final int getPickImagesMaxLimit() {
        int limit;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Object result;
            // Below Android 13, or if the platform call throws, the limit falls back to 100. The
            // Result.Failure check is what discards the exception.
            Object fallback = 100;
            try {
                result = Integer.valueOf(MediaStore.getPickImagesMaxLimit());
            } catch (Throwable e) {
                result = kotlin.ResultKt.createFailure(e);
            }
            if (!(result instanceof Result.Failure)) {
                fallback = result;
            }
            limit = ((Number) fallback).intValue();
        } else {
            limit = 100;
        }
        return limit;
    }

    public static final int clampMaxCount(int maxCount) {
        // Rejects 0 and negatives with the value in the message, for example "...current value:
        // 0". Valid counts are capped at getPickImagesMaxLimit, which is read again on each call.
        if (!(maxCount >= 1)) {
            throw new IllegalArgumentException(StringUtil2.concatInt("maxCount must be at least 1, current value: ", maxCount).toString());
        }
        return Math.min(maxCount, getPickImagesMaxLimit());
    }

    public static final boolean isAndroid16OrAbove() {
        return Build.VERSION.SDK_INT >= 36;
    }
}
