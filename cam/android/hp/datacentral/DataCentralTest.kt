package cam.android.hp.datacentral

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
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

class ScoreBlock : SimpleDataBlock<Int>() {
    override fun getStorage(): IStorage<Int> = object : SimpleStorage<Int>("score") {}
}

@RunWith(RobolectricTestRunner::class)
class DataCentralTest {
    private val kv = MMKVStorageFactoryImpl().newBuilder(ApplicationProvider.getApplicationContext())
        .storageId("dc").build()

    @Before
    fun init() {
        DataCentral.init(ApplicationProvider.getApplicationContext(), object : IKVProvider {
            override fun getString(key: String, defaultValue: String?) = kv.getString(key, defaultValue)
            override fun putString(key: String, value: String) = kv.put(key, value)
            override fun remove(key: String) = kv.remove(key)
        })
    }

    @Test
    fun blockIsKeptObservedAndStored() {
        val block = DataCentral.getDataBlock(ScoreBlock::class.java)!!
        assertSame(block, DataCentral.getDataBlock(ScoreBlock::class.java))

        val seen = mutableListOf<Int?>()
        block.observeForever { seen.add(it) }
        block.value = 7
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(7, seen.last())
        assertEquals("7", kv.getString("score"))
        // a later block of the same kind reads the stored value back
        DataCentral.removeByInstanceUnsafely(block)
        assertEquals(7, DataCentral.getDataBlock(ScoreBlock::class.java)!!.value)
    }

    @Test
    fun lookupOnlyDoesNotCreate() {
        assertNull(DataCentral.getDataBlock(ScoreBlock::class.java, loadForce = false))
    }
}
