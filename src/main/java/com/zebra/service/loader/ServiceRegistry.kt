/*
 * Keeps a shared two-level lookup from a service interface and a string key to a ServiceBean
 * naming an implementing class, whether it is a singleton, and an optional creator. Entries arrive
 * by two routes that both end in register: the init block adds a fixed set as soon as the object
 * is first touched, and loadConfig reads META-INF/services files for an interface that has no
 * entries yet. register only records descriptors, so instances are built later from the bean's
 * callable or its class name. Both maps are concurrent and keep their contents for the lifetime of
 * the object.
 */
package com.zebra.service.loader

import java.net.URL
import java.util.ServiceConfigurationError
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import unnamed.ClearUserListener
import unnamed.Completion
import unnamed.IndexListSource
import unnamed.LoginAction
import unnamed.LogoutCallback
import unnamed.Logger4
import unnamed.MapCallback
import unnamed.MqttMessageProcessor
import unnamed.RouteHandler
import unnamed.ServiceBean
import unnamed.AccountLoginRouteCallable
import unnamed.CallableFactory
import unnamed.DefaultEngineFactory
import unnamed.DefaultInstanceCallable2
import unnamed.DefaultProviderCallable
import unnamed.DefaultRouteHandlerCallable
import unnamed.ImageRouteHandlerCallable
import unnamed.LiveClassesRouterFactory
import unnamed.LiveLogoutHandlerFactory
import unnamed.LogoutProcessorFactory
import unnamed.NewInstanceCallable
import unnamed.ObjectCallable
import unnamed.ObjectFactory
import unnamed.ProviderCallable2
import unnamed.RouterFactory
import unnamed.ThirdPartSchemeRouterFactory
import unnamed.WebAppServiceFactory

/**
 * Kotlin runs the property initializers and the init block in source order on first access, so
 * registry and cache must stay declared above init, which calls register before anything else can
 * run.
 */
object ServiceRegistry {
    @JvmField
    val registry = ConcurrentHashMap<Class<*>, ConcurrentHashMap<String, ServiceBean>>()

    //单例对象缓存
    @JvmField
    val cache = ConcurrentHashMap<String, Any>()

    /**
     * This is a getter rather than a stored value, so Logger4.tag is called again on every log
     * statement.
     */
    val logger
        get() = Logger4.tag("ZSPI")

