/*
 * Gives chat code read access to its host detail screen: vendor, match and anchor ids, room type,
 * detail parameter and input bar binding.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat

import cam.android.hp.ab.sports.detail.api.param.SportDetailParam
import cam.android.hp.ab.sports.detail.internal.databinding.LayoutInputBarBinding
import cam.android.hp.sport.core.generic.SportVendor

import kotlinx.coroutines.flow.StateFlow

interface ChatFragmentHelper {
    val chatSportVendor: SportVendor

    val matchIdForChat: String?

    val chatAnchorId: String?

    val isSportTypeLivingRoom: Boolean

    /**
     * Observable, so collectors see each room id change; the value may be null.
     */
    val chatRoomId: StateFlow<String?>

    val currentDetailParam: SportDetailParam?

    val layoutInputBar: LayoutInputBarBinding
}
