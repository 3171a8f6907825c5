/*
 * Bundles the area, number and code of a telephone update as a Serializable value.
 */
package cam.android.hp.ab.user.internal.source.model

import java.io.Serializable

data class UpdateTelephoneReq(
    val telArea: String,
    val telephone: String,
    val velPhoneCode: String
): Serializable
