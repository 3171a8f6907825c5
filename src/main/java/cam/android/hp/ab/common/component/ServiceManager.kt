/*
 * Process-wide registry that maps each service's runtime class name to one instance, so components
 * can look each other up by name.
 */
package cam.android.hp.ab.common.component

import androidx.collection.ArrayMap

object ServiceManager {

    private val services = ArrayMap<String, Service>()

    /**
     * 注册组件服务，组件销毁时应执行[unregisterService]取消注册
     * @param service 组件提供的服务
     */
    @JvmStatic
    fun registerService(service: Service) {
        // Services are keyed by their concrete class. A second instance of the same class replaces
        // the first, and getService needs that class's name, not an interface's name.
        services[service.javaClass.name] = service
    }

    /**
     * 取消注册组件服务
     * @param service 组件提供的服务
     */
    @JvmStatic
    fun unregisterService(service: Service): Service? {
        return services.remove(service.javaClass.name)
    }

    /**
     * 获取组件服务
     * @param key 组件服务的类名
     */
    @JvmStatic
    fun getService(key: String): Service? {
        return services[key]
    }

    @JvmStatic
    fun release() {
        services.clear()
    }
}
