/*
 * Reduces an Android SignalStrength to a level from 0 (none or unknown) to 4 (great). On API 23
 * and later it defers to the platform's own getLevel. On older versions it splits the object's
 * toString text into fields, reads raw values by fixed index and grades each against threshold
 * ladders. GSM-type readings try LTE, then TD-SCDMA, then GSM until one yields a nonzero level;
 * other readings combine the CDMA and EVDO grades. A field that is missing or not an integer makes
 * the level methods throw, and the caller decides how to handle it.
 */
package com.vallenix.engine.common.live.helper;

import android.os.Build;
import android.telephony.SignalStrength;

public class SignalStrengthCompat {
    private static final int INDEX_CDMA_DBM = 3;
    private static final int INDEX_CDMA_ECIO = 4;
    private static final int INDEX_EVDO_DBM = 5;
    private static final int INDEX_EVDO_ECIO = 6;
    private static final int INDEX_EVDO_SNR = 7;
    private static final int INDEX_GSM_BIT_ERROR_RATE = 2;
    private static final int INDEX_GSM_SIGNAL_STRENGTH = 1;
    private static final int INDEX_LTE_CQI = 12;
    private static final int INDEX_LTE_RSRP = 9;
    private static final int INDEX_LTE_RSRQ = 10;
    private static final int INDEX_LTE_RSSNR = 11;
    private static final int INDEX_LTE_SIGNAL_STRENGTH = 8;
    private static final int INDEX_TDSCDMA_RSCP = 13;
    private static final int INVALID = Integer.MAX_VALUE;
    private static final int NUM_SIGNAL_STRENGTH_BINS = 5;
    /**
     * This is the scale getSignalLevel returns; LTE grading also uses -1 internally for a value
     * outside its accepted range.
     */
    public static final int SIGNAL_STRENGTH_GOOD = 3;
    public static final int SIGNAL_STRENGTH_GREAT = 4;
    public static final int SIGNAL_STRENGTH_MODERATE = 2;
    public static final int SIGNAL_STRENGTH_NONE_OR_UNKNOWN = 0;
    public static final int SIGNAL_STRENGTH_POOR = 1;
    /**
     * Bounds are ascending: indices 0 and 5 limit the accepted range, and indices 1 to 4 are the
     * lowest values of levels 1 to 4.
     */
    private static final int[] RSRP_THRESH_STRICT = new int[]{-140, -115, -105, -95, -85, -44};
    private static final int[] RSRP_THRESH_LENIENT = new int[]{-140, -128, -118, -108, -98, -44};
    private static final int RSRP_THRESH_TYPE_STRICT = 0;

    private SignalStrength signalStrength;
    private String[] parts;

    public SignalStrengthCompat(SignalStrength signalStrength) {
        this.signalStrength = signalStrength;
        // Raw values are read by index from the space-separated fields of SignalStrength.toString()
        this.parts = signalStrength.toString().split(" ");
    }

    private int getCdmaLevel() throws NumberFormatException {
        int dbmLevel;
        int levelEvdo;
        int cdmaDbm = getValue(INDEX_CDMA_DBM);
        int cdmaEcio = getValue(INDEX_CDMA_ECIO);
        if (cdmaDbm >= -75) {
            dbmLevel = 4;
        } else if (cdmaDbm >= -85) {
            dbmLevel = 3;
        } else if (cdmaDbm >= -95) {
            dbmLevel = 2;
        } else if (cdmaDbm >= -100) {
            dbmLevel = 1;
        } else {
            dbmLevel = 0;
        }
        // The branches are not in threshold order: -110 to -91 grades 3 through the fourth branch,
        // -130 to -111 grades 2, -150 to -131 grades 1, and anything lower grades 0.
        if (cdmaEcio >= -90) {
            levelEvdo = 4;
        } else if (cdmaEcio < -110 && cdmaEcio >= -130) {
            levelEvdo = 2;
        } else if (cdmaEcio < -110 && cdmaEcio >= -150) {
            levelEvdo = 1;
        } else if (cdmaEcio >= -110) {
            levelEvdo = 3;
        } else {
            levelEvdo = 0;
        }
        // The weaker grade wins; for example cdmaDbm -80 grades 3 and cdmaEcio -120 grades 2, so
        // the result is 2.
        if (dbmLevel >= levelEvdo) {
            return levelEvdo;
        }
        return dbmLevel;
    }

    private int getCompatSignalLevel() throws NumberFormatException {
        int level;
        if (this.signalStrength.isGsm()) {
            level = getLteLevel();
            // A zero from LTE or TD-SCDMA counts as no reading from that technology, so the next
            // one is tried.
            if (level == 0) {
                level = getTdScdmaLevel();
                if (level == 0) {
                    level = getGsmLevel();
                }
            }
        } else {
            int levelCdma = getCdmaLevel();
            int levelEvdo = getEvdoLevel();
            // A zero grade on one side defers to the other, and when both are nonzero the lower
            // wins: CDMA 3 with EVDO 2 gives 2, and CDMA 0 with EVDO 3 gives 3.
            if (levelEvdo == 0 || !(levelCdma == 0 || levelCdma >= levelEvdo)) {
                level = levelCdma;
            } else {
                level = levelEvdo;
            }
        }
        return level;
    }

