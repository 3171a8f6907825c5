/*
 * Describes a bank card bound for withdrawal and passes it through a Parcel field by field.
 * writeToParcel and the Creator must keep the same order. The nullable strings remark and
 * protocols may round-trip as null.
 */
package cam.android.hp.ab.fund.internal.source.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 提现绑定信息
 */
@NoKeepKotlin
data class WithdrawBindInfo(
    val name: String,
    val cardId: Long,
    val remark: String?,
    val bankName: String,
    val bankLogo: String,
    val cardNo: String,
    val selected: Int,
    val protocols: String?,
    val risk: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeLong(cardId)
        parcel.writeString(remark)
        parcel.writeString(bankName)
        parcel.writeString(bankLogo)
        parcel.writeString(cardNo)
        parcel.writeInt(selected)
        parcel.writeString(protocols)
        // The Boolean travels as an int, 1 for true and 0 for false. On read, any non-zero value
        // becomes true.
        parcel.writeInt(if (risk) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WithdrawBindInfo> {
        override fun createFromParcel(parcel: Parcel): WithdrawBindInfo {
            // The !! reads throw if name, bankName, bankLogo or cardNo arrive as null, so those
            // positions must hold written strings.
            return WithdrawBindInfo(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WithdrawBindInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawBindInfo> = Creator()
    }
}
