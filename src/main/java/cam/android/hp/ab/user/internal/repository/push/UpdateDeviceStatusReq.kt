package cam.android.hp.ab.user.internal.repository.push

import com.google.gson.annotations.SerializedName

/**
 * JSON body for updateDeviceStatus that applies one status to every listed id.
 */
data class UpdateDeviceStatusReq(
    @SerializedName("ids")
    val ids: List<Long>,
    @SerializedName("status")
    val status: Int,
)
