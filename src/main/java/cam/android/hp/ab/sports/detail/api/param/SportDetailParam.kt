/*
 * Carries the arguments for opening a sports detail page and makes them Parcelable. writeToParcel
 * writes the fields in a fixed order and createFromParcel reads them back in that same order.
 * Every enum travels as its name string and is restored with valueOf. The nullable sportId is
 * preceded by a presence flag.
 */
package cam.android.hp.ab.sports.detail.api.param

import android.os.Parcel
import android.os.Parcelable

import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum

class SportDetailParam(
    var openType: OpenType,
    var matchId: String,
    val sportVendor: SportVendor,
    var anchorId: String? = null,
    var sportId: AppSportIdEnum? = null,
    val appMatchTypeId: AppMatchPlayTypeEnum = AppMatchPlayTypeEnum.Today
) : Parcelable {

    enum class OpenType : Parcelable {
        AnchorList,
        MatchList,
        GoldPush;

        override fun describeContents(): Int = 0

        /**
         * Only the constant name is written, so reading depends on the constant names staying the
         * same.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<OpenType> {
            /**
             * readString()!! throws if the slot held null, and valueOf throws
             * IllegalArgumentException for a name with no matching constant.
             */
            override fun createFromParcel(parcel: Parcel): OpenType = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<OpenType?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The sequence must match createFromParcel exactly: openType, matchId, sportVendor, anchorId,
     * the sportId flag with its name, then appMatchTypeId.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        openType.writeToParcel(dest, flags)
        dest.writeString(matchId)
        dest.writeParcelable(sportVendor, flags)
        dest.writeString(anchorId)
        // The 1/0 flag lets the reader know whether a name follows. For example, a null sportId
        // writes just 0. anchorId needs no flag because writeString accepts null.
        sportId?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        dest.writeString(appMatchTypeId.name)
    }

    companion object CREATOR : Parcelable.Creator<SportDetailParam> {
        /**
         * Passing this class's loader lets readParcelable find the SportVendor creator. The
         * non-null fields use !!, so a parcel missing one of them throws instead of building a
         * partial object.
         */
        override fun createFromParcel(parcel: Parcel) = SportDetailParam(
            OpenType.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readParcelable(SportDetailParam::class.java.classLoader)!!,
            parcel.readString(),
            if (parcel.readInt() == 0) null else AppSportIdEnum.valueOf(parcel.readString()!!),
            AppMatchPlayTypeEnum.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<SportDetailParam?> = arrayOfNulls(size)
    }
}
