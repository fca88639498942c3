/*
 * Keeps one service object per class key. Callers register either with an explicit class or by an
 * object whose RoomServiceProvider annotation lists its classes. Duplicate keys and undeclared
 * implementations go through warning, which throws in test config and only logs otherwise.
 */
package com.vallenix.zebra.live.service

import com.bramenia.android.common.configuration.Config
import com.bramenia.android.common.log.CommonLog
import com.bramenia.android.common.log.CommonLogClient

class RoomMediator : IRoomMediator {

    companion object {
        private const val TAG = "RoomMediator"
    }

    private val serviceMap = mutableMapOf<Class<*>, Any>()

    private fun clog(value: String) {
        val log = CommonLog("$TAG/warning")
        log.properties = mutableMapOf(
            "value" to value,
            "productId" to 0.toString(),
            "appVersion" to "",
        )
        CommonLogClient.log(log)
    }

    // Throws when Config.isTest() holds, otherwise only reports the message.
    private fun warning(msg: String) {
        if (Config.isTest()) {
            throw RoomMediatorException(msg)
        }
        clog(msg)
    }

    override fun <T : Any> registerService(serviceClass: Class<T>, service: T) {
        // A duplicate key is reported, but the new service still replaces the old one below.
        if (serviceMap.contains(serviceClass)) {
            warning("service [${serviceClass.simpleName}] is registered! make sure the service is unique")
        }
        serviceMap[serviceClass] = service
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> service(serviceClass: Class<T>): T? {
        // Returns null when no service is stored under exactly this class; the cast is unchecked.
        return serviceMap[serviceClass] as T?
    }

    fun unregisterService(serviceClass: Class<*>) {
        serviceMap.remove(serviceClass)
    }

    fun unregisterService(service: Any) {
        // Removes every key mapped to an object equal to this service, so all classes declared for
        // it are dropped.
        serviceMap.values.removeAll {
            it == service
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun registerService(service: Any, warnIfNotAnnotated: Boolean) {
        val provider: RoomServiceProvider? = service.javaClass.getAnnotation(RoomServiceProvider::class.java)
        if (provider != null) {
            val servicesKClass = provider.value
            servicesKClass.forEach {
                val serviceJavaClass = it.java
                // Each declared class is registered only if the object is an instance of it; for
                // example, declaring two interfaces the object implements yields two keys.
                if (serviceJavaClass.isInstance(service)) {
                    registerService(serviceJavaClass as Class<Any>, service)
                } else {
                    warning("RoomModule [${service.javaClass.simpleName}] not implement declared Service [${serviceJavaClass.simpleName}]")
                }
            }
        } else if (warnIfNotAnnotated) {
            warning("service [${service.javaClass.simpleName}] not annotated by RoomServiceProvider")
        }
    }
}
