package unnamed;

 /**
  * Receives a subscription handle, a single success value or an error.
  */
 public interface SingleCallback<T> {
  void onSubscribe(Disposable disposable);
  void onSuccess(T t);
  void onError(Throwable e);
 }
