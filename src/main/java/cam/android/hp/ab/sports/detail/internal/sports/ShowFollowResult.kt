/*
 * Re-enables the follow icon after a follow request and reports the outcome in a toast; the icon's
 * selected state changes only on success.
 */
package cam.android.hp.ab.sports.detail.internal.sports

import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.sports.detail.internal.databinding.FragmentSportsDetailHeaderBinding
import cam.android.hp.net.classic.BaseResponse

internal fun SportsDetailHeaderFragment.showFollowResult(
    binding: FragmentSportsDetailHeaderBinding,
    resp: BaseResponse<Boolean>?,
    willFollow: Boolean
) {
    binding.sportFollowIv().isEnabled = true
    // Only code 0 with data true counts as success; code 0 with data false falls through to the
    // server message or the generic failure text.
    val actuallyFollowed =
        resp != null && resp.code == 0 && resp.data == true
    if (actuallyFollowed) {
        binding.sportFollowIv().isSelected = willFollow
    }
    val msg = when {
        actuallyFollowed ->
            if (willFollow) "关注成功" else "取消关注成功"

        resp == null ->
            "网络异常"

        !resp.message.isNullOrBlank() ->
            resp.message!!

        else ->
            "操作失败"
    }
    CommonToastAlertUtil.showMessage(requireActivity(), msg)
}
