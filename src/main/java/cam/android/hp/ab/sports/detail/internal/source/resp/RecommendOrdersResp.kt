/*
 * Carries one recommended order's market, option and odds details, and lets Android pass it
 * between components as a Parcel. writeToParcel writes all seventeen fields in declaration order,
 * and the private constructor reads them back in that same order, so the two lists must change
 * together. CREATOR is what the platform calls to rebuild instances and arrays.
 */
package cam.android.hp.ab.sports.detail.internal.source.resp

import android.os.Parcel
import android.os.Parcelable

/**
 * 推荐订单数据类
 */
data class RecommendOrdersResp(
    val anchorId: Int,
    val createTime: Long,
    val eventId: Int,
    val id: Int,
    val marketId: Int,
    val marketName: String,
    val marketType: Int, // 盘口
    val oddsFormat: String, // 赔率格式化
    val optionName: String,
    val optionOdd: String,
    val optionType: Int,
    val pinnedOrder: Int,
    val platformId: Int,
    val showStatus: Int,
    var startTime: String = "",
    var homeTeam: String = "",
    var awayTeam: String = ""
):Parcelable {
    /**
     * Reads are positional, so each one must match the type and position of its write; a null
     * string read here makes the non-null assertion throw.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    /**
     * The three trailing var fields are written too, so values assigned after construction survive
     * the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(anchorId)
            writeLong(createTime)
            writeInt(eventId)
            writeInt(id)
            writeInt(marketId)
            writeString(marketName)
            writeInt(marketType)
            writeString(oddsFormat)
            writeString(optionName)
            writeString(optionOdd)
            writeInt(optionType)
            writeInt(pinnedOrder)
            writeInt(platformId)
            writeInt(showStatus)
            writeString(startTime)
            writeString(homeTeam)
            writeString(awayTeam)
        }
    }

    /**
     * Zero means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which the Parcelable mechanism looks up
         * by that name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecommendOrdersResp> {
            override fun createFromParcel(parcel: Parcel): RecommendOrdersResp {
                return RecommendOrdersResp(parcel)
            }

            // The returned array starts with every slot null, for the caller to fill.
            override fun newArray(size: Int): Array<RecommendOrdersResp?> {
                return arrayOfNulls(size)
            }
        }
    }

}
