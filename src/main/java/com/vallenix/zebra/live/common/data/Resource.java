/*
 * Pairs a resource id with its file size in public fields.
 */
package com.vallenix.zebra.live.common.data;

public class Resource extends BaseData {
    public String resourceId;
    public long fileSize;
}
