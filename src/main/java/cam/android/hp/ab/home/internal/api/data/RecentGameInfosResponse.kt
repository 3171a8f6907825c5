/*
 * Holds the recent and hot game lists that Gson maps from a response and passes them between
 * components as a Parcelable. getDisplayGames returns recent when it has entries and otherwise
 * falls back to hot, so the caller gets one list to show. In the parcel, each list is written as a
 * presence flag, a count and then each GameInfoBean in turn, and CREATOR reads the same sequence
 * back.
 */
package cam.android.hp.ab.home.internal.api.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RecentGameInfosResponse(
    @SerializedName("recent")
    val recent: List<GameInfoBean>? = null,
    @SerializedName("hot")
    val hot: List<GameInfoBean>? = null,

    ) : Parcelable {

    fun shouldShowRecent(): Boolean {
        return !recent.isNullOrEmpty()
    }

    fun getDisplayGames(): List<GameInfoBean> {
        return if (shouldShowRecent()) {
            recent ?: emptyList()
        } else {
            // Reached when recent is null or empty, so an empty recent with a null hot returns an
            // empty list.
            hot ?: emptyList()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (recent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(recent.size)
            recent.forEach { it.writeToParcel(parcel, flags) }
        }
        if (hot == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hot.size)
            hot.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<RecentGameInfosResponse> {
        override fun createFromParcel(parcel: Parcel): RecentGameInfosResponse {
            // Flag 0 restores null rather than an empty list, which keeps null and empty distinct
            // across the round trip.
            val recent = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                List(size) { GameInfoBean.CREATOR.createFromParcel(parcel) }
            }
            val hot = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                List(size) { GameInfoBean.CREATOR.createFromParcel(parcel) }
            }
            return RecentGameInfosResponse(recent, hot)
        }

        override fun newArray(size: Int): Array<RecentGameInfosResponse?> {
            return arrayOfNulls(size)
        }
    }
}
