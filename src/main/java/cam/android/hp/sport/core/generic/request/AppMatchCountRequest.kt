/*
 * Carries the parameters of a match-count query (days, sport, time zone, vendor and language)
 * across Android process or component boundaries as a Parcelable. writeToParcel writes the fields
 * in one fixed order and the Parcel constructor reads them back in exactly that order, so any
 * field added, removed or moved must change both together. CREATOR lets the framework rebuild
 * instances from a parcel.
 */
package cam.android.hp.sport.core.generic.request

import android.os.Parcel
import android.os.Parcelable

import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.enu.AppSportLanguageTypeEnum

data class AppMatchCountRequest(
    // 天数
    val days : Int? = null,
    // 玩法标识
    val sportId : AppSportIdEnum? = null,
    // 时区
    val timeZone : String? = null,

    val sportVendor : SportVendor,
    val languageTypeEnum:AppSportLanguageTypeEnum

):Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else AppSportIdEnum.valueOf(parcel.readString()?:""),
        parcel.readString(),
        SportVendor.CREATOR.createFromParcel(parcel),
        AppSportLanguageTypeEnum.valueOf(parcel.readString()?:"")
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Nullable fields get a 0/1 presence flag first, e.g. days = 7 writes 1 then 7, while
            // null writes only 0.
            if (days == null) parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                parcel.writeInt(days)
            }

            if (sportId == null) parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                parcel.writeString(sportId.name)
            }

            parcel.writeString(timeZone)
            // The vendor writes its own fields mid-stream, so its reader must consume exactly
            // these before the language name is read.
            sportVendor.writeToParcel(parcel, flags)
            parcel.writeString(languageTypeEnum.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppMatchCountRequest> {
        override fun createFromParcel(parcel: Parcel): AppMatchCountRequest {
            return AppMatchCountRequest(parcel)
        }

        override fun newArray(size: Int): Array<AppMatchCountRequest?> {
            return arrayOfNulls(size)
        }
    }


}
