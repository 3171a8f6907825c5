/*
 * A FrameLayout that inflates a sort view and a tips label into itself and connects them in both
 * directions. A touch on the sort view arrives through OnIndexChangedListener: the word is shown
 * in the tips label and forwarded to the registered listener, and the end of the touch hides the
 * label. List scrolling goes the other way, through onItemScrollUpdateSideBarText into the sort
 * view. Colours, sizes and the label background come from the SideBarLayout attributes, read once
 * in init.
 */
package cam.android.hp.ab.third.lib.com.lzj.sidebar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cam.android.hp.ab.third.lib.R
import cam.android.hp.ab.third.lib.databinding.ViewSidebarLayoutBinding

/**
 * The letter index beside a grouped list: a column of letters (SideBarSortView) and a bubble
 * showing the letter under the finger. The listener hears the touched letter; the list reports
 * its scroll through onItemScrollUpdateSideBarText.
 */
class SideBarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SideBarSortView.OnIndexChangedListener {

    fun interface OnSideBarLayoutListener {
        fun onSideBarScrollUpdateItem(word: String?)
    }

    /**
     * Passing this as the parent attaches the views here at construction. The binding is declared
     * before init because init reads it, and Kotlin initializes in declaration order.
     */
    private val binding = ViewSidebarLayoutBinding.inflate(LayoutInflater.from(context), this)
    private var listener: OnSideBarLayoutListener? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SideBarLayout)
        // The size defaults are in sp and are turned into px here. For example, with scaledDensity
        // 2.0, 12, 11 and 24 sp become 24, 22 and 48 px.
        val sp = resources.displayMetrics.scaledDensity
        binding.sortView.selectTextColor = a.getColor(R.styleable.SideBarLayout_sidebarSelectTextColor, Color.BLACK)
        binding.sortView.unSelectTextColor = a.getColor(R.styleable.SideBarLayout_sidebarUnSelectTextColor, Color.GRAY)
        binding.sortView.selectTextSize = a.getDimension(R.styleable.SideBarLayout_sidebarSelectTextSize, 12 * sp)
        binding.sortView.unSelectTextSize = a.getDimension(R.styleable.SideBarLayout_sidebarUnSelectTextSize, 11 * sp)
        binding.tvTips.setTextColor(a.getColor(R.styleable.SideBarLayout_sidebarWordTextColor, Color.WHITE))
        // getDimension already returns px, so the unit must be PX; any other unit would scale the
        // size a second time.
        binding.tvTips.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.SideBarLayout_sidebarWordTextSize, 24 * sp))
        // Without this attribute, the label keeps the background set in its layout.
        a.getDrawable(R.styleable.SideBarLayout_sidebarWordBackground)?.let { binding.tvTips.background = it }
        // The TypedArray is released here, so every attribute must be read before this line.
        a.recycle()
        // The label stays hidden until the first touch.
        binding.tvTips.visibility = View.GONE
        // Registered last, so callbacks can arrive only after the sort view has been styled.
        binding.sortView.listener = this
    }

    fun setLetters(letters: Array<String>) {
        // The sort view draws whatever array it is given.
        binding.sortView.letters = letters
    }

    fun setSideBarLayout(listener: OnSideBarLayoutListener) {
        this.listener = listener
    }

    /** Marks the letter of the group now at the top of the list. */
    fun onItemScrollUpdateSideBarText(letter: String?) {
        // A null letter is ignored, leaving the current mark in place.
        letter?.let { binding.sortView.onitemScrollUpdateText(it) }
    }

    override fun onSideBarScrollUpdateItem(word: String) {
        binding.tvTips.text = word
        binding.tvTips.visibility = View.VISIBLE
        // The label is updated before the outer listener runs. With no listener set, the touch
        // only updates the label.
        listener?.onSideBarScrollUpdateItem(word)
    }

    override fun onSideBarScrollEndHideText() {
        // Hides the label only; the outer listener is not told that the touch ended.
        binding.tvTips.visibility = View.GONE
    }
}
