/*
 * Packs bet record query parameters into an Android Parcel and rebuilds them, with the writer and
 * the reader walking the fields in one fixed order.
 */
package cam.android.hp.sport.core.fb.request

import android.os.Parcel
import android.os.Parcelable

data class FBPlaceBetRecordRequest(
    val current: Int? = null,
    val size: Int,
    val startTime: String? = null,
    val endTime: String? = null,
    val isSettled: Boolean,
    var languageType:String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 写入current，如果是null，写入0，否则写入1并写入数值
        dest.writeInt(current?.let { 1 } ?: 0)
        current?.let { dest.writeInt(current) }

        dest.writeInt(size)
        // startTime and endTime may be null, and writeString and readString carry null directly,
        // so unlike current they need no flag.
        dest.writeString(startTime)
        dest.writeString(endTime)
        // The Boolean travels as the int 1 or 0, and the reader maps any non-zero value back to
        // true.
        dest.writeInt(if (isSettled) 1 else 0)
        dest.writeString(languageType)
    }

    companion object CREATOR : Parcelable.Creator<FBPlaceBetRecordRequest> {
        override fun createFromParcel(parcel: Parcel): FBPlaceBetRecordRequest =
            FBPlaceBetRecordRequest(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<FBPlaceBetRecordRequest?> = arrayOfNulls(size)
    }
}
