package unnamed

import com.zebra.service.account.AccountServiceApi

/** Cache kept per signed-in user: each user id has its own store. */
object CacheScope

/** The named store of the current user's cache. */
fun AccountServiceApi.cacheStore(scope: CacheScope, name: String): KvStorage.Store =
    KvStorage.getStorage(name, userLogic.userId)
