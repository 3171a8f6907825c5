/*
 * Lets a caller veto tab selection: selectTab first asks the block set through
 * setInterceptSelectTab and skips the normal selection when that block returns true.
 */
package cam.android.hp.ab.common.widget

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.tabs.TabLayout

/**
 * 拦截选中tab的tabLayout，根据拦截结果判断是否要选中tab
 */
class HpTabLayout  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr){

    private var interceptSelectBlock: ((Tab?) -> Boolean)? = null

    fun setInterceptSelectTab(selectBlock: (Tab?) -> Boolean){
        interceptSelectBlock = selectBlock
    }

    /**
     * selectBlock 返回true 拦截不执行后续 selectTab方法。false 按照原先逻辑执行selectTab 方法。
     */
    override fun selectTab(tab: Tab?) {
        // When no block is set or the block returns false, the normal TabLayout selection runs.
        if(interceptSelectBlock?.invoke(tab) == true)return
        super.selectTab(tab)
    }

}
