/*
 * Message body that the bridge turns into JSON for the page: a callback id, a payload, and an
 * optional error code and text. It is also Parcelable, and the Parcel constructor reads fields in
 * the order writeToParcel writes them.
 */
package cam.android.hp.hybrid

import android.os.Parcel
import android.os.Parcelable

data class NativeToWeb(val cbid: String,
                       val data: Any?,
                       var errorCode: Int? = null,
                       var errorMessage: String? = null): Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readValue(NativeToWeb::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cbid)
        parcel.writeValue(data)
        // 先写入是否存在错误码的标记，再写入错误码
        val code = errorCode
        // A 0 or 1 flag tells the reader whether a code follows, e.g. 103 writes 1 then 103, and
        // null writes only 0.
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        parcel.writeString(errorMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NativeToWeb> {
        override fun createFromParcel(parcel: Parcel): NativeToWeb {
            return NativeToWeb(parcel)
        }

        override fun newArray(size: Int): Array<NativeToWeb?> {
            return arrayOfNulls(size)
        }
    }
}
