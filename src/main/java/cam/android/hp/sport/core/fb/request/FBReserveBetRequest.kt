/*
 * Makes a reservation-bet request Parcelable so it can be passed between Android components.
 * writeToParcel and the Parcel constructor handle the fields in one fixed order: stake,
 * odds-change value, option count followed by each option, currency, then language. CREATOR
 * rebuilds the object through that constructor.
 */
package cam.android.hp.sport.core.fb.request

import android.os.Parcel
import android.os.Parcelable

/**
 *   Desc    预约投注
 */
data class FBReserveBetRequest(
    val unitStake: String,
    val oddsChange: Int = 1,
    val betOptionList: List<FBBetOption>,
    val currencyId: String = "1",
    val languageType: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        mutableListOf<FBBetOption>().apply {
            // The count that writeToParcel writes first tells how many options to read. Each
            // FBBetOption then reads its own fields in sequence, so two options mean a 2 followed
            // by both options' data.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(FBBetOption.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unitStake)
        parcel.writeInt(oddsChange)
        parcel.writeInt(betOptionList.size)
        for (i in betOptionList) {
            i.writeToParcel(parcel, flags)
        }
        parcel.writeString(currencyId)
        parcel.writeString(languageType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FBReserveBetRequest> {
        override fun createFromParcel(parcel: Parcel): FBReserveBetRequest {
            return FBReserveBetRequest(parcel)
        }

        override fun newArray(size: Int): Array<FBReserveBetRequest?> {
            return arrayOfNulls(size)
        }
    }
}
