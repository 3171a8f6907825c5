package cam.android.hp.sport.core.im

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable config for the IM client. The token is the only nullable field.
 */
data class IMConfig(
    val baseUrl: String,
    val token: String?,
    val memberCode: String = "",
    val accessCode: String = ""
) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMConfig> = Creator()
    }


    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of [writeToParcel], the
     * return value of this method must include the
     * [CONTENTS_FILE_DESCRIPTOR][.CONTENTS_FILE_DESCRIPTOR] bit.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or [PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel.
        dest.writeString(baseUrl)
        dest.writeString(token)
        dest.writeString(memberCode)
        dest.writeString(accessCode)
    }

    class Creator : Parcelable.Creator<IMConfig> {
        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * [Parcelable.writeToParcel].
         *
         * @param source The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        override fun createFromParcel(source: Parcel): IMConfig {
            // Fields are read in write order. The !! on baseUrl, memberCode and accessCode throws
            // if any of them was written as null. The token may come back null.
            return IMConfig(
                source.readString()!!,
                source.readString(),
                source.readString()!!,
                source.readString()!!
            )
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        override fun newArray(size: Int): Array<IMConfig?> {
            return arrayOfNulls(size)
        }

    }
}
