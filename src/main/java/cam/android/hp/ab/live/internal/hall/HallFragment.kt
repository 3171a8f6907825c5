/*
 * Hosts the hall screen's two child pages, the live list and the World Cup page, and switches
 * between them. Taps on the two tab areas and a sticky OpenWorldCupEvent only call selectTab on
 * the view model. The view model's selectedTab flow then drives showTab, which marks the selected
 * tab views and hides one child while showing or lazily adding the other.
 * LiveHallState.showWorldCup decides whether the tab row is visible and forces the live list when
 * it is off.
 */
package cam.android.hp.ab.live.internal.hall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cam.android.hp.ab.common.event.OpenWorldCupEvent
import cam.android.hp.ab.live.internal.BR
import cam.android.hp.ab.live.internal.databinding.FragmentHallBinding
import cam.android.hp.ab.live.internal.livelist.LiveListFragment
import cam.android.hp.ab.live.internal.worldcup.WorldCupFragment
import cam.android.hp.framework.fragment.VMBindingBaseFragment
import cam.android.hp.framework.viewmodel.uiViewModels
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 直播广场：直播列表与世界杯两个页签；世界杯页签仅在 LiveHallState.showWorldCup 时显示。
 */
class HallFragment : VMBindingBaseFragment<FragmentHallBinding, HallViewModel>() {

    companion object {
        private const val TAG_LIVE_LIST = "hall_live_list"
        private const val TAG_WORLD_CUP = "hall_world_cup"

        fun newInstance(bundle: Bundle?) = HallFragment().apply {
            bundle?.let { arguments = it }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ) = FragmentHallBinding.inflate(inflater, root, attachToRoot)

    private val viewModel: HallViewModel by uiViewModels()

    override fun getBindingViewModel() = viewModel

    override fun getBindingViewModelId(): Int = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.leftClickArea.setOnClickListener { viewModel.selectTab(HallTab.LIVE_LIST) }
        binding.rightClickArea.setOnClickListener { viewModel.selectTab(HallTab.WORLD_CUP) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    LiveHallState.showWorldCup.collect { show ->
                        binding.tabGroup.isVisible = show
                        // With the tab row hidden the user has no way to switch back, so the live
                        // list is forced.
                        if (!show) viewModel.selectTab(HallTab.LIVE_LIST)
                        else if (EventBus.getDefault().removeStickyEvent(OpenWorldCupEvent::class.java) != null) {
                            viewModel.selectTab(HallTab.WORLD_CUP)
                        }
                    }
                }
                // This runs in the outer block after the inner launch, so both flows collect
                // together. collect suspends, so nothing placed after it would run.
                viewModel.selectedTab.collect { showTab(it) }
            }
        }
        // EventBus hands any stored sticky OpenWorldCupEvent to onOpenWorldCup as part of
        // registering, so a request made before this view existed is still seen.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /** The home tab's World Cup entry: sticky, taken once the World Cup tab shows. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onOpenWorldCup(event: OpenWorldCupEvent) {
        // Returning without removing the event keeps it stored, so the showWorldCup collector can
        // take it once the flag turns true.
        if (!LiveHallState.showWorldCup.value) return
        EventBus.getDefault().removeStickyEvent(event)
        viewModel.selectTab(HallTab.WORLD_CUP)
    }

    private fun showTab(tab: HallTab) {
        val isLive = tab == HallTab.LIVE_LIST
        binding.tabLeft.isSelected = isLive
        binding.tabRight.isSelected = !isLive
        binding.tvLeftTitle.isSelected = isLive
        binding.tvRightTitle.isSelected = !isLive
        binding.ivLive.isSelected = isLive
        binding.ivWorldCup.isSelected = !isLive
        val showTag = if (isLive) TAG_LIVE_LIST else TAG_WORLD_CUP
        val hideTag = if (isLive) TAG_WORLD_CUP else TAG_LIVE_LIST
        val transaction = childFragmentManager.beginTransaction()
        childFragmentManager.findFragmentByTag(hideTag)?.let { transaction.hide(it) }
        val shown = childFragmentManager.findFragmentByTag(showTag)
        // Each page is created once and found by its tag afterwards. On the first World Cup
        // selection, the live list is hidden and no fragment has tag hall_world_cup, so a
        // WorldCupFragment is added. Switching back only shows the existing live list.
        if (shown == null) {
            val fragment = if (isLive) LiveListFragment.newInstance(null) else WorldCupFragment.newInstance(null)
            transaction.add(binding.fragmentContainer.id, fragment, showTag)
        } else {
            transaction.show(shown)
        }
        // Commits even after the state is saved instead of throwing, but such a change may not be
        // restored.
        transaction.commitAllowingStateLoss()
    }
}
