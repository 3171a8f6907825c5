/*
 * Passes IM group REST custom data from a single configured group to subclasses as UTF-8 text
 * through onPushMessage.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat

import com.tencent.imsdk.v2.V2TIMGroupListener
import kotlin.text.Charsets

abstract class PushMsgListener(private val pushGroupId: String): V2TIMGroupListener() {

    abstract fun onPushMessage(msg: String)

    override fun onReceiveRESTCustomData(groupID: String?, customData: ByteArray?) {
        if (customData == null || groupID == null) return
        if (groupID == pushGroupId) {
            // runCatching catches anything thrown while decoding or inside onPushMessage, so it
            // never reaches the SDK callback.
            runCatching {
                onPushMessage(String(customData, Charsets.UTF_8))
            }
        }
    }

}
