/*
 * Adapts an OkHttp callback to a pre-order result handler. A transport failure forwards its
 * IOException. Otherwise the body is read as text, logged, and parsed with Gson as a
 * SuccessResponse wrapping a PreOrderResponse, whose data goes to onSuccess when the success flag
 * is true. Every other outcome, including exceptions thrown while reading, parsing or dispatching,
 * goes to onError.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oplus.pay.opensdk.model.response.PreOrderResponse;
import com.oplus.pay.opensdk.model.response.SuccessResponse;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class PreOrderCallback implements Callback {
   public final PreOrderChecker.PreOrderResponseCallback callback;

   /**
    * The checker argument is not kept. The callback is cast to PreOrderChecker.ResponseHandler at
    * each use, so any other implementation fails with ClassCastException.
    */
   public PreOrderCallback(PreOrderChecker checker, PreOrderChecker.PreOrderResponseCallback callback) {
      this.callback = callback;
   }

   @Override
   public void onFailure(Call call, IOException e) {
      ((PreOrderChecker.ResponseHandler)this.callback).onError(e);
   }

   @Override
   public void onResponse(Call call, Response response) {
      try {
         ResponseBody body = response.body();
         // A null body throws here and is reported through the catch block.
         Objects.requireNonNull(body);
         String responseText = body.string();
         PayLogger.log("responseStr\uff1a" + responseText);
         // Empty body text leads to onError with "Response is empty".
         if (!TextUtils.isEmpty(responseText)) {
            Type type = (new TypeToken<SuccessResponse<PreOrderResponse>>() {
            }).getType();
            SuccessResponse result = (SuccessResponse)(new Gson()).fromJson(responseText, type);
            Boolean success = result.success;
            // A null or false flag sends an exception with an empty message to onError.
            if (success != null && success) {
               ((PreOrderChecker.ResponseHandler)this.callback).onSuccess((PreOrderResponse)result.data);
               return;
            }

            ((PreOrderChecker.ResponseHandler)this.callback).onError(new Exception(""));
            return;
         }

         ((PreOrderChecker.ResponseHandler)this.callback).onError(new Exception("Response is empty"));
      } catch (Exception e) {
         ((PreOrderChecker.ResponseHandler)this.callback).onError(e);
      }

   }
}
