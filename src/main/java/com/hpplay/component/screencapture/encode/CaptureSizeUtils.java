/*
 * Works out the width and height the screen is captured and encoded at, from the device screen
 * size, an optional requested capture size and a few mode flags, all kept in shared static fields.
 * initRatio runs first: it reads the screen, stores the source size with the longer side as width,
 * picks a standard size and derives horizontal and vertical ratio pairs. setCaptureSize may later
 * record a requested size and replace the standard size. calculationSize, calculationRotationSize
 * and calculationCapSize then turn these fields into a size, mostly rounded down to multiples of
 * 16. fixExperienceWidth widens very narrow results.
 */
package com.hpplay.component.screencapture.encode;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.hpplay.component.common.utils.CLog;
import com.hpplay.component.modulelinker.api.ModuleLinker;
import com.hpplay.component.screencapture.utils.ScreenUtil;

public class CaptureSizeUtils {
    private static final String TAG = "CaptureSizeUtils";
    public static int EXPERIENCE_WIDTH = 496;                    // 优化用户体验的最小宽度
    public static boolean expansionScreen;                             // 扩展屏
    public static boolean padMultiWindowMode;                          // 多窗口模式
    /**
     * A value of 2 makes calculationRotationSize take the same fixed-height path as the "RGB"
     * encode type.
     */
    public static int mSinkType;
    /**
     * Only initRatio changes this, and only to a positive even value, so it stays 16 otherwise.
     */
    public static int alignment = 16; //16位对齐

    /**
     * Set by adjustStandardSize from the screen or by adjustStandardSizeForSink from a requested
     * size; it is the upper bound most size calculations clamp to.
     */
    public static int mStandardWidth = 1920;   // 标准宽度
    public static int mStandardHeight = 1080;  // 标准高度
    public static int MIN_MULTI_WINDOW_HEIGHT = 1080; //多窗口模式下高度不小于此值时，尺寸固定为1920*1080
    /**
     * Zero in either field means no capture size has been set; adjustStandardSize and updateRatio
     * use that to decide whether to recompute.
     */
    public static int mCapWidth;
    public static int mCapHeight;
    /**
     * These are not fixed 16:9 values: unless a ratio is forced they are 16 and 9 scaled by
     * source/standard, e.g. source 2340x1080 over standard 1920x1080 gives 19.5 : 9.
     */
    public static float mVerticalRatioWidth = 16; // 原始分辨率比值
    public static float mVerticalRatioHeight = 9;  // 原始分辨率比值
    public static float mHerzRatioWidth = 16; // 原始分辨率比值
    public static float mHerzRatioHeight = 9;  // 原始分辨率比值
    public static boolean mIsSourceAspectRatio; // 是否保持源数据的宽高比例 , 默认不保持
    public static boolean mIsForceHorRatio; // 是否强制固定水平比例

    /**
     * Filled by initRatio with the longer screen side as width, whatever the current orientation.
     */
    public static int mSourceWidth;
    public static int mSourceHeight;
    /**
     * Values 1 and 2 select separate branches in the size calculations; 2 means the stored capture
     * size is returned as it is.
     */
    public static int captureType;//屏幕采集方式
    /**
     * Screen size from the last adjustStandardSize call, so a later call can tell whether the
     * window size changed.
     */
    public static int lastWidth;
    public static int lastHeight;

    /**
     * Zeroing these marks the capture size as unset, so the next adjustStandardSize and
     * updateRatio calls recompute their values.
     */
    public static void resetCaptureSize() {
        mCapWidth = 0;
        mCapHeight = 0;
    }

    /**
     * The capture size is stored before updateRatio runs, so with a non-zero size updateRatio
     * keeps the existing ratios and only logs them.
     */
    public static void setCaptureSize(int width, int height, int capType) {
        mCapWidth = width;
        mCapHeight = height;
        captureType = capType;
        adjustStandardSizeForSink(width, height);
        updateRatio(false, false);
        CLog.w(TAG, "setCaptureSize," +
                "w: " + mCapWidth + "h: " + mCapHeight + "  capType: " + captureType);
    }

