/*
 * Describes one topic match and round-trips it through a Parcel while keeping nulls. Each nullable
 * number or list is written as a 0/1 presence flag followed, only when 1, by its value, and lists
 * add their element count before the elements. createFromParcel consumes the same flags in the
 * same field order, so adding or reordering a field needs matching edits in both methods.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class FBTopicMatchListResp(
    val id: Int? = null,
    val ph: Int? = null,
    val sph: Int? = null,
    val nm: String? = null,
    val tms: List<Ts>? = null,
    val btm: Long? = null,
    val st: Int? = null,
    val clk: Mc? = null, // 比赛时钟
    val sgs: List<Sg>? = null,  // 所有得分信息
    val or: Int? = null // 排序号
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<FBTopicMatchListResp> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): FBTopicMatchListResp {
            // Arguments are evaluated left to right, so each flag read pairs with the value right
            // after it; e.g. a 0 flag for id yields null and the next int read is ph's flag.
            return FBTopicMatchListResp(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else mutableListOf<Ts?>().apply {
                    // The list is built as List<Ts?> and cast to List<Ts> unchecked, which is why
                    // the warning is suppressed.
                    repeat(parcel.readInt()) { add(parcel.readParcelable<Ts>(FBTopicMatchListResp::class.java.classLoader)) }
                } as List<Ts>,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable(FBTopicMatchListResp::class.java.classLoader),
                if (parcel.readInt() == 0) null else mutableListOf<Sg?>().apply {
                    repeat(parcel.readInt()) { add(parcel.readParcelable<Sg>(FBTopicMatchListResp::class.java.classLoader)) }
                } as List<Sg>,
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<FBTopicMatchListResp?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // also runs after the 1 flag is written, so the value lands directly behind it.
        if (id == null) parcel.writeInt(0) else parcel.writeInt(1).also { parcel.writeInt(id) }
        if (ph == null) parcel.writeInt(0) else parcel.writeInt(1).also { parcel.writeInt(ph) }
        if (sph == null) parcel.writeInt(0) else parcel.writeInt(1).also { parcel.writeInt(sph) }
        parcel.writeString(nm)
        // Lists go out as flag, size, then each element, matching the repeat loop on the read
        // side.
        if (tms == null) parcel.writeInt(0) else parcel.writeInt(1).also {
            tms.apply {
                parcel.writeInt(size)
                forEach { parcel.writeParcelable(it, flags) }
            }
        }
        if (btm == null) parcel.writeInt(0) else parcel.writeInt(1).also { parcel.writeLong(btm) }
        if (st == null) parcel.writeInt(0) else parcel.writeInt(1).also { parcel.writeInt(st) }
        parcel.writeParcelable(clk, flags)
        if (sgs == null) parcel.writeInt(0) else parcel.writeInt(1).also {
            sgs.apply {
                parcel.writeInt(size)
                forEach { parcel.writeParcelable(it, flags) }
            }
        }
        if (or == null) parcel.writeInt(0) else parcel.writeInt(1).also { parcel.writeInt(or) }
    }
}
