/*
 * Parcelable map from string keys to LanguagePack entries, returned by the language release-info
 * endpoint; it flattens the map into the parcel as a count followed by key and value pairs.
 */
package cam.android.hp.ab.config.loading

import android.os.Parcel
import android.os.Parcelable

import cam.android.hp.language.LanguagePack

data class LanguageTime(val releaseInfo: Map<String, LanguagePack>):Parcelable{
    /**
     * Reads the count first, then that many key/value pairs, e.g. size 2 reads two keys and two
     * packs; LinkedHashMap keeps them in the order they were written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            val data = LinkedHashMap<String, LanguagePack>(size)
            for (i in 0 until size) {
                data[parcel.readString()!!] = parcel.readParcelable(LanguageTime::class.java.classLoader)!!
            }
            data
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(releaseInfo.size)
        releaseInfo.forEach { entry ->
            dest.writeString(entry.key)
            dest.writeParcelable(entry.value, flags)
        }
    }
    companion object CREATOR : Parcelable.Creator<LanguageTime> {
        override fun createFromParcel(parcel: Parcel): LanguageTime {
            return LanguageTime(parcel)
        }

        override fun newArray(size: Int): Array<LanguageTime?> {
            return arrayOfNulls(size)
        }
    }
}
