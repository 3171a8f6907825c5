/*
 * Carries the sport to switch to as a Parcelable event. writeToParcel writes only targetSport, and
 * CREATOR reads that single string back, so both sides must keep the same fields in the same
 * order.
 */
package cam.android.hp.ab.common.event

import android.os.Parcel
import android.os.Parcelable

class MainSportChangeEvent(
    val targetSport: String
) : Parcelable {
    /**
     * The constructor does not check targetSport against these TYPE_ strings.
     */
    companion object {
        val TYPE_FENIX = "fenix"
        val TYPE_DB = "db"
        val TYPE_SABA = "saba"
        val TYPE_IM = "im"

        @JvmField
        val CREATOR: Parcelable.Creator<MainSportChangeEvent> = object : Parcelable.Creator<MainSportChangeEvent> {
            override fun createFromParcel(source: Parcel): MainSportChangeEvent {
                return MainSportChangeEvent(source.readString()!!)
            }

            override fun newArray(size: Int): Array<MainSportChangeEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(targetSport)
    }
}
