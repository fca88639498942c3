/*
 * Declares registration of service objects keyed by class, and lookup by class.
 */
package com.vallenix.zebra.live.service

interface IRoomMediator {

    fun <T : Any> registerService(serviceClass: Class<T>, service: T)

    fun registerService(service: Any, warnIfNotAnnotated: Boolean = true)

    fun <T> service(serviceClass: Class<T>): T?
}
