/*
 * Shows the user's notifications in a pull-to-refresh, paged list, backed by ProfileViewModel.
 * onCreate sets up the toolbar, adapter and refresh and load-more listeners, observes
 * notificationLiveData, then asks for the first page. Each emitted page's records replace the
 * adapter's list. Once the adapter holds at least page.total items, load-more is closed and the
 * last row shows a tail spacer. Tapping a row opens a detail dialog and, for unread items, calls
 * updateNotification first.
 */
package cam.android.hp.ab.user.internal.mail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import cam.android.hp.ab.common.adapter.BaseRecycleAdapter
import cam.android.hp.ab.common.extension.setLeftIcon
import cam.android.hp.ab.common.extension.setTitle
import cam.android.hp.ab.user.api.BR
import cam.android.hp.ab.user.internal.R
import cam.android.hp.ab.user.internal.databinding.ActivityProfileMailBinding
import cam.android.hp.ab.user.internal.databinding.ProfileItemMail2Binding
import cam.android.hp.ab.user.internal.model.NotificationItem
import cam.android.hp.ab.user.internal.profile.ProfileViewModel
import cam.android.hp.framework.activity.VMBindingBaseActivity
import cam.android.hp.framework.viewmodel.uiViewModels

class ProfileMailActivity : VMBindingBaseActivity<ActivityProfileMailBinding, ProfileViewModel>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ProfileMailActivity::class.java))
        }
    }

    private val viewModel: ProfileViewModel by uiViewModels()

    private val mailAdapter: BaseRecycleAdapter<ProfileItemMail2Binding, NotificationItem> by lazy {
        BaseRecycleAdapter(
            R.layout.profile_item_mail2,
        ) { binding, item, position ->
            binding.mnvProfile.bind(item) {
                // Only unread items trigger the update call, so opening a read item sends no
                // request.
                if (item.unRead()) {
                    viewModel.updateNotification(item.id, 0)
                }
                MailDetailCenterDialog(item).show()
            }
            val viewTailBlank = binding.viewTailBlank
            viewTailBlank.visibleByPosition(position)
        }
    }

    // The tail spacer is only shown under the last item once no more pages can be loaded.
    private fun View.visibleByPosition(position: Int) {
        // With 10 items, only position 9 qualifies, and only while isReachMaxPage() is true.
        val visible = (position == mailAdapter.data.size - 1) && viewModel.isReachMaxPage()
        this.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun createBinding(layoutInflater: LayoutInflater): ActivityProfileMailBinding =
        ActivityProfileMailBinding.inflate(layoutInflater)

    override fun getBindingViewModel(): ProfileViewModel = viewModel

    override fun getBindingViewModelId(): Int = BR.viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.ilToolbar.setTitle("消息")
        binding.ilToolbar.setLeftIcon {
            finish()
        }

        binding.rvProfileMail.adapter = mailAdapter

        binding.srlMail.setEnableLoadMore(true)
        binding.srlMail.setOnRefreshListener {
            viewModel.getNotification(0)
        }
        binding.srlMail.setOnLoadMoreListener {
            viewModel.getMoreNotification(0)
        }
        viewModel.notificationLiveData.observe(this) { page ->
            page.records?.let { mailAdapter.setList(it) }

            // The same observer serves both refresh and load-more, so both indicators are finished
            // on every emission.
            binding.srlMail.finishRefresh()
            binding.srlMail.finishLoadMore()
            // If total is 25 and the adapter holds 25, no more loading is offered. A null records
            // list leaves the list unchanged, but the check still runs on the current size.
            if (mailAdapter.data.size >= page.total) {
                binding.srlMail.finishLoadMoreWithNoMoreData()
            }
        }

        viewModel.getNotification(0)
    }
}
