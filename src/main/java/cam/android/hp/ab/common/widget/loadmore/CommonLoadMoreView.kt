/*
 * Inflates the footer layout and fills its four state texts from the language lookup. The loading
 * and click-to-load texts go through open init methods that subclasses can override; the complete
 * and end texts are fixed here. The four getters then give the adapter, through the holder, the
 * view to show for each load state.
 */
package cam.android.hp.ab.common.widget.loadmore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cam.android.hp.ab.common.LanguageKey
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.getLanguageText
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The load-more footer of the app's lists (view_common_load_more), in the current language.
 * Subclasses change the loading and the click-to-load texts.
 */
open class CommonLoadMoreView : BaseLoadMoreView() {

    override fun getRootView(parent: ViewGroup): View {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.view_common_load_more, parent, false)
        // requireViewById throws when an id is absent, so the layout must keep every id used here.
        initLoadingText(root.requireViewById(R.id.loading_text))
        initClickToLoadText(root.requireViewById(R.id.tvLoadFail))
        root.requireViewById<TextView>(R.id.load_more_load_complete_text).text = getLanguageText(LanguageKey.LOAD_MORE_LOAD_COMPLETE)
        root.requireViewById<TextView>(R.id.load_more_load_end_text).text = getLanguageText(LanguageKey.LOAD_MORE_LOAD_END)
        return root
    }

    open fun initLoadingText(loadingText: TextView) {
        loadingText.text = getLanguageText(LanguageKey.LOAD_MORE_LOADING)
    }

    /**
     * The view given here is the load-fail text, so by default it shows the load-failed text.
     */
    open fun initClickToLoadText(clickLoadingText: TextView) {
        clickLoadingText.text = getLanguageText(LanguageKey.LOAD_MORE_LOAD_FAILED)
    }

    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_loading_view)

    override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_complete_view)

    override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_end_view)

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)
}
