package com.vallenix.android.zebraenglish.dialog;

/**
 * Identifies each dialog kind; renaming or reordering constants changes name and ordinal values
 * any stored or compared copies rely on.
 */
public enum DialogType {
    UPDATE,// 升级
    SaleActivityPop, // 优惠引导PopWindow
    MissionActivityPop,
    ExpandActivityPop,// 运营活动Pop
    ExploreLockedPop, // 收藏探索未领取引导Pop
    SaleActivityHalfPop, // 半屏购买Pop
    MissionActivityHalfPop,
    NPS, // NPS调研
    InvitationCode, // 激活码弹窗
    MqttLogout, // mqtt导致的登出
    MqttKickOutLogout, // mqtt登出
    AccountBlockLogout, // 账号封号登出
    CoinFullShow,
    ZebraVideoClipBoard,
    Award, // 任务奖励弹窗
    MissionCapsuleNotice,
    MissionCapsuleVideo, // 播放视频
    MissionCapsulePicture,
    HDRecommend,
    AddTeacher, // 交接老师弹窗
    RedeemCode, //兑换码兑换
    SaleRenewalPop, //续费弹窗
    ReferralActivityPop, // 转介绍弹窗
}
