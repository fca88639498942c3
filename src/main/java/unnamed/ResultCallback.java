/*
 * Single-method callback that receives a Disposable as its result.
 */
package unnamed;

public interface ResultCallback {

    void onResult(Disposable disposable);

}
