/*
 * Shows one category's games and sends a tap on a game to a toast, a child-game list screen, a
 * sport tab of the main activity or an H5 game login. newInstance stores the list in the
 * arguments, onCreate reads it back, and lazyLoad then builds the views. Pull-to-refresh asks the
 * activity-scoped HomeViewModel to reload the game menu, and the spinner stops when the model's
 * autoRefresh flag becomes false. Every tap first goes through checkLogin.
 */
package cam.android.hp.ab.home.internal.home.categray

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.os.BundleCompat
import androidx.databinding.Observable
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.IMainRouter
import cam.android.hp.ab.common.event.MainSportChangeEvent
import cam.android.hp.ab.home.internal.api.data.GameInfoBean
import cam.android.hp.ab.home.internal.databinding.FragmentHomeCategoryItemBinding
import cam.android.hp.ab.home.internal.home.HomeViewModel
import cam.android.hp.ab.home.internal.home.adapter.GameListAdapter
import cam.android.hp.ab.home.internal.home.game.ChildGameInfoListActivity
import cam.android.hp.framework.fragment.BindingBaseFragment
import cam.android.hp.language.LanguageHelper
import cam.android.hp.processor.router.HPRouter

import com.android.hp.ab.login.api.router.ext.checkLogin
import com.fondesa.recyclerviewdivider.dividerBuilder

import org.greenrobot.eventbus.EventBus

class HomeCategoryItemFragment : BindingBaseFragment<FragmentHomeCategoryItemBinding>() {

    /**
     * Stays null when there are no arguments; the list is then left without a layout manager,
     * adapter or divider.
     */
    private var gameInfoBean: List<GameInfoBean>? = null

    /**
     * The NONE mode does no locking, so this must only be touched from the main thread.
     */
    private val gameAdapter: GameListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GameListAdapter()
    }
    /**
     * Scoped to the host activity, so every category page shares one refresh flag and one
     * game-menu load.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            gameInfoBean = BundleCompat.getParcelableArrayList(it, BUNDLE_KEY_GAME_INFO_BEAN, GameInfoBean::class.java)
        }
    }



    override fun createBinding(
        inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean
    ): FragmentHomeCategoryItemBinding {
        return FragmentHomeCategoryItemBinding.inflate(layoutInflater)
    }

    /**
     * Listeners and the list are set up only when the base fragment calls lazyLoad, not when the
     * view is created.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        initView()
    }

    private fun initView() {

        // The spinner is not stopped here; the callback below ends it once the model reports
        // completion.
        binding.smartRefreshLayout.setOnRefreshListener {
            homeViewModel.getGameMenu()
        }
        // Runs on any change to autoRefresh, but only a false value ends the refresh, for example
        // when the flag goes from true to false.
        val refreshCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(p0: Observable?, p1: Int) {
                if (!homeViewModel.autoRefresh.get()) {
                    binding.smartRefreshLayout.finishRefresh()
                }
            }

        }
        homeViewModel.autoRefresh.addOnPropertyChangedCallback(refreshCallback)
        // Removing the callback when the view is destroyed keeps the longer-lived view model from
        // holding this fragment's dead binding.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                homeViewModel.autoRefresh.removeOnPropertyChangedCallback(refreshCallback)
            }
        })

        gameInfoBean?.let {
            with(binding.recyclerCategoryItem) {
                layoutManager = LinearLayoutManager(context)
                adapter = gameAdapter
                gameAdapter.setList(it)

                // A spacing divider that is also drawn after the last item.
                val decoration = context.dividerBuilder()
                    .size(10, 1)
                    .asSpace()
                    .showLastDivider()
                    .build()
                decoration.addTo(this)
            }
        }


        // The item is looked up by position inside the checkLogin block, so nothing happens until
        // the login check passes.
        gameAdapter.setOnItemClickListener { _, _, position ->
            checkLogin {
                val item = gameAdapter.getItem(position)
                // The label decides first: the maintenance and stay-tuned labels only show a
                // localized toast, whatever the channel or child games.
                when (item.label) {
                    GameInfoBean.LabelEnum.MAINTAIN -> {
                        showMessage(LanguageHelper.getText("home_category_toast_maintain"))
                    }

                    GameInfoBean.LabelEnum.STAY_TUNED -> {
                        showMessage(LanguageHelper.getText("home_category_toast_stay_tuned"))
                    }

                    else -> {
                        when {
                            item.hasChild -> {//有子游戏
                                // The item's own maintenance status is only checked for games that
                                // have child games.
                                if (item.isInMaintainStatus()) {
                                    CommonToastAlertUtil.showMessage(
                                        requireActivity(), "该游戏正在维护中!"
                                    )
                                } else {
                                    // A null name is passed as an empty string.
                                    ChildGameInfoListActivity.start(
                                        binding.root.context, item.id, item.name ?: ""
                                    )
                                }
                            }

                            else -> {
                                // Channel ids: 1 = Fenix, 10 = Saba, 2 = IM
                                when (item.channelId) {
                                    1 -> {
                                        jumpSportPage(MainSportChangeEvent.TYPE_FENIX)
                                    }

                                    10 -> {
                                        jumpSportPage(MainSportChangeEvent.TYPE_SABA)
                                    }

                                    2 -> {
                                        jumpSportPage(MainSportChangeEvent.TYPE_IM)
                                    }

                                    else -> {
                                        // Any other channel id opens the game through its H5
                                        // login, using this fragment as the second argument.
                                        item.loginH5Game(requireActivity(), this)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun jumpSportPage(type: String) {
        // Posted sticky and before navigation, so the sport page receives the type even if it
        // subscribes after the tab opens.
        EventBus.getDefault().postSticky(MainSportChangeEvent(type))
        // Tab index 2 is the sport tab of the main activity
        HPRouter.service(IMainRouter::class.java)
            .toMainActivityTab(requireContext(), 2, false)
    }

    private fun showMessage(text: CharSequence) {
        // When the fragment is detached, activity is null and the message is dropped.
        activity?.apply {
            CommonToastAlertUtil.showMessage(this, text)
        }
    }
    companion object {

        private const val BUNDLE_KEY_GAME_INFO_BEAN = "bundle_key_game_info_bean"

        /**
         * Creates a new instance of this fragment showing the given games.
         */
        fun newInstance(gameInfoBean: List<GameInfoBean>?) = HomeCategoryItemFragment().apply {
            arguments = Bundle().apply {
                // Stored as an ArrayList under the same key that onCreate reads.
                putParcelableArrayList(BUNDLE_KEY_GAME_INFO_BEAN, gameInfoBean as ArrayList<GameInfoBean>)
            }
        }
    }

}
