/*
 * Callback that receives one log report as a tag, a level and a message.
 */
package unnamed;

public interface ReportCallback {
    void onReport(String tag, int logLV, String msg);
}
