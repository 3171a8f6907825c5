/*
 * Holds a home and away score, either of which may be null, and passes through a Parcel with a
 * presence flag written before each value so that nulls are kept.
 */
package cam.android.hp.sport.core.generic.match

import android.os.Parcel
import android.os.Parcelable

data class AppScore(
    val home: Int?,
    val away: Int?
) : Parcelable {

    /**
     * Both -1 or both 0 count as empty. Mixed pairs such as 0 and -1 are not empty, and neither
     * are two nulls.
     */
    fun isEmpty(): Boolean {
        if (home == -1 && away == -1) {
            return true
        }
        if (home == 0 && away == 0) {
            return true
        }
        return false
    }

    fun isNotEmpty(): Boolean {
        return !isEmpty()
    }

    fun isHomeNotZero(): Boolean = (home ?: 0) > 0

    fun isAwayNotZero(): Boolean = (away ?: 0) > 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // Each side is written as flag 0 for null, or as flag 1 followed by the value. CREATOR
        // reads them back in the same home-then-away order.
        if (home == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(home)
        }

        if (away == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(away)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppScore> {
            override fun createFromParcel(parcel: Parcel): AppScore {
                return AppScore(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<AppScore?> {
                return arrayOfNulls(size)
            }
        }
    }
}
