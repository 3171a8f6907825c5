/*
 * Carries a multi-bet request's bet data, bet options, language and currency through an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel have to handle the same fields in the same
 * order. Each list goes first as a 0/1 null flag, then, when the flag is 1, as a count followed by
 * every item written by its own writeToParcel. The language string and the currency id come last.
 * Adding or reordering a field means changing both methods together, or later reads land on the
 * wrong values.
 */
package cam.android.hp.sport.core.fb.request

import android.os.Parcel
import android.os.Parcelable

data class FBRequestMultipleBet constructor(
    //注單資料
    val betMultipleData: List<FBSeriesBetInfo>?,
    //下注選項
    val betOptionList: List<FBBetOption>?,
    //接收信息語系
    val languageType: String,
    val currencyId: Int = 1
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0. An empty list writes 1 and then a count of 0, so it comes
        // back as an empty list, not as null.
        betMultipleData.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.count())
                it.forEach { item ->
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        // This list's flag is written only after every bet data item, which is why the reader
        // consumes all those items before reading the second flag.
        betOptionList.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.count())
                it.forEach { item ->
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        // languageType is read back with !!, so a parcel lacking this string throws
        // NullPointerException on the read side.
        parcel.writeString(this.languageType)
        // The default of 1 applies only when the object is constructed. The parcel always carries
        // the stored value.
        parcel.writeInt(this.currencyId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FBRequestMultipleBet> {
        override fun createFromParcel(parcel: Parcel): FBRequestMultipleBet {
            return FBRequestMultipleBet(
                // a null marker, then the size and the items
                parcel.readInt().let {
                    if (it == 0) null else {
                        mutableListOf<FBSeriesBetInfo>().apply {
                            // This count is the one written right after flag 1, and the items are
                            // rebuilt in the order they were written.
                            repeat(parcel.readInt()) {
                                this.add(FBSeriesBetInfo.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                },
                parcel.readInt().let {
                    if (it == 0) null else {
                        mutableListOf<FBBetOption>().apply {
                            repeat(parcel.readInt()) {
                                this.add(FBBetOption.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                },
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FBRequestMultipleBet?> {
            return arrayOfNulls(size)
        }
    }
}
