/*
 * Holds one maintenance notice and makes it Parcelable so it can travel in an Intent.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order. isInMaintain reports
 * forced maintenance for Android.
 */
package cam.android.hp.ab.maintain.internal

import android.os.Parcel
import android.os.Parcelable

import cam.android.hp.ab.common.utils.DeviceType

data class MaintainBean(
    /**
    维护限制设备列表，不存在代表不限制
     */
    val deviceType:List<Int>?,

    /**
    禁用服务
     */
    val disableService:Int,

    /**
    开始时间
     */
    val startTime:Long,

    /**
    结束时间
     */
    val endTime:Long,

    /**
    系统升级状态，1表示升级中
     */
    val status:Int) : Parcelable{

    /**
     * 是否需要强制维护：deviceType中包含安卓且status为1
     */
    fun isInMaintain(): Boolean {
        // A null deviceType returns false even when status is 1. A list holding the Android code
        // with status 1 returns true; status 0, or a list without that code, returns false.
        deviceType?.let { deviceType ->
           val type = deviceType.filter {
                it == DeviceType.ANDROID.deviceType
            }
            if (status == 1 && type.isNotEmpty()) {
               return true
            }
        }
        return false
    }

   override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
      // A leading 0/1 marker records whether the list is null, then the size and each element
      // follow, so a null list and an empty list stay distinct.
      if (deviceType == null) {
         writeInt(0)
      } else {
         writeInt(1)
         writeInt(deviceType.size)
         deviceType.forEach { writeInt(it) }
      }
      writeInt(disableService)
      writeLong(startTime)
      writeLong(endTime)
      writeInt(status)
   }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MaintainBean> {
        override fun createFromParcel(parcel: Parcel): MaintainBean {
            // Fields are read back in exactly the order writeToParcel wrote them; for example, the
            // list [1, 2] arrives as marker 1, size 2, then 1 and 2.
            val deviceTypeList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                List(size) { parcel.readInt() }
            }
            val disableService = parcel.readInt()
            val startTime = parcel.readLong()
            val endTime = parcel.readLong()
            val status = parcel.readInt()

            return MaintainBean(deviceTypeList, disableService, startTime, endTime, status)
        }
        override fun newArray(size: Int): Array<MaintainBean?> {
            return arrayOfNulls(size)
        }
    }

}
