package com.vallenix.android.zebrawriting.data;

/**
 * One point of a DrawAction's stroke. Its callers read none of its members, so it declares
 * none.
 */
public final class PointVO {
}
