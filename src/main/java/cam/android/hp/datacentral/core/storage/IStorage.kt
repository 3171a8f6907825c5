package cam.android.hp.datacentral.core.storage

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * A store of one value type, kept under a store id that [getId] starts.
 */
abstract class IStorage<T> {

    abstract fun getId(): String

    abstract fun get(storeId: String): T?

    abstract fun set(storeId: String, value: T?)

    /**
     * The value type, read from the type argument that the concrete (often anonymous) subclass gives.
     */
    fun getType(): Type {
        var cls: Class<*> = javaClass
        while (cls.superclass != null) {
            val superType = cls.genericSuperclass
            if (superType is ParameterizedType) return superType.actualTypeArguments[0]
            cls = cls.superclass
        }
        return Any::class.java
    }
}
