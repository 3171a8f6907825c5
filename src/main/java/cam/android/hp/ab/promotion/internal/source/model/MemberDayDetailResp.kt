/*
 * Carries a member-day response (a user id plus sports, entertainment and welfare details, each
 * paired with an Int status) across Android Parcels. writeToParcel writes the seven fields in
 * declaration order and hands each nested detail to that detail's own writeToParcel on the same
 * parcel. CREATOR.createFromParcel reads them back in the same order, calling each nested type's
 * CREATOR. The two sides must stay in lockstep: adding, removing or reordering a field on only one
 * side shifts every later read onto the wrong bytes.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class MemberDayDetailResp(
    val userId: Long? = null,
    val sportsDetail: MemberDaySportsDetail? = null,
    val sportsStatus: Int? = null,
    val entertainmentDetail: MemberDayEntertainmentDetail? = null,
    val entertainmentStatus: Int? = null,
    val welfareDetail: MemberDayWelfareDetail? = null,
    val welfareStatus: Int? = null,
) : Parcelable {

    /**
     * Returns 0 because the parcel content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable field is preceded by a presence flag: 0 for null, 1 for a value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (userId == null) writeInt(0) else {
                writeInt(1)
                writeLong(userId)
            }

            if (sportsDetail == null) writeInt(0) else {
                writeInt(1)
                // The nested detail is written inline rather than through writeParcelable, so no
                // class name is stored and the reader must call the matching CREATOR directly.
                sportsDetail.writeToParcel(dest, flags)
            }

            if (sportsStatus == null) writeInt(0) else {
                writeInt(1)
                writeInt(sportsStatus)
            }

            if (entertainmentDetail == null) writeInt(0) else {
                writeInt(1)
                entertainmentDetail.writeToParcel(dest, flags)
            }

            if (entertainmentStatus == null) writeInt(0) else {
                writeInt(1)
                writeInt(entertainmentStatus)
            }

            if (welfareDetail == null) writeInt(0) else {
                writeInt(1)
                welfareDetail.writeToParcel(dest, flags)
            }

            if (welfareStatus == null) writeInt(0) else {
                writeInt(1)
                writeInt(welfareStatus)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<MemberDayDetailResp> {
        override fun createFromParcel(parcel: Parcel): MemberDayDetailResp {
            // Named arguments are evaluated in the order written, which keeps these reads in
            // writeToParcel's order. Example: userId = null and sportsDetail with betAmount 5.0
            // produce int 0, then int 1 (sports present), then int 1 and double 5.0 from the
            // nested detail, then the sportsStatus flag.
            return MemberDayDetailResp(
                userId = if (parcel.readInt() == 0) null else parcel.readLong(),
                sportsDetail = if (parcel.readInt() == 0) null
                else MemberDaySportsDetail.createFromParcel(parcel),
                sportsStatus = if (parcel.readInt() == 0) null else parcel.readInt(),
                entertainmentDetail = if (parcel.readInt() == 0) null
                else MemberDayEntertainmentDetail.createFromParcel(parcel),
                entertainmentStatus = if (parcel.readInt() == 0) null else parcel.readInt(),
                welfareDetail = if (parcel.readInt() == 0) null
                else MemberDayWelfareDetail.createFromParcel(parcel),
                welfareStatus = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Used by the framework to size arrays of this type before filling them.
         */
        override fun newArray(size: Int): Array<MemberDayDetailResp?> {
            return arrayOfNulls(size)
        }
    }
}
