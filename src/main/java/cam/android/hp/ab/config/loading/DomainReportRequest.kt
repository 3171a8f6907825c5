/*
 * Parcelable holder for a list of domain strings, written and read as a single string list.
 */
package cam.android.hp.ab.config.loading

import android.os.Parcel
import android.os.Parcelable

data class DomainReportRequest(
        val domain: List<String>
) : Parcelable {
    /**
     * Rebuilds the list written by writeStringList; the !! throws if a null list is found, which
     * the non-null field never writes.
     */
    constructor(parcel: Parcel) : this(
            parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(domain)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DomainReportRequest> {
        override fun createFromParcel(parcel: Parcel): DomainReportRequest {
            return DomainReportRequest(parcel)
        }

        override fun newArray(size: Int): Array<DomainReportRequest?> {
            return arrayOfNulls(size)
        }
    }
}