    /**
     * The standard size becomes the source size only when both requested sides exceed it. Source
     * 1920x1080 with a request of 2560x1440 gives 1920x1080, but 2560x1000 is kept as requested.
     */
    public static void adjustStandardSizeForSink(int width, int height) {
        if (width > mSourceWidth && height > mSourceHeight) {
            mStandardWidth = mSourceWidth;
            mStandardHeight = mSourceHeight;
        } else {
            mStandardWidth = width;
            mStandardHeight = height;
        }
        CLog.i(TAG, "adjustStandardSizeForSink   size ==> " + mStandardWidth + "  " + mStandardHeight);
    }

    /**
     * Maps the screen size to a standard tier: 2340x1080 gives 1920x1080, 1600x720 gives 1280x720
     * because the height reaches 720, and 1000x600 is kept as it is.
     */
    public static void adjustStandardSize(int widthPixels, int heightPixels) {
        // 当发送端第一次分享时计算 Window resize 多次保持cap尺寸
        if (mCapWidth == 0 || mCapHeight == 0 || widthPixels != lastWidth || heightPixels != lastHeight) {
            if (widthPixels >= 1920 || heightPixels >= 1080) {
                mStandardWidth = 1920;
                mStandardHeight = 1080;
            } else if (widthPixels >= 1280 || heightPixels >= 720) {
                mStandardWidth = 1280;
                mStandardHeight = 720;
            } else {
                mStandardWidth = widthPixels;
                mStandardHeight = heightPixels;
            }
        }
        // Updated even when the standard size was not recomputed, so the next call compares
        // against the latest screen size.
        lastWidth = widthPixels;
        lastHeight = heightPixels;
        CLog.i(TAG, widthPixels + "  " + heightPixels + "adjustStandardSize size ==> mCapWidth "+mCapWidth+"mCapHeight"+mCapHeight+" STANDARD" + mStandardWidth + "  " + mStandardHeight);
    }

    /**
     * The ratios are recomputed only while the capture size is unset; each pair is forced to 16:9
     * or scaled by source over standard, as in initRatio.
     */
    public static void updateRatio(boolean isVForceRatio, boolean isHForceRatio) {
        // captureWidth == 0 说明从来没有设置过比例系数，需要设置
        if (mCapWidth == 0 || mCapHeight == 0) {
            if (isVForceRatio) {
                mVerticalRatioWidth = 16;
                mVerticalRatioHeight = 9;
            } else {
                mVerticalRatioWidth = (float) mSourceWidth / (float) mStandardWidth * 16;
                mVerticalRatioHeight = (float) mSourceHeight / (float) mStandardHeight * 9;
            }
            CLog.w(TAG, "vertical " + mVerticalRatioWidth + "*"
                    + mVerticalRatioHeight);

            if (isHForceRatio) {
                mHerzRatioWidth = 16;
                mHerzRatioHeight = 9;
            } else {
                mHerzRatioWidth = (float) mSourceWidth / (float) mStandardWidth * 16;
                mHerzRatioHeight = (float) mSourceHeight / (float) mStandardHeight * 9;
            }
        }
        CLog.w(TAG, "herz " + mHerzRatioWidth + "*" + mHerzRatioHeight + "isVForceRatio:" + isVForceRatio + " isHForceRatio:" + isHForceRatio);
    }

    /**
     * Compares width with height of the current screen size; a failure while reading it is logged
     * and reported as landscape.
     */
    public static boolean isPortraitScreen() {
        try {
            int[] mWidthPixels = ScreenUtil.getScreenSize(ModuleLinker.getInstance().getContext());
            if (mWidthPixels[0] < mWidthPixels[1]) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            CLog.w(TAG, e);
        }
        return false;
    }

    public static boolean isExpansionScreen() {
        return expansionScreen;
    }

    /**
     * True only for capture type 2, the type for which the stored capture size is returned without
     * change.
     */
    public static boolean isFixedCapType() {
        return captureType == 2;
    }

