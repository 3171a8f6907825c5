/*
 * Carries a VIP level's rebate settings (level, rebate limit and the per-game configs) across
 * Android Parcel boundaries. Write and read order must match exactly: two flagged nullable ints,
 * then a count and that many RebateGameConfig entries. Each entry parcels itself and is rebuilt
 * through RebateGameConfig.CREATOR.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class RebateConfigV2Resp(
    val vipLevel: Int? = null,
    val limitRebate: Int? = null,
    val gameConfigs: List<RebateGameConfig> = emptyList()
) : Parcelable {
    /**
     * The constructor mirrors writeToParcel. Each nullable int is a flag then a value, so
     * limitRebate = null is a single 0 and the reader moves straight on to the list count.
     */
    constructor(parcel: Parcel) : this(
        vipLevel = if (parcel.readInt() == 0) null else parcel.readInt(),
        limitRebate = if (parcel.readInt() == 0) null else parcel.readInt(),
        gameConfigs = parcel.readInt().let { size ->
            ArrayList<RebateGameConfig>(size).apply {
                // The loop reads exactly the count written earlier. A count of 0 yields an empty
                // list.
                for (i in 0 until size) {
                    add(RebateGameConfig.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        if (vipLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vipLevel)
        }
        if (limitRebate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(limitRebate)
        }
        parcel.writeInt(gameConfigs.size)
        // The caller's flags are passed down so nested configs are written under the same flags.
        gameConfigs.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * The platform reads this static CREATOR field to rebuild RebateConfigV2Resp from a
         * Parcel.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<RebateConfigV2Resp> {
            override fun createFromParcel(parcel: Parcel) = RebateConfigV2Resp(parcel)
            override fun newArray(size: Int): Array<RebateConfigV2Resp?> = arrayOfNulls(size)
        }
    }
}
