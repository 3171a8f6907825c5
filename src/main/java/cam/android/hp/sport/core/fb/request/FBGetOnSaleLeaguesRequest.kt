/*
 * Flattens a league query filter (sport id, optional list of sport ids, type, optional begin and
 * end times, language) into an Android Parcel and rebuilds it. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. Each nullable field goes out
 * as an int flag: 0 for null, or 1 followed by the value. The reader checks that flag before
 * reading any value.
 */
package cam.android.hp.sport.core.fb.request

import android.os.Parcel
import android.os.Parcelable

data class FBGetOnSaleLeaguesRequest(
    var sportId: Int? = null,
    var sportIds: List<Int>? = null,
    var type: Int = 0,
    var beginTime: Long? = null,
    var endTime: Long? = null,
    val languageType: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (sportId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sportId!!)
        }
        if (sportIds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The length goes before the elements so the reader knows how many ints follow; for
            // example listOf(1, 3) writes 1, 2, 1, 3, and an empty list writes 1, 0 and comes back
            // as an empty list, not null.
            dest.writeInt(sportIds!!.size)
            sportIds!!.forEach {
                dest.writeInt(it)
            }
        }
        dest.writeInt(type)
        if (beginTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(beginTime!!)
        }
        if (endTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(endTime!!)
        }
        dest.writeString(languageType)
    }

    companion object CREATOR : Parcelable.Creator<FBGetOnSaleLeaguesRequest> {
        override fun createFromParcel(parcel: Parcel): FBGetOnSaleLeaguesRequest {
            // The inner readInt runs only when the flag is non-zero, which keeps the reader
            // aligned with what writeToParcel wrote.
            val sportId = if (parcel.readInt() == 0) null else parcel.readInt()

            val haveIds = parcel.readInt() != 0 // 检查是否存在ID列表
            val sportIds = if (haveIds) {
                val size = parcel.readInt() // 先读取列表的长度
                ArrayList<Int>(size).apply {
                    repeat(size) {
                        add(parcel.readInt()) // 逐个读取并添加ID
                    }
                }
            } else {
                null // 如果之前保存了null，则这里不读取任何内容，直接设置为null
            }

            val type = parcel.readInt()
            val beginTime = if (parcel.readInt() == 0) null else parcel.readLong()
            val endTime = if (parcel.readInt() == 0) null else parcel.readLong()
            // The !! throws if a null string is read; the writer always writes languageType, which
            // is non-null.
            val languageType = parcel.readString()!!
            return FBGetOnSaleLeaguesRequest(sportId, sportIds, type, beginTime, endTime,languageType)
        }

        override fun newArray(size: Int): Array<FBGetOnSaleLeaguesRequest?> {
            return arrayOfNulls(size)
        }
    }
}
