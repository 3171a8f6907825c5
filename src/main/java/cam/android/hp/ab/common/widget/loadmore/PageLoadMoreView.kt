/*
 * Supplies the paging load-more texts: the loading label and the click-to-load label both name the
 * next page, looked up by language key.
 */
package cam.android.hp.ab.common.widget.loadmore

import android.widget.TextView

import cam.android.hp.ab.common.getLanguageText

class PageLoadMoreView : CommonLoadMoreView() {

    override fun initLoadingText(loadingText: TextView) {
        loadingText.text = getLanguageText("load_more_loading_next_page")
    }

    override fun initClickToLoadText(clickLoadingText: TextView) {
        clickLoadingText.text = getLanguageText("load_more_click_to_load_next_page")
    }


}
