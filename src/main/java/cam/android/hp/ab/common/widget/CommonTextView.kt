/*
 * A dropdown-like field: an inflated layout with a name label, an arrow and a clickable overlay
 * vw. setParam shows the initial text at once and, in a posted block, builds a CommonChoosePop for
 * the current activity at this view's width. Picking an item in the popup writes the label and
 * calls the select listener. Tapping vw toggles the popup and rotates the arrow to 180 degrees
 * while it is open and back to 0 when it closes.
 */
package cam.android.hp.ab.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import cam.android.hp.ab.common.databinding.LayoutCommonTextBinding
import cam.android.hp.ab.common.dialog.CommonChoosePop
import cam.android.hp.ab.common.utils.AnimationUtils
import cam.android.hp.common.core.AppManager
import cam.android.hp.common.extention.Otherwise
import cam.android.hp.common.extention.WithData
import cam.android.hp.common.extention.toPX

class CommonTextView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context,attrs,defStyleAttr){
    private val binding=LayoutCommonTextBinding.inflate(
        LayoutInflater.from(context),this,true
    )
    private var popWindow: CommonChoosePop? = null

    init {
        initView()
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        // The overlay receives the taps, so its clickable state must follow the outer view's.
        binding.vw.isClickable=clickable
    }

    private fun initView(){
        binding.run {
            vw.setOnClickListener {
                // Taps that come before setParam's posted block has built the popup do nothing.
                val pop = popWindow ?: return@setOnClickListener
                // 已显示则关闭，否则弹出
                val ext = if (pop.isShowing) {
                    pop.dismiss()
                    WithData(Unit)
                } else Otherwise
                when (ext) {
                    is Otherwise -> {
                        // The listener is set again on each open, so the arrow resets however the
                        // popup gets closed.
                        pop.setOnDismissListener {
                            //初始化弹起图标的方向
                            AnimationUtils.viewRotationAnim(binding.ivArrow,0f)
                        }
                        AnimationUtils.viewRotationAnim(binding.ivArrow,180f)
                        // The popup drops below this view, pushed down by toPX(2).
                        pop.showAsDropDown(this@CommonTextView, 0, toPX(2), Gravity.BOTTOM)
                    }
                    is WithData -> ext.data
                }
            }
        }
    }
    /**
     * Returns whatever the label shows now: the initial content or the last pick.
     */
    val name get() = binding.tvName.text.toString()

    private var onSelectListener: ((String) -> Unit)?=null
    /**
     * 设置弹出窗文本 和 数据源
     * @param [content] 初始化文本 无则传空字符串
     * @param res 选择数据列表 不能为空
     */
    fun setParam(content:String,res:List<String>){
        binding.run {
            // Posting defers building the popup until after the current layout pass, so width is
            // more likely to be measured. Each setParam call replaces the previous popup.
            vw.post {
                AppManager.currentActivity().also { act->
                    popWindow = CommonChoosePop.launch(
                        act,
                        width,
                        content,
                        res
                    ) { _, name ->
                        tvName.text = name
                        // The listener is read when an item is picked, so one set after setParam
                        // is still called.
                        onSelectListener?.invoke(name)
                    }
                }
            }

            tvName.text = content
        }
    }

    fun setSelectListener(onSelectListener:(name:String)->Unit) {
        this.onSelectListener = onSelectListener
    }
}
