/*
 * Keyframe animation for text document data that never interpolates: at every progress it returns
 * the current keyframe's start value, so text changes in steps.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public class DocumentDataValueCallback extends KeyframeAnimation<DocumentData> {
   public DocumentDataValueCallback(List<Keyframe<DocumentData>> keyframes) {
      super(keyframes);
   }

   @Override
   public DocumentData getValue(Keyframe<DocumentData> keyframe, float progress) {
      return keyframe.startValue;
   }
}
