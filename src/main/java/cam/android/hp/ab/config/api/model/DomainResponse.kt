package cam.android.hp.ab.config.api.model

import android.os.Parcel
import android.os.Parcelable

data class DomainResponse(
    val type: Int,
    val url: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DomainResponse> {
        /**
         * Reads type, then url, matching the order in writeToParcel. url is non-null here, so !!
         * only throws on a parcel written some other way.
         */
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

    /**
     * Each check matches one exact type code. Any other code matches none of them.
     */
    fun isApiDomain(): Boolean = type == 6

    fun isH5Domain(): Boolean = type == 2

    fun isStaticResourceDomain(): Boolean = type == 3

    fun isFBDomain(): Boolean = type == 7

    fun isReferer(): Boolean = type == 9

    fun isMainCustomer(): Boolean = type == 10

    fun isSecondaryCustomer(): Boolean = type == 11

    fun isPushRoomId(): Boolean = type == 12

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(url)
    }
}
