package com.vallenix.android.zebrawriting.data;

/**
 * One point of a DrawAction's stroke. Written from its callers: none reads a member of it yet,
 * so it declares none.
 */
public final class PointVO {
}
