/*
 * Holds one game's maintenance window and the device types it applies to, and carries it across
 * Android Parcels. writeToParcel and CREATOR.createFromParcel must use the same field order:
 * disableService, a flag then size and entries for deviceType, startTime, endTime, status.
 * isInMaintainStatus reports maintenance only when status equals 1 and the deviceType list
 * contains the Android device type.
 */
package cam.android.hp.ab.home.internal.api.data

import android.os.Parcel
import android.os.Parcelable

import cam.android.hp.ab.common.extension.checkTrue

/**
 * 单个游戏的维护信息
 * 一个游戏可能会被指定平台维护，故维护时应判断维护的平台信息
 */
data class GameMaintainInfo constructor(
        val disableService: Int = 0,
        val deviceType: MutableList<Int>? = null,
        val startTime: Long = 0,
        val endTime: Long = 0,
        /**  1 = Maintain   */
        val status: Int = 0) : Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(disableService)
        // A 0 marker stands for a null list, while 1 is followed by the size and each entry, which
        // createFromParcel reads back in that order.
        if (deviceType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(deviceType.size)
            deviceType.forEach {
                dest.writeInt(it)
            }
        }
        dest.writeLong(startTime)
        dest.writeLong(endTime)
        dest.writeInt(status)
    }

    /**
     * 判断当前游戏该平台是否为维护中状态
     */
    fun isInMaintainStatus() : Boolean{
        if(status == STATE_MAINTAIN && (deviceType?.contains(DeviceType.ANDROID.deviceType)).checkTrue()){
            return true
        }
        return false
    }

    companion object {
        private const val STATE_MAINTAIN = 1

        @JvmField
        val CREATOR: Parcelable.Creator<GameMaintainInfo> = object : Parcelable.Creator<GameMaintainInfo> {
            override fun createFromParcel(parcel: Parcel): GameMaintainInfo {
                return GameMaintainInfo(
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else ArrayList<Int>().apply {
                            val size = parcel.readInt()
                            for (position in 0 until size) {
                                add(parcel.readInt())
                            }
                        },
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readInt())
            }

            override fun newArray(size: Int): Array<GameMaintainInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
