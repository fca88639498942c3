/*
 * Provides one process-wide ReflectFactory and routes each static helper through it. The companion
 * init tries to instantiate ReflectionFactoryImpl and falls back to a plain ReflectFactory on any
 * of the caught errors. The helpers therefore work whether or not that implementation can be
 * loaded.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.jvm.internal.ReflectionFactoryImpl

open class ReflectionHelper {
    companion object {
        @JvmField
        val factory: ReflectFactory

        @JvmField
        val emptyClasses: Array<ReflectedClass>

        init {
            var impl: ReflectFactory? = null
            // Any failure here falls back to the default factory below
            try {
                // newInstance needs an accessible no-argument constructor, and the cast fails if
                // the instance is not a ReflectFactory; both cases leave impl null.
                impl = ReflectionFactoryImpl::class.java.newInstance() as ReflectFactory
            } catch (e: ClassCastException) {
            } catch (e: ClassNotFoundException) {
            } catch (e: InstantiationException) {
            } catch (e: IllegalAccessException) {
            } catch (e: NoClassDefFoundError) {
            }
            factory = impl ?: ReflectFactory()
            // A single zero-length array that callers can share instead of allocating their own.
            emptyClasses = emptyArray()
        }

        @JvmStatic
        fun createKotlinClass(jClass: Class<*>): ReflectedClass {
            return factory.createKotlinClass(jClass)
        }

        @JvmStatic
        fun getOrCreatePackage(jClass: Class<*>, name: String): ReflectedPackage {
            return factory.getOrCreatePackage(jClass, name)
        }

        @JvmStatic
        fun mutableProperty1(reference: MutablePropertyReference1): ReflectedMutableProperty1 {
            return factory.mutableProperty1(reference)
        }

        @JvmStatic
        fun property0(reference: PropertyReference0): ReflectedProperty0 {
            return factory.property0(reference)
        }

        @JvmStatic
        fun property1(reference: PropertyReference1): ReflectedProperty1 {
            return factory.property1(reference)
        }

        @JvmStatic
        fun renderLambdaToString(lambda: ReflectedLambda): String {
            return factory.renderLambdaToString(lambda)
        }
    }
}
