/*
 * Pull-to-refresh header for paged lists that starts with a fixed Chinese pulling label;
 * changePullingText replaces it with a localized refresh prompt on the first page, or with a
 * previous-page prompt otherwise.
 */
package cam.android.hp.ab.common.widget.refresh

import android.content.Context
import android.util.AttributeSet

import cam.android.hp.language.LanguageHelper

import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * 分頁下拉刷新頭部
 */
class PageClassicsHeader(context: Context, attributeSet: AttributeSet? = null) : ClassicsHeader(context, attributeSet) {

    init {
        REFRESH_HEADER_PULLING = "下拉刷新"
    }

    fun changePullingText(isFirstPage: Boolean) {
        REFRESH_HEADER_PULLING = if (isFirstPage) {
            LanguageHelper.getText("pull_down_to_refresh")
        } else LanguageHelper.getText("refresh_pull_down_to_previous_page")
    }
}
