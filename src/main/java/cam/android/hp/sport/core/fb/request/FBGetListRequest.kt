/*
 * Writes a list query with many optional fields into an Android Parcel and rebuilds it from one.
 * writeToParcel writes fields in declaration order, and the Creator must read them back in exactly
 * that order with the same encoding per field, because a Parcel stores no field names. Adding,
 * removing or reordering a field means changing both sides together.
 */
package cam.android.hp.sport.core.fb.request

import android.os.Parcel
import android.os.Parcelable

/**
 * Only languageType is required. size and oddsType default to 0 rather than null, so a request
 * built with defaults writes them with the presence flag set.
 */
data class FBGetListRequest(
    val sportId: Int? = null,
    val leagueIds: List<String>? = null,
    val leagueId: String? = null,
    val recommend: String? = null,
    val matchId: String? = null,
    val type: Int? = null,
    val beginTime: Long? = null,
    val startTime: Long? = null,
    val endTime: Long? = null,
    val matchIds: List<String>? = null,
    val current: Int? = null,
    val orderBy: Int? = null,
    val languageType: String,
    val size: Int? = 0,
    val oddsType: Int? = 0,
    val marketTypes: List<Int>? = null
): Parcelable {
    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable numbers use a presence flag: 0 means null and nothing follows, 1 means the
        // value follows. So sportId 5 writes 1 then 5, while a null sportId writes only 0.
        if (sportId == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(sportId)
        }

        // String lists and strings encode null on their own, so no presence flag is written before
        // them.
        dest.writeStringList(leagueIds)
        dest.writeString(leagueId)
        dest.writeString(recommend)
        dest.writeString(matchId)

        if (type == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(type)
        }

        if (beginTime == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(beginTime)
        }

        if (startTime == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(startTime)
        }

        if (endTime == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(endTime)
        }

        dest.writeStringList(matchIds)

        if (current == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(current)
        }

        if (orderBy == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(orderBy)
        }

        // Written without a flag because it is non-null, and the reader force-unwraps it.
        dest.writeString(languageType)

        if (size == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(size)
        }

        if (oddsType == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(oddsType)
        }

        // The Int list becomes a flag, a count, then each element, so listOf(3, 7) writes 1, 2, 3,
        // 7.
        if (marketTypes == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(marketTypes.size)
            marketTypes.forEach {
                dest.writeInt(it)
            }
        }
    }

    class Creator: Parcelable.Creator<FBGetListRequest> {
        override fun createFromParcel(parcel: Parcel): FBGetListRequest = FBGetListRequest(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else mutableListOf<Int>().apply {
                // The count read here decides how many elements follow; a count of 0 gives an
                // empty, non-null list.
                val size = parcel.readInt()
                for (i in 0 until size) add(parcel.readInt())
            }
        )

        override fun newArray(size: Int): Array<FBGetListRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FBGetListRequest> = Creator()
    }
}
