/*
 * Parcelable pair of nullable route strings, before and next.
 */
package cam.android.hp.ab.common.source

import android.os.Parcel
import android.os.Parcelable

data class RouteChangeParam(val before:String?,val next:String?) : Parcelable{

    override fun describeContents(): Int {
        return 0

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(before)
        dest.writeString(next)
    }


    companion object CREATOR : Parcelable.Creator<RouteChangeParam> {
        override fun createFromParcel(parcel: Parcel): RouteChangeParam {
            // The reads must follow the write order in writeToParcel, before then next; swapping
            // them would exchange the values. Either one may come back null.
            val before = parcel.readString()
            val next = parcel.readString()
            return RouteChangeParam(before,next)
        }

        override fun newArray(size: Int): Array<RouteChangeParam?> {
            return arrayOfNulls(size)
        }
    }
}
