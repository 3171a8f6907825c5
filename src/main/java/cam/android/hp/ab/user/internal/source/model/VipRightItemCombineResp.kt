/*
 * Holds one VIP benefit entry and carries it across a Parcel. writeToParcel writes the fields in
 * declaration order, and Creator.createFromParcel reads them back in that same order, so the two
 * methods must change together. Each nullable Long or Int field is written as an int flag followed
 * by the value only when present. CREATOR exposes the Creator to the Android framework.
 */
package cam.android.hp.ab.user.internal.source.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * VIP 权益
 */
data class VipRightItemCombineResp(
        val icon: Int,
        val bonusText: String? = null,
        val rightTitle: String,
        val rightContent: String,
        var activityId: Long? = null,
        var status: Int? = null,
        var bonus: BigDecimal? = null,

        /**
         * VIP 等级
         */
        var vipLevel: Int? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.icon)
        dest.writeString(this.bonusText)
        dest.writeString(this.rightTitle)
        dest.writeString(this.rightContent)

        // Flag 0 means null and no value follows, and flag 1 means the value comes next. For
        // example, activityId = 7 writes 1 and then 7, while null writes only 0.
        if (this.activityId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.activityId!!)
        }
        if (this.status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.status!!)
        }

        // Serializable writing copes with a null bonus on its own, so no presence flag is written
        // here.
        dest.writeSerializable(this.bonus)
        if (this.vipLevel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.vipLevel!!)
        }
    }

    class Creator() : Parcelable.Creator<VipRightItemCombineResp> {
        override fun createFromParcel(parcel: Parcel): VipRightItemCombineResp {
            // Named arguments are evaluated in the order they are written here, which is the order
            // of the Parcel reads. The last three nullable fields each read their flag before
            // their value.
            return VipRightItemCombineResp(
                    icon = parcel.readInt(),
                    bonusText = parcel.readString(),
                    rightTitle = parcel.readString()!!,
                    rightContent = parcel.readString()!!,
                    activityId = if (parcel.readInt() == 0) null else parcel.readLong(),
                    status = if (parcel.readInt() == 0) null else parcel.readInt(),
                    bonus = parcel.readSerializable() as BigDecimal?,
                    vipLevel = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VipRightItemCombineResp?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipRightItemCombineResp> = Creator()
    }
}
