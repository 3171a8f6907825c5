/*
 * Holds one match record, with the JSON key "as" mapped to animationAddressList through Gson's
 * SerializedName, and lets it travel between Android components as a Parcelable. The secondary
 * constructor must read fields in the same order that writeToParcel writes them. Each nullable
 * object or Int is preceded by an int flag, 0 for null and 1 for present, and each nullable list
 * by that flag plus its size. The status helpers compare ms with FBMatchStatusEnum values.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

import cam.android.hp.sport.core.fb.FBMatchStatusEnum

import com.google.gson.annotations.SerializedName

data class RecordResp(
    val id: Long,
    val bt: Long,
    val ms: Int,
    val fid: Int,
    val lg: Lg? =null,
    val mc: Mc? = null,
    val mg: List<Mg>? = null,
    val nsg: List<Sg>? = null,
    val ne: Int,
    val sid: Int,
    val tms: Int?= null,
    val ssi: Int? = null,
    val ts: List<Ts>? = null,
    val smt: Int?,
    val ty: Int?,
    val nm: String?,
    @SerializedName("as") val animationAddressList: List<String>?,
    val vs: Vs,
    val ye: String?,
) : Parcelable {
    /**
     * Reads the fields back in the same order writeToParcel wrote them. A list written as flag 1
     * and size 2 leads to two element reads, so any order mismatch shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else Lg.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Mc.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else arrayListOf<Mg>().apply {
            // Runs once for each element counted by writeToParcel, so a count of 0 gives an empty,
            // non-null list.
            repeat(parcel.readInt()) {
                add(Mg.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else arrayListOf<Sg>().apply {
            repeat(parcel.readInt()) {
                add(Sg.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else arrayListOf<Ts>().apply {
            repeat(parcel.readInt()){
                add(Ts.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.createStringArrayList(),
        Vs.CREATOR.createFromParcel(parcel),
        parcel.readString(),
    ) {
    }
    /**
     * Returns true for both Live and Interrupted, so an interrupted match also counts as going
     * live.
     */
    fun isGoingLive() = ms == FBMatchStatusEnum.Live.value || ms == FBMatchStatusEnum.Interrupted.value
    fun isInterrupted() = ms == FBMatchStatusEnum.Interrupted.value
    fun isFinished() = ms == FBMatchStatusEnum.Ended.value
    fun isNotStarted() = ms == FBMatchStatusEnum.NotStarted.value
    fun isDelayed() = ms == FBMatchStatusEnum.Postponed.value
    fun isCancelled() = ms ==FBMatchStatusEnum.Cancelled.value

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            with(out) {
                writeLong(id)
                writeLong(bt)
                writeInt(ms)
                writeInt(fid)
                // A flag of 1 makes the constructor call Lg.CREATOR next, while a flag of 0 means
                // nothing more is read for this field.
                if (lg == null) writeInt(0)
                else {
                    writeInt(1)
                    lg.writeToParcel(out, flags)
                }
                if (mc == null) writeInt(0)
                else {
                    writeInt(1)
                    mc.writeToParcel(out, flags)
                }
                // An empty list writes 1 and then 0, which keeps it distinct from null, which
                // writes only 0.
                if (mg == null) writeInt(0)
                else {
                    writeInt(1)
                    writeInt(mg.size)
                    mg.forEach{ it.writeToParcel(out, flags) }
                }
                if (nsg == null) writeInt(0)
                else {
                    writeInt(1)
                    writeInt(nsg.size)
                    nsg.forEach{it.writeToParcel(out, flags)}
                }
                writeInt(ne)
                writeInt(sid)
                // Nullable Ints follow the same scheme: tms = 7 writes 1 and then 7, while null
                // writes only 0.
                if (tms == null) writeInt(0)
                else{
                    writeInt(1)
                    writeInt(tms)
                }
                if (ssi == null) writeInt(0)
                else{
                    writeInt(1)
                    writeInt(ssi)
                }
                if (ts == null) writeInt(0)
                else{
                    writeInt(1)
                    writeInt(ts.size)
                    ts.forEach { it.writeToParcel(out, flags) }
                }
                if (smt == null) writeInt(0)
                else{
                    writeInt(1)
                    writeInt(smt)
                }
                if (ty == null) writeInt(0)
                else{
                    writeInt(1)
                    writeInt(ty)
                }
                // These fields need no flag, because writeString and writeStringList record null
                // themselves, and readString and createStringArrayList return it.
                writeString(nm)
                writeStringList(animationAddressList)
                // vs is non-null, so it is written without a flag and always read back.
                vs.writeToParcel(out, flags)
                writeString(ye)
            }
        }
    }
    /**
     * Android looks up a static field named CREATOR to recreate instances, and newArray returns a
     * null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<RecordResp> {
        override fun createFromParcel(parcel: Parcel): RecordResp = parcel.run{ RecordResp(parcel) }
        override fun newArray(size: Int): Array<RecordResp?> {
            return arrayOfNulls(size)
        }
    }
}
