package com.zebra.service.loader

import com.vallenix.zebra.live.conan.sale.router.LiveCommerceNativeRouterHandler_Creator
import java.net.URL
import java.util.ServiceConfigurationError
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import unnamed.AlternateInstanceCallable
import unnamed.BizAccountOtpFactory
import unnamed.CallableFactory
import unnamed.ClearLastUserHandler
import unnamed.CommodityDetailFactory
import unnamed.CommodityListFactory
import unnamed.CommonJumpFactory
import unnamed.CouponListFactory
import unnamed.DefaultEngineFactory
import unnamed.DefaultInstanceCallable
import unnamed.DefaultInstanceCallable2
import unnamed.SystemLessonManageListFactory
import unnamed.DefaultProviderCallable
import unnamed.LiveClassUserLoginFactory
import unnamed.DeviceManageFactory
import unnamed.LiveClassUserLogoutFactory
import unnamed.Completion
import unnamed.EncyclopediaAiWebAppFactory
import unnamed.EncyclopediaCourseIntroduceFactory
import unnamed.EncyclopediaDetailFactory
import unnamed.EncyclopediaSentenceFactory
import unnamed.H5Factory
import unnamed.HomeSupportClearLastUserFactory
import unnamed.ImageRouterFactory
import unnamed.IndexListSource
import unnamed.InnerChangeUserFactory
import unnamed.InvitingFriendFactory
import unnamed.HomeSupportUserLogoutFactory
import unnamed.LaunchClearLastUserFactory
import unnamed.KickOutFactory
import unnamed.LaunchRefreshUserFactory
import unnamed.LazyModelCallable
import unnamed.LearnSettingsFactory
import unnamed.LiveClassRefreshUserFactory
import unnamed.LiveClassesRouterFactory
import unnamed.LoginAction
import unnamed.LoginFactory
import unnamed.LogoutHandler
import unnamed.LogoutProcessorFactory
import unnamed.Logger4
import unnamed.ManageKidsFactory
import unnamed.MapCallback
import unnamed.MiniProgramFactory
import unnamed.MqttMessageProcessor
import unnamed.NetworkDiagnoseFactory
import unnamed.NewInstanceCallable
import unnamed.NewInstanceCallable2
import unnamed.NewInstanceCallable3
import unnamed.NewInstanceCallable4
import unnamed.ObjectCallable
import unnamed.OpenWebViewFactory
import unnamed.OppoPayFactory
import unnamed.PediaARBookFactory
import unnamed.PhotoLearnFactory
import unnamed.ProviderCallable
import unnamed.RouteHandler
import unnamed.RouterFactory
import unnamed.RouterHandlerFactory
import unnamed.SettingsFactory
import unnamed.ThirdPartSchemeFactory
import unnamed.UploadLogMqttFactory
import unnamed.WebAppServiceFactory
import unnamed.WebCommonFactory
import unnamed.OfflineManagerFactory
import unnamed.ServiceBean

/**
 * Process-wide registry of service implementations, keyed first by service interface and then by
 * the string key given at registration, so each interface can have many named implementations.
 */
object ServiceRegistry {
    /**
     * Maps are concurrent because registration from loadConfig and the init block can race with
     * lookups from other threads.
     */
    @JvmField
    val registry = ConcurrentHashMap<Class<*>, ConcurrentHashMap<String, ServiceBean>>()

    //单例对象缓存
    @JvmField
    val cache = ConcurrentHashMap<String, Any>()

    /**
     * A fresh tagged logger is fetched on every access instead of being stored in a field.
     */
    val logger
        get() = Logger4.tag("ZSPI")

