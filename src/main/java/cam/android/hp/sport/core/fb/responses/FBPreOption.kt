/*
 * Parcelable value holding a String na, an Int ty and a Double od.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FBPreOption(
    val na: String,
    val ty: Int,
    val od: Double
) : Parcelable
