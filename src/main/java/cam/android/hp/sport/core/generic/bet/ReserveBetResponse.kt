package cam.android.hp.sport.core.generic.bet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 预下注结果
 */
@Parcelize
data class ReserveBetResponse(
    val id: String
) : Parcelable
