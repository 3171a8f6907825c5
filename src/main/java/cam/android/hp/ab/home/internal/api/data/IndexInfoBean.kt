/*
 * Holds one label record for a game and device type and passes it between components as a
 * Parcelable. hasLabel decides from deviceType and indexInfo whether a label applies, and CREATOR
 * rebuilds an instance by reading the fields in the order writeToParcel wrote them.
 */
package cam.android.hp.ab.home.internal.api.data

import android.os.Parcel
import android.os.Parcelable

data class IndexInfoBean(
    val id: Int = 0,
    val gameId: Int = 0,
    val deviceType: Int = 0,
    /**
     * android index info type, 0 means no label
     */
    val indexInfo: Int = 0,
    /**
     * 点击跳转链接
     */
    val linkUrl: String? = null
) : Parcelable {

    fun hasLabel(): Boolean {
        // True only when deviceType maps to DeviceType.ANDROID and indexInfo is nonzero, so
        // indexInfo 3 on any other device type gives false.
        return DeviceType.getDeviceType(deviceType) === DeviceType.ANDROID && indexInfo != 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(gameId)
        dest.writeInt(deviceType)
        dest.writeInt(indexInfo)
        dest.writeString(linkUrl)
    }

    companion object CREATOR : Parcelable.Creator<IndexInfoBean> {
        override fun createFromParcel(parcel: Parcel): IndexInfoBean {
            // The reads must match the write order of four ints then the string, or every later
            // field shifts.
            return IndexInfoBean(
                id = parcel.readInt(),
                gameId = parcel.readInt(),
                deviceType = parcel.readInt(),
                indexInfo = parcel.readInt(),
                linkUrl = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<IndexInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
