/*
 * Carries a coroutine scope for a payment gateway callback. The use case passed to the constructor
 * is not stored.
 */
package unnamed;

import com.zebra.pedia.home.misc.usecase.CustomerServiceUseCase;

import kotlinx.coroutines.CoroutineScope;

public final class CustomerServiceScope implements PayGateway.Callback2 {
    public final CoroutineScope scope;

    public CustomerServiceScope(CustomerServiceUseCase useCase, CoroutineScope scope) {
        this.scope = scope;
    }
}
