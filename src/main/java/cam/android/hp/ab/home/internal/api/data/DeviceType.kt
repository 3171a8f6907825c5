/*
 * Maps integer device codes to enum constants, with PC as the default.
 */
package cam.android.hp.ab.home.internal.api.data

/**
 *    * 0:pc 1:H5  2:安卓 3:IOS 4:pad
 */
enum class DeviceType(val deviceType: Int) {
    PC(0), H5(1), ANDROID(2), IOS(3), PAD(4);

    companion object {
        /**
         * Scans constants in declaration order, so an unknown code such as 9 falls back to PC.
         */
        fun getDeviceType(type: Int): DeviceType {
            DeviceType.values().forEach {
                if (it.deviceType == type) {
                    return it
                }
            }
            return PC
        }
    }
}
