package cam.android.hp.sport.core.generic.enu

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// Parceled by enum constant name
@Parcelize
enum class AppScoreTypeEnum: Parcelable {
    /**
     * Renaming a constant breaks unparceling of saved state that holds the old name.
     */
    MainScore,
    SmallScore,
    GameScore,
    SetScore,
    HalfTimeScore,
    FullTimeScore,
    Corner,
    RedCard,
    YellowCard,
    Shootout,
    OTScores,
    // 加时 总得分
    OTTotalScore,
    // 加时 corner
    OTCorner;
}
