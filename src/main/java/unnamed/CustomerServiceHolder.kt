package unnamed

import com.zebra.service.customer.service.CustomerService

/**
 * Holds the app's customer service, looked up once through the router; null when no customer
 * service is registered.
 */
object CustomerServiceHolder {
    @JvmField
    val customerService: CustomerService? = RouterUtils.getService(CustomerService::class.java)

    @JvmStatic
    fun getCustomerService(): CustomerService? = customerService
}
