/*
 * Turns a list of withdraw methods into ViewPager2 pages: each page's fragment comes from its
 * method's factory, and page ids come from the method type so saved fragments follow their method
 * when the list changes.
 */
package cam.android.hp.ab.fund.internal.withdraw.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import cam.android.hp.ab.fund.internal.withdraw.model.WithdrawMethod

/**
 * 动态提现页面 ViewPager2 适配器
 * 根据提现方式列表动态创建对应的提现页面Fragment
 */
class DynamicWithdrawPagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    private var withdrawMethods: List<WithdrawMethod> = emptyList()

    override fun getItemCount(): Int = withdrawMethods.size

    override fun createFragment(position: Int): Fragment {
        val withdrawMethod = withdrawMethods.getOrNull(position)
        // Out-of-range positions and methods without a factory both throw.
        return withdrawMethod?.fragmentFactory?.invoke()
            ?: throw IllegalStateException("Invalid position: $position")
    }

    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: List<Any>) {
        // 关闭页面容器对子视图和内边距区域的裁剪
        (holder.itemView as? ViewGroup)?.apply {
            clipChildren = false
            clipToPadding = false
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * 更新提现方式列表
     */
    fun updateWithdrawMethods(methods: List<WithdrawMethod>) {
        withdrawMethods = methods
        notifyDataSetChanged()
    }

    /**
     * 根据位置获取提现方式类型ID，无对应项时返回位置
     */
    override fun getItemId(position: Int): Long {
        // The id is the type ordinal, so a type with ordinal 2 gets id 2 at any position; this
        // assumes each type appears once in the list.
        return withdrawMethods.getOrNull(position)?.type?.ordinal?.toLong()
            ?: position.toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        // Uses the same ordinal scheme as getItemId, so fragments of types no longer in the list
        // are dropped.
        return withdrawMethods.any { it.type.ordinal.toLong() == itemId }
    }
}
