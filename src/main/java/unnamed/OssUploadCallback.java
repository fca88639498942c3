package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class OssUploadCallback implements OSSCompletedCallback {
   public final CancellableContinuation<Result<? extends PutObjectResult>> continuation;

   /**
    * <p>Resumes the continuation with the upload result.</p>
    *
    * @param request request
    * @param result ossResult
    */
   @Override
   public void onSuccess(OSSRequest request, OSSResult result) {
      // Only valid for put-object requests, since any other result type fails this cast.
      PutObjectResult putResult = (PutObjectResult) result;
      CommonUtils.resumeWith(continuation, Result.box_impl(putResult));
   }

   /**
    * <p>Resumes the continuation with the first available error.</p>
    *
    * @param request          request
    * @param clientException  client errors
    * @param serviceException service errors
    */
   @Override
   public void onFailure(OSSRequest request, ClientException clientException, ServiceException serviceException) {
      // The client error wins over the service error. When both are null, a generic
      // RuntimeException is used, so the continuation is resumed on every failure path.
      Throwable error;
      if (clientException != null)  {
         error = (Throwable) clientException;
      } else if (serviceException != null)  {
         error = (Throwable) serviceException;
      } else {
         RuntimeException e = new RuntimeException("unknown ossupload exception");
         error = (Throwable) e;

      }
      CommonUtils.resumeWith(continuation, Result.box_impl(ResultFactory.createFailure(error)));
   }

   public OssUploadCallback(CancellableContinuation<? super Result<? extends PutObjectResult>> continuation) {
      super();
      // The cast only narrows the generic type and is erased at runtime.
      this.continuation = (CancellableContinuation<Result<? extends PutObjectResult>>) (CancellableContinuation) continuation;
   }
}
