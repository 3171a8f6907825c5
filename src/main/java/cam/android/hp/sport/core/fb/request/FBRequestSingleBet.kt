/*
 * Carries a single-bet request through a Parcel: an optional list of bet info, the language and
 * the currency id. The list uses a 0/1 null flag and, when present, a count followed by each item.
 * The language and the currency follow in the same order on both sides.
 */
package cam.android.hp.sport.core.fb.request

import android.os.Parcel
import android.os.Parcelable

data class FBRequestSingleBet constructor(
    //注單資料
    val singleBetList: List<FBSingleBetInfo>?,
    //接收信息語系
    val languageType: String,
    val currencyId: Int = 1
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A list of two items writes 1, then 2, then both items; null writes only 0. An empty list
        // writes 1 and 0, so it reads back as empty, not null.
        singleBetList.let {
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
        // These two values come only after all items, so the reader has to consume every item
        // before it reaches the language.
        parcel.writeString(this.languageType)
        parcel.writeInt(this.currencyId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FBRequestSingleBet> {
        override fun createFromParcel(parcel: Parcel): FBRequestSingleBet {
            return FBRequestSingleBet(
                // a null marker, then the size and the items
                parcel.readInt().let {
                    if (it == 0) null else {
                        mutableListOf<FBSingleBetInfo>().apply {
                            // The count read here is the one written after flag 1, and each item
                            // is rebuilt through FBSingleBetInfo.CREATOR in written order.
                            repeat(parcel.readInt()) {
                                this.add(FBSingleBetInfo.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                },
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FBRequestSingleBet?> {
            return arrayOfNulls(size)
        }
    }
}
