/*
 * Carries push-notification settings (goal push flag, match scopes, sound, vibration) across
 * Android Parcels. writeToParcel flattens the fields in a fixed order, delegating each MatchScope
 * and the Sound to their own writeToParcel. CREATOR reads them back in exactly that order, so the
 * write and read sequences must change together.
 */
package cam.android.hp.ab.common.data

import android.os.Parcel
import android.os.Parcelable

data class PushSettingResponse(
    var goalPushEnabled: Boolean,
    var matchScopes: List<MatchScope>,
    var sound: Sound,
    var vibrationEnabled: Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Booleans travel as ints: 1 or 0 here, restored with != 0 when reading.
            writeInt(if (goalPushEnabled) 1 else 0)
            // The size prefix tells createFromParcel how many MatchScope entries follow. An empty
            // list writes only 0 and reads back as an empty list.
            writeInt(matchScopes.size)
            matchScopes.forEach { it.writeToParcel(dest, flags) }
            sound.writeToParcel(this, flags)
            writeInt(if (vibrationEnabled) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PushSettingResponse> {
        override fun createFromParcel(parcel: Parcel): PushSettingResponse {
            val goalPushEnabled = parcel.readInt() != 0
            val matchScopesSize = parcel.readInt()
            val matchScopes = mutableListOf<MatchScope>()
            // Reads exactly matchScopesSize nested MatchScope records before moving on to Sound,
            // mirroring the write order.
            for (i in 0 until matchScopesSize) {
                matchScopes.add(MatchScope.CREATOR.createFromParcel(parcel))
            }
            val sound = Sound.CREATOR.createFromParcel(parcel)
            val vibrationEnabled = parcel.readInt() != 0
            return PushSettingResponse(
                goalPushEnabled = goalPushEnabled,
                matchScopes = matchScopes,
                sound = sound,
                vibrationEnabled = vibrationEnabled
            )
        }

        override fun newArray(size: Int): Array<PushSettingResponse?> {
            return arrayOfNulls(size)
        }

    }
}
