/*
 * Renders a compensation record's numeric status onto one TextView button, choosing its text,
 * background, text colour and alpha for each status code. The single apply call resets alpha and
 * visibility first, so a reused view never keeps a previous record's dimming or hidden state.
 * Unknown codes hide the view and return false, so the caller can react to a status this binder
 * has no style for.
 */
package cam.android.hp.ab.promotion.internal.util

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import cam.android.hp.ab.promotion.internal.R
import cam.android.hp.ab.promotion.internal.source.model.CompensateProfitRecord

/**
 * 补偿金按钮状态显示逻辑
 *
 * 按钮颜色规则如下
 * 不可领取：字体色 000000_FFFFFF
 * 待领取：背景 C2F200 圆角4  字体色 黑色；未到领取时间时半透明
 * 处理中：字体 F4A700
 * 已领取：字体色 000000_FFFFFF
 * 已拒绝 / 已失效：字体色 888888
 */
object CompensateStatusBinder {

    /**
     * 把补偿金记录状态渲染到 [tvStatus]（按钮）并返回是否显示。
     *
     * @return true：按钮可见；false：未知状态，按钮已隐藏
     */
    fun apply(tvStatus: TextView, record: CompensateProfitRecord): Boolean {
        val context = tvStatus.context
        // Reset on every call because the same view may be bound to different records; without
        // this, a view dimmed for status 2 or hidden for an unknown code would stay that way.
        tvStatus.alpha = 1f
        tvStatus.visibility = View.VISIBLE
        when (record.status) {
            0 -> { // 不可领取
                tvStatus.text = context.getString(R.string.compensate_not_reached)
                tvStatus.background = null
                tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        cam.android.hp.ab.common.R.color.color_000000_FFFFFF
                    )
                )
            }
            2 -> { // 待领取：可领取 / 未到领取时间
                tvStatus.text = context.getString(R.string.compensate_claim)
                // Only status 2 sets a background; every other branch clears it with null, so a
                // reused view drops the highlight.
                tvStatus.setBackgroundResource(cam.android.hp.ab.common.R.drawable.shape_c2f200_r4)
                tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        cam.android.hp.ab.common.R.color.color_000000
                    )
                )
                val claimable = record.claimableTime
                // Dims to half opacity only when claimableTime is set and still in the future: a
                // time one hour ahead gives alpha 0.5, while one an hour ago or a null time keeps
                // the alpha of 1 set above.
                if (claimable != null && claimable > System.currentTimeMillis()) {
                    tvStatus.alpha = 0.5f
                }
            }
            // Codes 1 and 4 share the same processing text and colour.
            1, 4 -> { // 处理中
                tvStatus.text = context.getString(R.string.compensate_process)
                tvStatus.background = null
                tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        cam.android.hp.ab.common.R.color.color_F4A700
                    )
                )
            }
            6 -> { // 已领取
                tvStatus.text = context.getString(R.string.compensate_claimed)
                tvStatus.background = null
                tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        cam.android.hp.ab.common.R.color.color_000000_FFFFFF
                    )
                )
            }
            8 -> { // 已拒绝
                tvStatus.text = context.getString(R.string.compensate_rejected)
                tvStatus.background = null
                tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        cam.android.hp.ab.common.R.color.color_888888
                    )
                )
            }
            12 -> { // 已失效
                tvStatus.text = context.getString(R.string.compensate_expired)
                tvStatus.background = null
                tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        cam.android.hp.ab.common.R.color.color_888888
                    )
                )
            }
            else -> {
                // Any other code, for example 3, 5 or 7, clears text and background and uses GONE
                // so the view takes no layout space, then returns false before the final true.
                tvStatus.text = ""
                tvStatus.background = null
                tvStatus.visibility = View.GONE
                return false
            }
        }
        return true
    }
}
