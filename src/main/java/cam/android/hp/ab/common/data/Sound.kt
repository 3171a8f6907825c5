/*
 * Holds a sound's enabled flag and an integer type, which defaults to 1. It is flattened to a
 * Parcel as two ints, enabled first, and PushSettingResponse nests it inside its own parcel.
 */
package cam.android.hp.ab.common.data

import android.os.Parcel
import android.os.Parcelable

data class Sound(
    var enabled: Boolean,
    var type: Int = 1,

    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(if (enabled) 1 else 0)
            writeInt(type)
        }
    }

    companion object CREATOR : Parcelable.Creator<Sound> {
        override fun createFromParcel(parcel: Parcel): Sound {
            // Kotlin evaluates arguments left to right, so the first readInt fills enabled and the
            // second fills type, matching writeToParcel.
            return Sound(parcel.readInt() != 0, parcel.readInt())
        }

        override fun newArray(size: Int): Array<Sound?> {
            return arrayOfNulls(size)
        }

    }
}
