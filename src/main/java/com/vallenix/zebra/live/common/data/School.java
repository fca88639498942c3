/*
 * Id, name and parent id of a school, all in public fields.
 */
package com.vallenix.zebra.live.common.data;

public class School extends BaseData {
    public int id;
    public String name;
    public int parentId;
}
