/*
 * Holds two settings: a clogReportTimes count and whether content MD5 should be verified.
 */
package com.vallenix.zebra.live.common.data.episode;

import com.vallenix.zebra.live.common.data.BaseData;

public class Config extends BaseData {
    public int clogReportTimes;
    public boolean verifyContentMd5;
}
