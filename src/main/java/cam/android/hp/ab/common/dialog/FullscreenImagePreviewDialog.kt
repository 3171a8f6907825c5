/*
 * Full-screen pager that loops through a list of image strings. newInstance stores the list and
 * start index in fragment arguments, and onCreate reads them back. The adapter reports
 * Int.MAX_VALUE items and maps each position to an image with a modulo. The pager starts near the
 * middle at a multiple of the list size, so it can scroll far in either direction. Tapping any
 * page dismisses the dialog, and an empty list dismisses it right after the view is created.
 * onStart stretches the dialog window to full screen.
 */
package cam.android.hp.ab.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cam.android.hp.ab.common.R
import com.bumptech.glide.Glide

/**
 * 全屏无限图片预览弹框
 * 支持左右滑动，图片支持无限循环滑动
 */
class FullscreenImagePreviewDialog : DialogFragment() {

    private var images: List<String> = emptyList()
    private var startPosition: Int = 0

    /**
     * Assigned in onViewCreated; it must not be read before then.
     */
    private lateinit var viewPager: ViewPager2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only works before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.Theme_FullscreenImagePreview)
        arguments?.let { args ->
            images = args.getStringArrayList(ARG_IMAGES) ?: emptyList()
            startPosition = args.getInt(ARG_START_POSITION, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_fullscreen_image_preview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewPager = view.findViewById(R.id.viewPager)

        // Returning here before the offset maths keeps centerPos % images.size from dividing by
        // zero.
        if (images.isEmpty()) {
            dismiss()
            return
        }
        val adapter = InfiniteImageAdapter(images) {
            dismiss()
        }
        viewPager.adapter = adapter

        val centerPos = Int.MAX_VALUE / 2
        // centerPos is 1073741823. With 5 images, 1073741823 % 5 is 3, so realPos is 1073741820,
        // which maps to image 0.
        val realPos = centerPos - (centerPos % images.size)
        // With startPosition 2 the item is 1073741822, and 1073741822 % 5 is 2, so image 2 shows
        // first. Passing false jumps there without a scroll animation.
        viewPager.setCurrentItem(realPos + startPosition, false)
    }

    override fun onStart() {
        super.onStart()
        // By onStart the dialog window exists, and setting MATCH_PARENT here overrides the default
        // dialog size.
        dialog?.window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            setWindowAnimations(android.R.style.Animation_Dialog)
        }
    }

    /**
     * 无限循环图片适配器
     */
    private class InfiniteImageAdapter(
        private val images: List<String>,
        private val onItemClick: () -> Unit
    ) : RecyclerView.Adapter<InfiniteImageAdapter.ImageViewHolder>() {

        /**
         * Returning 0 for an empty list keeps onBindViewHolder from taking a modulo by zero.
         */
        override fun getItemCount(): Int = if (images.isEmpty()) 0 else Int.MAX_VALUE

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_fullscreen_image, parent, false)
            return ImageViewHolder(view)
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            // For position 1073741822 with 5 images, this gives index 2.
            val realPosition = position % images.size

            // Glide.with(view) ties the load to that view's lifecycle. Loading into a reused
            // holder replaces the earlier request for that ImageView.
            Glide.with(holder.ivImage)
                .load(images[realPosition])
                .into(holder.ivImage)

            holder.itemView.setOnClickListener {
                onItemClick()
            }
        }

        class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val ivImage: ImageView = view.findViewById(R.id.ivImage)
        }
    }

    fun show(manager: FragmentManager) {
        // Prevents showing the same instance twice. A different instance with the same TAG is not
        // blocked.
        if (isAdded) return
        show(manager, TAG)
    }

    companion object {
        private const val TAG = "FullscreenImagePreview"
        private const val ARG_IMAGES = "arg_images"
        private const val ARG_START_POSITION = "arg_start_position"

        fun newInstance(
            images: List<String>,
            startPosition: Int = 0
        ): FullscreenImagePreviewDialog {
            return FullscreenImagePreviewDialog().apply {
                arguments = Bundle().apply {
                    // Bundle only accepts ArrayList, so the list is wrapped in a new ArrayList.
                    putStringArrayList(ARG_IMAGES, ArrayList(images))
                    putInt(ARG_START_POSITION, startPosition)
                }
            }
        }
    }
}
