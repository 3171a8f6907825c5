/*
 * Data binding adapters for refresh-layout switches, RecyclerView adapter wiring, checkbox
 * drawables, and formatting numeric dates into TextViews.
 */
package cam.android.hp.ab.common.binding

import android.text.TextUtils
import android.widget.CheckBox
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.adapter.BaseRecycleAdapter

import com.scwang.smart.refresh.layout.SmartRefreshLayout

import java.text.SimpleDateFormat
import java.util.Date


@BindingAdapter("canLoadMore")
fun SmartRefreshLayout.enableLoadMore(canLoadMore: Boolean) {
    setEnableLoadMore(canLoadMore)

}

@BindingAdapter("canRefresh")
fun SmartRefreshLayout.enableRefresh(canRefresh: Boolean) {
    setEnableRefresh(canRefresh)

}


@BindingAdapter(
    value = ["android:adapter", "android:data", "android:emptyView"],
    requireAll = false
)
fun <VB : ViewDataBinding, T> RecyclerView.setAdapter(
    adapter: BaseRecycleAdapter<VB, T>?,
    data: List<T>?,
    emptyView: Int?
) {
    // Inside this extension, setAdapter resolves to RecyclerView's member, not back to itself.
    // data and emptyView take effect only through a non-null adapter.
    adapter?.let {
        setAdapter(adapter)
    }
    data?.let {
        adapter?.setList(data)
    }
    emptyView?.let {
        adapter?.setEmptyView(it)
        adapter?.isUseEmpty = true
    }
}


@BindingAdapter("android:buttonDrawable")
fun CheckBox.buttonDrawable(buttonDrawable: Int) {
    setButtonDrawable(buttonDrawable)

}


@BindingAdapter("android:birthday")
fun TextView.formatBirthday(birthday: Long?) {
    birthday?.let {
        var time = it.toString()
        LogUtils.i(this.javaClass.simpleName, "time==$time")
        // Expects the digits of a yyyyMMdd-style number, so 12345678 becomes "1234/56/78". Null or
        // 0 leaves the text unchanged, and fewer than six digits makes substring throw.
        if (!TextUtils.isEmpty(time) && it != 0L) {

            val year = time.substring(0, 4)
            val month = time.substring(4, 6)
            val day = time.substring(6)
            text = "$year/$month/$day"
        }
    }
}


@BindingAdapter("android:ymd")
fun TextView.formatYMD(ymd: Long?) {
    ymd?.let { it ->
        if (it != 0L) {

            // The value is epoch milliseconds, formatted in the default time zone and locale. 0
            // and null leave the previous text.
            val date = Date(it)
            val format = SimpleDateFormat("yyyy-MM-dd")
            text = format.format(date)
        }
    }
}

@BindingAdapter("android:ymdhm")
fun TextView.formatYMDHM(ymdhm: Long?) {
    ymdhm?.let { it ->
        if (it != 0L) {

            val date = Date(it)
            // Same rules as formatYMD, with hours and minutes added.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
            text = format.format(date)
        }
    }
}
