package cam.android.hp.cache

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MMKVStorageTest {
    private fun storage(id: String): Storage =
        MMKVStorageFactoryImpl().newBuilder(ApplicationProvider.getApplicationContext()).storageId(id).build()

    @Test
    fun storesAndReadsByIdAndKeepsStoresApart() {
        val user = storage("user")
        user.put("name", "alice")
        user.put("age", 30)
        user.put("tags", setOf("a", "b"))

        val again = storage("user")
        assertEquals("alice", again.getString("name"))
        assertEquals(30, again.getInt("age", 0))
        assertEquals(setOf("a", "b"), again.getStringSet("tags"))
        assertNull(storage("other").getString("name"))

        again.remove("name")
        assertFalse(user.hasKey("name"))
        assertEquals("fallback", user.getString("name", "fallback"))
    }
}
