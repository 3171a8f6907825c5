/*
 * Gson-mapped welfare specialist record: each non-null field is bound explicitly to its JSON key
 * through @SerializedName.
 */
package cam.android.hp.ab.user.internal.source.model

import com.google.gson.annotations.SerializedName

data class WelfareSpecialistResp(
    @SerializedName("username")
    val username: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("downloadLink")
    val downloadLink: String,
    @SerializedName("officerId")
    val officerId: String,
    @SerializedName("logo")
    val logo: String
)
