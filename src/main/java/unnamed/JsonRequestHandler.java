/*
 * Contract for sending a JSONObject whose JSONObject reply reaches a callback, plus release and
 * reset operations.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public interface JsonRequestHandler {
   void release();

   void reset();

   void sendJson(@NotNull JSONObject json, @NotNull Function1<? super JSONObject, Unit> callback);
}
