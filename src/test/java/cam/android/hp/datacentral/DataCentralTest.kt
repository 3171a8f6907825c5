/*
 * Exercises DataCentral's registry of data blocks backed by an MMKV key-value store. A block is
 * created only on a loading lookup and is kept as one instance per class. Setting its value
 * reaches observers once the main looper runs, and the value is written under the block's storage
 * key. A new block of the same class can then read that value back after the old one is removed.
 * init runs before each test so DataCentral has the app and the key-value provider.
 */
package cam.android.hp.datacentral

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import cam.android.hp.cache.MMKVStorageFactoryImpl
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.datacentral.core.SimpleDataBlock
import cam.android.hp.datacentral.core.storage.IKVProvider
import cam.android.hp.datacentral.core.storage.IStorage
import cam.android.hp.datacentral.core.storage.SimpleStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A minimal block whose storage key is "score". It counts as empty while it has no value, and
 * refresh does nothing, so its value comes only from being set or from storage.
 */
class ScoreBlock : SimpleDataBlock<Int>() {
    override fun getStorage(): IStorage<Int> = object : SimpleStorage<Int>("score") {}
    override fun isEmpty() = value == null
    override fun refresh() {}
}

@RunWith(RobolectricTestRunner::class)
class DataCentralTest {
    /**
     * Store with id "dc". The provider handed to DataCentral writes through it, so the test can
     * read directly what the block stored.
     */
    private val kv = MMKVStorageFactoryImpl().newBuilder(RuntimeEnvironment.getApplication())
        .storageId("dc").build()

    @Before
    fun init() {
        DataCentral.init(RuntimeEnvironment.getApplication(), object : IKVProvider {
            override fun getString(key: String, defaultValue: String?) = kv.getString(key, defaultValue)
            override fun putString(key: String, value: String) = kv.put(key, value)
            override fun remove(key: String) = kv.remove(key)
        })
    }

    @Test
    fun blockIsKeptObservedAndStored() {
        // looking up alone creates nothing
        assertNull(DataCentral.getDataBlock(ScoreBlock::class.java, loadForce = false))
        val block = DataCentral.getDataBlock(ScoreBlock::class.java)!!
        assertSame(block, DataCentral.getDataBlock(ScoreBlock::class.java))

        val seen = mutableListOf<Int?>()
        block.observeForever { v: Int? -> seen.add(v) }
        block.value = 7
        // Runs what was posted to the main looper, so the observer has been called before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(7, seen.last())
        // The Int 7 is kept as the string "7" under the block's storage key.
        assertEquals("7", kv.getString("score"))
        // a later block of the same kind reads the stored value back
        DataCentral.removeByInstanceUnsafely(block)
        val later = DataCentral.getDataBlock(ScoreBlock::class.java)!!
        // The new block gets its value from the store rather than from the removed instance.
        later.refreshLocalDataIfNeed()
        assertEquals(7, later.value)
    }
}
