/*
 * Carries one game type's rebate setup (type id, name, sort order and its list of activity rules)
 * across Android Parcel boundaries. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. The rule list is sent as a count followed by each rule's own parcel
 * form, and is rebuilt through RebateActivityRule.CREATOR. CREATOR is the hook the platform calls
 * to rebuild instances.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class RebateConfigResp(
    val gameType: Int? = null,
    val gameName: String? = null,
    val sort: Int? = null,
    val rebateActivityRules: List<RebateActivityRule> = emptyList()
) : Parcelable {
    /**
     * Each flag is read first. For example, gameType = 5 was written as [1, 5], so the first
     * readInt gives 1 and the second gives 5. A flag of 0 gives null and reads no value.
     */
    constructor(parcel: Parcel) : this(
        gameType = if (parcel.readInt() == 0) null else parcel.readInt(),
        gameName = parcel.readString(),
        sort = if (parcel.readInt() == 0) null else parcel.readInt(),
        rebateActivityRules = parcel.readInt().let { size ->
            ArrayList<RebateActivityRule>(size).apply {
                // The loop runs once per count written by writeToParcel. A count of 0 gives an
                // empty list, and each nested read consumes exactly that rule's fields.
                for (i in 0 until size) {
                    add(RebateActivityRule.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        if (gameType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gameType)
        }
        // writeString takes null itself, so gameName needs no presence flag.
        parcel.writeString(gameName)
        if (sort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sort)
        }
        // The size must come before the rules so the reader knows how many to rebuild.
        parcel.writeInt(rebateActivityRules.size)
        rebateActivityRules.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RebateConfigResp> {
            override fun createFromParcel(parcel: Parcel) = RebateConfigResp(parcel)
            override fun newArray(size: Int): Array<RebateConfigResp?> = arrayOfNulls(size)
        }
    }
}
