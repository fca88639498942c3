package unnamed;

import kotlin.Unit;
import com.vallenix.android.zebra.shareinterface.log.LoggerLevel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Used to map WeChat callback requests with the callback itself. */
public final class WeChatCallbackManager {
  @NotNull
  public static final WeChatCallbackManager INSTANCE = null;
  @NotNull
  public static final Map<String, Function1<Result2, Unit>> callbacks = new ConcurrentHashMap<>();

  /**
   * Look up a callback by transaction id, execute it and then remove it.
   */
  public static final void executeCallback(@Nullable String transaction, @NotNull Result2 result) {
    // A null or unknown transaction does nothing, and no log line is written.
    if(transaction!=null){
      String key=transaction;
      Function1<Result2, Unit> callback = callbacks.get(key);
      if(callback!=null){
        String str = "WeChatCallbackManager executeCallback, transaction: "+ key +", result: "+ result;
        Intrinsics.checkNotNullParameter(str, "msg");
        LogSink logSink = LoggerHolder.logger;
        if (logSink != null) {
          logSink.log(LoggerLevel.INFO, str);
        }
        // Removal happens only after invoke returns. If the callback throws, the entry stays and
        // can run again.
        callback.invoke(result);
        callbacks.remove(key);
      }
    }
  }

  /**
   * Keeps the callback until executeCallback runs it for the same transaction id. A null id is
   * not kept (executeCallback never runs one), so its share waits like an unanswered one.
   */
  public static final void addCallback(@Nullable String transaction, @NotNull Function1<Result2, Unit> callback) {
    Intrinsics.checkNotNullParameter(callback, "callback");
    if (transaction != null) {
      LogSink logSink = LoggerHolder.logger;
      if (logSink != null) {
        logSink.log(LoggerLevel.INFO, "WeChatCallbackManager addCallback, transaction: " + transaction);
      }
      callbacks.put(transaction, callback);
    }
  }
}
