/*
 * Persists a value as JSON in one file per store id, under the dataCentral folder of the app cache
 * directory. Reads fall back to defaultValue when there is no context, when the file is empty or
 * cannot be parsed, or when parsing yields null. Write errors are caught and ignored.
 */
package cam.android.hp.datacentral.core.storage

import android.content.Context

import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.datacentral.core.GsonUtil

import com.google.gson.Gson

import java.io.File

/**
 * -基于File的数据存储实现
 */
abstract class FileStore<T : Any>(private val clazz: Class<T>, private val defaultValue: T? = null) : IStorage<T>() {

    /**
     * Read once at construction; if it is null no file is used, so get returns defaultValue and
     * set does nothing.
     */
    private val context: Context? = DataCentral.mContext


    override fun get(storeId: String): T? {
        ///-从路径中获取缓存
        return getCacheFile(storeId)?.let {
            try {
                return@let GsonUtil.gson.fromJson(it.readText(), clazz) ?: defaultValue
            } catch (e: Exception) {
                defaultValue
            }
        } ?: defaultValue
    }


    override fun set(storeId: String, value: T?) {
        ///-存储到路径中
        getCacheFile(storeId)?.let {
            try {
                it.writeText(Gson().toJson(value))
            } catch (e: Exception) {
            }
        }
    }

    private fun getCacheFile(storeId: String): File? {
        ///-缓存父目录
        val dir = context?.cacheDir
        if (dir == null) {
            return null
        } else {
            ///-当前缓存文件
            val curFile = File(dir, "dataCentral${File.separator}$storeId")
            // Both get and set create a missing file, so a first read leaves an empty file behind
            // and yields defaultValue.
            if (!curFile.exists()) {///如果文件不存在，则创建必要的文件夹及新的文件
                curFile.parentFile?.mkdirs()
                curFile.createNewFile()
            }
            return curFile
        }
    }

}
