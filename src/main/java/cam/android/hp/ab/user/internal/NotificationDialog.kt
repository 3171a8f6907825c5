/*
 * A bottom dialog that pages through notification items in a ViewPager2, with one
 * NotificationFragment per item. createContentView inflates the binding, and onStart sets up the
 * pager, the buttons and the starting page from that binding. Swiping and outside taps are
 * disabled, so users move between pages only with the previous/next buttons and leave only with
 * the close icon. Each button is hidden when its direction has no page left.
 */
package cam.android.hp.ab.user.internal

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import cam.android.hp.ab.common.dialog.SafeBottomDialog
import cam.android.hp.ab.user.internal.databinding.DialogNotificationBinding
import cam.android.hp.ab.user.internal.info.NotificationFragment
import cam.android.hp.ab.user.internal.source.model.NotificationUiItem

class NotificationDialog(private val fragmentActivity: FragmentActivity, private val items: List<NotificationUiItem>, private val index: Int = 0) : SafeBottomDialog(fragmentActivity),
    DialogInterface.OnDismissListener {

    /**
     * Set in createContentView; while it is null, onStart does no setup.
     */
    private var binding: DialogNotificationBinding? = null

    /**
     * Each time onStart runs, it sets a new adapter and registers another page callback.
     */
    override fun onStart() {
        super.onStart()
        binding?.let {
            //禁止点击外侧消失
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            // With swiping off, pages change only through the two buttons or the starting index.
            it.vpNotifications.isUserInputEnabled = false
            it.vpNotifications.adapter = ViewPage2Adapter(fragmentActivity, items)
            it.vpNotifications.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // With 3 items, position 0 hides the previous button, position 2 hides next,
                    // and position 1 shows both; with a single item, both are hidden.
                    it.tvNotificationLast.visibility = if (position == 0) View.GONE else View.VISIBLE
                    it.tvNotificationNext.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
                }
            })

            it.tvNotificationLast.setOnClickListener { _ ->
                runCatching {
                    it.vpNotifications.setCurrentItem(it.vpNotifications.currentItem - 1)
                }
            }

            it.tvNotificationNext.setOnClickListener { _ ->
                runCatching {
                    it.vpNotifications.setCurrentItem(it.vpNotifications.currentItem + 1)
                }
            }

            //关闭弹窗
            it.ivNotificationClose.setOnClickListener { dismissSafe() }
            val vpSize = items.size
            // An index outside the list leaves the pager on its first page; the jump is made
            // without smooth scrolling.
            if (index in 0 until vpSize) {
                it.vpNotifications.setCurrentItem(index, false)
            }
        }
    }

    override fun createContentView(): View {
        val binding = DataBindingUtil.inflate<DialogNotificationBinding>(
            LayoutInflater.from(context), R.layout.dialog_notification, null, false
        )
        this.binding = binding
        return binding.root
    }

    /**
     * Built from the activity, so the page fragments belong to the activity's fragment manager and
     * lifecycle, not to the dialog.
     */
    class ViewPage2Adapter(activity: FragmentActivity, val list: List<NotificationUiItem>) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return list.size
        }

        override fun createFragment(position: Int): Fragment {
            return NotificationFragment.newInstance(list[position])
        }
    }
}
