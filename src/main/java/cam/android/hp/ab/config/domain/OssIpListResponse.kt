/*
 * Gson model for a response whose "ipList" key holds IP strings.
 */
package cam.android.hp.ab.config.domain

import com.google.gson.annotations.SerializedName

data class OssIpListResponse(@SerializedName("ipList")val ipList: List<String>? = null)