    /**
     * Reads every META-INF/services file named after the service's canonical name and registers
     * each entry. With a null loader the system class loader's resources are used, not the
     * caller's.
     */
    fun <S : Any> loadConfig(service: Class<S>, loader: ClassLoader? = null) {
        // A service that already has any registration, including one from the init block, is
        // skipped entirely, so its config files are never read and their entries cannot be added
        // later.
        if (registry.containsKey(service)) {
            return
        }
        // The containsKey check and the writes in register are not atomic, so two threads can both
        // pass the check and read the same files; the later write for a key replaces the earlier
        // one.
        logger.i("loadConfig. service:$service;loader:$loader")
        val fullName = "META-INF/services/${service.canonicalName}"
        // The outer runCatching discards any error from resource lookup, so a failed lookup leaves
        // the service with no config-file entries and reports nothing.
        runCatching {
            val urls = if (loader == null) {
                ClassLoader.getSystemResources(fullName)
            } else {
                loader.getResources(fullName)
            }
            // A null enumeration is treated like one with no URLs.
            val configs = urls?.toList() ?: emptyList<URL>()
            logger.i("configs : ${configs.joinToString(" , "){it.toString()}}")
            for (url in configs) {
                // lc counts registered entries starting at 1, and skipped blank and comment lines
                // are not counted. It therefore only approximates the physical line number shown
                // in the format error.
                var lc = 1;
                // Each URL has its own runCatching, so a bad file stops only at its first bad
                // line. Entries from that file registered before the error stay, and the next URL
                // is still read.
                runCatching {
                    // The stream is never closed here; forEachLine closes only the reader it
                    // builds, which wraps this stream.
                    val stream = url.openStream()
                    stream.reader().forEachLine { line: String ->
                        val content = line.substringBefore('#').trim()
                        if (content.isEmpty()) {
                            return@forEachLine
                        }
                        //格式: 类名;;key;;是否单例
                        val arrays = content.split(";;")
                        // Fields past the third are ignored. For example, "a.B;;k;;true;;x"
                        // registers a.B under k as a singleton.
                        if (arrays.size >= 3) {
                            val clsName = arrays[0]
                            val key = arrays[1]
                            // toBooleanStrict accepts only the exact strings "true" or "false" and
                            // throws on anything else, such as "True". That exception is swallowed
                            // by the per-URL runCatching.
                            val singleton = arrays[2].toBooleanStrict()
                            register(service, clsName, key, singleton)
                            lc++
                        } else {
                            // This error is also caught by the per-URL runCatching, so it never
                            // reaches the caller and only stops reading the current file.
                            throw ServiceConfigurationError("${service.name}:${url}:${lc}:格式错误: $content")
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds or replaces the entry for key under service. A later registration with the same key
     * overwrites the earlier one.
     */
    fun <S : Any> register(
        service: Class<S>,
        clsName: String,
        key: String,
        singleton: Boolean,
        callable: Callable<out S>? = null
    ) {
        logger.i("register. service:$service; clsName:$clsName; key:$key; singleton:$singleton; ")
        // getOrPut on ConcurrentHashMap can run the default lambda more than once under
        // contention, but only one map is kept.
        val hashMap = registry.getOrPut(service) { ConcurrentHashMap() }
        hashMap[key] = ServiceBean(clsName, key, singleton, callable)
    }

    /**
     * Built-in registrations run when the object is first used. Every service interface registered
     * here makes loadConfig return early for it, so config files can never add keys to these
     * interfaces.
     */
    init {
        register(
            RouteHandler::class.java,
            "com.vallenix.zebra.live.conan.sale.router.LiveCommerceNativeRouterHandler",
            "liveCommerce", true,
            LiveCommerceNativeRouterHandler_Creator()
        )
        // MQTT processors are keyed by a path holding the business type and action number, and
        // each action has one processor (101, 102, 103 below).
        register(
            MqttMessageProcessor::class.java,
            "com.vallenix.android.zebraenglish.mqtt.UploadLogMqttMessageProcessor",
            "/mqtt/bizType/1/action/102", true,
            UploadLogMqttFactory()
        )
        register(
            RouteHandler::class.java,
            "com.vallenix.android.encyclopedia.router.EncyclopediaAiWebAppNativeRouterHandler",
            "pediaAiWebApp", true,
            EncyclopediaAiWebAppFactory()
        )
        register(
            RouteHandler::class.java,
            "com.vallenix.android.encyclopedia.router.EncyclopediaCourseIntroduceNativeRouterHandler",
            "pediaCourseIntroduce", true,
            EncyclopediaCourseIntroduceFactory()
        )
        register(
            RouteHandler::class.java,
            "com.vallenix.android.encyclopedia.router.EncyclopediaCourseNativeRouterHandler",
            "encyclopediaCourse", true,
            ProviderCallable()
        )
        register(
            RouteHandler::class.java,
            "com.vallenix.android.encyclopedia.router.EncyclopediaCoverNativeRouterHandler",
            "encyclopediaCover", true,
            DefaultEngineFactory()
        )
        register(
            RouteHandler::class.java,
            "com.vallenix.android.encyclopedia.router.EncyclopediaDetailNativeRouterHandler",
            "encyclopediaDetail", true,
            EncyclopediaDetailFactory()
        )
        register(
            RouteHandler::class.java,
            "com.vallenix.android.encyclopedia.router.EncyclopediaSaleCoursePackDetailNativeRouterHandler",
            "pediaSaleCoursePack", true,
            NewInstanceCallable()
        )
        register(
            RouteHandler::class.java,
            "com.vallenix.android.encyclopedia.router.EncyclopediaSaleWebappNativeRouterHandler",
            "pediaSaleWebapp", true,
            RouterFactory()
        )
        register(
            RouteHandler::class.java,
            "com.vallenix.android.encyclopedia.router.EncyclopediaSentenceNativeRouterHandler",
            "encyclopediaSentence", true,
            EncyclopediaSentenceFactory()
        )
        register(
            RouteHandler::class.java,
            "com.vallenix.android.encyclopedia.router.OfflineManagerNativeRouterHandler",
            "downloadManage", true,
            OfflineManagerFactory()
        )
        // This is the only non-singleton entry, so it is meant to produce a new instance on each
        // request.
        register(
            IndexListSource::class.java,
            "com.zebra.serv.common.ServCommonPreLoadRawResProvider",
            "/servCommon/ServCommonPreLoadRawResProvider", false,
            DefaultInstanceCallable()
        )
        register(
            MqttMessageProcessor::class.java,
            "com.vallenix.android.zebraenglish.mqtt.LogoutMqttMessageProcessor",
            "/mqtt/bizType/1/action/101", true,
            LogoutProcessorFactory()
        )
        register(
            RouteHandler::class.java,
            "com.zebra.biz.gallery.ImageNativeRouterHandler",
            "image", true,
            ImageRouterFactory()
        )
        register(
            RouteHandler::class.java,
            "com.zebra.pedia.oppo.router.OppoPayNativeRouterHandler",
            "oppoPayDemo", true,
            OppoPayFactory()
        )
        register(
            RouteHandler::class.java,
            "com.vallenix.android.pedia.arbook.service.PediaARBookNativeRouterHandler",
            "pediaARBook", true,
            PediaARBookFactory()
        )
        register(
            ClearLastUserHandler::class.java,
            "com.zebra.android.user.LiveClassClearLastUser",
            "/LiveClass/IClearLastUser", true,
            DefaultProviderCallable()
        )
        register(
            LoginAction::class.java,
            "com.zebra.android.user.LiveClassRefreshUser",
            "/LiveClass/IRefreshUser", true,
            LiveClassRefreshUserFactory()
        )
        register(
            Completion::class.java,
            "com.zebra.android.user.LiveClassUserLogin",
            "/LiveClass/IUserLogin", true,
            LiveClassUserLoginFactory()
        )
        register(
            LogoutHandler::class.java,
            "com.zebra.android.user.LiveClassUserLogout",
            "/LiveClass/IUserLogout", true,
            LiveClassUserLogoutFactory()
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
            ThirdPartSchemeFactory()
        )
        register(
            RouteHandler::class.java,
            "com.zebra.service.share.MiniProgramNativeRouterHandler",
            "miniProgram", true,
            MiniProgramFactory()
        )
        register(
            RouteHandler::class.java,
            "com.zebra.android.login.verify.device.manage.DeviceManageNativeRouteHandler",
            "deviceList", true,
            DeviceManageFactory()
        )
        register(
            MqttMessageProcessor::class.java,
            "com.zebra.android.login.verify.kickout.KickOutMqttMessageProcessor",
            "/mqtt/bizType/1/action/103", true,
            KickOutFactory()
        )
        register(
            RouteHandler::class.java,
            "com.zebra.service.web.H5NativeRouterHandler",
            "h5", true,
            H5Factory()
        )
        register(
            RouteHandler::class.java,
            "com.zebra.service.web.OpenWebViewNativeRouterHandler",
            "openWebView", true,
            OpenWebViewFactory()
        )
        register(
            RouteHandler::class.java,
            "com.zebra.service.web.WebCommonNativeRouterHandler",
            "webCommon", true,
            WebCommonFactory()
        )
        register(
            RouteHandler::class.java,
            "com.zebra.biz.home.CommonJumpNativeRouterHandler",
            "pediaCommonJump", true,
            CommonJumpFactory()
        )
        register(
            RouteHandler::class.java,
            "com.zebra.biz.home.HomePediaCardsRouterHandler",
            "pediaCards", true,
            CallableFactory()
        )
        register(
            RouteHandler::class.java,
            "com.zebra.biz.home.HomeTabNativeRouterHandler",
            "homeTab", true,
            NewInstanceCallable3()
        )
        register(
            RouteHandler::class.java,
            "com.zebra.biz.home.PhotoLearnNativeRouterHandler",
            "photolearn", true,
            PhotoLearnFactory()
        )
        register(
            RouteHandler::class.java,
            "com.zebra.biz.home.support.LearnSettingsNativeRouterHandler",
            "learnSettings", true,
            LearnSettingsFactory()
        )
        register(
            RouteHandler::class.java,
            "com.zebra.biz.home.support.NetworkDiagnoseNativeRouterHandler",
            "networkDiagnose", true,
            NetworkDiagnoseFactory()
        )
        register(
            RouteHandler::class.java,
            "com.zebra.biz.home.support.SettingsNativeRouterHandler",
            "settings", true,
            SettingsFactory()
        )
        register(
            LogoutHandler::class.java,
            "com.zebra.pedia.home.service.internal.HomeDialogUserLogout",
            "/HomeDialog/IUserLogout", true,
            DefaultInstanceCallable2()
        )
        register(
            ClearLastUserHandler::class.java,
            "com.zebra.pedia.home.service.internal.HomeSupportClearLastUser",
            "/HomeSupport/IClearLastUser", true,
            HomeSupportClearLastUserFactory()
        )
        register(
            LogoutHandler::class.java,
            "com.zebra.pedia.home.service.internal.HomeSupportUserLogout",
            "/HomeSupport/IUserLogout", true,
            HomeSupportUserLogoutFactory()
        )
        register(
            RouteHandler::class.java,
            "com.vallenix.android.bizencyclopedia.router.PediaCardListNativeRouterHandler",
            "encyclopediaCardList", true,
            ObjectCallable()
        )
        register(
            RouteHandler::class.java,
            "com.vallenix.android.bizencyclopedia.router.PediaCatalogDetailNativeRouterHandler",
            "pediaCatalogDetail", true,
            RouterHandlerFactory()
        )
        register(
            RouteHandler::class.java,
            "com.zebra.android.LaunchThemeNativeRouterHandler",
            "launchTheme", true,
            NewInstanceCallable4()
        )
        register(
            ClearLastUserHandler::class.java,
            "com.zebra.android.user.LaunchClearLastUser",
            "/Launch/IClearLastUser", true,
            LaunchClearLastUserFactory()
        )
        register(
            LoginAction::class.java,
            "com.zebra.android.user.LaunchRefreshUser",
            "/Launch/IRefreshUser", true,
            LaunchRefreshUserFactory()
        )
        register(
            Completion::class.java,
            "com.zebra.android.user.LaunchUserLogin",
            "/Launch/IUserLogin", true,
            LazyModelCallable()
        )
        register(
            LogoutHandler::class.java,
            "com.zebra.android.user.LaunchUserLogout",
            "/Launch/IUserLogout", true,
            AlternateInstanceCallable()
        )
        register(
            MapCallback::class.java,
            "com.zebra.android.user.BizAccountUserLoginOTP",
            "/BizAccount/IUserLoginOTP", true,
            BizAccountOtpFactory()
        )
        register(
            RouteHandler::class.java,
            "com.zebra.biz.account.EditProfileNativeRouterHandler",
            "editProfile", true,
            NewInstanceCallable2()
        )
        register(
            RouteHandler::class.java,
            "com.zebra.biz.account.InnerChangeUserNativeRouterHandler",
            "innerChangeUser", true,
            InnerChangeUserFactory()
        )
        register(
            RouteHandler::class.java,
            "com.zebra.biz.account.LoginNativeRouterHandler",
            "login", true,
            LoginFactory()
        )
        register(
            RouteHandler::class.java,
            "com.zebra.biz.account.ManageKidsNativeRouterHandler",
            "manageKids", true,
            ManageKidsFactory()
        )
        register(
            RouteHandler::class.java,
            "com.zebra.service.webapp.CommodityDetailNativeRouterHandler",
            "commodityDetail", true,
            CommodityDetailFactory()
        )
        register(
            RouteHandler::class.java,
            "com.zebra.service.webapp.CommodityListNativeRouterHandler",
            "commodityList", true,
            CommodityListFactory()
        )
        register(
            RouteHandler::class.java,
            "com.zebra.service.webapp.CouponListNativeRouterHandler",
            "couponList", true,
            CouponListFactory()
        )
        register(
            RouteHandler::class.java,
            "com.zebra.service.webapp.InvitingFriendNativeRouterHandler",
            "invitingFriend", true,
            InvitingFriendFactory()
        )
        register(
            RouteHandler::class.java,
            "com.zebra.service.webapp.SystemLessonManageListNativeRouterHandler",
            "systemLessonManageList", true,
            SystemLessonManageListFactory()
        )
        register(
            RouteHandler::class.java,
            "com.zebra.service.webapp.WebAppNativeRouterHandler",
            "webApp", true,
            WebAppServiceFactory()
        )
        // Dumps every registered interface and its keys once all built-in registrations are done;
        // entries added later through loadConfig are not shown here.
        logger.i(
            buildString {
                append("logAfterLoadAll:").appendLine()
                registry.forEach {
                    append("  class : ${it.key.canonicalName}").appendLine()
                    it.value.forEach {
                        append("    ${it.key}:${it.value}").appendLine()
                    }
                }
            }
        )
    }
}
