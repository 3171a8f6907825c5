/*
 * Bank account details, every field nullable, that can be carried inside a Parcel. writeToParcel
 * and createFromParcel must handle the fields in the same order, and the id is preceded by an int
 * presence flag so that a null id survives the round trip.
 */
package cam.android.hp.ab.fund.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class BankInfo(
        val bankId: Long?,
        val bankBranchName: String?,
        val name: String?,
        val bankName: String?,
        val cardNo: String?
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes flag 1 and then the long when bankId is set, or flag 0 alone when it is null; for
        // example, 42 writes 1 then 42.
        bankId?.let {
            dest.writeInt(1)
            dest.writeLong(it) }?: dest.writeInt(0)
        dest.writeString(this.bankBranchName)
        dest.writeString(this.name)
        dest.writeString(bankName)
        dest.writeString(cardNo)
    }
    companion object CREATOR : Parcelable.Creator<BankInfo> {
        override fun createFromParcel(parcel: Parcel): BankInfo {
            return BankInfo(parcel.readInt().let {
                        if (it == 0)
                            return@let null
                        return@let parcel.readLong()
                    }, parcel.readString(),parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<BankInfo?> {
            return arrayOfNulls(size)
        }
    }
}