    /**
     * Multi-window mode returns the standard size at once. Full-screen or extension-screen cases
     * go by capture type, and every other case goes to calculationRotationSize with the current
     * orientation.
     */
    public static int[] calculationSize(boolean isInScreen, boolean isExpansionScreen, String videoFormat) {
        // The defaults are standard height by standard width. They are only returned if an
        // exception is caught before width and height are set.
        int width = mStandardHeight, height = mStandardWidth; //宽和高
        try {
            if (padMultiWindowMode) {
                CLog.i(TAG + " calculationSize", "isPadMultiWindowMode");
                return new int[]{mStandardWidth, mStandardHeight};
            }

            CLog.i(TAG + " rls", " calculationSize" +
                    " isFullScreen : " + isInScreen + " isExpansionScreen:  " + isExpansionScreen + " encodeType: " + videoFormat);
            //全屏或者拓展屏：根据发送端尺寸
            if (isInScreen || isExpansionScreen) {
                if (captureType == 2) {
                    return new int[]{mCapWidth, mCapHeight};
                } else {
                    if (captureType == 1) {
                        // For type 1, a source that fits inside the standard size gets the
                        // standard size. Otherwise the horizontal ratio decides the size within
                        // the standard bounds.
                        if (mSourceWidth <= mStandardWidth && mSourceHeight <= mStandardHeight) {
                            width = mStandardWidth;
                            height = mStandardHeight;
                        } else {
                            width = mStandardWidth;
                            // The height comes from the ratio at full standard width, rounded down
                            // to 16; with a 19.5:9 ratio and width 1920 this gives 886, then 880.
                            height = (int) ((int) (mHerzRatioHeight / mHerzRatioWidth * (float) width) / 16) * 16;
                            if (height > mStandardHeight) {
                                height = mStandardHeight;
                                width = (int) ((int) (mHerzRatioWidth / mHerzRatioHeight * (float) height) / 16) * 16;
                            }
                        }
                    } else {
                        // Keeping the source aspect uses the landscape branch of
                        // calculationRotationSize; otherwise calculationCapSize applies the ratio
                        // or fixed tiers.
                        if (mIsSourceAspectRatio) {
                            return calculationRotationSize(false, videoFormat);
                        } else {
                            int[] a = calculationCapSize();
                            width = a[0];
                            height = a[1];
                        }
                    }
                }
            } else {
                // Outside full-screen and extension modes, orientation matters: portrait asks for
                // the rotated size.
                return calculationRotationSize(isPortraitScreen(), videoFormat);
            }
        } catch (Exception e) {
            CLog.w(TAG, e);
            return new int[]{width, height};
        }
        CLog.i(TAG + " recalculationSize", " in run  w " + width + " h  " + height);
        return new int[]{width, height};
    }

    /**
     * Gives a landscape size that fits within the standard size. Multi-window and extension modes
     * return the standard size directly.
     */
    public static int[] calculationCapSize() {
        int width = 0, height = 0;
        if (padMultiWindowMode || expansionScreen) {
            CLog.i(TAG + " calculationCapSize", "isPadMultiWindowMode || isExpansionScreen");
            return new int[]{mStandardWidth, mStandardHeight};
        }
        // Without a forced horizontal ratio, fit the ratio inside the standard size. Forcing 16:9
        // at width 1920 gives 1080, which rounds down to 1072.
        if (!mIsForceHorRatio) {
            width = mStandardWidth;
            height = (int) ((int) (mHerzRatioHeight / mHerzRatioWidth * (float) width) / 16) * 16;
            if (height > mStandardHeight) {
                height = mStandardHeight;
                width = (int) ((int) (mHerzRatioWidth / mHerzRatioHeight * (float) height) / 16) * 16;
            }
        } else {
            // A capture size inside the standard bounds is used directly when it is 1920x1080 or
            // 1280x720. Any other size has each side rounded down to 16, e.g. 1600x900 becomes
            // 1600x896.
            if (mCapWidth <= mStandardWidth && mCapHeight <= mStandardHeight) {
                if (mCapHeight != 1080 || mCapWidth != 1920) {
                    if (mCapHeight == 720 && mCapWidth == 1280) {
                        height = mCapHeight;
                        width = mCapWidth;
                    } else {
                        width = (int) ((float) ((int) ((float) mCapWidth / 16))) * 16;
                        height = (int) ((float) ((int) ((float) mCapHeight / 16))) * 16;
                    }
                } else {
                    height = mCapHeight;
                    width = mCapWidth;
                }
            } else {
                // A capture size larger than the standard size falls back to fitting the
                // horizontal ratio, as in the unforced case.
                width = mStandardWidth;
                height = (int) ((int) (mHerzRatioHeight / mHerzRatioWidth * (float) width) / 16) * 16;
                if (height > mStandardHeight) {
                    height = mStandardHeight;
                    width = (int) ((int) (mHerzRatioWidth / mHerzRatioHeight * (float) height) / 16) * 16;
                }
            }
        }
        CLog.i(TAG + " calculationCapSize", " CapWidth: " + mCapWidth + ", mCapHeight: " + mCapHeight
                + ", width: " + width + ", height: " + height);
        return new int[]{width, height};
    }

