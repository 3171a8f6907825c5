/*
 * Switches a StatusViewLayout between an empty view, an error view and a loading view. Each view
 * is inflated from its own binding and registered with the parent class in init. Each state method
 * first hides every attached child, then makes one of the three roots visible and fills in its
 * content. showEmptyDefault, showLoadingInner, showErrorLayout and showNetworkError also call
 * show, so the container itself becomes visible. showEmptyInner, showEmptyOnlyBgInner and
 * showErrorInner leave the container's own visibility as it is.
 */
package cam.android.hp.ab.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.DrawableRes

import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.databinding.StatusEmptyLayoutBinding
import cam.android.hp.ab.common.databinding.StatusErrorLayoutBinding
import cam.android.hp.ab.common.databinding.StatusLoadLayoutBinding
import cam.android.hp.ab.common.getLanguageText
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.common.utils.visible
import cam.android.hp.framework.StatusViewLayout
import cam.android.hp.language.LanguageHelper

@Deprecated("移除，使用:cam.android.hp.framework.StatusViewLayout,使用参考：fragment_live，LiveFragment")
class StateLayout : StatusViewLayout {

    /**
     * Property initializers run after the super constructor and before each constructor body, so
     * context is already set here and all three bindings exist before init registers them.
     */
    private val emptyBinding = StatusEmptyLayoutBinding.inflate(LayoutInflater.from(context))
    private val errorBinding = StatusErrorLayoutBinding.inflate(LayoutInflater.from(context))
    private val loadingBinding = StatusLoadLayoutBinding.inflate(LayoutInflater.from(context))

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        setmEmptyView(emptyBinding.root)
        setmErrorView(errorBinding.root)
        setLoadingView(loadingBinding.root)
        // Hides whatever children are attached at this point, so no state is visible until a show
        // method runs.
        for (index in 0 until childCount) {
            gone(getChildAt(index))
        }
    }

    fun showEmptyInner(message: CharSequence, @DrawableRes resId: Int, onRefresh: (() -> Unit)? = null) {
        for (index in 0 until childCount) {
            gone(getChildAt(index))
        }
        visible(emptyBinding.root)
        gone(errorBinding.root)
        gone(loadingBinding.root)


        emptyBinding.textMessage.text = message
        visible(emptyBinding.textMessage)


        emptyBinding.imageEmpty.setImageResource(resId)
        visible(emptyBinding.imageEmpty)

        // The reload button appears only when a callback is given. Its label is fetched through
        // getLanguageText each time, so the current language is used.
        if (onRefresh != null) {
            emptyBinding.stvRefresh.text = getLanguageText("empty_reload_title")
            visible(emptyBinding.stvRefresh)
            emptyBinding.stvRefresh.setOnClickListener { onRefresh.invoke() }
        } else {
            gone(emptyBinding.stvRefresh)
        }

    }

    /**
     * Shows the empty container with its message, image and button all hidden, leaving only its
     * background.
     */
    fun showEmptyOnlyBgInner() {
        for (index in 0 until childCount) {
            gone(getChildAt(index))
        }
        visible(emptyBinding.root)
        gone(errorBinding.root)
        gone(loadingBinding.root)
        gone(emptyBinding.textMessage)
        gone(emptyBinding.imageEmpty)
        gone(emptyBinding.stvRefresh)
    }

    @SuppressLint("SetTextI18n")
    fun showErrorInner(message: CharSequence, @DrawableRes resId: Int, retry: (() -> Unit)? = {}) {
        for (index in 0 until childCount) {
            gone(getChildAt(index))
        }
        visible(errorBinding.root)
        gone(emptyBinding.root)
        gone(loadingBinding.root)

        errorBinding.tvMessage.text = message
        // When retry is null or the default empty lambda, tapping does nothing, but the button
        // stays visible either way.
        errorBinding.stvRefresh.setOnClickListener { retry?.invoke() }

    }


    fun showEmptyDefault(
        message: String = "暂时没有数据可以访问",
        @DrawableRes icon: Int = R.drawable.ic_no_data,
        onRefresh: (() -> Unit)? = null
    ) {
        show()
        showEmptyInner(message, icon, onRefresh)
    }

    /**
     * Unlike the empty and error paths, this sets the layout visible before it hides the children.
     */
    fun showLoadingInner() {
        show()
        for (index in 0 until childCount) {
            gone(getChildAt(index))
        }
        gone(errorBinding.root)
        gone(emptyBinding.root)
        visible(loadingBinding.root)
    }

    fun showEmptyWithRefresh(onRefresh: () -> Unit) {
        showEmptyDefault(onRefresh = onRefresh)
    }


    /**
     * Default arguments are evaluated on each call, so the default message follows the language in
     * effect at that moment.
     */
    fun showErrorLayout(
        message: String = LanguageHelper.getText("empty_network_error_describe"),
        @DrawableRes icon: Int = R.drawable.ic_no_data,
        retry: (() -> Unit)? = {},
    ) {
        show()
        showErrorInner(message, icon, retry)
    }

    fun showNetworkError(
        message: String = LanguageHelper.getText("empty_alert_no_network"),
        @DrawableRes icon: Int = R.drawable.ic_no_network,
        retry: (() -> Unit)? = {},
    ) {
        show()
        showErrorInner(message, icon, retry)
    }

    fun show() {
        visible(this)
    }

    fun hide() {
        gone(this)
    }
}
