package com.zebra.android.ui.util;

/**
 * 按钮的预定义样式
 */
public enum ZButtonStyle {
    MAIN, //大号 强调色
    SECOND, //大号 蓝色文字 蓝色描边 白色底
    INACTIVE, //大号 不可用 灰色
    WARN, //大号 警示色 红色
    TEXT, //文字按钮 强调色
    GREEN_TEXT, //文字按钮 绿色
    BLUE_TEXT, //文字按钮 蓝色
    GRAY_TEXT, //文字按钮 灰色
    WRAP, //大号 强调色 wrap
    SMALL_WRAP, //小号 强调色 wrap
    MIDDLE_WRAP,//中号 强调色 wrap
    /**
     * The only constant here without a trailing description; the name is all that defines it.
     */
    LARGE_WRAP,
    MAIN_ICON, //强调色 图标按钮
    MAIN_LOADING, //主要色 包含了loading
}
