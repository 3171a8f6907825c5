/*
 * Parcelable holder for one bottom title entry: game id, selection flag and image URL.
 */
package cam.android.hp.ab.history.internal.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class  BottomTitleData(
    var gameId:Int?,
    var selected:Boolean = false,//是否选中
    var imageUrl: String? = null//图片URL
) : Parcelable
