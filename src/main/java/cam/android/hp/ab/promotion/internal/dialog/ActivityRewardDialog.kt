/*
 * Shows two reward columns side by side, each under a VIP range heading, in a centred,
 * wrap-content dialog on a transparent window. newInstance packs both lists and both range strings
 * into the fragment arguments. The getters read them back on every access and fall back to empty
 * values, so a dialog the system rebuilds from its saved arguments shows the same content. onStart
 * sets up the window, the close button and the headings, then builds one inflated row per index of
 * the longer list.
 */
package cam.android.hp.ab.promotion.internal.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import cam.android.hp.ab.common.dialog.BaseDialogFragment
import cam.android.hp.ab.promotion.internal.R
import cam.android.hp.ab.promotion.internal.databinding.DialogActivityRewardBinding
import cam.android.hp.ab.promotion.internal.databinding.ItemActivityRewardRowBinding

class ActivityRewardDialog : BaseDialogFragment(R.layout.dialog_activity_reward) {

    companion object {
        private const val ARG_REWARD_A = "reward_a"
        private const val ARG_REWARD_B = "reward_b"
        private const val ARG_VIP_A_RANGE = "vip_a_range"
        private const val ARG_VIP_B_RANGE = "vip_b_range"

        /**
         * The lists are copied into ArrayList so they can be stored in the bundle and read back
         * with getStringArrayList.
         */
        fun newInstance(
            rewardA: List<String>,
            rewardB: List<String>,
            vipARange: String,
            vipBRange: String
        ): ActivityRewardDialog =
            ActivityRewardDialog().apply {
                arguments = bundleOf(
                    ARG_REWARD_A to ArrayList(rewardA),
                    ARG_REWARD_B to ArrayList(rewardB),
                    ARG_VIP_A_RANGE to vipARange,
                    ARG_VIP_B_RANGE to vipBRange
                )
            }
    }

    /**
     * If the arguments or the key are missing, this yields an empty list, and the row loop then
     * builds fewer rows or none.
     */
    private val rewardA: List<String> get() = arguments?.getStringArrayList(ARG_REWARD_A) ?: emptyList()
    private val rewardB: List<String> get() = arguments?.getStringArrayList(ARG_REWARD_B) ?: emptyList()
    private val vipARange: String get() = arguments?.getString(ARG_VIP_A_RANGE).orEmpty()
    private val vipBRange: String get() = arguments?.getString(ARG_VIP_B_RANGE).orEmpty()

    override fun onStart() {
        super.onStart()
        setCancelable(true)
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            attributes = attributes.apply {
                gravity = Gravity.CENTER
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }

        val b = getBinding<DialogActivityRewardBinding>()

        // 关闭按钮
        b.ivClose.setOnClickListener { dismissAllowingStateLoss() }

        // 设置VIP范围文案
        b.tvVipARange.text = vipARange
        b.tvVipBRange.text = vipBRange

        // 设置左右栏位数据
        val inflater = LayoutInflater.from(b.root.context)
        // onStart runs each time the dialog comes back to the foreground. Old rows are cleared
        // first, because otherwise every restart would append another full set.
        b.llRows.removeAllViews()
        // Rows follow the longer list. With 3 entries in rewardA and 1 in rewardB, 3 rows are
        // built, and the right column is blank in rows 2 and 3.
        val rowCount = maxOf(rewardA.size, rewardB.size)

        repeat(rowCount) { idx ->
            val rowB = ItemActivityRewardRowBinding.inflate(inflater, b.llRows, false)
            rowB.tvRewardA.text = rewardA.getOrNull(idx).orEmpty()
            rowB.tvRewardB.text = rewardB.getOrNull(idx).orEmpty()
            // Only the final row drops its divider, so the list ends without a trailing line.
            rowB.divider.visibility = if (idx == rowCount - 1) View.GONE else View.VISIBLE
            b.llRows.addView(rowB.root)
        }
    }
}
