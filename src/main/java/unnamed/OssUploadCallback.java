/*
 * Turns the OSS SDK's put-object callback into the resumption of a suspended coroutine. Success
 * resumes the continuation with the PutObjectResult. Failure resumes it with a failed Result
 * carrying one exception, so the awaiting coroutine throws it. A continuation can be resumed only
 * once, so only one callback should fire per upload.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuation;

public final class OssUploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
   public final CancellableContinuation<PutObjectResult> continuation;

   /**
    * <p>Resumes the continuation with the upload result.</p>
    *
    * @param request request
    * @param result ossResult
    */
   @Override
   public void onSuccess(PutObjectRequest request, PutObjectResult result) {
      PutObjectResult putResult = result;
      // A plain value passed to resumeWith counts as a successful Result, so the suspended caller
      // receives this result directly.
      continuation.resumeWith(putResult);
   }

   /**
    * <p>Resumes the continuation with the first available error.</p>
    *
    * @param request          request
    * @param clientException  client errors
    * @param serviceException service errors
    */
   @Override
   public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
      Throwable error;
      // The client error wins when both are present. For example, a network failure reported
      // together with a service error surfaces as the ClientException.
      if (clientException != null)  {
         error = (Throwable) clientException;
      } else if (serviceException != null)  {
         error = (Throwable) serviceException;
      } else {
         // A synthetic error covers the case where both exceptions are null, so the caller still
         // gets a failure and does not stay suspended.
         RuntimeException e = new RuntimeException("unknown ossupload exception");
         error = (Throwable) e;

      }
      // createFailure wraps the error so that resumeWith resumes with a failure, not a value.
      continuation.resumeWith(ResultKt.createFailure(error));
   }

   public OssUploadCallback(CancellableContinuation<? super PutObjectResult> continuation) {
      super();
      // The cast only widens the wildcard type; this class resumes the continuation only with a
      // PutObjectResult or a failure.
      this.continuation = (CancellableContinuation<PutObjectResult>) (CancellableContinuation) continuation;
   }
}
