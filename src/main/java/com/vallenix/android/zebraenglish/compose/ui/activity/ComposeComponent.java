/*
 * Lists six UI component kinds as enum constants, TitleBar through ZebraPullRefresh.
 */
package com.vallenix.android.zebraenglish.compose.ui.activity;

/**
 * compose 化的组件
 */
public enum ComposeComponent {
    TitleBar,
    ZLoadingView,
    ZButton,
    EmptyFullScreenView,
    LoadingComponent,
    ZebraPullRefresh
}
