/*
 * Gson-mapped page of game records from a response, carrying paging counters (current, pages,
 * size, total) and a category list. Fields have defaults, but the two lists can still be null.
 */
package cam.android.hp.ab.home.internal.api.data

import com.google.gson.annotations.SerializedName

data class ChildGameInfoBean(

    @SerializedName("current")
    val current: Int = 0,

    @SerializedName("gameCategories")
    val gameCategories: List<GameCategoryBean>? = null,

    @SerializedName("pages")
    val pages: Int = 0,

    @SerializedName("records")
    val records: ArrayList<GameInfoBean>? = null,

    @SerializedName("size")
    val size: Int = 0,

    @SerializedName("total")
    val total: Int = 0
) {
    /**
     * One game category entry, with its code, numeric id and display name read from the matching
     * JSON keys.
     */
    data class GameCategoryBean(

        @SerializedName("code")
        val code: String = "",

        @SerializedName("id")
        val id: Int = 0,

        @SerializedName("name")
        val name: String = ""
    )
}