    /**
     * 计算旋转后的采集宽高
     */
    public static int[] calculationRotationSize(boolean is90, String encode) {
        // The standard size is the result only when the capture type is neither 1 nor 2, since the
        // non-1 branch returns on its own.
        int width = mStandardWidth, height = mStandardHeight;
        CLog.i(TAG, "calculationRotationSize" + " ==> " + is90
                + " encodeType " + encode + " capType " + captureType);
        if (captureType == 2) {
            return new int[]{mCapWidth, mCapHeight};
        }
        if (captureType == 1) {
            // For type 1 portrait with a landscape capture size, the capture height stays and the
            // width is derived from it. At 1920x1080 with 16:9, 1080/16*9 = 607.5, giving 592, so
            // the result is 592x1080.
            if (is90) {
                width = mStandardHeight;
                height = mStandardWidth;
                if (mCapHeight < mCapWidth) {
                    height = mCapHeight;
                    width = (int) ((double) ((int) (mCapHeight / mVerticalRatioWidth * mVerticalRatioHeight)) / 16) * 16;
                }
            } else {
                // In landscape the capture size is swapped if needed so the width is the longer
                // side.
                width = mCapWidth;
                height = mCapHeight;
                if (height > width) {
                    width = mCapHeight;
                    height = mCapWidth;
                }
            }

            // Type 1 results are widened by fixExperienceWidth if they are narrower than
            // EXPERIENCE_WIDTH.
            int[] wh = fixExperienceWidth(width, height);
            width = wh[0];
            height = wh[1];
            CLog.i(TAG + " isDirectly " + " rls", " in run  w " + width + " h  " + height);

        } else {
            // The "RGB" encode type or sink type 2 pins the portrait height to 1080 rather than
            // deriving it from the source and standard sizes.
            boolean istype = TextUtils.equals(encode, "RGB") || mSinkType == 2;
            if (mIsSourceAspectRatio) {
                CLog.i(TAG, " isSourceAspectRatio" + " " + " mSourceHeight: " + mSourceHeight
                        + ", STANDARD_WIDTH: " + mStandardWidth + ", STANDARD_HEIGHT: " + mStandardHeight);
                // Portrait with source aspect kept: the height is picked from the longer source
                // side and capped by the standard tiers. Source 2340x1080 with standard 1920x1080
                // gives height 1920 and width 1920/2340*1080 = 886, aligned down to 880.
                if (is90) {
                    int max = Math.max(mSourceHeight, mSourceWidth);
                    height = 1080;
                    if (!istype) {
                        if (max >= mStandardWidth) {
                            height = mStandardWidth;
                        } else if (max >= mStandardHeight) {
                            height = mStandardHeight;
                        } else {
                            // Rounded down to the alignment, not to a fixed 16, so a custom
                            // alignment from initRatio applies here.
                            height = max / alignment * alignment;
                        }
                    }
                    width = (int) ((float) height / mSourceWidth * mSourceHeight);
                    width = width / alignment * alignment;
                } else {
                    // Landscape with source aspect kept: the width is capped at the standard width
                    // and the height follows the source ratio, e.g. 2340x1080 gives 1920x880 with
                    // alignment 16.
                    if (mSourceWidth > mStandardWidth) {
                        width = mStandardWidth;
                    } else {
                        width = mSourceWidth / alignment * alignment;
                    }
                    height = (int) ((float) width * mSourceHeight / mSourceWidth);
                    height = height / alignment * alignment;
                }
                CLog.i(TAG + " isSourceAspectRatio  rls", " in run  w " + width + " h  " + height + " align: " + alignment);
                return new int[]{width, height};
            }

            // Portrait without source aspect: the height is the source height rounded down to 16
            // when it is below the standard height, otherwise the standard height. The width then
            // follows the vertical ratio.
            if (is90) {
                if (!istype) {
                    if (mSourceHeight < mStandardHeight) {
                        height = mSourceHeight / 16 * 16;
                    } else {
                        height = mStandardHeight;
                    }
                } else {
                    height = 1080;
                }
                width = ((int) (height / mVerticalRatioWidth * mVerticalRatioHeight)) / 16 * 16;
                int[] wh = fixExperienceWidth(width, height);
                width = wh[0];
                height = wh[1];
            } else {
                // A capture size larger than the standard size simply gets the standard size. A
                // smaller one is either fitted to the ratio or snapped to fixed tiers.
                if (mCapWidth <= mStandardWidth && mCapHeight <= mStandardHeight) {
                    if (!mIsForceHorRatio) {
                        int[] wh = calculationCapSize();
                        width = wh[0];
                        height = wh[1];
                    } else {
                        if (mCapHeight == 1080 && mCapWidth == 1920
                                || mCapHeight == 720 && mCapWidth == 1280) {
                            height = mCapHeight;
                            width = mCapWidth;
                        } else if (mCapWidth < 2560 && mCapWidth >= 1920 && mCapHeight < 1440 && mCapHeight >= 1080) {
                            width = 1920;
                            height = 1080;
                        } else if (mCapWidth < 4096 && mCapWidth >= 2560 && mCapHeight < 2160 && mCapHeight >= 1440) {
                            width = 2560;
                            height = 1440;
                        } else if (mCapWidth >= 4096 && mCapHeight >= 2160) {
                            width = 4096;
                            height = 2160;
                        } else {
                            int[] wh = calculationCapSize();
                            width = wh[0];
                            height = wh[1];
                        }
                    }
                } else {
                    width = mStandardWidth;
                    height = mStandardHeight;
                }
            }
            // The non-type-1 results are widened the same way when they are narrower than
            // EXPERIENCE_WIDTH.
            int[] wh = fixExperienceWidth(width, height);
            width = wh[0];
            height = wh[1];
            CLog.i(TAG + " rls", " in run  w " + width + " h  " + height);
            return new int[]{width, height};
        }
        return new int[]{width, height};
    }

