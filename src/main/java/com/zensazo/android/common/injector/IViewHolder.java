package com.zensazo.android.common.injector;

/**
 * Marker interface: only classes implementing it get their @ViewId fields injected.
 */
public interface IViewHolder {
}
