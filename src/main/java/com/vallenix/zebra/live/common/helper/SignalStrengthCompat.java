/*
 * Maps an Android SignalStrength to a bar level from 0 to 4, using the platform's getLevel on API
 * 23 and above and otherwise computing the level itself. For older APIs the constructor splits
 * SignalStrength.toString() on spaces once, and each per-technology method reads its raw integers
 * from those cached tokens by fixed index constants. getCompatSignalLevel picks the technology: on
 * GSM-type phones it tries LTE, then TD-SCDMA, then GSM, stopping at the first non-zero level;
 * otherwise it combines CDMA and EVDO. Each per-technology method bins its readings against
 * descending thresholds and, where it has two readings, keeps the lower level.
 */
package com.vallenix.zebra.live.common.helper;

import android.os.Build;
import android.telephony.SignalStrength;

/**
 * Description：兼容 level 方法
 */
public class SignalStrengthCompat {

    /**
     * Bar levels ordered so a smaller value means a weaker signal; the level methods compare them
     * numerically to keep the weaker of two readings.
     */
    public static final int SIGNAL_STRENGTH_NONE_OR_UNKNOWN = 0;
    public static final int SIGNAL_STRENGTH_POOR = 1;
    public static final int SIGNAL_STRENGTH_MODERATE = 2;
    public static final int SIGNAL_STRENGTH_GOOD = 3;
    public static final int SIGNAL_STRENGTH_GREAT = 4;

    private SignalStrength signalStrength;
    private String[] parts;

    public SignalStrengthCompat(SignalStrength signalStrength) {
        this.signalStrength = signalStrength;
        // The tokens are split once here, so every later level call reads this snapshot; index 0
        // of the split is never read.
        parts = signalStrength.toString().split(" ");
    }

    private int getValue(int parameterIndex) throws NumberFormatException {
        // Throws NumberFormatException when the token is not an integer, and
        // ArrayIndexOutOfBoundsException when the string had too few tokens for the index.
        return Integer.valueOf(parts[parameterIndex]);
    }

    public int getSignalLevel() throws  NumberFormatException {
        // On API 23 and above the platform's own getLevel is used and the parsed tokens are
        // ignored.
        if (Build.VERSION.SDK_INT >= 23 ) {
            return signalStrength.getLevel();
        } else {
            return getCompatSignalLevel();
        }
    }

    private int getCompatSignalLevel() throws NumberFormatException {
        int level;
        if (signalStrength.isGsm()) {
            level = getLteLevel();
            // Zero means none or unknown, so a zero from LTE falls through to TD-SCDMA and then
            // GSM; e.g. LTE 0 and TD-SCDMA 2 returns 2 without reading the GSM token.
            if (level == SIGNAL_STRENGTH_NONE_OR_UNKNOWN) {
                level = getTdScdmaLevel();
            }
            if (level == SIGNAL_STRENGTH_NONE_OR_UNKNOWN) {
                level = getGsmLevel();
            }
        } else {
            level = getCdmaLevel();
            int evdoLevel = getEvdoLevel();
            // A zero EVDO level is ignored; otherwise EVDO fills in a zero CDMA level or replaces
            // a higher one, so the weaker non-zero reading wins: CDMA 3 with EVDO 1 gives 1, CDMA
            // 0 with EVDO 2 gives 2, CDMA 2 with EVDO 4 keeps 2.
            if (evdoLevel != SIGNAL_STRENGTH_NONE_OR_UNKNOWN) {
                if (level == SIGNAL_STRENGTH_NONE_OR_UNKNOWN) {
                    level = evdoLevel;
                } else if (level >= evdoLevel ) {
                    level = evdoLevel;
                }
            }
        }
        return level;
    }

    /**
     * Get cdma as level 0..4
     */
    private int getCdmaLevel() throws NumberFormatException {
        final int  cdmaDbm = getValue(CDMA_DBM_INDEX);
        final int  cdmaEcio = getValue(CDMA_ECIO_INDEX);
        int levelDbm;
        int levelEcio;

        if (cdmaDbm >= -75) {
            levelDbm = SIGNAL_STRENGTH_GREAT;
        } else if (cdmaDbm >= -85) {
            levelDbm = SIGNAL_STRENGTH_GOOD;
        } else if (cdmaDbm >= -95) {
            levelDbm = SIGNAL_STRENGTH_MODERATE;
        } else if (cdmaDbm >= -100) {
            levelDbm = SIGNAL_STRENGTH_POOR;
        } else {
            levelDbm = SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
        }

        // Ec/Io are in dB*10
        if (cdmaEcio >= -90) {
            levelEcio = SIGNAL_STRENGTH_GREAT;
        } else if (cdmaEcio >= -110) {
            levelEcio = SIGNAL_STRENGTH_GOOD;
        } else if (cdmaEcio >= -130) {
            levelEcio = SIGNAL_STRENGTH_MODERATE;
        } else if (cdmaEcio >= -150) {
            levelEcio = SIGNAL_STRENGTH_POOR;
        } else {
            levelEcio = SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
        }

        // Keeps the weaker bin: dBm -90 gives MODERATE (2) and Ec/Io -100 gives GOOD (3), so the
        // result is 2.
        int level = levelDbm < levelEcio ? levelDbm : levelEcio;
        return level;
    }

