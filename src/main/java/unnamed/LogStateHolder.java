/*
 * Keeps one process-wide CommonState and replaces it with an updated copy on each change. putExtra
 * and setStatus copy the current state with one part changed, store the copy and publish it
 * through stateObservable; setStatus also publishes the user id. Both are synchronized on the
 * class, so updates do not interleave. Both throw UninitializedPropertyAccessException unless
 * currentState and the observables were assigned first.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class LogStateHolder {
  public static boolean ready;
  @NotNull
  public static ObservableValue stateObservable;
  @NotNull
  public static ObservableValue userIdObservable;
  @NotNull
  public static CommonState currentState;

  /**
   * Ignores its arguments and sets no state.
   */
  public LogStateHolder(String userId, String deviceId, String hostProductId, String osVersion, String hostAppVersion) {

  }

  public static final synchronized void putExtra(@NotNull String key, @NotNull String value) {
    CommonState state = currentState;
    if (state == null) {
      Intrinsics.throwUninitializedPropertyAccessException("currentState");
      throw null;
    }

    // The extras are copied into a new map, so the previous state's map stays unchanged; an
    // existing key is overwritten.
    LinkedHashMap newExtra = new LinkedHashMap(state.extension);
    newExtra.put(key, value);
    CommonState previous = currentState;
    if (previous == null) {
      Intrinsics.throwUninitializedPropertyAccessException("currentState");
      throw null;
    }

    // Mask 383 leaves every copy argument at its default except the eighth, the extras, which
    // takes newExtra.
    CommonState newState = CommonState.copy$default(previous, 0, null, 0, null, null, null, null, newExtra, null, 383);
    currentState = newState;
    ObservableValue observable = stateObservable;
    if (observable == null) {
      Intrinsics.throwUninitializedPropertyAccessException("observable");
      throw null;
    }

    observable.setValue(newState);
  }

  public static final synchronized void setStatus(int status) {
    CommonState state = currentState;
    if (state == null) {
      Intrinsics.throwUninitializedPropertyAccessException("currentState");
      throw null;
    }

    // Mask 510 keeps only the first argument, status, explicit.
    CommonState newState = currentState = CommonState.copy$default(state, status, null, 0, null, null, null, null, null, null, 510);
    ObservableValue observable = stateObservable;
    if (observable == null) {
      Intrinsics.throwUninitializedPropertyAccessException("observable");
      throw null;
    }

    observable.setValue(newState);
    ObservableValue userIdValue = userIdObservable;
    if (userIdValue == null) {
      Intrinsics.throwUninitializedPropertyAccessException("userIdObservable");
      throw null;
    }

    CommonState latest = currentState;
    if (latest == null) {
      Intrinsics.throwUninitializedPropertyAccessException("currentState");
      throw null;
    }

    userIdValue.setValue(latest.userId);
  }
}
