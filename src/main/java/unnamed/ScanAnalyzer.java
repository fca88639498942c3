/*
 * CameraX analyzer that passes each frame to the scanner's FrameAnalyzer only when the scanner's
 * flag h is set and flag i is clear, then closes the frame. Resolution, coordinate system and
 * transform are delegated to AnalyzerDefaults.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

public final class ScanAnalyzer implements ImageAnalysis.Analyzer {
    public final com.king.camera.scan.a scanManager;

    public ScanAnalyzer(com.king.camera.scan.a scanManager) {
        this.scanManager = scanManager;
    }

    @Override
    public Size getDefaultTargetResolution() {
        return AnalyzerDefaults.getDefaultTargetResolution(this);
    }

    @Override
    public int getTargetCoordinateSystem() {
        return AnalyzerDefaults.getTargetCoordinateSystem(this);
    }

    @Override
    public void updateTransform(Matrix matrix) {
        AnalyzerDefaults.updateTransform(this, matrix);
    }

    @Override // androidx.camera.core.ImageAnalysis.Analyzer
    public final void analyze(ImageProxy imageProxy) {
        com.king.camera.scan.a scanner = this.scanManager;
        if (scanner.h && !scanner.i) {
            FrameAnalyzer analyzer = scanner.g;
            if (analyzer != null) {
                // The FrameAnalyzer must be done with the frame when this call returns, because
                // the proxy is closed right after.
                analyzer.analyze(imageProxy, scanner.m);
            }
        }
        // The frame is closed on every path, skipped frames included; CameraX delivers no further
        // frames while one stays open.
        imageProxy.close();
    }
}
