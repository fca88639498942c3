package unnamed

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import java.io.File
import java.net.JarURLConnection

/**
 * Starts ARouter. ARouter finds the route index classes (ARouter$$Root$$..., $$Providers$$...,
 * $$Interceptors$$...) by scanning the app's dex files, or, when the version is unchanged, in its
 * cache "SP_AROUTER_CACHE". Where the classes are plain class files (a JVM host has no dex), they
 * are listed here from the class path and put in that cache first.
 */
object RouterInitializer : ClockSource {
    private const val ROUTES_PACKAGE = "com.alibaba.android.arouter.routes"

    /** When init ran. */
    private var initTime = 0L

    override fun getTimeMillis(): Long = initTime

    @JvmStatic
    fun init(application: Application) {
        initTime = System.currentTimeMillis()
        val routeClasses = findRouteClasses()
        if (routeClasses.isNotEmpty()) {
            @Suppress("DEPRECATION")
            val info = application.packageManager.getPackageInfo(application.packageName, 0)
            application.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", routeClasses)
                .putString("LAST_VERSION_NAME", info.versionName)
                .putInt("LAST_VERSION_CODE", info.versionCode)
                .commit()
        }
        ARouter.init(application)
    }

    private fun findRouteClasses(): Set<String> {
        val result = HashSet<String>()
        val dir = ROUTES_PACKAGE.replace('.', '/')
        val loader = RouterInitializer::class.java.classLoader ?: return result
        // a jar without folder entries (ARouter's own index, in the merged AAR classes) is found by a class of it
        for (url in loader.getResources(dir).toList() + listOfNotNull(loader.getResource("$dir/ARouter\$\$Root\$\$arouterapi.class"))) {
            when (url.protocol) {
                "file" -> File(url.toURI()).list()?.forEach { name -> addRouteClass(result, name) }
                "jar" -> (url.openConnection() as JarURLConnection).jarFile.entries().asSequence()
                    .filter { it.name.startsWith("$dir/") }
                    .forEach { addRouteClass(result, it.name.substringAfterLast('/')) }
            }
        }
        return result
    }

    private fun addRouteClass(result: MutableSet<String>, fileName: String) {
        if (fileName.startsWith("ARouter\$\$") && fileName.endsWith(".class") && !fileName.contains("\$\$Group\$\$")) {
            result.add(ROUTES_PACKAGE + "." + fileName.removeSuffix(".class"))
        }
    }
}
