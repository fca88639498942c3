/*
 * A Retrofit callback that adds a handler receiving the call together with its response.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public interface ResponseCallback2<T> extends Callback<T>  {

    void handleResponse(Call<T> call, Response<T> response);
}
