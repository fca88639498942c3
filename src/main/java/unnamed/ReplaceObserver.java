/*
 * Forwards success and error straight to a downstream observer and stores each subscription handle
 * in a shared AtomicReference. DisposableHelper.replace swaps in the new handle without disposing
 * the old one, so whoever holds the reference decides when the latest upstream is disposed.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplaceObserver<R> implements SingleResultObserver<R> {

   public final AtomicReference<ResourceHandle> reference;
   public final SuccessObserver<? super R> downstream;


   public ReplaceObserver(AtomicReference<ResourceHandle> reference, SuccessObserver<? super R> downstream) {
      this.reference = reference;
      this.downstream = downstream;
   }

   @Override
   public void onError(Throwable error) {
      this.downstream.onError(error);
   }

   @Override
   public void onSubscribe(ResourceHandle handle) {
      DisposableHelper.replace(this.reference, handle);
   }

   @Override
   public void onSuccess(R value) {
      this.downstream.onSuccess(value);
   }
}
