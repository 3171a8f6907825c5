/*
 * Game id with an optional name, parceled by @Parcelize-generated code.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailGameItem(
	val gameId: Int,
	val gameName: String?,
) : Parcelable
