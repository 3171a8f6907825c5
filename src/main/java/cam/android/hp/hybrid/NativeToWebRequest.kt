/*
 * Request body for sendToWeb: the page method name and its params, sent as the data of a
 * NativeToWeb.
 */
package cam.android.hp.hybrid

import android.os.Parcel
import android.os.Parcelable

/**
 * 描述：原生向webView发起请求时的消息体
 */
 data class NativeToWebRequest(
    var method : String? = null,
    var params : Any? = null
):Parcelable {
    /**
     * Reads method and then params, the order writeToParcel writes them; params must be a type
     * that Parcel.writeValue supports.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readValue(NativeToWebRequest::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(method)
        parcel.writeValue(params)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NativeToWebRequest> {
        override fun createFromParcel(parcel: Parcel): NativeToWebRequest {
            return NativeToWebRequest(parcel)
        }

        override fun newArray(size: Int): Array<NativeToWebRequest?> {
            return arrayOfNulls(size)
        }
    }
}
