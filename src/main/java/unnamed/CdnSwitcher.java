/*
 * Tracks the selected delivery source as an int code and rotates it from main to backup 1, then to
 * backup 2, then back to main.
 */
package unnamed;

import com.vallenix.android.zebraenglish.download.AltCDNType;

public final class CdnSwitcher {
    public int cdnType = AltCDNType.MAIN_CDN.getValue();
    public long switchTimestamp;

    public final void switchToNextCdn() {
        if (this.cdnType == AltCDNType.MAIN_CDN.getValue()) {
            this.cdnType = AltCDNType.BACKUP_1.getValue();
            return;
        }

        // A code matching none of the three known values is left unchanged.
        if (this.cdnType == AltCDNType.BACKUP_1.getValue()) {
            this.cdnType = AltCDNType.BACKUP_2.getValue();
        } else if (this.cdnType == AltCDNType.BACKUP_2.getValue()) {
            this.cdnType = AltCDNType.MAIN_CDN.getValue();
        }
    }
}
