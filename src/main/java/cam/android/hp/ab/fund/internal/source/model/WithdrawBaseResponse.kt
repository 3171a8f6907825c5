/*
 * Holds a numeric code and an optional message, and moves them through a Parcel as an int followed
 * by a string.
 */
package cam.android.hp.ab.fund.internal.source.model

import android.os.Parcel
import android.os.Parcelable

@NoKeepKotlin
data class WithdrawBaseResponse(
        var code: Int = 0,
        var message: String? = null
) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(code)
                parcel.writeString(message)
        }

        override fun describeContents(): Int {
                return 0
        }

        class Creator : Parcelable.Creator<WithdrawBaseResponse> {
                override fun createFromParcel(parcel: Parcel): WithdrawBaseResponse {
                        // Reads in the same order as writeToParcel, code first and then message.
                        // The message may come back null, because writeString accepts null.
                        return WithdrawBaseResponse(
                                parcel.readInt(),
                                parcel.readString()
                        )
                }

                override fun newArray(size: Int): Array<WithdrawBaseResponse?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<WithdrawBaseResponse> = Creator()
        }
}
