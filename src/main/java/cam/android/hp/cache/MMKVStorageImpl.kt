/*
 * Implements Storage on one MMKV instance picked by mmkvId, with each put and get overload
 * forwarding to the matching MMKV encode or decode call. The constructor initializes MMKV once per
 * process, guarded by a shared AtomicBoolean, before it opens the instance. Automatic key expiry
 * is turned on with a default of 0, so plain put calls store keys that do not expire, while the
 * overloads with expireDurationInSeconds give that key its own lifetime. Reads return the caller's
 * default when a key is absent.
 */
package cam.android.hp.cache

import android.content.Context
import android.os.Parcelable

import com.tencent.mmkv.MMKV

import timber.log.Timber

import java.util.concurrent.atomic.AtomicBoolean

class MMKVStorageImpl @JvmOverloads constructor(context: Context, mmkvId: String?, multiProcess: Boolean = false): Storage {
    companion object {
        private const val TAG = "MMKVStorageImpl"

        // MMKV only needs to be initialized once per process
        private val INITIALIZED = AtomicBoolean(false)
    }

    /**
     * This property is declared above the init block, so it is already set when init logs. Moving
     * it below init would leave it null there. Setting it to null silences logging.
     */
    var logger: ((String) -> Unit)? = {
        Timber.tag(TAG).d(it)
    }

    private val mmkv: MMKV
    init {
        // Only the first instance created in the process wins the compare-and-set and runs
        // initialize; later instances skip straight to opening their id.
        if (INITIALIZED.compareAndSet(false, true)) {
            val rootDir = MMKV.initialize(context.applicationContext)
            logger?.invoke("MMKV initialized and rootDir is: $rootDir")
        }
        mmkv = MMKV.mmkvWithID(mmkvId, if (multiProcess) MMKV.MULTI_PROCESS_MODE else MMKV.SINGLE_PROCESS_MODE)
        // 0: keys never expire by default
        mmkv.enableAutoKeyExpire(0)
    }

    override fun put(key: String, value: String) {
        mmkv.encode(key, value)
    }

    /**
     * The duration applies to this key only and overrides the default of 0. For example, 60 makes
     * the key expire after a minute, after which getString returns the caller's default.
     */
    override fun put(key: String, value: String, expireDurationInSeconds: Int) {
        mmkv.encode(key, value, expireDurationInSeconds)
    }

    override fun put(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    override fun put(key: String, value: Boolean, expireDurationInSeconds: Int) {
        mmkv.encode(key, value, expireDurationInSeconds)
    }

    override fun put(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    override fun put(key: String, value: Int, expireDurationInSeconds: Int) {
        mmkv.encode(key, value, expireDurationInSeconds)
    }

    override fun put(key: String, value: Long) {
        mmkv.encode(key, value)
    }

    override fun put(key: String, value: Long, expireDurationInSeconds: Int) {
        mmkv.encode(key, value, expireDurationInSeconds)
    }

    override fun put(key: String, value: Float) {
        mmkv.encode(key, value)
    }

    override fun put(key: String, value: Float, expireDurationInSeconds: Int) {
        mmkv.encode(key, value, expireDurationInSeconds)
    }

    override fun put(key: String, value: Double) {
        mmkv.encode(key, value)
    }

    override fun put(key: String, value: Double, expireDurationInSeconds: Int) {
        mmkv.encode(key, value, expireDurationInSeconds)
    }

    override fun put(key: String, value: ByteArray) {
        mmkv.encode(key, value)
    }

    override fun put(key: String, value: ByteArray, expireDurationInSeconds: Int) {
        mmkv.encode(key, value, expireDurationInSeconds)
    }

    override fun put(key: String, value: Set<String>) {
        mmkv.encode(key, value)
    }

    override fun put(key: String, value: Set<String>, expireDurationInSeconds: Int) {
        mmkv.encode(key, value, expireDurationInSeconds)
    }

    override fun put(key: String, value: Parcelable) {
        mmkv.encode(key, value)
    }

    override fun put(key: String, value: Parcelable, expireDurationInSeconds: Int) {
        mmkv.encode(key, value, expireDurationInSeconds)
    }

    /**
     * The default is returned when the key is absent or has expired.
     */
    override fun getString(key: String, defaultValue: String?): String? {
        return mmkv.decodeString(key, defaultValue)
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return mmkv.decodeBool(key, defaultValue)
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return mmkv.decodeInt(key, defaultValue)
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return mmkv.decodeLong(key, defaultValue)
    }

    override fun getFloat(key: String, defaultValue: Float): Float {
        return mmkv.decodeFloat(key, defaultValue)
    }

    override fun getDouble(key: String, defaultValue: Double): Double {
        return mmkv.decodeDouble(key, defaultValue)
    }

    override fun getByteArray(key: String, defaultValue: ByteArray?): ByteArray? {
        return mmkv.decodeBytes(key, defaultValue)
    }

    override fun getStringSet(key: String, defaultValue: Set<String>?): Set<String>? {
        return mmkv.decodeStringSet(key, defaultValue)
    }

    /**
     * There is no default for Parcelables: an absent key gives null.
     */
    override fun <T: Parcelable> getParcelable(key: String, clazz: Class<T>): T? {
        return mmkv.decodeParcelable(key, clazz)
    }

    override fun hasKey(key: String): Boolean {
        return mmkv.containsKey(key)
    }

    override fun remove(key: String) {
        mmkv.removeValueForKey(key)
    }

    /**
     * Clears every key in this mmkvId's store. Instances opened with other ids are not affected.
     */
    override fun clear() {
        mmkv.clear()
    }
}
