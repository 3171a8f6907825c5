/*
 * Shows the child game categories of one parent game as a horizontal tab strip kept in step with a
 * ViewPager2 of category fragments, with a search box above them. start() puts the parent id and
 * title into the intent. onCreate reads them back, wires the views in initView, then initData
 * starts collecting the view model's tab list and asks it to load data. Both the tab adapter and
 * the pager adapter read that same tab list, so each emission refreshes both. Touch dispatch hides
 * the keyboard when a press lands outside the search box.
 */
package cam.android.hp.ab.home.internal.home.game

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.getLanguageText
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.extension.getSafeZero
import cam.android.hp.ab.common.extension.onDebounceClick
import cam.android.hp.ab.common.extension.setLeftIcon
import cam.android.hp.ab.common.extension.setRightIcon
import cam.android.hp.ab.common.extension.setTitle
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.ab.common.widget.CenterLinearLayoutManager
import cam.android.hp.ab.home.internal.api.data.vo.ChildGameTabVO
import cam.android.hp.ab.home.internal.databinding.ActivityChildGameInfoListBinding
import cam.android.hp.ab.home.internal.home.adapter.ChildGameCategoryTabAdapter
import cam.android.hp.ab.home.internal.home.game.viewmodel.ChildGameInfoListViewModel
import cam.android.hp.common.core.AppManager
import cam.android.hp.framework.activity.BindingBaseActivity
import cam.android.hp.processor.router.HPRouter
import came.android.hp.ab.hybrid.api.router.IHybridRouter
import com.lxj.xpopup.util.KeyboardUtils
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChildGameInfoListActivity: BindingBaseActivity<ActivityChildGameInfoListBinding>() {

    companion object {
        const val BUNDLE_KEY_PARENT_GAME_ID = "bundle_key_parent_game_id"
        const val BUNDLE_KEY_PARENT_GAME_NAME = "bundle_key_parent_game_name"

        /**
         * The id is read back in onCreate and the title in initView, where it becomes the toolbar
         * title.
         */
        fun start(context: Context, parentGameId: Int, title: String) {
            val intent = Intent(context, ChildGameInfoListActivity::class.java)
            intent.putExtra(BUNDLE_KEY_PARENT_GAME_ID, parentGameId)
            intent.putExtra(BUNDLE_KEY_PARENT_GAME_NAME, title)
            context.startActivity(intent)
        }
    }

    /**
     * Stays 0 when the extra is missing, and is passed to loadData and to every category fragment.
     */
    private var parentGameId = 0
    private val viewModel by viewModels<ChildGameInfoListViewModel>()
    private val tabAdapter by lazy(LazyThreadSafetyMode.NONE) { ChildGameCategoryTabAdapter() }
    /**
     * This is read again on every access, so the pager adapter always works from the list the view
     * model currently holds.
     */
    private val childGameTabVO: List<ChildGameTabVO> get() = viewModel.childGameTabVOFlow.value
    private val viewPage2Adapter by lazy(LazyThreadSafetyMode.NONE) { ViewPage2Adapter(this) }
    private val centerLayoutManager by lazy(LazyThreadSafetyMode.NONE) { CenterLinearLayoutManager(this, RecyclerView.HORIZONTAL, false) }

    override fun createBinding(layoutInflater: LayoutInflater): ActivityChildGameInfoListBinding {
        return ActivityChildGameInfoListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before initData, because loadData and the fragments both read
        // parentGameId.
        parentGameId = intent.getIntExtra(BUNDLE_KEY_PARENT_GAME_ID, 0)
        initView()
        initData()
    }

    private fun initView() {
        val title = intent.getStringExtra(BUNDLE_KEY_PARENT_GAME_NAME);
        // toolbar
        binding.ilToolbar.run {
            setTitle(title ?: "")
            setLeftIcon(R.drawable.ic_nav_back) { finish()}
            setRightIcon(R.drawable.ic_home_customer_service){
                HPRouter.service(IHybridRouter::class.java).openCustomerService(AppManager.currentActivity())
            }
        }

        // search
        binding.etSearch.run {
            setHint(getLanguageText("search"))
            // The IME search action hides the keyboard, forces a search and returns true to
            // consume the event. Any other action returns false so default handling still runs.
            setOnEditorActionListener{ _: TextView?, actionId: Int, _: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(this)
                    performSearch(true)
                    return@setOnEditorActionListener true
                }
                false
            }

            addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Every edit calls performSearch, passing true only when the box has just become
                // empty and false while text remains.
                override fun afterTextChanged(s: Editable?) { performSearch(binding.etSearch.text.isNullOrEmpty()) }
            })
        }
        binding.ivSearch.onDebounceClick {
            KeyboardUtils.hideSoftInput(binding.etSearch)
            performSearch(true)
        }

        // category tab
        binding.recyclerViewCategory.run {
            setHasFixedSize(true)
            itemAnimator = null
            layoutManager = centerLayoutManager
            adapter = tabAdapter
            // A click selects the tab, jumps the pager without animation and then centres the
            // strip. The pager's page callback then selects the same position again.
            tabAdapter.setOnItemClickListener { _, _, position ->
                tabAdapter.onSelectItem(position)
                binding.viewPager2ChildGame.setCurrentItem(position, false)
                // A fresh RecyclerView.State is built here only because the layout manager's
                // smoothScrollToPosition requires one.
                centerLayoutManager.smoothScrollToPosition(this, RecyclerView.State(), position)
            }
        }

        binding.viewPager2ChildGame.run {
            adapter = viewPage2Adapter
            // This keeps the tab selection in step when the user swipes between pages.
            registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    tabAdapter.onSelectItem(position)
                }
            })
        }
    }

    /**
     * Forwards the flag together with the current text, and a null text becomes an empty string.
     */
    private fun performSearch(performSearch: Boolean) {
        viewModel.onSearchTextChanged(performSearch, binding.etSearch.text?.toString() ?: "")
    }

    private fun initData() {
        // For a non-empty list, the tabs are filled and the pager's current page is reselected so
        // the highlight matches it. notifyDataSetChanged then makes the pager re-read item count
        // and ids from the new list. An empty list only hides the strip.
        viewModel.childGameTabVOFlow.onEach {
            LogUtils.d(
                this@ChildGameInfoListActivity::class.java.simpleName,
                "interval sport first sportTabVOFlowChanged  size = ${it.size}, $it, "
            )
            if (it.isNotEmpty()) {
                tabAdapter.setList(it)
                tabAdapter.onSelectItem(binding.viewPager2ChildGame.currentItem)
                viewPage2Adapter.notifyDataSetChanged()
                binding.recyclerViewCategory.visible()
            } else {
                binding.recyclerViewCategory.gone()
            }
        }.launchIn(lifecycleScope)

        // The collector is registered first, and only then does loading begin for the parent id.
        viewModel.loadData(parentGameId)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On a press, the keyboard is hidden if the touch lies outside the search box, and the
        // event then continues through normal dispatch.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            binding.etSearch.run {
                if (isOutsideEditTextClick(this, ev)) { //隐藏键盘
                    val manager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    manager.hideSoftInputFromWindow(windowToken, 0)
                }
            }
            return super.dispatchTouchEvent(ev)
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (window != null && window.superDispatchTouchEvent(ev)) {
            return true
        }
        return onTouchEvent(ev)

    }

    /**
     * 获取焦点后的点击位置在edittext之外则消失键盘，edittext之内则不消失
     * @param v 获取焦点的edittext
     * @param event 点击事件
     */
    private fun isOutsideEditTextClick(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            // getLocationInWindow fills in the box's window position, and the event coordinates
            // are compared against that rectangle. For example, with left 40, top 100, width 300
            // and height 80, a touch at (200,150) is inside and returns false, while one at
            // (200,200) is outside and returns true. Touches exactly on an edge count as outside
            // because the comparisons are strict.
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        // A null view or a view that is not an EditText returns false, so the keyboard is left
        // alone.
        return false
    }

    /**
     * Item ids come from gameCategoryId, so FragmentStateAdapter can keep or drop fragments by
     * category when the list changes.
     */
    inner class ViewPage2Adapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
        override fun getItemId(position: Int): Long {
            // A position past the end of the list gives null from getOrNull, and that null goes
            // through getSafeZero before conversion.
            return childGameTabVO.getOrNull(position)?.gameCategoryId.getSafeZero().toLong()
        }

        /**
         * This must agree with getItemId: an id counts as present only if some category in the
         * current list maps to it.
         */
        override fun containsItem(itemId: Long): Boolean {
            return childGameTabVO.any {
                it.gameCategoryId.getSafeZero().toLong() == itemId
            }
        }

        override fun getItemCount(): Int {
            return childGameTabVO.size
        }

        override fun createFragment(position: Int): Fragment {
            // Each fragment gets the parent id and its category id. The category id is null if the
            // position falls outside the list.
            return ChildGameCategoryItemFragment.newInstance(parentGameId, childGameTabVO.getOrNull(position)?.gameCategoryId)
        }
    }
}
