/*
 * Looks up service implementations registered in ServiceRegistry for an interface class, either
 * every record for that class or one record by key. Both lookups first ask ServiceRegistry to load
 * config for the class and class loader. They then get or create that class's record map, so
 * concurrent callers share one map. Singleton records are reused through ServiceRegistry.cache,
 * and other records give a new instance on each call. Any failure while building instances is
 * rethrown as ServiceConfigurationError.
 */
package com.zebra.service.loader

import java.util.ServiceConfigurationError
import java.util.concurrent.ConcurrentHashMap
import unnamed.Logger

object ServiceLocator {

    /**
     * Runs once, on first access to ServiceLocator, so the logger check happens before either
     * lookup method runs; the size is read while holding the monitor of Logger.trees.
     */
    init {
        // Install a default logger when none has been registered yet
        val count = synchronized(Logger.trees) { Logger.trees.size }
        if (count <= 0) {
            Logger.addLogger(Logger.DefaultLogger())
        }
    }

    @JvmStatic
    fun <S : Any> loadServices(service: Class<S>, loader: ClassLoader?): List<S> {
        ServiceRegistry.logger.i("load. service:$service;  loader:$loader;")
        ServiceRegistry.loadConfig(service, loader)
        val registry = ServiceRegistry.registry
        var map = registry[service]
        // putIfAbsent settles a race: if another thread stored a map first, its map is used, so
        // all callers share one record map per class; a new empty map yields an empty list here.
        if (map == null) {
            map = ConcurrentHashMap()
            val exist = registry.putIfAbsent(service, map)
            if (exist != null) {
                map = exist
            }
        }
        // These two flags are overwritten for each record and feed only the result log line, so
        // they describe the last record processed, or stay null when the map is empty.
        var singleton: Boolean? = null
        var isFromCache: Boolean? = null
        val list = map.runCatching {
            val targetServices = ArrayList<S>(size)
            entries.forEach { entry ->
                val record = entry.value
                // loadNew sets isFromCache to false, so a singleton created on this call logs
                // fromCache:false even though it was set to true just before.
                @Suppress("UNCHECKED_CAST")
                val loadNew: () -> S = {
                    isFromCache = false
                    record.newInstance() as S
                }
                singleton = record.isSingleton
                @Suppress("UNCHECKED_CAST")
                val instance = if (record.isSingleton) {
                    isFromCache = true
                    // Cache key joins class name and record key, e.g. service com.a.Foo with
                    // record key x gives "com.a.Foo;;x".
                    val key = "${service.name};;${(record.key)}"
                    val cache = ServiceRegistry.cache
                    var cached = cache[key]
                    if (cached == null) {
                        cached = loadNew()
                        // Two threads that both miss may each build an instance, but only the
                        // first one stored is returned to either; the other is discarded.
                        val exist = cache.putIfAbsent(key, cached)
                        if (exist != null) {
                            cached = exist
                        }
                    }
                    cached as S
                } else {
                    loadNew()
                }
                targetServices.add(instance)
            }
            targetServices
        }.getOrElse {
            throw ServiceConfigurationError(service.name, it)
        } ?: emptyList()
        ServiceRegistry.logger.i("load result : $list; singleton:$singleton; fromCache:$isFromCache")
        return list
    }

    @JvmStatic
    fun <T : Any> loadSingleService(service: Class<T>, key: String, loader: ClassLoader?): T? {
        ServiceRegistry.logger.i("single. service:$service; key:$key; loader:$loader;")
        ServiceRegistry.loadConfig(service, loader)
        val registry = ServiceRegistry.registry
        var map = registry[service]
        if (map == null) {
            map = ConcurrentHashMap()
            val exist = registry.putIfAbsent(service, map)
            if (exist != null) {
                map = exist
            }
        }
        var singleton: Boolean? = null
        var isFromCache: Boolean? = null
        // A missing key is not an error: result stays null and null is returned.
        val t = map.runCatching {
            val record = get(key)
            var result: T? = null
            if (record != null) {
                @Suppress("UNCHECKED_CAST")
                val loadNew: () -> T = {
                    isFromCache = false
                    record.newInstance() as T
                }
                singleton = record.isSingleton
                if (record.isSingleton) {
                    isFromCache = true
                    val cache = ServiceRegistry.cache
                    val k = "${service.name};;${record.key}"
                    var cached = cache[k]
                    if (cached == null) {
                        cached = loadNew()
                        val exist = cache.putIfAbsent(k, cached)
                        if (exist != null) {
                            cached = exist
                        }
                    }
                    @Suppress("UNCHECKED_CAST")
                    result = cached as T
                } else {
                    result = loadNew()
                }
            }
            result
        }.getOrElse {
            // Error message has the form "className:key" to tell which record failed.
            throw ServiceConfigurationError("${service.name}:$key", it)
        }
        ServiceRegistry.logger.i("single result : $t; singleton:$singleton; fromCache:$isFromCache")
        return t
    }
}