    private int getEvdoLevel() throws NumberFormatException {
        int levelDbm;
        int levelSnr;
        int evdoDbm = getValue(INDEX_EVDO_DBM);
        int evdoSnr = getValue(INDEX_EVDO_SNR);
        if (evdoDbm >= -65) {
            levelDbm = 4;
        } else if (evdoDbm >= -75) {
            levelDbm = 3;
        } else if (evdoDbm >= -90) {
            levelDbm = 2;
        } else if (evdoDbm >= -105) {
            levelDbm = 1;
        } else {
            levelDbm = 0;
        }
        if (evdoSnr >= 7) {
            levelSnr = 4;
        } else if (evdoSnr >= 5) {
            levelSnr = 3;
        } else if (evdoSnr >= 3) {
            levelSnr = 2;
        } else if (evdoSnr >= 1) {
            levelSnr = 1;
        } else {
            levelSnr = 0;
        }
        // The weaker grade is returned; evdoDbm -70 (grade 3) with evdoSnr 4 (grade 2) gives 2.
        if (levelDbm >= levelSnr) {
            return levelSnr;
        }
        return levelDbm;
    }

    private int getGsmLevel() throws NumberFormatException {
        int level;
        int asu = getValue(INDEX_GSM_SIGNAL_STRENGTH);
        // For example asu 10 falls between 8 and 11 and grades 3.
        if (asu <= 2 || asu == 99) {
            level = 0;
        } else if (asu >= 12) {
            level = 4;
        } else if (asu >= 8) {
            level = 3;
        } else if (asu >= 5) {
            level = 2;
        } else {
            level = 1;
        }
        return level;
    }

    private int getLteLevel() throws NumberFormatException {
        int levelRsrp;
        int levelRssnr;
        int[] thresholds = RSRP_THRESH_STRICT;
        int rsrp = getValue(INDEX_LTE_RSRP);
        // -1 marks a reading outside the valid range
        if (rsrp <= thresholds[5]) {
            if (rsrp >= thresholds[4]) {
                levelRsrp = 4;
            } else if (rsrp >= thresholds[3]) {
                levelRsrp = 3;
            } else if (rsrp >= thresholds[2]) {
                levelRsrp = 2;
            } else if (rsrp >= thresholds[1]) {
                levelRsrp = 1;
            } else if (rsrp >= thresholds[0]) {
                levelRsrp = 0;
            } else {
                levelRsrp = -1;
            }
        } else {
            levelRsrp = -1;
        }
        int rssnr = getValue(INDEX_LTE_RSSNR);
        // For example rssnr 50 reaches 45 and grades 3; anything above 300 or below -200 grades
        // -1.
        if (rssnr <= 300) {
            if (rssnr >= 130) {
                levelRssnr = 4;
            } else if (rssnr >= 45) {
                levelRssnr = 3;
            } else if (rssnr >= 10) {
                levelRssnr = 2;
            } else if (rssnr >= -30) {
                levelRssnr = 1;
            } else if (rssnr >= -200) {
                levelRssnr = 0;
            } else {
                levelRssnr = -1;
            }
        } else {
            levelRssnr = -1;
        }
        // With both grades valid the weaker wins, so rsrp -100 (2) with rssnr 50 (3) gives 2. With
        // one valid, that one is used; with neither, the RSSI field is graded instead, and values
        // outside 0 to 63 give 0.
        if (levelRssnr == -1 || levelRsrp == -1) {
            if (levelRssnr != -1) {
                return levelRssnr;
            }
            if (levelRsrp != -1) {
                return levelRsrp;
            }
            int rssi = getValue(INDEX_LTE_SIGNAL_STRENGTH);
            if (rssi <= 63) {
                if (rssi >= 12) {
                    return 4;
                }
                if (rssi >= 8) {
                    return 3;
                }
                if (rssi >= 5) {
                    return 2;
                }
                if (rssi >= 0) {
                    return 1;
                }
            }
            return 0;
        } else if (levelRsrp >= levelRssnr) {
            return levelRssnr;
        } else {
            return levelRsrp;
        }
    }

    private int getTdScdmaLevel() throws NumberFormatException {
        int level;
        int tdScdmaDbm = getValue(INDEX_TDSCDMA_RSCP);
        // Integer.MAX_VALUE and anything above -25 grade 0, while readings from -49 to -25 grade
        // 4.
        if (tdScdmaDbm > -25 || tdScdmaDbm == Integer.MAX_VALUE) {
            level = 0;
        } else if (tdScdmaDbm >= -49) {
            level = 4;
        } else if (tdScdmaDbm >= -73) {
            level = 3;
        } else if (tdScdmaDbm >= -97) {
            level = 2;
        } else if (tdScdmaDbm >= -110) {
            level = 1;
        } else {
            level = 0;
        }
        return level;
    }

    /**
     * A non-numeric field throws NumberFormatException; an index past the last field throws
     * ArrayIndexOutOfBoundsException, which is unchecked and not declared here.
     */
    private int getValue(int index) throws NumberFormatException {
        return Integer.valueOf(this.parts[index]).intValue();
    }

    public int getSignalLevel() throws NumberFormatException {
        // SignalStrength.getLevel exists only from API 23, so older devices take the text-parsing
        // path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return this.signalStrength.getLevel();
        }
        return getCompatSignalLevel();
    }
}
