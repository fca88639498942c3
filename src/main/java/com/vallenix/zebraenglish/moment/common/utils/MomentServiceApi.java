/*
 * Gathers the moment and video-feature services behind one singleton, so callers need not look up
 * each service themselves. When INSTANCE is built, the private constructor resolves one delegate
 * per implemented interface through RouterUtils. For every delegate except the record-page router
 * it falls back to ServiceLoaderHelper; the router must come from RouterUtils or construction
 * fails. Each interface method then forwards its arguments unchanged to the matching delegate.
 * Separately, a set of static fields is resolved once through RouterUtils only, with no fallback,
 * and the nullable getters hand those out, so the getters and the forwarding methods may rest on
 * different lookups.
 */
package com.vallenix.zebraenglish.moment.common.utils;

import android.content.Context;

import com.vallenix.android.zebraenglish.moment.data.clipBoard.ClipBoardData;
import com.vallenix.zebraenglish.moment.common.IMomentRecordPageRouterAbility;
import com.vallenix.zebraenglish.moment.common.data.ZebraMoment;
import com.vallenix.zebraenglish.moment.common.data.ZebraMomentInfo;
import com.vallenix.zebraenglish.moment.common.data.ZebraMomentTimeConfig;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;

import unnamed.BaseActivityLifecycle;
import unnamed.RouterUtils;
import unnamed.ServiceLoaderHelper;
import unnamed.StringBuilderFactory;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.Continuation;

/**
 * Implements every service interface it fronts, so INSTANCE can be passed wherever any one of them
 * is expected; no feature logic lives in this class itself.
 */
