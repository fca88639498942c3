/*
 * Five constants that select a dialog mode, from FIRST_LAUNCH to CHILD_PROTECTION_WITH_GUARDIAN.
 */
package com.vallenix.android.zebraenglish.dialog;

public enum UserPrivacyDialogMode
{
    /**
     * 首次启动
     */
    FIRST_LAUNCH,
    /**
     * 协议有更新
     */
    PROTOCOL_UPDATED,
    SECOND_CONFIRM,
    /**
     * 孩童属性 儿童权益声明弹窗
     */
    CHILD_PROTECTION,
    /**
     * 有关联监护人 家长陪学弹窗
     */
    CHILD_PROTECTION_WITH_GUARDIAN,
}