    /**
     * Sizes at least EXPERIENCE_WIDTH wide are returned unchanged. A narrower size gets that
     * width, and its height is scaled to keep the ratio.
     */
    public static int[] fixExperienceWidth(int originalWidth, int originalHeight) {
        int fixWidth = originalWidth;
        int fixHeight = originalHeight;
        if (originalWidth < EXPERIENCE_WIDTH) {
            fixWidth = EXPERIENCE_WIDTH;
            // Integer math truncates: 400x720 gives 496*720/400 = 892, which then rounds down to
            // 880.
            fixHeight = EXPERIENCE_WIDTH * originalHeight / originalWidth;
            // Heights above 1080 are capped at exactly 1080 without alignment; smaller ones are
            // rounded down to 16.
            if (fixHeight > 1080) {
                fixHeight = 1080;
            } else {
                fixHeight = fixHeight / 16 * 16;
            }
            CLog.i(TAG, "fixExperienceWidth from " + originalWidth + " * " + originalHeight + " to " + fixWidth + " * " + fixHeight);
        }
        return new int[]{fixWidth, fixHeight};
    }

    public static void setSinkType(int sinkType) {
        CaptureSizeUtils.mSinkType = sinkType;
    }

    public static int getSinkType() {
        return mSinkType;
    }

    public static void setExpansionScreen(boolean value) {
        CaptureSizeUtils.expansionScreen = value;
    }

    /**
     * 是否处于多窗口模式
     */

    public static boolean isMultiWindowMode(Context context) {

        try {
            // Detection works by searching the text of the current configuration for window-mode
            // markers, or by an exact match of model plus brand against one fixed string.
            String config = context.getResources().getConfiguration().toString();
            return config.contains("hw-magic-windows")
                    || config.contains("miui-magic-windows")
                    || config.contains("hwMultiwindow-magic")
                    || TextUtils.equals(
                    (Build.MODEL + Build.BRAND).toLowerCase().trim(), ("DiLink5.0 For BYD AUTO" + "BYD-AUTO").toLowerCase().trim());
        } catch (Exception e) {
            CLog.w(TAG, e);
            return false;
        }
    }

    /**
     * 设置屏幕采集录屏比例
     *
     * @param isVForceRatio   是否固定竖屏比例
     * @param screenRecording 是否固定横屏比例
     * @param isSrcPRatio     是否保持尺寸原始比例
     * @param alignmentValue  对齐值，仅正偶数生效
     */

