/*
 * Renders VIP benefit rows in a BaseQuickAdapter list, each with an icon, an optional bonus
 * amount, a title, content and an apply button whose label comes from getStatusText. Only status 2
 * wires the button to onJoinClick with the row's activity id and title. Every other status gets an
 * empty listener and the grey style.
 */
package cam.android.hp.ab.user.internal.adapter

import android.view.View
import cam.android.hp.ab.user.internal.R
import cam.android.hp.ab.user.internal.source.model.VipRightItemCombineResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VipRightsAdapter(
    val onJoinClick: ((Long?, String?) -> Unit)? = null
) : BaseQuickAdapter<VipRightItemCombineResp, BaseViewHolder>(R.layout.item_vip_right) {

    override fun convert(holder: BaseViewHolder, item: VipRightItemCombineResp) {
        holder.setImageResource(R.id.aciVipRight, item.icon)
        // A null bonusText becomes the text "null", but the next line hides the view in that case.
        holder.setText(R.id.actVipRightAmount, item.bonusText.toString())
        holder.setGone(R.id.actVipRightAmount, item.bonusText == null)
        holder.setText(R.id.actVipRightTitle, item.rightTitle)
        holder.setText(R.id.actVipRightContent, item.rightContent)
        // The button is hidden when there is no activityId, yet it is still labelled and styled
        // below.
        holder.setGone(R.id.aciVipRightApply, item.activityId == null)
        holder.setText(R.id.aciVipRightApply, item.status.getStatusText())
        when(item.status){
            2 -> {
                // 可领取：启用点击
                holder.getView<View>(R.id.aciVipRightApply).setOnClickListener {
                    // The lambda captures this row's item, so a click reports its own activityId
                    // and title, and does nothing if no callback was passed.
                    onJoinClick?.invoke(item.activityId,item.rightTitle)
                }
                holder.setBackgroundResource(
                    R.id.aciVipRightApply,
                    cam.android.hp.ab.common.R.drawable.shape_373840_r8
                )
                holder.setTextColorRes(R.id.aciVipRightApply, cam.android.hp.ab.common.R.color.color_C2F200)
            }
            else ->{
                // Holders are recycled, so this empty listener replaces one left from an earlier
                // status 2 row that would otherwise fire onJoinClick for the wrong item.
                holder.getView<View>(R.id.aciVipRightApply).setOnClickListener {

                }
                holder.setBackgroundResource(
                    R.id.aciVipRightApply,
                    cam.android.hp.ab.common.R.drawable.shape_888888_r8
                )
                holder.setTextColorRes(R.id.aciVipRightApply, cam.android.hp.ab.common.R.color.color_80ffffff)
            }
        }
    }
}
