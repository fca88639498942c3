/*
 * Bare int constants from 0 (UnknownError) to 5 (QpsLimitExceeded), with no TypeId, so
 * RefBase.registerType would reject this class.
 */
package cn.garretix;

public class MegaTrackerLocalizationStatus {

    public final static int UnknownError = 0;
    public final static int Found = 1;
    public final static int NotFound = 2;
    public final static int RequestTimeout = 3;
    public final static int RequestIntervalTooLow = 4;
    public final static int QpsLimitExceeded = 5;
}
