/*
 * Supplies a service instance from a bean's creator, or else by reflective no-argument
 * construction, marking fromCache false before returning.
 */
package com.zebra.service.loader

import kotlin.jvm.internal.Ref
import unnamed.ServiceBean

//每次获取都创建新的实例
private class ServiceRegistryLoadNewObj(
    private val fromCache: Ref.ObjectRef<Boolean>,
    private val bean: ServiceBean,
) : () -> Any {
    override fun invoke(): Any {
        fromCache.element = false
        return bean.callable?.call() ?: Class.forName(bean.clsName).newInstance()!!
    }
}
