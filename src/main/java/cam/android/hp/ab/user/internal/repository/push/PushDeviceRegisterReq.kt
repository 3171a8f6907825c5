/*
 * Defines the JSON body for registerDevice, with Gson key names fixed by the annotations. osType
 * defaults to 1 and platformType to 0. Parameters without defaults follow them, so a caller who
 * omits either one must pass the later fields as named arguments.
 */
package cam.android.hp.ab.user.internal.repository.push

import com.google.gson.annotations.SerializedName

data class PushDeviceRegisterReq(
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("username")
    val username: String?,
    @SerializedName("deviceToken")
    val deviceToken: String,
    @SerializedName("alias")
    val alias: String?,
    @SerializedName("deviceId")
    val deviceId: String?,
    @SerializedName("osType")
    val osType: Int = 1,
    @SerializedName("platformType")
    val platformType: Int = 0,
    @SerializedName("deviceBrand")
    val deviceBrand: String?,
    @SerializedName("deviceModel")
    val deviceModel: String?,
    @SerializedName("osVersion")
    val osVersion: String?,
    @SerializedName("appVersion")
    val appVersion: String?,
)
