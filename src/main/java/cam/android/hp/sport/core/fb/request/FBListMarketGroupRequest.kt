/*
 * Carries the parameters for listing a match's market groups across an Android Parcel.
 * writeToParcel writes match id, tag, language and odds type in that order, and createFromParcel
 * reads them back in the same order, so a new field must go into both at the same position.
 */
package cam.android.hp.sport.core.fb.request

import android.os.Parcel
import android.os.Parcelable

data class FBListMarketGroupRequest(
    val matchId: Long, // 比赛 id
    val tag: String, // 标记查询哪种类型的盘口
    val languageType: String, // 处理哪种语言盘口
    val oddsType: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(matchId)
        dest.writeString(tag)
        dest.writeString(languageType)
        dest.writeInt(oddsType)
    }

    companion object CREATOR : Parcelable.Creator<FBListMarketGroupRequest> {
        override fun createFromParcel(parcel: Parcel) = FBListMarketGroupRequest(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<FBListMarketGroupRequest>(size)
    }
}
