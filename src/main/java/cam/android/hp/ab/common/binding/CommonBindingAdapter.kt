@file:JvmName("CommonBindingAdapterKt")

package cam.android.hp.ab.common.binding

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData

/** Sets the view's start margin (px) to the value the layout's live data holds. */
@BindingAdapter("android:layout_marginStart")
fun setLayoutMarginStart(view: View, marginStart: LiveData<Int>?) {
    val margin = marginStart?.value ?: return
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.marginStart = margin
    view.layoutParams = params
}
