/*
 * Converts Tencent IM V2TIMMessage objects into MsgBean values for the chat list. Text elements
 * become anchor or member messages, depending on whether the sender matches the given anchor ID.
 * Custom elements carry JSON with an int "type" and a string "data"; Gson decodes that inner
 * string into the payload for that type. VIP levels come from the message's cloudCustomData
 * through extraChatRoomCustomData. Any unsupported element type, unknown custom type or unparsable
 * outer JSON yields null, and callers drop such messages.
 */
@file:JvmName("MsgBeanKt")

package cam.android.hp.ab.sports.detail.internal.sports.chat

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.utils.StringUtils
import cam.android.hp.datacentral.core.GsonUtil

import com.tencent.imsdk.v2.V2TIMMessage

import org.json.JSONException
import org.json.JSONObject

/**
 * Returns null instead of throwing for unsupported or malformed messages. anchorId changes only
 * how text messages are classified; custom messages ignore it.
 */
fun V2TIMMessage.toMsgBean(anchorId: String? = null): MsgBean? {
    val sender = sender
    when (elemType) {
        V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
            // Only the anchor's own text keeps the full nickname. Every other sender's nickname is
            // masked with hideMiddleString, here and in the order and gift branches.
            return if (anchorId == sender) {
                val extraChatRoomCustomData = this.extraChatRoomCustomData()
                MsgBean(
                    MsgBean.MSG_TYPE_ANCHOR,
                    uid = sender!!,
                    nickName = this.nickName,
                    time = this.timestamp,
                    msg = textElem.text,
                    vipLevel = extraChatRoomCustomData?.vipLevel ?: 0,
                    msgId = this.msgID
                )
            } else {
                val extraChatRoomCustomData = this.extraChatRoomCustomData()
                val upName = StringUtils.hideMiddleString(nickName)
                MsgBean(
                    MsgBean.MSG_TYPE_MEMBER,
                    uid = sender!!,
                    nickName = upName,
                    time = this.timestamp,
                    msg = textElem.text,
                    vipLevel = extraChatRoomCustomData?.vipLevel ?: 0,
                    msgId = this.msgID
                )
            }
        }

        V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
            // The custom payload is raw bytes, read as UTF-8 JSON text.
            val dataStr = customElem.data.toString(Charsets.UTF_8)
            val jsonObject = try {
                JSONObject(dataStr)
            } catch (e: JSONException) {
                LogUtils.printStackTrace(e, message = "Failed to parse custom message data")
                return null
            }
            // A missing "type" gives -1 and a missing "data" gives an empty string; either one
            // skips all branches and falls through to return null. For example,
            // {"type":2,"data":"{\"text\":\"hi\"}"} becomes an official message with msg "hi".
            val type = jsonObject.optInt("type", -1)
            val toStr = jsonObject.optString("data", "")
            if (type != -1 && toStr != "") {
                //自定义消息
                when (type) {
                    // System notices have no sender. uid and nickName are empty, and msgId keeps
                    // its empty default.
                    MsgBean.MSG_TYPE_SYSTEM -> {
                        val systemMessageData =
                            GsonUtil.gson.fromJson(toStr, SystemMessageData::class.java)
                        return MsgBean(
                            MsgBean.MSG_TYPE_SYSTEM,
                            uid = "",
                            nickName = "",
                            msg = systemMessageData.text,
                            time = this.timestamp,
                            vipLevel = 0,
                        )
                    }

                    // The whole decoded payload is kept so the list can read its jump fields, such
                    // as eventId or url.
                    MsgBean.MSG_TYPE_OFFICIAL -> {
                        val officialMessageData =
                            GsonUtil.gson.fromJson(toStr, OfficialMessageData::class.java)
                        return MsgBean(
                            MsgBean.MSG_TYPE_OFFICIAL,
                            uid = "",
                            nickName = "",
                            msg = officialMessageData.text,
                            time = this.timestamp,
                            vipLevel = 0,
                            officialMessageData = officialMessageData
                        )
                    }

                    // A shared order has no text; the list renders postOrder instead, so msg is
                    // left empty.
                    MsgBean.MSG_TYPE_SHOW_ORDER -> {
                        val data = this.extraChatRoomCustomData()
                        val postOrderBean = GsonUtil.gson.fromJson(toStr, PostOrderBean::class.java)
                        val upName = StringUtils.hideMiddleString(nickName)
                        return MsgBean(
                            MsgBean.MSG_TYPE_SHOW_ORDER,
                            uid = sender!!,
                            nickName = upName,
                            time = this.timestamp,
                            postOrder = postOrderBean,
                            msg = "",
                            vipLevel = data?.vipLevel ?: 0,
                            msgId = this.msgID
                        )
                    }

                    //礼物消息
                    5 -> {
                        // On the wire, type 5 means a gift, although MsgBean.MSG_TYPE_MEMBER is
                        // also 5. The gift's own size decides the list type. For example,
                        // TYPE_LARGE maps to 8, and any unknown size falls back to the small type,
                        // 6.
                        val data = this.extraChatRoomCustomData()
                        val giftMessageBean =
                            GsonUtil.gson.fromJson(toStr, GiftMessageBean::class.java)
                        val msgType = when (giftMessageBean.type) {
                            GiftMessageBean.TYPE_SMALL -> MsgBean.MSG_TYPE_GIFT_SMALL
                            GiftMessageBean.TYPE_MEDIUM -> MsgBean.MSG_TYPE_GIFT_MEDIUM
                            GiftMessageBean.TYPE_LARGE -> MsgBean.MSG_TYPE_GIFT_LARGE
                            else -> MsgBean.MSG_TYPE_GIFT_SMALL
                        }
                        val upName = StringUtils.hideMiddleString(nickName)
                        return MsgBean(
                            msgType,
                            uid = sender!!,
                            nickName = upName,
                            time = this.timestamp,
                            giftMessage = giftMessageBean,
                            msg = "",
                            vipLevel = data?.vipLevel ?: 0,
                            msgId = this.msgID
                        )
                    }

                }
            }
        }
    }
    // Reached for any other element type and for custom messages with missing fields or an unknown
    // type.
    return null
}

/**
 * Decodes cloudCustomData as ChatRoomCustomData. Any exception is logged and turned into null, so
 * callers use VIP level 0.
 */
fun V2TIMMessage.extraChatRoomCustomData(): ChatRoomCustomData? {
    return try {
        GsonUtil.gson.fromJson(cloudCustomData, ChatRoomCustomData::class.java)
    } catch (e: Exception) {
        LogUtils.printStackTrace(e, message = "Failed to parse chat room custom data")
        null
    }

}
