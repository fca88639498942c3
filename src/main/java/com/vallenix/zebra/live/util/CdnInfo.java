/*
 * Mutable per-host state for AltUrlManager: the current CDN slot code, the time of the last
 * switch, and whether a backup is in use. changeAlterNateCdn cycles the slot and restoreMainCdn
 * resets it; the class has no locking of its own.
 */
package com.vallenix.zebra.live.util;

final class CdnInfo {

    private int cdnType = AltCDNType.MAIN_CDN.getValue();
    private long lastAltServerTime;
    private boolean shouldUseAltServerFlag;

    public CdnInfo() {
    }

    /**
     * Cycles MAIN_CDN to BACKUP_1 to BACKUP_2 and back to MAIN_CDN, clearing the flag only on the
     * wrap. Any other code, for example one set through setCdnType, is left unchanged.
     */
    public final void changeAlterNateCdn() {
        int currentType = this.cdnType;
        AltCDNType mainCdn = AltCDNType.MAIN_CDN;
        if (currentType == mainCdn.getValue()) {
            this.cdnType = AltCDNType.BACKUP_1.getValue();
            return;
        }
        AltCDNType backup1 = AltCDNType.BACKUP_1;
        if (currentType == backup1.getValue()) {
            this.cdnType = AltCDNType.BACKUP_2.getValue();
            return;
        }
        AltCDNType backup2 = AltCDNType.BACKUP_2;
        if (currentType == backup2.getValue()) {
            this.cdnType = mainCdn.getValue();
            this.shouldUseAltServerFlag = false;
        }
    }

    public final int getCdnType() {
        return this.cdnType;
    }

    public final long getLastAltServerTime() {
        return this.lastAltServerTime;
    }

    public final boolean getShouldUseAltServerFlag() {
        return this.shouldUseAltServerFlag;
    }

    public final void restoreMainCdn() {
        this.cdnType = AltCDNType.MAIN_CDN.getValue();
        this.shouldUseAltServerFlag = false;
    }

    public final void setCdnType(int cdnType) {
        this.cdnType = cdnType;
    }

    public final void setLastAltServerTime(long lastAltServerTime) {
        this.lastAltServerTime = lastAltServerTime;
    }

    public final void setShouldUseAltServerFlag(boolean shouldUseAltServerFlag) {
        this.shouldUseAltServerFlag = shouldUseAltServerFlag;
    }
}
