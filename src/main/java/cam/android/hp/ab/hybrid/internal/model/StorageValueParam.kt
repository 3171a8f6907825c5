/*
 * Carries a key and value pair of strings through a Parcel, written key first and read back in the
 * same order by Creator.
 */
package cam.android.hp.ab.hybrid.internal.model

import android.os.Parcel
import android.os.Parcelable

data class StorageValueParam(val key: String, val value: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StorageValueParam> {
        override fun createFromParcel(parcel: Parcel): StorageValueParam {
            // Both strings must be non-null; a null in either slot throws.
            return StorageValueParam(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StorageValueParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StorageValueParam> = Creator()
    }
}
