/*
 * Catalogues fixed widget keys and offers predicates that test a given key against them. Most keys
 * use ORG_ID 3 with a small widget id; the goods-number-change key picks its org once, at class
 * initialization, from the product configuration. Most predicates compare a key by value with one
 * stored constant. The web app checks look only at the widget id and ignore the org.
 */
package com.vallenix.zebra.live.engine.conan.widget;

import com.zebra.android.common.util.ProductConfigManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WidgetKeyUtils {

    /**
     * The single instance, needed to call the instance methods getWK_AVATAR_STICKER, getWK_SALE,
     * getWK_WEBAPP and isWidgetSale. Every other accessor is static.
     */
    @NotNull
    public static final WidgetKeyUtils INSTANCE = new WidgetKeyUtils();

    /**
     * The lowest widget id that isWebApp accepts, and also the widget id of WK_WEBAPP.
     */
    public static final int WIDGET_WEBAPP_ID = 1000;
    public static final int ORG_ID = 3;
    /**
     * Used only by WK_GOODS_NUMBER_CHANGE, and only when isProduct1311 returns true.
     */
    public static final int EVA_ORG_ID = 9;

    @NotNull
    private static final WidgetKey WK_KEYNOTE_TIPS = new WidgetKey(ORG_ID, 3);//云板书引导
    @NotNull
    private static final WidgetKey WK_CLASS_MODE = new WidgetKey(ORG_ID, 4); //课堂模式
    @NotNull
    private static final WidgetKey WK_ORAL_COIN = new WidgetKey(ORG_ID, 5); //口语金币动效
    @NotNull
    private static final WidgetKey WK_MAGIC_PEN = new WidgetKey(ORG_ID, 6); //魔法笔动画
    @NotNull
    private static final WidgetKey WK_WARMUP = new WidgetKey(ORG_ID, 7); //预热页
    @NotNull
    private static final WidgetKey WK_WEBURL = new WidgetKey(ORG_ID, 8); //储存网页的url
    @NotNull
    private static final WidgetKey WK_COINBOX = new WidgetKey(ORG_ID, 10); //金币箱
    @NotNull
    private static final WidgetKey WK_COIN = new WidgetKey(ORG_ID, 11); //金币
    @NotNull
    private static final WidgetKey WK_TEACER_VIDEO = new WidgetKey(ORG_ID, 12); //老师头像
    @NotNull
    private static final WidgetKey WK_STICKER = new WidgetKey(ORG_ID, 13); //贴纸
    @NotNull
    private static final WidgetKey WK_PRESENTATION = new WidgetKey(ORG_ID, 14); //ppt展示
    @NotNull
    private static final WidgetKey WK_PRONUNCIATION = new WidgetKey(ORG_ID, 15); //发音动画
    @NotNull
    private static final WidgetKey WK_MOUSE = new WidgetKey(ORG_ID, 16); //老师鼠标
    @NotNull
    private static final WidgetKey WK_IMAGE_KEYNOTE = new WidgetKey(ORG_ID, 17); //背景图
    @NotNull
    private static final WidgetKey WK_WEBAPP_PLUGIN = new WidgetKey(ORG_ID, 18); //一次性课件
    @NotNull
    private static final WidgetKey WK_TOAST = new WidgetKey(ORG_ID, 20); //toast
    @NotNull
    private static final WidgetKey WK_PHOTO_TIME = new WidgetKey(ORG_ID, 21); //拍照答题时间(倒计时)
    @NotNull
    private static final WidgetKey WK_STUDENT_STROKE = new WidgetKey(ORG_ID, 24); //白板
    @NotNull
    private static final WidgetKey WK_VIDEO_STICKER = new WidgetKey(ORG_ID, 26); //教师头像贴纸
    /**
     * Evaluated once, when the class is initialized. The key is (9, 23) if isProduct1311 is true
     * and (3, 23) otherwise, and it does not follow later configuration changes.
     */
    @NotNull
    private static final WidgetKey WK_GOODS_NUMBER_CHANGE = new WidgetKey(ProductConfigManager.isProduct1311() ? EVA_ORG_ID :ORG_ID, 23); //学习币数量改变
    @NotNull
    private static final WidgetKey WK_AWARD_RESULT = new WidgetKey(ORG_ID, 27); //获奖结果
    @NotNull
    private static final WidgetKey WK_AVATAR_STICKER = new WidgetKey(ORG_ID, 25);
    @NotNull
    private static final WidgetKey WK_WEBAPP = new WidgetKey(ORG_ID, WIDGET_WEBAPP_ID);
    /**
     * Widget id 2002 is not below WIDGET_WEBAPP_ID, so isWebApp also returns true for this key.
     */
    @NotNull
    private static final WidgetKey WK_SALE = new WidgetKey(ORG_ID, 2002);

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private WidgetKeyUtils() {
    }

    /**
     * Returns the shared constant itself, so every caller gets the same WidgetKey object.
     */
    @NotNull
    public final WidgetKey getWK_AVATAR_STICKER() {
        return WK_AVATAR_STICKER;
    }

    @NotNull
    public final WidgetKey getWK_SALE() {
        return WK_SALE;
    }

    @NotNull
    public final WidgetKey getWK_WEBAPP() {
        return WK_WEBAPP;
    }

    /**
     * 促销
     */
    public final boolean isWidgetSale(@Nullable WidgetKey widgetKey) {
        // Compares by value through WidgetKey.equals, and a null key gives false.
        return WK_SALE.equals(widgetKey);
    }

    @NotNull
    public static final WidgetKey getWK_AWARD_RESULT() {
        return WK_AWARD_RESULT;
    }

    @NotNull
    public static final WidgetKey getWK_CLASS_MODE() {
        return WK_CLASS_MODE;
    }

    @NotNull
    public static final WidgetKey getWK_COIN() {
        return WK_COIN;
    }

    @NotNull
    public static final WidgetKey getWK_COINBOX() {
        return WK_COINBOX;
    }

    @NotNull
    public static final WidgetKey getWK_GOODS_NUMBER_CHANGE() {
        return WK_GOODS_NUMBER_CHANGE;
    }

    @NotNull
    public static final WidgetKey getWK_IMAGE_KEYNOTE() {
        return WK_IMAGE_KEYNOTE;
    }

    @NotNull
    public static final WidgetKey getWK_KEYNOTE_TIPS() {
        return WK_KEYNOTE_TIPS;
    }

    @NotNull
    public static final WidgetKey getWK_MAGIC_PEN() {
        return WK_MAGIC_PEN;
    }

    @NotNull
    public static final WidgetKey getWK_MOUSE() {
        return WK_MOUSE;
    }

    @NotNull
    public static final WidgetKey getWK_ORAL_COIN() {
        return WK_ORAL_COIN;
    }

    @NotNull
    public static final WidgetKey getWK_PHOTO_TIME() {
        return WK_PHOTO_TIME;
    }

    @NotNull
    public static final WidgetKey getWK_PRESENTATION() {
        return WK_PRESENTATION;
    }

    @NotNull
    public static final WidgetKey getWK_PRONUNCIATION() {
        return WK_PRONUNCIATION;
    }

    @NotNull
    public static final WidgetKey getWK_STICKER() {
        return WK_STICKER;
    }

    @NotNull
    public static final WidgetKey getWK_STUDENT_STROKE() {
        return WK_STUDENT_STROKE;
    }

    @NotNull
    public static final WidgetKey getWK_TEACER_VIDEO() {
        return WK_TEACER_VIDEO;
    }

    @NotNull
    public static final WidgetKey getWK_TOAST() {
        return WK_TOAST;
    }

    @NotNull
    public static final WidgetKey getWK_VIDEO_STICKER() {
        return WK_VIDEO_STICKER;
    }

    @NotNull
    public static final WidgetKey getWK_WARMUP() {
        return WK_WARMUP;
    }

    @NotNull
    public static final WidgetKey getWK_WEBAPP_PLUGIN() {
        return WK_WEBAPP_PLUGIN;
    }

    @NotNull
    public static final WidgetKey getWK_WEBURL() {
        return WK_WEBURL;
    }

    /**
     * 老师头像
     */
    public static final boolean isTeacherVideo(@Nullable WidgetKey key) {
        // Each constant-backed check calls equals on the stored constant, so a null argument
        // returns false instead of throwing.
        return WidgetKeyUtils.WK_TEACER_VIDEO.equals(key);
    }

    /**
     * 金币箱
     */
    public static final boolean isCoinBox(@Nullable WidgetKey key) {
        return WidgetKeyUtils.WK_COINBOX.equals(key);
    }

    /**
     * 魔法笔
     */
    public static final boolean isMagicPen(@Nullable WidgetKey key) {
        return WidgetKeyUtils.WK_MAGIC_PEN.equals(key);
    }

    /**
     * 口语金币
     */
    public static final boolean isOralCoin(@Nullable WidgetKey key) {
        return WidgetKeyUtils.WK_ORAL_COIN.equals(key);
    }

    /**
     * 金币奖励动效
     */
    public static final boolean isCoin(@Nullable WidgetKey key) {
        return WidgetKeyUtils.WK_COIN.equals(key);
    }

    public static final boolean isWebApp(@NotNull WidgetKey key) {
        // Ignores the org and tests widgetId >= 1000. For example, (3, 2002) and (9, 1000) pass,
        // while (3, 24) fails. A null key throws NullPointerException, because getWidgetId is
        // called directly.
        return key.getWidgetId() >= WidgetKeyUtils.WIDGET_WEBAPP_ID;
    }

    /**
     * 大web
     */
    public static final boolean isWebAppConfigLarge(@NotNull WidgetKey key) {
        // Matches widget id 2000 under any org, including the (3, 2000) key built by
        // WidgetEvent.buildPauseEvent.
        return key.getWidgetId() == 2000;
    }

    /**
     * 口语
     */
    public static final boolean isWebAppConfigOral(@NotNull WidgetKey key) {
        // Uses the same id as WIDGET_WEBAPP_ID, so any key that passes this check also passes
        // isWebApp.
        return key.getWidgetId() == 1000;
    }


    public static final boolean isWebAppConfigOralExtend(@NotNull WidgetKey key) {
        // 901 is below WIDGET_WEBAPP_ID, so a key that passes this check fails isWebApp.
        return key.getWidgetId() == 901;
    }

    public static final boolean isWebAppUrl(@Nullable WidgetKey key) {
        // Matches only (3, 8). Unlike the id-only web app checks, the org must match as well as
        // the widget id.
        return WidgetKeyUtils.WK_WEBURL.equals(key);
    }

    /**
     * 背景图
     */
    public static final boolean isWidgetImageKeynote(@Nullable WidgetKey key) {
        return WidgetKeyUtils.WK_IMAGE_KEYNOTE.equals(key);
    }

    /**
     * 老师鼠标
     */
    public static final boolean isWidgetMouse(@Nullable WidgetKey key) {
        return WidgetKeyUtils.WK_MOUSE.equals(key);
    }

    /**
     * 拍照答题时间
     */
    public static final boolean isWidgetPhotoTime(@Nullable WidgetKey key) {
        return WidgetKeyUtils.WK_PHOTO_TIME.equals(key);
    }

    /**
     * 贴纸
     */
    public static final boolean isWidgetSticker(@Nullable WidgetKey key) {
        return WidgetKeyUtils.WK_STICKER.equals(key);
    }

    /**
     * 白板
     */
    public static final boolean isWidgetStudentStroke(@Nullable WidgetKey key) {
        // WidgetEvent.buildToggleGuideEvent reuses this constant's widget id with ORG_ID, so that
        // event's key passes this check.
        return WidgetKeyUtils.WK_STUDENT_STROKE.equals(key);
    }

    public static final boolean isWidgetToast(@Nullable WidgetKey key) {
        return WidgetKeyUtils.WK_TOAST.equals(key);
    }

    /**
     * 老师头像贴纸
     */
    public static final boolean isWidgetVideoSticker(@Nullable WidgetKey key) {
        return WidgetKeyUtils.WK_VIDEO_STICKER.equals(key);
    }

    /**
     * 预热页切换
     */
    public static final boolean isWidgetWarmup(@Nullable WidgetKey key) {
        return WidgetKeyUtils.WK_WARMUP.equals(key);
    }

    /**
     * 一次性课件
     */
    public static final boolean isWidgetWebAppPlugin(@Nullable WidgetKey key) {
        return WidgetKeyUtils.WK_WEBAPP_PLUGIN.equals(key);
    }

    /**
     * 获奖结果
     */
    public static final boolean isWidgetAwardResult(@Nullable WidgetKey key) {
        return WidgetKeyUtils.WK_AWARD_RESULT.equals(key);
    }

    /**
     * 学习币数量改变
     */
    public static final boolean isWidgetGoodsNumberChange(@Nullable WidgetKey key) {
        // Compares against whichever org was chosen at class initialization, so a key with id 23
        // under the other org returns false.
        return WidgetKeyUtils.WK_GOODS_NUMBER_CHANGE.equals(key);
    }
}
