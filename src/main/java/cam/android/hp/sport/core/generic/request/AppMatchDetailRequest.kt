/*
 * Carries the parameters of a single match-detail query between Android components as a
 * Parcelable. The match id and vendor are always present, while sport, period list and the two
 * boolean options are optional. writeToParcel and the Parcel constructor share one positional
 * layout of flags and values with no field tags, so reading depends on both sides keeping the same
 * order. An enum travels as its constant name and is resolved with valueOf, which throws if the
 * name is unknown.
 */
package cam.android.hp.sport.core.generic.request

import android.os.Parcel
import android.os.Parcelable

import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.enu.AppSportLanguageTypeEnum

data class AppMatchDetailRequest (
    // 赛事标识
    val matchId : String,
    // 玩法标识
    val sportId : AppSportIdEnum? = null,
    // 周期标识
    val periodIds : List<Int>? = null,
    // 是否组合方式
    val isCombo : Boolean? = null,
    // 是否包含群组事件
    val includeGroupEvents : Boolean? = null,
    val sportVendor : SportVendor,
    val languageTypeEnum:AppSportLanguageTypeEnum
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()?:"",
        if (parcel.readInt() == 0) null else AppSportIdEnum.valueOf(parcel.readString()?:""),
        if (parcel.readInt() == 0) null else {
            // The list arrives as a presence flag, then its size, then each element, e.g. [3, 5]
            // is 1, 2, 3, 5.
            val size = parcel.readInt()
            val array = ArrayList<Int>(size)
            for (i in 0 until size) {
                array.add(parcel.readInt())
            }
            array
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        SportVendor.CREATOR.createFromParcel(parcel),
        AppSportLanguageTypeEnum.valueOf(parcel.readString()?:"")
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {


        // matchId is written first and has no presence flag, since it is required.
        parcel.writeString(matchId)
        if (sportId == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeString(sportId.name)
        }
        if (periodIds == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(periodIds.size)
            periodIds.forEach {
                parcel.writeInt(it)
            }
        }
        if (isCombo == null) parcel.writeInt(0)
        else  {
            parcel.writeInt(1)
            parcel.writeInt(if(isCombo) 1 else 0)
        }
        if (includeGroupEvents == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(if(includeGroupEvents) 1 else 0)
        }
        sportVendor.writeToParcel(parcel, flags)
        // The language is written last, so any extra bytes left unread by the vendor would make
        // this name wrong.
        parcel.writeString(languageTypeEnum.name)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppMatchDetailRequest> {
        override fun createFromParcel(parcel: Parcel): AppMatchDetailRequest {
            return AppMatchDetailRequest(parcel)
        }

        override fun newArray(size: Int): Array<AppMatchDetailRequest?> {
            return arrayOfNulls(size)
        }
    }


}
