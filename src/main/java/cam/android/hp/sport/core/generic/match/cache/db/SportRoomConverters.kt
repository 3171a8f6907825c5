/*
 * Lets Room store a List<Long> as one comma-joined string and read it back; for example, [3, 7]
 * becomes "3,7".
 */
package cam.android.hp.sport.core.generic.match.cache.db

import androidx.room.TypeConverter

class SportRoomConverters {
    @TypeConverter
    fun fromListToString(list: List<Long>): String {
        return list.joinToString(",")
    }

    @TypeConverter
    fun fromStringToList(value: String): List<Long> {
        // Pieces that do not parse as Long are dropped rather than failing.
        return value.split(",")
            .mapNotNull { it.toLongOrNull() }
    }
}
