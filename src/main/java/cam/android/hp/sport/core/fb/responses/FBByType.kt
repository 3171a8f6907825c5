/*
 * Holds six lookup tables, each mapping a string key to an FBTypeBean, and parcels them in a fixed
 * order: MarketType, MatchPeriod, MatchStatus, Option, Period, Sports. writeToParcel runs one
 * local helper over each map, and the Parcel constructor rebuilds them with six identical read
 * blocks in the same order, so adding or reordering a map means changing both sides together. The
 * SerializedName annotations let Gson fill the two properties whose JSON keys contain a space.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FBByType(val MarketType : Map<String, FBTypeBean>,
                    @SerializedName("Match Period") val MatchPeriod : Map<String, FBTypeBean>,
                    @SerializedName("Match Status") val MatchStatus : Map<String, FBTypeBean>,
                    val Option : Map<String, FBTypeBean>,
                    val Period : Map<String, FBTypeBean>,
                    val Sports : Map<String, FBTypeBean>) : Parcelable{
    /**
     * Each block reads the entry count, and zero skips the loop and falls back to an empty map, so
     * an empty map written by writeParcel comes back as an empty read-only map. mutableMapOf keeps
     * insertion order, so the rebuilt maps iterate in the order they were written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { count ->
        mutableMapOf<String, FBTypeBean>().apply {
            // Here count is the entry count, not a marker. For example, 3 reads three key/value pairs
            // in a row.
            for (index in 0..<count){
                // The key must be read before FBTypeBean.CREATOR consumes the value's bytes,
                // matching writeParcel's key-then-value layout.
                this.put(parcel.readString()!!, FBTypeBean.CREATOR.createFromParcel(parcel))
            }
        }
        } ?: mapOf(),
        parcel.readInt().takeIf { it != 0 }?.let { count ->
        mutableMapOf<String, FBTypeBean>().apply {
            for (index in 0..<count){
                this.put(parcel.readString()!!, FBTypeBean.CREATOR.createFromParcel(parcel))
            }
        }
        } ?: mapOf(),
        parcel.readInt().takeIf { it != 0 }?.let { count ->
        mutableMapOf<String, FBTypeBean>().apply {
            for (index in 0..<count){
                this.put(parcel.readString()!!, FBTypeBean.CREATOR.createFromParcel(parcel))
            }
        }
        } ?: mapOf(),
        parcel.readInt().takeIf { it != 0 }?.let { count ->
        mutableMapOf<String, FBTypeBean>().apply {
            for (index in 0..<count){
                this.put(parcel.readString()!!, FBTypeBean.CREATOR.createFromParcel(parcel))
            }
        }
        } ?: mapOf(),
        parcel.readInt().takeIf { it != 0 }?.let { count ->
        mutableMapOf<String, FBTypeBean>().apply {
            for (index in 0..<count){
                this.put(parcel.readString()!!, FBTypeBean.CREATOR.createFromParcel(parcel))
            }
        }
        } ?: mapOf(),
        parcel.readInt().takeIf { it != 0 }?.let { count ->
        mutableMapOf<String, FBTypeBean>().apply {
            for (index in 0..<count){
                this.put(parcel.readString()!!, FBTypeBean.CREATOR.createFromParcel(parcel))
            }
        }
        } ?: mapOf(),
        ) {
    }

    /**
     * Unlike FBBetRecordReserveBean there is no separate presence flag, because these maps are
     * non-null and the count itself serves as the test. For a MarketType with two entries the
     * stream is 2, key1, bean1, key2, bean2, then the MatchPeriod count.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writes the entry count followed by each key and value
        val writeParcel = fun (dest: Parcel, map: Map<String, FBTypeBean>, mapFlags: Int){
            dest.writeInt(map.size)
            map.entries.forEach { item ->
                dest.writeString(item.key)
                item.value.writeToParcel(dest, mapFlags)
            }
        }
        writeParcel(parcel, MarketType, flags)
        writeParcel(parcel, MatchPeriod, flags)
        writeParcel(parcel, MatchStatus, flags)
        writeParcel(parcel, Option, flags)
        writeParcel(parcel, Period, flags)
        writeParcel(parcel, Sports, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FBByType> {
        override fun createFromParcel(parcel: Parcel): FBByType {
            return FBByType(parcel)
        }

        override fun newArray(size: Int): Array<FBByType?> {
            return arrayOfNulls(size)
        }
    }

}
