/*
 * Keeps the analyzer object passed at construction and declares itself a ScanListener for
 * ScanResult<Object>.
 */
package unnamed;

public class ScanAnalyzerHolder implements ScanListener<ScanResult<Object>> {
    public final com.king.camera.scan.a analyzer;

    public ScanAnalyzerHolder(com.king.camera.scan.a analyzer) {
        this.analyzer = analyzer;
    }
}