    /**
     * Get Evdo as level 0..4
     */
    private int getEvdoLevel() throws NumberFormatException {
        int evdoDbm = getValue(EVDO_DBM_INDEX);
        int evdoSnr = getValue(EVDO_SNR_INDEX);
        int levelEvdoDbm;
        int levelEvdoSnr;

        if (evdoDbm >= -65) {
            levelEvdoDbm = SIGNAL_STRENGTH_GREAT;
        } else if (evdoDbm >= -75) {
            levelEvdoDbm = SIGNAL_STRENGTH_GOOD;
        } else if (evdoDbm >= -90) {
            levelEvdoDbm = SIGNAL_STRENGTH_MODERATE;
        } else if (evdoDbm >= -105) {
            levelEvdoDbm = SIGNAL_STRENGTH_POOR;
        } else {
            levelEvdoDbm = SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
        }

        if (evdoSnr >= 7) {
            levelEvdoSnr = SIGNAL_STRENGTH_GREAT;
        } else if (evdoSnr >= 5) {
            levelEvdoSnr = SIGNAL_STRENGTH_GOOD;
        } else if (evdoSnr >= 3) {
            levelEvdoSnr = SIGNAL_STRENGTH_MODERATE;
        } else if (evdoSnr >= 1) {
            levelEvdoSnr = SIGNAL_STRENGTH_POOR;
        } else {
            levelEvdoSnr = SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
        }

        // Worked: dBm -70 gives GOOD (3) and SNR 2 gives POOR (1), so the result is 1.
        int level = levelEvdoDbm < levelEvdoSnr ? levelEvdoDbm : levelEvdoSnr;
        return level;
    }

    /**
     * Get signal level as an int from 0..4
     */
    private int getGsmLevel() throws NumberFormatException {
        int level;
        // ASU ranges from 0 to 31 - TS 27.007 Sec 8.5
        // asu = 0 (-113dB or less) is very weak
        // signal, its better to show 0 bars to the user in such cases.
        // asu = 99 is a special case, where the signal strength is unknown.
        int asu = getValue(GSM_SIGNAL_STRENGTH_INDEX);
        // asu 99 is tested here before the upper bins so it maps to 0 rather than GREAT; asu 10
        // passes this and the next test and lands on GOOD (3).
        if (asu <= 2 || asu == 99) {
            level = SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
        } else if (asu >= 12) {
            level = SIGNAL_STRENGTH_GREAT;
        } else if (asu >= 8) {
            level = SIGNAL_STRENGTH_GOOD;
        } else if (asu >= 5) {
            level = SIGNAL_STRENGTH_MODERATE;
        } else {
            level = SIGNAL_STRENGTH_POOR;
        }
        return level;
    }

