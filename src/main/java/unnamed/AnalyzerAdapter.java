/*
 * Exposes one Object delegate as both an ImageAnalysis.Analyzer and a
 * YLPlayerDownloaderV2.CacheSizeListener. analyze and onCompleted cast the delegate to their own
 * interface and pass the call on. The remaining Analyzer methods pass this adapter to
 * AnalyzerDefaults.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.vallenix.engine.playerv2.YLPlayerDownloaderV2;

// Forwards to whichever of the two listener kinds the delegate is.
public final class AnalyzerAdapter implements ImageAnalysis.Analyzer, YLPlayerDownloaderV2.CacheSizeListener {
   /**
    * Typed as Object so one instance can serve either interface. Each forwarding method casts it,
    * so a delegate of the other kind throws ClassCastException on that method alone.
    */
   public final Object delegate;

   public AnalyzerAdapter(Object delegate) {
      this.delegate = delegate;
   }

   @Override
   public int getTargetCoordinateSystem() {
      return AnalyzerDefaults.getTargetCoordinateSystem(this);
   }

   @Override
   public void updateTransform(Matrix matrix) {
      AnalyzerDefaults.updateTransform(this, matrix);
   }

   @Override
   public void analyze(ImageProxy image) {
      ImageAnalysis.a((ImageAnalysis.Analyzer) this.delegate, image);
   }

   @Override
   public Size getDefaultTargetResolution() {
      return AnalyzerDefaults.getDefaultTargetResolution(this);
   }

   @Override
   public void onCompleted(long cacheSize) {
      YLPlayerDownloaderV2.dispatchCompleted((YLPlayerDownloaderV2.CacheSizeListener) this.delegate, cacheSize);
   }
}
