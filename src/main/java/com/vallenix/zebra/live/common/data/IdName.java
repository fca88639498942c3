package com.vallenix.zebra.live.common.data;

/**
 * The subject record of a Teacher, parsed from the room data.
 */
public class IdName extends BaseData {
}
