/*
 * Builds a bean's instance through its callable or the class's no-argument constructor, first
 * setting the shared fromCache flag to false.
 */
package com.zebra.service.loader

import kotlin.jvm.internal.Ref
import unnamed.ServiceBean

private class ServiceRegistrySingleNewObj(
    private val fromCache: Ref.ObjectRef<Boolean>,
    private val bean: ServiceBean,
) : () -> Any {
    override fun invoke(): Any {
        fromCache.element = false
        return bean.callable?.call() ?: Class.forName(bean.clsName).newInstance()!!
    }
}
