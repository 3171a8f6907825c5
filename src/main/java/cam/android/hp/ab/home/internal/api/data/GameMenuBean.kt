/*
 * Describes a game menu entry with its nested games, parsed by Gson (gameInfos named explicitly)
 * and passed between components as a Parcelable. writeToParcel writes id, code, name, sort,
 * status, then a 0/1 flag for gameInfos followed by its count and each GameInfoBean written by
 * that bean's own writeToParcel. createFromParcel reads them back in the same order and hands each
 * element to GameInfoBean.CREATOR, so those two GameInfoBean methods must also stay symmetric.
 */
package cam.android.hp.ab.home.internal.api.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GameMenuBean(
        val id: Int = 0,
        val code: String? = null,
        val name: String? = null,
        val sort: Int = 0,
        val status: Int = 0,
        @SerializedName("gameInfos")
        val gameInfos: List<GameInfoBean>? = null
) : Parcelable {
    companion object {
        const val sportId = 1

        @JvmField
        val CREATOR: Parcelable.Creator<GameMenuBean> = object : Parcelable.Creator<GameMenuBean> {
            override fun createFromParcel(parcel: Parcel): GameMenuBean {
                // Named arguments are still evaluated in source order, which here matches the
                // write order in writeToParcel.
                return GameMenuBean(
                    id = parcel.readInt(),
                    code = parcel.readString(),
                    name = parcel.readString(),
                    sort = parcel.readInt(),
                    status = parcel.readInt(),
                    gameInfos = if (parcel.readInt() == 0) {
                        null
                    } else {
                        mutableListOf<GameInfoBean>().apply {
                            val count = parcel.readInt()
                            for (i in 0 until count) {
                                add(GameInfoBean.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<GameMenuBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeString(code)
            writeString(name)
            writeInt(sort)
            writeInt(status)
            if (null == gameInfos) {
                writeInt(0)
                // Leaving the apply block right after the 0 flag writes nothing more, so the
                // reader sees 0, yields null and reads no count.
                return@apply
            }
            writeInt(1)
            writeInt(gameInfos.size)
            gameInfos.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }
}