public final class MomentServiceApi implements IZebraMomentDBHelper, IZebraVideoChildrenProtectLifecycleCallbackGetter,
        IZebraVideoChildrenProtectUtil, IZebraVideoConsumeDurationLifecycleCallbackGetter, IZebraVideoEntryOpenHelper,
        IZebraVideoPermissionDialogHelper, IZebraVideoPushUtil, IZebraVideoRecordServiceHelper,
        IZebraVideoResultLifecycleCallbackGetter, IZebraVideoShareHelper, IMomentRecordPageRouterAbility {
    /**
     * Declared before the other static fields, so the constructor runs while they are still null;
     * it reads none of them, which keeps that initialisation order harmless.
     */
    @NotNull
    public static final MomentServiceApi INSTANCE = new MomentServiceApi();
    /**
     * This and the ten static fields after it are resolved only through RouterUtils during class
     * initialisation, with no ServiceLoaderHelper fallback, and are what the public getters
     * return.
     */
    @Nullable
    private static final IZebraMomentDBHelper zebraMomentDBHelper = RouterUtils.getService(IZebraMomentDBHelper.class);
    @Nullable
    private static final IZebraVideoChildrenProtectLifecycleCallbackGetter zebraVideoChildrenProtectLifecycleCallbackGetter = RouterUtils.getService(IZebraVideoChildrenProtectLifecycleCallbackGetter.class);
    @Nullable
    private static final IZebraVideoChildrenProtectUtil zebraVideoChildrenProtectUtil = RouterUtils.getService(IZebraVideoChildrenProtectUtil.class);
    @Nullable
    private static final IZebraVideoConsumeDurationLifecycleCallbackGetter zebraVideoConsumeDurationLifecycleCallbackGetter = RouterUtils.getService(IZebraVideoConsumeDurationLifecycleCallbackGetter.class);
    @Nullable
    private static final IZebraVideoEntryOpenHelper zebraVideoEntryOpenHelper = RouterUtils.getService(IZebraVideoEntryOpenHelper.class);
    @Nullable
    private static final IZebraVideoPermissionDialogHelper zebraVideoPermissionDialogHelper = RouterUtils.getService(IZebraVideoPermissionDialogHelper.class);
    @Nullable
    private static final IZebraVideoPushUtil zebraVideoPushUtil = RouterUtils.getService(IZebraVideoPushUtil.class);
    @Nullable
    private static final IZebraVideoRecordServiceHelper zebraVideoRecordServiceHelper = RouterUtils.getService(IZebraVideoRecordServiceHelper.class);
    @Nullable
    private static final IZebraVideoResultLifecycleCallbackGetter zebraVideoResultLifecycleCallbackGetter = RouterUtils.getService(IZebraVideoResultLifecycleCallbackGetter.class);
    @Nullable
    private static final IZebraVideoShareHelper zebraVideoShareHelper = RouterUtils.getService(IZebraVideoShareHelper.class);
    @Nullable
    private static final IMomentRecordPageRouterAbility momentRecordPageRouterAbility = RouterUtils.getService(IMomentRecordPageRouterAbility.class);
    /**
     * Instance delegates used by the forwarding methods; each is set once in the constructor and,
     * being final, never reassigned.
     */
    private final IZebraMomentDBHelper dbDelegate;
    private final IZebraVideoChildrenProtectLifecycleCallbackGetter childrenProtectLifecycleDelegate;
    private final IZebraVideoChildrenProtectUtil childrenProtectUtilDelegate;
    private final IZebraVideoConsumeDurationLifecycleCallbackGetter consumeDurationDelegate;
    private final IZebraVideoEntryOpenHelper entryOpenDelegate;
    private final IZebraVideoPermissionDialogHelper permissionDialogDelegate;
    private final IZebraVideoPushUtil pushDelegate;
    private final IZebraVideoRecordServiceHelper recordServiceDelegate;
    private final IZebraVideoResultLifecycleCallbackGetter resultLifecycleDelegate;
    private final IZebraVideoShareHelper shareDelegate;
    private final IMomentRecordPageRouterAbility recordPageRouterDelegate;

    /**
     * Resolves the delegates in a fixed order, each by the same two-step lookup: RouterUtils first
     * and, only when that yields null, ServiceLoaderHelper. For example, if the router has no
     * IZebraVideoPushUtil, pushDelegate comes from the service loader instead. Because this runs
     * inside the INSTANCE initializer, an exception thrown here surfaces as a failure to
     * initialise the class.
     */
    private MomentServiceApi() {
        super();
        IZebraMomentDBHelper zebraMomentDbHelper = (IZebraMomentDBHelper) RouterUtils.getService(IZebraMomentDBHelper.class);
        if (zebraMomentDbHelper == null) {
            zebraMomentDbHelper = (IZebraMomentDBHelper) ServiceLoaderHelper.INSTANCE.loadService(IZebraMomentDBHelper.class);
        }
        this.dbDelegate = zebraMomentDbHelper;
        IZebraVideoChildrenProtectLifecycleCallbackGetter zebraVideoChildrenProtectLifecycleCallbackService = (IZebraVideoChildrenProtectLifecycleCallbackGetter) RouterUtils.getService(IZebraVideoChildrenProtectLifecycleCallbackGetter.class);
        if (zebraVideoChildrenProtectLifecycleCallbackService == null) {
            zebraVideoChildrenProtectLifecycleCallbackService = (IZebraVideoChildrenProtectLifecycleCallbackGetter) ServiceLoaderHelper.INSTANCE.loadService(IZebraVideoChildrenProtectLifecycleCallbackGetter.class);
        }
        this.childrenProtectLifecycleDelegate = zebraVideoChildrenProtectLifecycleCallbackService;
        IZebraVideoChildrenProtectUtil zebraVideoChildrenProtectUtilService = (IZebraVideoChildrenProtectUtil) RouterUtils.getService(IZebraVideoChildrenProtectUtil.class);
        if (zebraVideoChildrenProtectUtilService == null) {
            zebraVideoChildrenProtectUtilService = (IZebraVideoChildrenProtectUtil) ServiceLoaderHelper.INSTANCE.loadService(IZebraVideoChildrenProtectUtil.class);
        }
        this.childrenProtectUtilDelegate = zebraVideoChildrenProtectUtilService;
        IZebraVideoConsumeDurationLifecycleCallbackGetter zebraVideoConsumeDurationLifecycleCallbackService = (IZebraVideoConsumeDurationLifecycleCallbackGetter) RouterUtils.getService(IZebraVideoConsumeDurationLifecycleCallbackGetter.class);
        if (zebraVideoConsumeDurationLifecycleCallbackService == null) {
            zebraVideoConsumeDurationLifecycleCallbackService = (IZebraVideoConsumeDurationLifecycleCallbackGetter) ServiceLoaderHelper.INSTANCE.loadService(IZebraVideoConsumeDurationLifecycleCallbackGetter.class);
        }
        this.consumeDurationDelegate = zebraVideoConsumeDurationLifecycleCallbackService;
        IZebraVideoEntryOpenHelper zebraVideoEntryOpenService = (IZebraVideoEntryOpenHelper) RouterUtils.getService(IZebraVideoEntryOpenHelper.class);
        if (zebraVideoEntryOpenService == null) {
            zebraVideoEntryOpenService = (IZebraVideoEntryOpenHelper) ServiceLoaderHelper.INSTANCE.loadService(IZebraVideoEntryOpenHelper.class);
        }
        this.entryOpenDelegate = zebraVideoEntryOpenService;
        IZebraVideoPermissionDialogHelper zebraVideoPermissionDialogService = (IZebraVideoPermissionDialogHelper) RouterUtils.getService(IZebraVideoPermissionDialogHelper.class);
        if (zebraVideoPermissionDialogService == null) {
            zebraVideoPermissionDialogService = (IZebraVideoPermissionDialogHelper) ServiceLoaderHelper.INSTANCE.loadService(IZebraVideoPermissionDialogHelper.class);
        }
        this.permissionDialogDelegate = zebraVideoPermissionDialogService;
        IZebraVideoPushUtil zebraVideoPushService = (IZebraVideoPushUtil) RouterUtils.getService(IZebraVideoPushUtil.class);
        if (zebraVideoPushService == null) {
            zebraVideoPushService = (IZebraVideoPushUtil) ServiceLoaderHelper.INSTANCE.loadService(IZebraVideoPushUtil.class);
        }
        this.pushDelegate = zebraVideoPushService;
        IZebraVideoRecordServiceHelper zebraVideoRecordServiceService = (IZebraVideoRecordServiceHelper) RouterUtils.getService(IZebraVideoRecordServiceHelper.class);
        if (zebraVideoRecordServiceService == null) {
            zebraVideoRecordServiceService = (IZebraVideoRecordServiceHelper) ServiceLoaderHelper.INSTANCE.loadService(IZebraVideoRecordServiceHelper.class);
        }
        this.recordServiceDelegate = zebraVideoRecordServiceService;
        IZebraVideoResultLifecycleCallbackGetter zebraVideoResultLifecycleCallbackService = (IZebraVideoResultLifecycleCallbackGetter) RouterUtils.getService(IZebraVideoResultLifecycleCallbackGetter.class);
        if (zebraVideoResultLifecycleCallbackService == null) {
            zebraVideoResultLifecycleCallbackService = (IZebraVideoResultLifecycleCallbackGetter) ServiceLoaderHelper.INSTANCE.loadService(IZebraVideoResultLifecycleCallbackGetter.class);
        }
        this.resultLifecycleDelegate = zebraVideoResultLifecycleCallbackService;
        IZebraVideoShareHelper zebraVideoShareService = (IZebraVideoShareHelper) RouterUtils.getService(IZebraVideoShareHelper.class);
        if (zebraVideoShareService == null) {
            zebraVideoShareService = (IZebraVideoShareHelper) ServiceLoaderHelper.INSTANCE.loadService(IZebraVideoShareHelper.class);
        }
        this.shareDelegate = zebraVideoShareService;
        // The record-page router has no service-loader fallback: it must come from RouterUtils,
        // otherwise construction stops with the exception below.
        IMomentRecordPageRouterAbility momentRecordPageRouterService = (IMomentRecordPageRouterAbility) RouterUtils.getService(IMomentRecordPageRouterAbility.class);
        if (momentRecordPageRouterService != null) {
            this.recordPageRouterDelegate = momentRecordPageRouterService;
            return;
        }
        // The message names the missing interface by its Kotlin qualified name, in the form
        // "class:<name> has no service".
        throw new IllegalStateException(StringBuilderFactory.create("class:")
                .append(Reflection.getOrCreateKotlinClass(IMomentRecordPageRouterAbility.class).getQualifiedName())
                .append(" has no service").toString());
    }

    /**
     * Returns the static field resolved at class initialisation, not recordPageRouterDelegate, so
     * callers must handle null here even though getVideoRecordProcessEnable uses the delegate the
     * constructor required to be present.
     */
    @Nullable
    public final IMomentRecordPageRouterAbility getMomentRecordPageRouterAbility() {
        return momentRecordPageRouterAbility;
    }

    /**
     * Like the getters below, returns the router-only static lookup rather than the delegate with
     * fallback, so a null here does not mean the forwarding methods lack a service.
     */
    @Nullable
    public final IZebraMomentDBHelper getZebraMomentDBHelper() {
        return zebraMomentDBHelper;
    }

    @Nullable
    public final IZebraVideoChildrenProtectLifecycleCallbackGetter getZebraVideoChildrenProtectLifecycleCallbackGetter() {
        return zebraVideoChildrenProtectLifecycleCallbackGetter;
    }

    @Nullable
    public final IZebraVideoChildrenProtectUtil getZebraVideoChildrenProtectUtil() {
        return zebraVideoChildrenProtectUtil;
    }

    @Nullable
    public final IZebraVideoConsumeDurationLifecycleCallbackGetter getZebraVideoConsumeDurationLifecycleCallbackGetter() {
        return zebraVideoConsumeDurationLifecycleCallbackGetter;
    }

    @Nullable
    public final IZebraVideoEntryOpenHelper getZebraVideoEntryOpenHelper() {
        return zebraVideoEntryOpenHelper;
    }

    @Nullable
    public final IZebraVideoPermissionDialogHelper getZebraVideoPermissionDialogHelper() {
        return zebraVideoPermissionDialogHelper;
    }

    @Nullable
    public final IZebraVideoPushUtil getZebraVideoPushUtil() {
        return zebraVideoPushUtil;
    }

    @Nullable
    public final IZebraVideoRecordServiceHelper getZebraVideoRecordServiceHelper() {
        return zebraVideoRecordServiceHelper;
    }

    @Nullable
    public final IZebraVideoResultLifecycleCallbackGetter getZebraVideoResultLifecycleCallbackGetter() {
        return zebraVideoResultLifecycleCallbackGetter;
    }

    @Nullable
    public final IZebraVideoShareHelper getZebraVideoShareHelper() {
        return zebraVideoShareHelper;
    }

    /**
     * The forwarders from here on keep no state of their own; each call goes to the delegate
     * chosen in the constructor, so behaviour depends entirely on which implementation was
     * resolved.
     */
    @Override
    public boolean canShowInnerPush() {
        return this.pushDelegate.canShowInnerPush();
    }

    @Override
    public void checkIfExitStopRecordService() {
        this.recordServiceDelegate.checkIfExitStopRecordService();
    }

    @Override
    @NotNull
    public BaseActivityLifecycle createChildrenProtectLifecycleCallback() {
        return this.childrenProtectLifecycleDelegate.createChildrenProtectLifecycleCallback();
    }

    @Override
    @NotNull
    public BaseActivityLifecycle createConsumeDurationLifecycleCallback() {
        return this.consumeDurationDelegate.createConsumeDurationLifecycleCallback();
    }

    @Override
    @NotNull
    public BaseActivityLifecycle createResultLifecycleCallback() {
        return this.resultLifecycleDelegate.createResultLifecycleCallback();
    }

    @Override
    public void deleteMomentsForKey(@NotNull String key) {
        // Rejects a null key before the delegate sees it; the same check guards getMoments,
        // insertMoments, share and showPermissionDialog.
        Intrinsics.checkNotNullParameter(key, "key");
        this.dbDelegate.deleteMomentsForKey(key);
    }

    @Override
    @Nullable
    public Object getClipBoardMessage(@NotNull String clipboardData, @NotNull Continuation<? super ClipBoardData> continuation) {
        return this.entryOpenDelegate.getClipBoardMessage(clipboardData, continuation);
    }

    @Override
    @Nullable
    public Object getCreateMomentConfig(long coachId, int source, @NotNull Continuation<? super ZebraMomentInfo.CreateMomentDialogConfig> continuation) {
        return this.entryOpenDelegate.getCreateMomentConfig(coachId, source, continuation);
    }

    @Override
    @Nullable
    public ZebraMomentInfo getMomentInfo() {
        return this.entryOpenDelegate.getMomentInfo();
    }

    @Override
    @Nullable
    public List<ZebraMoment> getMoments(@NotNull String key, int offset, int limit) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.dbDelegate.getMoments(key, offset, limit);
    }

    @Override
    @Nullable
    public ZebraMomentTimeConfig getTimeConfig() {
        return this.childrenProtectUtilDelegate.getTimeConfig();
    }

    @Override
    public boolean getVideoRecordProcessEnable() {
        return this.recordPageRouterDelegate.getVideoRecordProcessEnable();
    }

    /**
     * Suspending variant that completes with Unit; getZebraMomentInfoAtInit below is the
     * non-suspending call on the same delegate.
     */
    @Override
    @Nullable
    public Object getZebraMomentInfo(@NotNull Continuation<? super Unit> continuation) {
        return this.entryOpenDelegate.getZebraMomentInfo(continuation);
    }

    @Override
    public void getZebraMomentInfoAtInit() {
        this.entryOpenDelegate.getZebraMomentInfoAtInit();
    }

    @Override
    public void getZebraVideoChildrenProtectTimeConfig() {
        this.childrenProtectUtilDelegate.getZebraVideoChildrenProtectTimeConfig();
    }

    /**
     * Does nothing: the delegates are already resolved in the constructor, and the context is
     * ignored.
     */
    @Override
    public void init(@Nullable Context context) {
    }

    @Override
    public void insertMoments(@NotNull String key, @NotNull JSONArray momentList) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(momentList, "momentList");
        this.dbDelegate.insertMoments(key, momentList);
    }

    @Override
    public boolean isNeeLock() {
        return this.childrenProtectUtilDelegate.isNeeLock();
    }

    /**
     * duration goes to the children-protection delegate as is; no unit or range is enforced here.
     */
    @Override
    public void setChildrenProtectData(long duration){
        this.childrenProtectUtilDelegate.setChildrenProtectData(duration);
    }

    @Override
    public void share(long shareType, long momentId, @NotNull String coverImageUrl) {
        Intrinsics.checkNotNullParameter(coverImageUrl, "coverImageUrl");
        this.shareDelegate.share(shareType, momentId, coverImageUrl);
    }

    /**
     * source and config may be null and are passed through as null; only tag is checked.
     */
    @Override
    public void showPermissionDialog(@Nullable Integer source, @Nullable ZebraMomentInfo.CreateMomentDialogConfig config, @NotNull String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.permissionDialogDelegate.showPermissionDialog(source, config, tag);
    }

    /**
     * startRecordService and checkIfExitStopRecordService both go to recordServiceDelegate, so
     * they share whatever state that implementation keeps.
     */
    @Override
    public void startRecordService() {
        this.recordServiceDelegate.startRecordService();
    }
}
