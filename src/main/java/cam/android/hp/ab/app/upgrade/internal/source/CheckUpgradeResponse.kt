/*
 * Holds the server's upgrade answer and can be passed between Android components either as a
 * Parcelable or as a Serializable.
 */
package cam.android.hp.ab.app.upgrade.internal.source

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class CheckUpgradeResponse(
    val versionName: String,
    val versionCode: String,
    val url: String,
    val updateType: Int,
    val lang: String?,
    val name: String?,
    val content: String?
) : Parcelable, Serializable {
    companion object CREATOR : Parcelable.Creator<CheckUpgradeResponse> {
        override fun createFromParcel(parcel: Parcel): CheckUpgradeResponse {
            // Values are read in exactly the order writeToParcel writes them, so reordering either
            // side shifts every later field. The first three use !! because those properties are
            // non-null.
            return CheckUpgradeResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CheckUpgradeResponse?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Only updateType 1 counts as forced; 0, 2 or any other value returns false.
     */
    fun forceUpgrade(): Boolean {
        return updateType == 1
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two ints are never written, so updateType is the only int and sits between url and lang.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(versionName)
        dest.writeString(versionCode)
        dest.writeString(url)
        dest.writeInt(updateType)
        dest.writeString(lang)
        dest.writeString(name)
        dest.writeString(content)
    }
}
