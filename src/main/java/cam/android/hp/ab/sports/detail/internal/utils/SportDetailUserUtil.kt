/*
 * Reads the user id from DataCentral's UserDataDataBlock; it is null when the block or its
 * userData is missing.
 */
package cam.android.hp.ab.sports.detail.internal.utils

import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.datacentral.core.DataCentral

object SportDetailUserUtil {
    fun getUserId(): Long? = DataCentral.getDataBlock(UserDataDataBlock::class.java)?.userData?.id
}
