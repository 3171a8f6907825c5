/*
 * Pairs a numeric type with a URL and makes the pair Parcelable; each is* property compares type
 * with a different fixed number, so at most one is true for an entry.
 */
package cam.android.hp.ab.config.api.model

import android.os.Parcel
import android.os.Parcelable

data class DomainResponse(
    val type: Int,
    val url: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DomainResponse> {
        override fun createFromParcel(parcel: Parcel): DomainResponse {
            return DomainResponse(
                type = parcel.readInt(),
                url = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DomainResponse?> {
            return arrayOfNulls(size)
        }
    }

    val isApiDomain: Boolean get() = type == 6

    val isH5Domain: Boolean get() = type == 2

    val isStaticResourceDomain: Boolean get() = type == 3

    val isFBDomain: Boolean get() = type == 7

    val isReferer: Boolean get() = type == 9

    val isMainCustomer: Boolean get() = type == 10

    val isSecondaryCustomer: Boolean get() = type == 11

    val isPushRoomId: Boolean get() = type == 12

    override fun describeContents(): Int = 0

    /**
     * type goes before url, the order createFromParcel reads them back in.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(url)
    }
}