    /**
     * Get LTE as level 0..4
     */
    private int getLteLevel() throws NumberFormatException {
        /*
         * TS 36.214 Physical Layer Section 5.1.3 TS 36.331 RRC RSSI = received
         * signal + noise RSRP = reference signal dBm RSRQ = quality of signal
         * dB= Number of Resource blocksxRSRP/RSSI SNR = gain=signal/noise ratio
         * = -10log P1/P2 dB
         */
        int rssiIconLevel = SIGNAL_STRENGTH_NONE_OR_UNKNOWN, rsrpIconLevel = -1, snrIconLevel = -1;

        // Only the strict table is read: entries 0 and 5 bound the accepted range and entries 1 to
        // 4 are the lower edges of POOR to GREAT; e.g. -100 is below -95 but at least -105, giving
        // MODERATE.
        int[] rsrpThresholds = RSRP_THRESH_STRICT;
        int lteRsrp = getValue(LTE_RSRP_INDEX);
        // Outside -140..-44 the RSRP gets -1, meaning not usable, instead of a bar level.
        if (lteRsrp > rsrpThresholds[5] || lteRsrp < rsrpThresholds[0]) {
            rsrpIconLevel = -1;
        } else if (lteRsrp >= rsrpThresholds[4]) {
            rsrpIconLevel = SIGNAL_STRENGTH_GREAT;
        } else if (lteRsrp >= rsrpThresholds[3]) {
            rsrpIconLevel = SIGNAL_STRENGTH_GOOD;
        } else if (lteRsrp >= rsrpThresholds[2]) {
            rsrpIconLevel = SIGNAL_STRENGTH_MODERATE;
        } else if (lteRsrp >= rsrpThresholds[1]) {
            rsrpIconLevel = SIGNAL_STRENGTH_POOR;
        } else if (lteRsrp >= rsrpThresholds[0]) {
            rsrpIconLevel = SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
        }

        int lteRssnr = getValue(LTE_RSSNR_INDEX);
        // Same -1 convention for SNR outside -200..300; e.g. 50 is at least 45 and gives GOOD.
        if ((lteRssnr > 300) || (lteRssnr < -200)) {
            snrIconLevel = -1;
        } else if (lteRssnr >= 130) {
            snrIconLevel = SIGNAL_STRENGTH_GREAT;
        } else if (lteRssnr >= 45) {
            snrIconLevel = SIGNAL_STRENGTH_GOOD;
        } else if (lteRssnr >= 10) {
            snrIconLevel = SIGNAL_STRENGTH_MODERATE;
        } else if (lteRssnr >= -30) {
            snrIconLevel = SIGNAL_STRENGTH_POOR;
        } else if (lteRssnr >= -200) {
            snrIconLevel = SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
        }

        /* Choose a measurement type to use for notification */
        if (snrIconLevel != -1 && rsrpIconLevel != -1) {
            // The number of bars displayed shall be the smaller of the bars
            // associated with LTE RSRP and the bars associated with the LTE
            // RS_SNR
            return rsrpIconLevel < snrIconLevel ? rsrpIconLevel : snrIconLevel;
        }

        // Reached only when at least one reading is -1: RSRP -100 (2) with SNR 50 (3) returned 2
        // above, while an out-of-range RSRP with SNR 50 returns 3 here.
        if (snrIconLevel != -1) {
            return snrIconLevel;
        }

        if (rsrpIconLevel != -1) {
            return rsrpIconLevel;
        }

        // if both are absent try rssi levels.
        int lteSignalStrength = getValue(LTE_SIGNAL_STRENGTH_INDEX);
        // rssiIconLevel starts at 0, so a negative value matches no branch and returns 0, as does
        // anything above 63; e.g. 9 gives GOOD.
        if (lteSignalStrength > 63) {
            rssiIconLevel = SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
        } else if (lteSignalStrength >= 12) {
            rssiIconLevel = SIGNAL_STRENGTH_GREAT;
        } else if (lteSignalStrength >= 8) {
            rssiIconLevel = SIGNAL_STRENGTH_GOOD;
        } else if (lteSignalStrength >= 5) {
            rssiIconLevel = SIGNAL_STRENGTH_MODERATE;
        } else if (lteSignalStrength >= 0) {
            rssiIconLevel = SIGNAL_STRENGTH_POOR;
        }
        return rssiIconLevel;
    }

    /**
     * Get TD-SCDMA as level 0..4
     */
    private int getTdScdmaLevel() throws NumberFormatException {
        int level;
        final int  tdScdmaDbm = getValue(TDSCDMA_DBM_INDEX);
        // Readings above -25 and INVALID both count as unknown; e.g. -80 is below -73 but at least
        // -97, giving MODERATE.
        if (tdScdmaDbm > -25 || tdScdmaDbm == INVALID) {
            level = SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
        } else if (tdScdmaDbm >= -49) {
            level = SIGNAL_STRENGTH_GREAT;
        } else if (tdScdmaDbm >= -73) {
            level = SIGNAL_STRENGTH_GOOD;
        } else if (tdScdmaDbm >= -97) {
            level = SIGNAL_STRENGTH_MODERATE;
        } else if (tdScdmaDbm >= -110) {
            level = SIGNAL_STRENGTH_POOR;
        } else {
            level = SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
        }
        return level;
    }

    /**
     * Tested by name only in the TD-SCDMA method; the LTE range checks also reject it because it
     * exceeds each of their upper bounds.
     */
    private static final int INVALID = Integer.MAX_VALUE;

    /**
     * The expected number of bins in which to divide signal strength
     */
    private static final int NUM_SIGNAL_STRENGTH_BINS = 5;

    /**
     * Indices into the space-separated values of SignalStrength.toString().
     */
    private static final int GSM_SIGNAL_STRENGTH_INDEX = 1; // GSM
    private static final int GSM_BIT_ERROR_RATE_INDEX = 2; // GSM

    private static final int CDMA_DBM_INDEX = 3; // CDMA
    private static final int CDMA_ECIO_INDEX = 4; // CDMA

    private static final int EVDO_DBM_INDEX = 5; // EVDO
    private static final int EVDO_ECIO_INDEX = 6; // EVDO
    private static final int EVDO_SNR_INDEX = 7; // EVDO

    private static final int LTE_SIGNAL_STRENGTH_INDEX = 8; // LTE
    private static final int LTE_RSRP_INDEX = 9; // LTE
    private static final int LTE_RSRQ_INDEX = 10; // LTE
    private static final int LTE_RSSNR_INDEX = 11; // LTE
    private static final int LTE_CQI_INDEX = 12; // LTE
    private static final int TDSCDMA_DBM_INDEX = 13; // TD-SCDMA

    /**
     * Strict and lenient RSRP thresholds for signal strength levels.
     */
    private static final int[] RSRP_THRESH_STRICT = { -140, -115,
            -105, -95, -85, -44 };

    private static final int[] RSRP_THRESH_LENIENT = { -140, -128,
            -118, -108, -98, -44 };

    private static final int RSRP_THRESH_TYPE_STRICT = 0;

}
