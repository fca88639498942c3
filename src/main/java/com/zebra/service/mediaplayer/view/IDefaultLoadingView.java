package com.zebra.service.mediaplayer.view;

/**
 * A marker interface with no members.
 */
public interface IDefaultLoadingView {
}
