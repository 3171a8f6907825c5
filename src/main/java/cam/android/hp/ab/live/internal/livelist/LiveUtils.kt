/*
 * Helpers shared by the live list. convertLiveLabel turns a live-type code into a display label.
 * loadAnchorAvatar styles an avatar view and loads it with Glide. gotoLiveDetail chooses a detail
 * page by type and hands off to one of two router calls. toCardInfo maps nullable LiveItemData
 * fields into a LivingSmallCardInfo card, reusing convertLiveLabel and the file-level date format.
 */
package cam.android.hp.ab.live.internal.livelist

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.utils.ThemeUtils
import cam.android.hp.ab.live.api.router.source.LiveItemData
import cam.android.hp.ab.sports.detail.api.ISportsDetailRouter
import cam.android.hp.ab.sports.detail.api.live.LiveDetailEntrySource
import cam.android.hp.ab.sports.detail.api.live.LiveDetailPageKind
import cam.android.hp.ab.sports.detail.api.param.SportDetailParam
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.generic.SportVendor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// 关注状态常量
const val LIVE_FOLLOW = 1      // 已关注
const val LIVE_NO_FOLLOW = 0   // 未关注

/**
 * 时间格式化
 */
private val timeFormat = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())

/**
 * 直播类型转标签（Label 规则）
 * @param liveType 直播类型（1=比赛,2=非比赛,3=第三方赛事,4=娱乐,5=提现）
 * @return 标签文本
 */
fun convertLiveLabel(liveType: Int?): String = when (liveType) {
    // Null, or any code outside 1 to 5, falls to else and gives an empty label.
    LiveType.MATCH.type -> "赛事直播"
    LiveType.NON_MATCH.type -> "非赛事直播"
    LiveType.THIRD_LIVE.type -> "第三方赛事直播"
    LiveType.ENTERTAINMENT.type -> "娱乐直播"
    LiveType.WITHDRAW.type -> "充提直播"
    else -> ""
}

/**
 * 统一处理主播头像加载
 * 包含：描边逻辑、Padding逻辑、Glide加载、默认图
 */
fun ShapeableImageView.loadAnchorAvatar(
    avatarUrl: String,
    isLiving: Boolean
) {
    // 1. 准备颜色和尺寸
    val strokeColor = ColorStateList.valueOf(Color.RED)
    // Used in the non-living branch so that no ring shows at all.
    val transparentColor = ColorStateList.valueOf(Color.TRANSPARENT)
    // The same size serves as both stroke width and padding, so the 1dp ring sits in the padding
    // gap instead of covering the image.
    val paddingSize = resources.getDimensionPixelSize(R.dimen.dp_1)

    // 2. 设置视觉样式 (描边 & 内边距)
    if (isLiving) {
        // Each branch sets stroke colour, width and padding, so a later call with the other
        // isLiving value fully replaces the earlier style.
        this.strokeColor = strokeColor
        this.strokeWidth = paddingSize.toFloat()
        // 使用统一变量设置Padding，通过 padding 撑出间距
        this.setPadding(paddingSize, paddingSize, paddingSize, paddingSize)
    } else {
        this.strokeColor = transparentColor
        this.strokeWidth = 0f
        // 没有描边时，把 Padding 清空，避免多余空白
        this.setPadding(0, 0, 0, 0)
    }

    // 3. 加载图片
    Glide.with(this)
        .load(avatarUrl)
        .placeholder(R.drawable.ic_default_avatar)
        .circleCrop()
        .into(this)
}

/**
 * 跳转到直播详情页（统一入口）
 */
fun gotoLiveDetail(
    context: Context,
    liveId: Long,
    liveType: Int,
    anchorId: Long,
    matchId: Long,
) {
    // Codes 1 and 3 open the sports page using anchorId and matchId, and liveId is ignored. Every
    // other code, unknown ones included, opens the other live page using liveId.
    when (liveType) {
        LiveType.MATCH.type, LiveType.THIRD_LIVE.type -> {
            // 比赛直播和第三方赛事直播跳转到体育详情页
            gotoSportLiveDetail(
                context = context,
                anchorId = anchorId,
                matchId = matchId
            )
        }
        else -> {
            // 其他类型直播跳转到直播详情页
            gotoOtherLiveDetail(
                context = context,
                liveId = liveId,
                liveType = liveType
            )
        }
    }
}

