/*
 * Device types with integer codes: -1 for unknown and 0 to 4 otherwise.
 */
package cam.android.hp.ab.common.utils

/**
 *  设备类型
 */
enum class DeviceType(val deviceType: Int) {
    UnKnow(-1),
    PC(0),
    H5(1),
    ANDROID(2),
    IOS(3),
    PAD(4);
}