    public static void initRatio(
            boolean isVForceRatio, boolean screenRecording, boolean isSrcPRatio, int alignmentValue, Context context) {
        // Any exception is logged and skipped, so the fields set before the failure keep their new
        // values and the rest keep their old ones.
        try {
            mIsForceHorRatio = screenRecording;
            int[] mWidthPixels = ScreenUtil.getScreenSize(ModuleLinker.getInstance().getContext());
            // Only odd sides are adjusted, and they are rounded down to 16, not just made even,
            // e.g. 1081 becomes 1072; even values such as 1084 pass through unaligned.
            if (mWidthPixels[0] % 2 != 0) {
                int mWidthPixels0 = mWidthPixels[0];
                mWidthPixels[0] = mWidthPixels0 / 16 * 16;
                CLog.w(TAG, "initRatio fix screen width from " + mWidthPixels0 + " to " + mWidthPixels[0]);
            }
            if (mWidthPixels[1] % 2 != 0) {
                int mWidthPixels1 = mWidthPixels[1];
                mWidthPixels[1] = mWidthPixels1 / 16 * 16;
                CLog.w(TAG, "initRatio fix screen height from " + mWidthPixels1 + " to " + mWidthPixels[1]);
            }

            //多窗口模式，尺寸同全屏一致
            if (isMultiWindowMode(context) &&
                    (mWidthPixels[1] >= MIN_MULTI_WINDOW_HEIGHT)) {
                // In multi-window mode with enough height the screen is treated as 1920x1080, and
                // the flag makes calculationSize and calculationCapSize return the standard size.
                mWidthPixels[0] = 1920;
                mWidthPixels[1] = 1080;
                padMultiWindowMode = true;
            } else {
                padMultiWindowMode = false;
            }

            // A square screen counts as portrait, which makes no difference because both sides are
            // equal.
            boolean isLandspace = mWidthPixels[0] > mWidthPixels[1];

            mSourceWidth = isLandspace ? mWidthPixels[0] : mWidthPixels[1];
            mSourceHeight = isLandspace ? mWidthPixels[1] : mWidthPixels[0];

            // This always passes the longer side first, so the standard tiers are chosen from the
            // landscape size.
            adjustStandardSize(
                    isLandspace ? mWidthPixels[0] : mWidthPixels[1],
                    isLandspace ? mWidthPixels[1] : mWidthPixels[0]);

            // Unlike updateRatio, both ratio pairs are recomputed here whether or not a capture
            // size has been set.
            if (isVForceRatio) {
                mVerticalRatioWidth = 16;
                mVerticalRatioHeight = 9;
            } else {
                mVerticalRatioWidth = (float) mSourceWidth / (float) mStandardWidth * 16;
                mVerticalRatioHeight = (float) mSourceHeight / (float) mStandardHeight * 9;
            }

            if (screenRecording) {
                mHerzRatioWidth = 16;
                mHerzRatioHeight = 9;
            } else {
                mHerzRatioWidth = (float) mSourceWidth / (float) mStandardWidth * 16;
                mHerzRatioHeight = (float) mSourceHeight / (float) mStandardHeight * 9;
            }

            mIsSourceAspectRatio = isSrcPRatio;
            // Zero, negative or odd values leave the previous alignment in place.
            if (alignmentValue > 0) {
                if (alignmentValue % 2 == 0) {
                    alignment = alignmentValue;
                }
            }
            CLog.w(TAG, "w=========" + mWidthPixels[0] + "h==========" + mWidthPixels[1]
                    + "  verticalRatioWidth " + mHerzRatioWidth
                    + " verticalRatioHeight " + mHerzRatioHeight + " isVForceRatio " + isVForceRatio + " isHorForceRatio " + mIsForceHorRatio);
            CLog.w(TAG, "mSourceWidth=========" + mSourceWidth + "mSourceHeight==========" + mSourceHeight
                    + "  STANDARD_WIDTH " + mStandardWidth + " STANDARD_HEIGHT " + mStandardHeight);
            CLog.w(TAG, "   horizontal;RatioWidth " + mHerzRatioWidth
                    + "  horizontalRatioHeight " + mHerzRatioHeight + " isVForceRatio " + isVForceRatio);
        } catch (Exception e) {
            CLog.w(TAG, e);
        }
    }

}
