package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.List;

/**
 * An element that can match key paths and accept value callbacks for its properties.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface AnimationKeyResolver {
  void resolveKeyPath(
      KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath);
  <T> void setValue(T property, @Nullable LottieValueCallback<T> callback);
}
