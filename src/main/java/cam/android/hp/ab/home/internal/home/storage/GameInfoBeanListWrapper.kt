/*
 * Wraps a list of GameInfoBean so the whole list can be stored as one Parcelable. writeToParcel
 * writes the count and then each game in order. createFromParcel reads the count back and rebuilds
 * that many games, in the same order, with GameInfoBean.CREATOR.
 */
package cam.android.hp.ab.home.internal.home.storage

import android.os.Parcel
import android.os.Parcelable

import cam.android.hp.ab.home.internal.api.data.GameInfoBean

data class GameInfoBeanListWrapper(
    val games: List<GameInfoBean>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GameInfoBeanListWrapper> {
        override fun createFromParcel(parcel: Parcel): GameInfoBeanListWrapper {
            val size = parcel.readInt()
            // Reads exactly size entries, so the parcel must hold them as
            // GameInfoBean.writeToParcel wrote them or every later field is misread.
            val gameList = MutableList(size) { GameInfoBean.CREATOR.createFromParcel(parcel) }
            return GameInfoBeanListWrapper(gameList)
        }

        override fun newArray(size: Int): Array<GameInfoBeanListWrapper?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(games.size)
        for (game in games) {
            game.writeToParcel(parcel, flags)
        }
    }
}
