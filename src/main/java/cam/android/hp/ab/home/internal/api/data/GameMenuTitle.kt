/*
 * A header row for a sectioned list adapter, holding a title, optional count and search key;
 * isHeader is always true.
 */
package cam.android.hp.ab.home.internal.api.data

import com.chad.library.adapter.base.entity.SectionEntity

data class GameMenuTitle(
        val titleName: String,
        val count: Int? = null,
        val searchKey: String? = null
) : SectionEntity {
    override val isHeader: Boolean
        get() = true
}