/**
 * 跳转到体育直播页（比赛直播和第三方赛事直播）
 */
fun gotoSportLiveDetail(context: Context, anchorId: Long, matchId: Long) {
    // The vendor is fixed to FB, and the IDs are passed as strings, for example matchId 123
    // becomes "123".
    HPRouter.service(ISportsDetailRouter::class.java)
        .launchSportsDetailActivity(
            context,
            SportDetailParam(
                openType = SportDetailParam.OpenType.AnchorList,
                matchId = matchId.toString(),
                sportVendor = SportVendor.FB,
                anchorId = anchorId.toString()
            )
        )
}

/**
 * 跳转到其他直播页
 * 
 * @param context 上下文
 * @param liveId 直播ID
 * @param liveType 直播类型（LiveType.WITHDRAW 表示充提）
 */
fun gotoOtherLiveDetail(
    context: Context,
    liveId: Long,
    liveType: Int
) {
    // Only code 5 gets the deposit-withdraw page. Codes 2 and 4, and any unknown code, get the
    // entertainment kind.
    val pageKind = if (liveType == LiveType.WITHDRAW.type) {
        LiveDetailPageKind.DEPOSIT_WITHDRAW
    } else {
        LiveDetailPageKind.ENTERTAINMENT
    }
    // The entry source is always LIVE_PLAZA, whichever page kind was chosen.
    HPRouter.service(ISportsDetailRouter::class.java)
        .launchLiveDetailActivity(
            context = context,
            liveId = liveId,
            pageKind = pageKind,
            entrySource = LiveDetailEntrySource.LIVE_PLAZA
        )
}

fun LiveItemData.toCardInfo(
    isBigCard: Boolean = false,
): LivingSmallCardInfo {
    // 夜间模式：封面用 nightMobileCoverPhotoUrl；非夜间用 mobileCoverPhotoUrl
    val isNightMode = ThemeUtils.isNightMode()

    // 大卡片按 webrtc、flv、m3u8、rtmp 顺序取第一个去空白后非空的流地址
    val streamUrl = if (isBigCard) {
        // Example: a webrtcUrl of "  " trims to empty and is skipped, so a non-blank flvUrl is
        // used. If all four are null or blank, the result is null.
        webrtcUrl?.trim()?.takeIf { it.isNotEmpty() }
            ?: flvUrl?.trim()?.takeIf { it.isNotEmpty() }
            ?: m3u8Url?.trim()?.takeIf { it.isNotEmpty() }
            ?: rtmpUrl?.trim()?.takeIf { it.isNotEmpty() }
    } else {
        // Small cards never carry a stream URL.
        null
    }

    // Null IDs become 0L, and eventId fills matchId. eventTime is read as epoch milliseconds and
    // formatted "MM-dd HH:mm" in the default locale, while a null eventTime stays null. isLiving
    // is true only when status equals 1.
    return LivingSmallCardInfo(
        id = id ?: 0L,
        anchorId = anchorId ?: 0L,
        matchId = eventId ?: 0L,
        avatarUrl = headUrl.orEmpty(),
        coverUrl = if (isNightMode) {
            // There is no fallback to the day cover, so a missing night cover gives an empty URL.
            nightMobileCoverPhotoUrl.orEmpty()
        } else {
            mobileCoverPhotoUrl.orEmpty()
        },
        name = anchorName.orEmpty(),
        startTime = eventTime?.let { timeFormat.format(Date(it)) },
        isFollow = isFollowed == true,
        title = when (liveType) {
            // Match lives (code 1) show the event name. All others, including a null type, show
            // the live title.
            LiveType.MATCH.type -> eventName.orEmpty()
            else -> title.orEmpty()
        },
        liveTypeLabel = convertLiveLabel(liveType),
        liveType = liveType ?: 0,
        isLiving = status == 1,
        streamUrl = streamUrl
    )
}