    /**
     * Reads every META-INF/services file for the interface that the given loader, or the system
     * loader when it is null, can see, and registers each valid line. Lines have the form
     * class;;key;;singleton, and anything after # is dropped.
     */
    fun <S : Any> loadConfig(service: Class<S>, loader: ClassLoader? = null) {
        // This only tests whether the interface is present, so if an earlier scan registered
        // nothing, the interface is still absent and the next call scans again.
        if (registry.containsKey(service)) {
            return
        }
        logger.i("loadConfig. service:$service;loader:$loader")
        // Uses the canonical name, so for a nested interface the file name has a dot between the
        // outer and inner class names.
        val fullName = "META-INF/services/${service.canonicalName}"
        // Failures while looking up the resources are caught here and dropped, so the method
        // returns normally with nothing registered.
        runCatching {
            val urls = if (loader == null) {
                ClassLoader.getSystemResources(fullName)
            } else {
                loader.getResources(fullName)
            }
            // Collects the enumeration into a list so it can be logged and then iterated; a null
            // result counts as no files.
            val configs = urls?.toList() ?: emptyList<URL>()
            logger.i("configs : ${configs.joinToString(" , "){it.toString()}}")
            for (url in configs) {
                // Holds the number of entries accepted from this file plus one; its only use is in
                // the format error message.
                var lc = 1;
                // This catch covers one file: a failure while opening or parsing it stops reading
                // that file, but the loop goes on with the next URL, and entries registered before
                // the failure stay in place.
                runCatching {
                    val stream = url.openStream()
                    stream.reader().forEachLine { line: String ->
                        val content = line.substringBefore('#').trim()
                        if (content.isEmpty()) {
                            return@forEachLine
                        }
                        //格式: 类名;;key;;是否单例
                        val arrays = content.split(";;")
                        if (arrays.size >= 3) {
                            val clsName = arrays[0]
                            val key = arrays[1]
                            // toBooleanStrict accepts only exactly "true" or "false"; anything
                            // else, such as "True", throws IllegalArgumentException, which ends
                            // this file at the catch for that file.
                            val singleton = arrays[2].toBooleanStrict()
                            register(service, clsName, key, singleton)
                            lc++
                        } else {
                            // A line with fewer than three fields, such as "a.b.Foo;;home", throws
                            // here; the runCatching for this file catches it, so it ends reading
                            // this file without reaching the caller.
                            throw ServiceConfigurationError("${service.name}:${url}:${lc}:格式错误: $content")
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores only a descriptor and builds nothing. A second call with the same service and key
     * replaces the earlier bean, so the last registration wins.
     */
    fun <S : Any> register(
        service: Class<S>,
        clsName: String,
        key: String,
        singleton: Boolean,
        callable: Callable<*>? = null
    ) {
        logger.i("register. service:$service; clsName:$clsName; key:$key; singleton:$singleton; ")
        // On a ConcurrentMap, getOrPut stores the new inner map through putIfAbsent, so concurrent
        // first registrations for one interface end up sharing a single inner map.
        val hashMap = registry.getOrPut(service) { ConcurrentHashMap() }
        hashMap[key] = ServiceBean(clsName, key, singleton, callable)
    }

    /**
     * Built-in registrations run when the object is first used. Every service interface registered
     * here makes loadConfig return early for it, so config files can never add keys to these
     * interfaces. Each entry is built by its creator when it has one, else from its class name
     * (ServiceBean.newInstance).
     */
    init {
        // RouteHandler entries use short route names as keys, while the other interfaces use
        // slash-separated paths; keys are matched as exact strings in the inner map.
        register(
            RouteHandler::class.java,
            "com.vallenix.zebra.live.conan.sale.router.LiveCommerceNativeRouterHandler",
            "liveCommerce", true, com.vallenix.zebra.live.conan.sale.router.LiveCommerceNativeRouterHandler_Creator()
        )
        // The MqttMessageProcessor keys share the /mqtt/bizType/1/action/ prefix and differ only
        // in the last number (101, 102 and 103 across this block).
        register(
            MqttMessageProcessor::class.java,
            "com.vallenix.android.zebraenglish.mqtt.UploadLogMqttMessageProcessor",
            "/mqtt/bizType/1/action/102", true
        )
        register(
            RouteHandler::class.java,
            "com.vallenix.android.encyclopedia.router.EncyclopediaAiWebAppNativeRouterHandler",
            "pediaAiWebApp", true
        )
        register(
            RouteHandler::class.java,
            "com.vallenix.android.encyclopedia.router.EncyclopediaCourseIntroduceNativeRouterHandler",
            "pediaCourseIntroduce", true
        )
        register(
            RouteHandler::class.java,
            "com.vallenix.android.encyclopedia.router.EncyclopediaCourseNativeRouterHandler",
            "encyclopediaCourse", true
        )
        register(
            RouteHandler::class.java,
            "unnamed.EncyclopediaCoverRouter",
            "encyclopediaCover", true,
            DefaultEngineFactory()
        )
        register(
            RouteHandler::class.java,
            "com.vallenix.android.encyclopedia.router.EncyclopediaDetailNativeRouterHandler",
            "encyclopediaDetail", true
        )
        register(
            RouteHandler::class.java,
            "unnamed.SaleCoursePackRouteHandler",
            "pediaSaleCoursePack", true,
            NewInstanceCallable()
        )
        register(
            RouteHandler::class.java,
            "com.vallenix.android.encyclopedia.router.SaleWebAppRouter",
            "pediaSaleWebapp", true,
            RouterFactory()
        )
        register(
            RouteHandler::class.java,
            "com.vallenix.android.encyclopedia.router.EncyclopediaSentenceNativeRouterHandler",
            "encyclopediaSentence", true
        )
        register(
            RouteHandler::class.java,
            "unnamed.OfflineManagerRouteHandler",
            "downloadManage", true
        )
        // This is the only built-in entry registered with singleton false; every other call in
        // this block passes true.
        register(
            IndexListSource::class.java,
            "unnamed.RawResourceIndices",
            "/servCommon/ServCommonPreLoadRawResProvider", false
        )
        register(
            MqttMessageProcessor::class.java,
            "com.vallenix.android.zebraenglish.mqtt.LogoutMqttMessageProcessor",
            "/mqtt/bizType/1/action/101", true,
            LogoutProcessorFactory()
        )
        register(
            RouteHandler::class.java,
            "unnamed.ImageRouteHandler",
            "image", true,
            ImageRouteHandlerCallable()
        )
        register(
            RouteHandler::class.java,
            "unnamed.OppoPayRouteHandler",
            "oppoPayDemo", true
        )
        register(
            RouteHandler::class.java,
            "unnamed.PediaArBookRouteHandler",
            "pediaARBook", true
        )
        register(
            ClearUserListener::class.java,
            "unnamed.LiveLogoutHandler2",
            "/LiveClass/IClearLastUser", true,
            DefaultProviderCallable()
        )
        register(
            LoginAction::class.java,
            "unnamed.LiveLoginTrigger",
            "/LiveClass/IRefreshUser", true
        )
        register(
            Completion::class.java,
            "com.zebra.android.user.LiveClassUserLogin",
            "/LiveClass/IUserLogin", true
        )
        register(
            LogoutCallback::class.java,
            "unnamed.LiveLogoutHandler",
            "/LiveClass/IUserLogout", true,
            LiveLogoutHandlerFactory()
        )
        register(
            RouteHandler::class.java,
            "com.zebra.service.liveClasses.LiveClassesNativeRouterHandler",
            "oneToManyLiveClassroom", true,
            LiveClassesRouterFactory()
        )
        register(
            RouteHandler::class.java,
            "com.zebra.service.router.ThirdPartSchemeNativeRouterHandler",
            "thirdPartScheme", true,
            ThirdPartSchemeRouterFactory()
        )
        register(
            RouteHandler::class.java,
            "com.zebra.service.share.MiniProgramNativeRouterHandler",
            "miniProgram", true
        )
        register(
            RouteHandler::class.java,
            "com.zebra.android.login.verify.device.manage.DeviceManageNativeRouteHandler",
            "deviceList", true
        )
        register(
            MqttMessageProcessor::class.java,
            "com.zebra.android.login.verify.kickout.KickOutMqttMessageProcessor",
            "/mqtt/bizType/1/action/103", true
        )
        register(
            RouteHandler::class.java,
            "com.zebra.service.web.H5NativeRouterHandler",
            "h5", true
        )
        register(
            RouteHandler::class.java,
            "unnamed.WebViewRouteHandler",
            "openWebView", true
        )
        register(
            RouteHandler::class.java,
            "com.zebra.service.web.WebCommonNativeRouterHandler",
            "webCommon", true
        )
        register(
            RouteHandler::class.java,
            "unnamed.CommonJumpRouter",
            "pediaCommonJump", true,
            ProviderCallable2()
        )
        register(
            RouteHandler::class.java,
            "unnamed.ExpandActivityRouter",
            "pediaCards", true,
            CallableFactory()
        )
        register(
            RouteHandler::class.java,
            "com.zebra.biz.home.HomeTabNativeRouterHandler",
            "homeTab", true
        )
        register(
            RouteHandler::class.java,
            "unnamed.PhotoLearnQrRouteHandler",
            "photolearn", true
        )
        register(
            RouteHandler::class.java,
            "unnamed.LearnSettingRouteHandler",
            "learnSettings", true
        )
        register(
            RouteHandler::class.java,
            "unnamed.HostResourceRouteHandler",
            "networkDiagnose", true
        )
        register(
            RouteHandler::class.java,
            "com.zebra.biz.home.support.SettingsNativeRouterHandler",
            "settings", true
        )
        register(
            LogoutCallback::class.java,
            "unnamed.HomeDialogClearer",
            "/HomeDialog/IUserLogout", true,
            DefaultInstanceCallable2()
        )
        register(
            ClearUserListener::class.java,
            "unnamed.HomeDialogCleaner",
            "/HomeSupport/IClearLastUser", true
        )
        register(
            LogoutCallback::class.java,
            "com.zebra.pedia.home.service.internal.HomeSupportUserLogout",
            "/HomeSupport/IUserLogout", true
        )
        register(
            RouteHandler::class.java,
            "unnamed.CardListRouteHandler",
            "encyclopediaCardList", true,
            ObjectCallable()
        )
        register(
            RouteHandler::class.java,
            "com.vallenix.android.bizencyclopedia.router.PediaCatalogDetailNativeRouterHandler",
            "pediaCatalogDetail", true
        )
        register(
            RouteHandler::class.java,
            "unnamed.LaunchThemeRouteHandler",
            "launchTheme", true
        )
        register(
            ClearUserListener::class.java,
            "com.zebra.android.user.LaunchClearLastUser",
            "/Launch/IClearLastUser", true
        )
        register(
            LoginAction::class.java,
            "unnamed.ActiveInfoReporter",
            "/Launch/IRefreshUser", true
        )
        register(
            Completion::class.java,
            "unnamed.ActiveInfoUploadTask",
            "/Launch/IUserLogin", true
        )
        register(
            LogoutCallback::class.java,
            "unnamed.NoOpCallback2",
            "/Launch/IUserLogout", true
        )
        register(
            MapCallback::class.java,
            "unnamed.RegisterSuccessTracker",
            "/BizAccount/IUserLoginOTP", true
        )
        // The same class is registered again under login below; the two keys get separate
        // ServiceBean entries, each with its own creator object.
        register(
            RouteHandler::class.java,
            "unnamed.AccountLoginRoute",
            "editProfile", true,
            AccountLoginRouteCallable()
        )
        register(
            RouteHandler::class.java,
            "unnamed.ChangeUserRouteHandler",
            "innerChangeUser", true,
            ObjectFactory()
        )
        register(
            RouteHandler::class.java,
            "unnamed.AccountLoginRoute",
            "login", true,
            AccountLoginRouteCallable()
        )
        register(
            RouteHandler::class.java,
            "com.zebra.biz.account.ManageKidsNativeRouterHandler",
            "manageKids", true
        )
        register(
            RouteHandler::class.java,
            "unnamed.WebAppRouter",
            "commodityDetail", true
        )
        register(
            RouteHandler::class.java,
            "unnamed.WebAppRouteHandler",
            "commodityList", true
        )
        register(
            RouteHandler::class.java,
            "unnamed.CouponPageRouteHandler",
            "couponList", true
        )
        register(
            RouteHandler::class.java,
            "com.zebra.service.webapp.InvitingFriendNativeRouterHandler",
            "invitingFriend", true
        )
        register(
            RouteHandler::class.java,
            "unnamed.ClassManagementRouteHandler",
            "systemLessonManageList", true,
            DefaultRouteHandlerCallable()
        )
        register(
            RouteHandler::class.java,
            "com.zebra.service.webapp.WebAppRouteHandler",
            "webApp", true,
            WebAppServiceFactory()
        )
        // This runs at the end of init, and calling loadConfig first triggers init, so the dump
        // lists only the built-in registrations.
        logger.i(
            buildString {
                append("logAfterLoadAll:").appendLine()
                registry.forEach {
                    append("  class : ${it.key.canonicalName}").appendLine()
                    // The inner it shadows the outer one and iterates the map from key to
                    // ServiceBean, printing each bean through its toString.
                    it.value.forEach {
                        append("    ${it.key}:${it.value}").appendLine()
                    }
                }
            }
        )
    }
}
