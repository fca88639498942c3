/*
 * Receives network diagnosis log text updates and the resulting diagnosis report.
 */
package unnamed;

public interface NetDiagnoListener {
    void OnNetDiagnoUpdated(String logInfo);
    void onDiagnosisResult(NetDiagnoReport modelInfo);
}
