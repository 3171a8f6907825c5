/*
 * Renders a list of bet order records into one shareable bitmap as wide as the device screen. A
 * public entry point for each share type passes the records to createScreenshotBitmap. That method
 * first measures every record with calculateBetItemHeight and sizes the bitmap from those heights,
 * the gaps and a fixed footer. It then draws each record's card and content from top to bottom,
 * and finishes with a footer that holds a caption, an image and a QR code for BetOrderShare's
 * share link. The height calculators and drawBetItem must advance by the same offsets; if the
 * spacing changes in one and not the other, items overlap or are clipped. viewToBitmap is a
 * separate helper that renders any measured View.
 */
package cam.android.hp.ab.history.internal.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.qrcode.QRCodeEncoder
import cam.android.hp.common.extention.toPX
import cam.android.hp.common.extention.toSP
import cam.android.hp.sport.core.generic.record.BetOrderRecord
import cam.android.hp.sport.core.generic.record.BetSet

/**
 * 投注记录截图生成器
 * 将投注记录列表中的每个注单绘制成一张分享截图
 */
object BetRecordScreenshotGenerator {

    // 像素单位转换（dp/sp -> px）
    private val sp12 = toSP(12f)
    private val sp14 = toSP(14f)
    private val dp4 = toPX(4f)
    private val dp2 = toPX(2f)
    private val dp8 = toPX(8f)
    private val dp12 = toPX(12f)
    private val dp18 = toPX(18f)
    private val dp20 = toPX(20f)
    private val dp24 = toPX(24f)
    private val dp26 = toPX(26f)

    // 边距
    private val marginLeft = toPX(28f)
    /**
     * Text is inset 28dp from both screen edges, while cards and footer backgrounds (the
     * marginImage values) are inset 16dp, so text sits 12dp inside each card.
     */
    private val marginRight = toPX(28f)
    private val marginImageLeft = toPX(16f)
    private val marginImageRight = toPX(16f)
    /**
     * Thickness of each divider line; the same value is added to the computed heights, so it must
     * match the stroke width used when the dividers are drawn.
     */
    private val lineHeight = toPX(1f)

    /**
     * 生成未结算投注记录截图
     */
    fun generateUnsettledScreenshot(records: List<BetOrderRecord>, context: Context): Bitmap? {
        // Any Exception thrown while measuring or drawing is logged and turned into a null result,
        // so callers must handle null; the three entry points differ only in the share type they
        // pass on.
        return try {
            createScreenshotBitmap(records, BetOrderShare.ShareOrderType.UnSettled, context)
        } catch (e: Exception) {
            LogUtils.printStackTrace(e)
            null
        }
    }

    /**
     * 生成已结算投注记录截图
     */
    fun generateSettledScreenshot(records: List<BetOrderRecord>, context: Context): Bitmap? {
        return try {
            createScreenshotBitmap(records, BetOrderShare.ShareOrderType.Settled, context)
        } catch (e: Exception) {
            LogUtils.printStackTrace(e)
            null
        }
    }

    /**
     * 生成预约记录截图
     */
    fun generateReservedScreenshot(records: List<BetOrderRecord>, context: Context): Bitmap? {
        return try {
            createScreenshotBitmap(records, BetOrderShare.ShareOrderType.Reserved, context)
        } catch (e: Exception) {
            LogUtils.printStackTrace(e)
            null
        }
    }

    /**
     * 创建截图位图
     */
    private fun createScreenshotBitmap(
        betOrderRecords: List<BetOrderRecord>,
        shareOrderType: BetOrderShare.ShareOrderType,
        context: Context
    ): Bitmap {
        // 缓存颜色值
        val color_record_line = ContextCompat.getColor(context, R.color.color_1A000000_1AFFFFFF)
        // Colors are resolved once per bitmap and passed into drawBetItem instead of being looked
        // up for each item.
        val color_primary_text = ContextCompat.getColor(context, R.color.color_000000_FFFFFF)
        val color_secondary_text = ContextCompat.getColor(context, R.color.color_888888)
        // 屏幕宽度
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels

        // 内容右边界
        val rightStartX = screenWidth - marginRight

        // 计算投注记录列表的每个Item高度
        val betItemHeights = betOrderRecords.map { calculateBetItemHeight(it) }
        // 添加item之间的间隔
        val itemSpacing = if (betOrderRecords.size > 1) dp12 * (betOrderRecords.size - 1) else 0f
        // 计算投注记录高度（包括item间隔）
        val betRecordsHeight = betItemHeights.sum() + itemSpacing

        // 计算底部分享区域高度
        val bottomShareHeight = toPX(119f)

        // 计算总高度（包含底部分享区域）
        val totalHeight = betRecordsHeight + toPX(10f) + bottomShareHeight
        // The footer starts 10dp below the last item, and totalHeight above is the same sum plus
        // the 119dp footer. Example: with item heights of 300 and 400 px and dp12 = 36 px, the one
        // gap gives betRecordsHeight = 736. At a density where 10dp is 30 px and 119dp is 357 px,
        // the footer top is 766 and the bitmap is 1123 px tall.
        val bottomShareTop = betRecordsHeight + toPX(10f)

        // 创建Bitmap
        val bitmap = Bitmap.createBitmap(screenWidth, totalHeight.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // 背景
        val backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.shape_f8f8f8_141420_r8)
        backgroundDrawable?.let {
            // The page background spans the whole bitmap height with a 16dp horizontal inset;
            // cards and the footer are drawn on top of it.
            it.setBounds(marginImageLeft.toInt(), 0, screenWidth - marginImageLeft.toInt(), totalHeight.toInt())
            it.draw(canvas)
        }

        // 1. 绘制投注记录列表
        val paint = Paint().apply {
            isAntiAlias = true
        }

        // 记录每个Item的起始位置
        var currentY = dp12
        // Both number fonts fall back to the default typeface when the resource can't be loaded,
        // so drawBetItem never receives a null Typeface.
        val dinWebfont = ResourcesCompat.getFont(context, R.font.dinpro_number_only) ?: Typeface.DEFAULT
        val dinWebfontBold = ResourcesCompat.getFont(context, R.font.dinpro_bold_number_only) ?: Typeface.DEFAULT

        // 绘制投注记录列表
        var itemLeft = 0f
        // itemLeft tracks each card's top edge starting from 0, while currentY tracks the content
        // start starting from dp12. Both advance by the precomputed item height and the 12dp gap,
        // so the drawn sequence stays in step with the heights that sized the bitmap. The
        // background is drawn before the content so it stays beneath the text.
        betOrderRecords.forEachIndexed { index, betOrderRecord ->
            val itemHeight = betItemHeights[index]
            // 为每个Item绘制背景
            drawBetItemBackground(canvas, context, itemLeft, itemHeight)
            
            // drawBetItem receives rightStartX as its right content edge. It returns no drawn
            // height, so the spacing here depends entirely on calculateBetItemHeight agreeing with
            // what it draws.
            drawBetItem(
                canvas, context, dinWebfont, dinWebfontBold,
                betOrderRecord, currentY, color_record_line,
                color_primary_text, color_secondary_text, shareOrderType,
                rightStartX
            )
            
            // 移动到下一个Item的起始位置，包括Item间隔
            currentY += betItemHeights[index]
            itemLeft += betItemHeights[index]
            
            // 如果不是最后一个Item，添加间隔
            if (index < betOrderRecords.size - 1) {
                currentY += dp12
                itemLeft += dp12
            }
        }

        // 2. 绘制底部分享区域
        drawShareArea(canvas, context, bottomShareTop, screenWidth)

        return bitmap
    }

    /**
     * 绘制分享区域
     */
    private fun drawShareArea(canvas: Canvas, context: Context, currentY: Float, screenWidth: Int) {
        // This footer height repeats the 119dp used to size the bitmap. The two must stay equal,
        // or the footer is cut off or leaves an empty strip.
        val bottomShareHeight = toPX(119f)

        // 绘制背景
        val shareAreaBackground = ContextCompat.getDrawable(context, R.drawable.shape_ffffff_1b1b28_r8)
        shareAreaBackground?.let { drawable ->
            drawable.setBounds(
                marginImageLeft.toInt(),
                currentY.toInt(),
                (screenWidth - marginImageLeft).toInt(),
                (currentY + bottomShareHeight).toInt()
            )
            drawable.draw(canvas)
        }

        var adjustedY = currentY
        val paint = Paint().apply {
            isAntiAlias = true
        }

        // 文字区域的起始位置
        val dividerBackgroundHeight = toPX(91f)
        // The lower 91dp of the 119dp footer is the caption and QR region, so its top is 28dp
        // below the footer top.
        adjustedY = currentY + bottomShareHeight - dividerBackgroundHeight

        // 文字区域背景
        val dividerBackground = ContextCompat.getDrawable(
            context,
            cam.android.hp.ab.history.internal.R.drawable.shape_share_bottom_join_us_background
        )

        // 绘制绿色分隔线
        val dividerLineHeight = toPX(2f)
        // A 2dp accent bar fills the strip just above the caption region and ends exactly at
        // adjustedY.
        paint.color = ContextCompat.getColor(context, R.color.color_C2F200)
        paint.style = Paint.Style.FILL
        canvas.drawRect(
            marginImageLeft,
            adjustedY - dividerLineHeight,
            screenWidth - marginImageLeft,
            adjustedY,
            paint
        )

        // The region background is drawn after the bar and covers only adjustedY down to the
        // footer bottom, so the bar stays visible.
        dividerBackground?.let { drawable ->
            drawable.setBounds(
                marginImageLeft.toInt(),
                adjustedY.toInt(),
                (screenWidth - marginImageLeft).toInt(),
                (currentY + bottomShareHeight).toInt()
            )
            drawable.draw(canvas)
        }

        // 绘制左侧图片，保持宽高比不拉伸
        val leftImageDrawable = ContextCompat.getDrawable(
            context,
            cam.android.hp.ab.history.internal.R.drawable.image_share_left
        )
        leftImageDrawable?.let { drawable ->
            // 计算原始宽高比
            val originalWidth = drawable.intrinsicWidth
            val originalHeight = drawable.intrinsicHeight

            // 计算保持宽高比的绘制尺寸
            val targetHeight = bottomShareHeight
            // The width is scaled from the drawable's intrinsic ratio to the full footer height.
            // For example, an intrinsic 200 by 100 image drawn 357 px tall becomes 714 px wide.
            val targetWidth = originalWidth * targetHeight / originalHeight

            // 计算绘制区域
            val left = marginImageLeft
            val top = currentY
            val right = left + targetWidth
            val bottom = currentY + bottomShareHeight

            // 裁剪左下角
            val radius = dp8
            // save and restore bracket the clip, so the rounded clip affects only this image and
            // not the text and QR code drawn afterwards.
            canvas.save()

            // 创建圆角裁剪区域（只圆角左下角）
            val clipRect = RectF(left.toFloat(), top, right.toFloat(), bottom)
            // Path.addRoundRect reads radii as x/y pairs for the top-left, top-right, bottom-right
            // and bottom-left corners, so only the last pair rounds the bottom-left corner, by
            // 8dp.
            val radii = floatArrayOf(
                0f,
                0f,
                0f,
                0f,
                0f,
                0f,
                radius,
                radius
            )
            val path = Path()
            path.addRoundRect(clipRect, radii, Path.Direction.CW)
            canvas.clipPath(path)

            // 绘制图片
            drawable.setBounds(
                marginImageLeft.toInt(),
                currentY.toInt(),
                right.toInt(),
                (currentY + bottomShareHeight).toInt()
            )
            drawable.draw(canvas)

            canvas.restore()
        }

        // 绘制文字（都是粗体）
        paint.textSize = sp14
        // The paint still has the FILL style set for the bar. The caption color is a fixed
        // resource, not the theme-dependent primary text color.
        paint.color = ContextCompat.getColor(context, R.color.color_000000)
        paint.textAlign = Paint.Align.CENTER

        // 文字水平居中于屏幕
        val textX = screenWidth / 2f

        // 绘制"扫一扫加入我们"文字（位于文字区域中线的上方）
        // 计算文字区域的中线位置
        val blackCenterY = adjustedY + dividerBackgroundHeight / 2f
        // Both lines are centered horizontally, with baselines one sp14 above and one sp14 below
        // the region's midpoint, which lies 45.5dp below adjustedY for the 91dp region.
        val text1Y = blackCenterY - sp14

        paint.typeface = Typeface.DEFAULT_BOLD
        canvas.drawText("扫一扫加入我们", textX, text1Y, paint)

        // 绘制网址文字（位于文字区域中线的下方）
        val text2Y = blackCenterY + sp14

        paint.typeface = Typeface.DEFAULT_BOLD
        canvas.drawText("SITE.EXAMPLE", textX, text2Y, paint)

        // 绘制二维码相关元素
        drawQRCodeArea(canvas, context, screenWidth, currentY, bottomShareHeight, dividerBackgroundHeight)
    }

    /**
     * 绘制二维码区域
     */
    private fun drawQRCodeArea(
        canvas: Canvas,
        context: Context,
        screenWidth: Int,
        currentY: Float,
        bottomShareHeight: Float,
        blackHeight: Float
    ) {
        // 二维码容器尺寸（70dp x 70dp）
        val qrContainerSize = toPX(70f)
        // 二维码图片尺寸（64dp x 64dp）
        val qrImageSize = toPX(64f)
        val margin = toPX(12f)

        // 二维码容器位置：距离右边 marginImageLeft + 12dp
        val qrContainerLeft = screenWidth - marginImageLeft - margin - qrContainerSize
        // 文字区域的起始位置
        val sectionTop = currentY + (bottomShareHeight - blackHeight)
        // 在文字区域内垂直居中
        val qrContainerTop = sectionTop + (blackHeight - qrContainerSize) / 2

        // 绘制二维码容器背景和边框
        val cornerRadius = toPX(4f)
        // The 2dp border is drawn inside the container, and the same 4dp corner radius is reused
        // when clipping the QR image.
        drawQRCodeContainer(canvas, qrContainerLeft, qrContainerTop, qrContainerSize, cornerRadius, toPX(2f))

        // 绘制二维码图片（居中显示）
        drawQRCodeImage(canvas, context, qrContainerLeft, qrContainerTop, qrContainerSize, qrImageSize, cornerRadius)
    }

    /**
     * 绘制二维码容器背景和边框
     */
    private fun drawQRCodeContainer(
        canvas: Canvas,
        left: Float,
        top: Float,
        size: Float,
        cornerRadius: Float,
        strokeWidth: Float
    ) {
        val paint = Paint().apply {
            isAntiAlias = true
        }

        // 绘制白色背景
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
        canvas.drawRoundRect(
            left,
            top,
            left + size,
            top + size,
            cornerRadius,
            cornerRadius,
            paint
        )

        // 绘制描边（沿对角线的线性渐变）
        val gradientColors = intArrayOf(
            Color.parseColor("#78CE56"),  // 起始颜色
            Color.parseColor("#019400")   // 结束颜色
        )
        val gradientPositions = floatArrayOf(0f, 1f)

        // The gradient runs along the container's diagonal, from its top-left corner to its
        // bottom-right corner.
        paint.shader = LinearGradient(
            left,
            top,
            left + size,
            top + size,
            gradientColors,
            gradientPositions,
            Shader.TileMode.CLAMP
        )
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.strokeJoin = Paint.Join.ROUND

        // 描边绘制在容器内部
        val halfStroke = strokeWidth / 2
        // The stroke is centered on a rectangle shrunk by half the stroke width, which keeps the
        // whole 2dp stroke inside the 70dp box. The radius shrinks by the same amount, so the
        // stroke's outer edge follows the fill's 4dp corners.
        val insetRadius = cornerRadius - halfStroke
        canvas.drawRoundRect(
            left + halfStroke,
            top + halfStroke,
            left + size - halfStroke,
            top + size - halfStroke,
            insetRadius,
            insetRadius,
            paint
        )
        // Clearing the shader leaves the local paint ready for plain-color drawing if more is
        // added below.
        paint.shader = null
    }

    /**
     * 绘制二维码图片
     */
    private fun drawQRCodeImage(
        canvas: Canvas,
        context: Context,
        containerLeft: Float,
        containerTop: Float,
        containerSize: Float,
        qrImageSize: Float,
        cornerRadius: Float
    ) {
        // getShareLink is called outside the try, so an exception there reaches the entry point's
        // catch and produces a null screenshot. Only encoding errors fall back to the placeholder.
        val shareLink = BetOrderShare.getShareLink()
        val qrBitmap: Bitmap? = try {
            QRCodeEncoder.syncEncodeQRCode(shareLink, qrImageSize.toInt())
        } catch (e: Exception) {
            null
        }

        // The 64dp image is centered in the 70dp container, which insets it 3dp on every side.
        val imageLeft = containerLeft + (containerSize - qrImageSize) / 2
        val imageTop = containerTop + (containerSize - qrImageSize) / 2
        // A null bitmap, whether returned by the encoder or caused by a caught exception, shows
        // the gray placeholder instead.
        if (qrBitmap != null) {
            drawRoundedBitmap(canvas, qrBitmap, imageLeft, imageTop, qrImageSize, cornerRadius)
        } else {
            drawQRCodePlaceholder(canvas, imageLeft, imageTop, qrImageSize, cornerRadius)
        }
    }

    /**
     * 绘制圆角Bitmap
     */
    private fun drawRoundedBitmap(
        canvas: Canvas,
        bitmap: Bitmap,
        left: Float,
        top: Float,
        size: Float,
        cornerRadius: Float
    ) {
        canvas.save()

        // 创建圆角裁剪路径（所有角都圆角）
        val clipPath = android.graphics.Path()
        clipPath.addRoundRect(
            RectF(
                left,
                top,
                left + size,
                top + size
            ),
            cornerRadius,
            cornerRadius,
            android.graphics.Path.Direction.CW
        )

        canvas.clipPath(clipPath)
        // The bitmap is drawn at its own pixel size with its top-left at (left, top), and the clip
        // limits it to a size-by-size rounded square. An encoder result larger than qrImageSize is
        // cropped; a smaller one leaves blank space.
        canvas.drawBitmap(bitmap, left, top, null)
        canvas.restore()
    }

    /**
     * 绘制二维码占位符
     */
    private fun drawQRCodePlaceholder(
        canvas: Canvas,
        left: Float,
        top: Float,
        size: Float,
        cornerRadius: Float
    ) {
        val paint = Paint().apply {
            isAntiAlias = true
        }

        // 绘制浅灰色背景
        paint.color = Color.parseColor("#F0F0F0")
        paint.style = Paint.Style.FILL
        canvas.drawRoundRect(
            left,
            top,
            left + size,
            top + size,
            cornerRadius,
            cornerRadius,
            paint
        )

        // 绘制边框
        paint.color = Color.parseColor("#D0D0D0")
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = toPX(1f)
        canvas.drawRoundRect(
            left,
            top,
            left + size,
            top + size,
            cornerRadius,
            cornerRadius,
            paint
        )

        // 绘制"QR"文字
        val textPaint = Paint().apply {
            color = Color.parseColor("#A0A0A0")
            textSize = toPX(20f)
            textAlign = Paint.Align.CENTER
            typeface = Typeface.DEFAULT_BOLD
            isAntiAlias = true
        }
        // Ascent is negative, so subtracting the average of descent and ascent shifts the baseline
        // until the glyphs' vertical middle lands on the square's center.
        val textY = top + size / 2 - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText("QR", left + size / 2, textY, textPaint)
    }

    /**
     * 计算每个投注记录Item的准确高度
     */
    private fun calculateBetItemHeight(betOrderRecord: BetOrderRecord): Float {
        // This sum mirrors drawBetItem's cursor moves. The header counts dp12 to the first
        // baseline, dp18 to the divider, the divider and dp12 after it. Each bet set is then
        // added, followed by three label rows of dp12 + dp18 and a trailing dp12. A record with
        // null or empty betOps gets only the header and footer: 12 + 18 + 12 + 1 + 30 + 30 + 30 +
        // 12 = 145dp.
        var height = 0f
        val itemVerticalSpace = dp18

        // 第一部分：玩法名称和状态
        height += dp18
        height += dp12
        height += dp12

        // 分隔线
        height += lineHeight

        // 第二部分：盘口信息
        val betOps = betOrderRecord.betOps
        val betOpsCount = betOps?.size ?: 0
        betOps?.forEach { betSet ->
            height += calculateSingleBetSetHeight(betSet)
        }

        // 第三部分：时间和金额信息
        height += dp12 + itemVerticalSpace // 投注时间
        height += dp12 + itemVerticalSpace // 投注金额
        height += dp12 + itemVerticalSpace // 能赢
        height += dp12 // margin-bottom

        return height
    }

    /**
     * 计算单个投注集合的准确高度
     */
    private fun calculateSingleBetSetHeight(betSet: BetSet): Float {
        // This counts the same steps drawBetItem takes for each bet set, with dp20 standing for a
        // one-line match name: 12 + 20 + 12 + 18 + 12 + 18 + 12 + 18 + 12 + 20 + 1 + 12 = 167dp
        // for one line.
        var height = 0f
        val itemVerticalSpace = dp18

        // 盘口信息
        height += dp12 // margin-top
        height += dp20 // 盘口名称
        height += dp12 // margin-top
        height += itemVerticalSpace // 盘口说明
        height += dp12 // margin-top
        height += itemVerticalSpace // 联赛名
        height += dp12 // margin-top
        height += itemVerticalSpace // 比赛时间
        height += dp12 // margin-top
        height += dp20 // 比赛名（单行）
        height += lineHeight // 分隔线
        height += dp12
        // 比赛名，可能需要多行
        val matchTeam = BetOrderShare.getMatchTeam(betSet)
        var adjustedMatchTeamHeight = 0f
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels.toFloat()
        val matchTeamWidth = (screenWidth - marginLeft - marginRight).toInt()
        val textPaint = TextPaint().apply {
            textSize = sp14
            typeface = Typeface.DEFAULT_BOLD
            isAntiAlias = true
        }
        val staticLayout = StaticLayout(
            matchTeam,
            textPaint,
            matchTeamWidth,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false
        )

        // 计算准确的高度
        val lineCount = staticLayout.lineCount

        // 多行时用实际高度替换单行高度
        adjustedMatchTeamHeight = if (lineCount > 1) {
            // 多行文字，使用实际高度
            staticLayout.height.toFloat() - dp20
        } else {
            // 1行文字，使用行高
            0f
        }
        height += adjustedMatchTeamHeight

        return height
    }

    /**
     * 绘制单个投注记录Item
     */
    private fun drawBetItem(
        canvas: Canvas,
        context: Context,
        dinWebfont: Typeface,
        dinWebfontBold: Typeface,
        betOrderRecord: BetOrderRecord,
        startY: Float,
        lineColor: Int,
        primaryTextColor: Int,
        secondaryTextColor: Int,
        shareOrderType: BetOrderShare.ShareOrderType,
        marginRight: Float
    ) {
        // One Paint is shared by every section below, so each section sets its own size, typeface,
        // alignment and color. Skipping a reset carries the previous section's style forward.
        val paint = Paint().apply {
            isAntiAlias = true
        }
        // The parameter marginRight hides the field of the same name and holds the X of the right
        // content edge (screen width minus 28dp). Right-aligned text and divider ends use it.
        // currentY is a text baseline, starting dp12 below the item start.
        var currentY = startY + dp12

        // 1. 绘制玩法名称和状态行
        paint.textSize = sp12
        paint.typeface = Typeface.DEFAULT_BOLD
        paint.textAlign = Paint.Align.LEFT
        paint.color = primaryTextColor

        val betTypeText = BetOrderShare.getBetTypeDisplayText(betOrderRecord, shareOrderType)
        canvas.drawText(
            betTypeText,
            marginLeft,
            currentY,
            paint
        )
        // 绘制状态/预约
        val textWidth = paint.measureText(betTypeText)

        // UnSettled draws the status 8dp after the bet type, with any reserved mark after the
        // status. Settled puts the mark after the bet type and a result icon at the right.
        // Reserved draws neither.
        if (shareOrderType == BetOrderShare.ShareOrderType.UnSettled) {
            // 绘制状态文字（左对齐）
            paint.textAlign = Paint.Align.LEFT
            val reservedText = BetOrderShare.getBetStatus(betOrderRecord)
            val statusColor = ContextCompat.getColor(context, BetOrderShare.getBetStatusTextColor(betOrderRecord))
            paint.color = statusColor
            canvas.drawText(
                reservedText, marginLeft + textWidth + dp8, currentY, paint
            )

            drawReservedMark(
                canvas,
                paint,
                context,
                betOrderRecord,
                marginLeft + textWidth + dp8,
                reservedText,
                currentY
            )
        } else if (shareOrderType == BetOrderShare.ShareOrderType.Settled) {
            // 绘制预约状态标记
            drawReservedMark(
                canvas,
                paint,
                context,
                betOrderRecord,
                marginLeft,
                betTypeText,
                currentY
            )

            paint.textAlign = Paint.Align.RIGHT
            // 绘制投注结果图标
            val settleBetResultResId = BetOrderShare.getSettleBetResultResource(betOrderRecord)
            // The win icon is 29dp wide and any other result icon 39dp. The icon's right edge sits
            // 12dp past the right content edge, and a resource id of 0 means no icon is drawn.
            val iconWidth = if (settleBetResultResId == cam.android.hp.ab.history.internal.R.drawable.icon_result_win) toPX(29f).toInt() else toPX(39).toInt()
            val iconRight = (marginRight + toPX(12f))
            val iconLeft = iconRight - iconWidth.toFloat()
            val iconHeight = toPX(23f)
            if (settleBetResultResId != 0) {
                // 绘制本地图标
                val icon = ContextCompat.getDrawable(context, settleBetResultResId)
                icon?.let {
                    val metrics = paint.fontMetrics
                    val textHeight = metrics.descent - metrics.ascent
                    // Centers the 23dp icon on the text height above the baseline, then nudges it
                    // 2dp down.
                    val iconTop = currentY - textHeight / 2 - iconHeight / 2 + dp2
                    it.setBounds(iconLeft.toInt(), iconTop.toInt(), (iconLeft + iconWidth).toInt(), (iconTop + iconHeight).toInt())
                    it.draw(canvas)
                }
            }
        }

        val color_FF0000 = ContextCompat.getColor(context, R.color.color_FF0000)
        paint.color = primaryTextColor
        paint.textAlign = Paint.Align.LEFT
        currentY += dp18

        // 2. 绘制分隔线（1dp）
        paint.color = lineColor
        paint.strokeWidth = lineHeight
        canvas.drawLine(marginLeft, currentY, marginRight, currentY, paint)
        // After the divider the cursor skips dp12 plus the line's thickness. Together with the
        // dp12 added at the start of each bet set, this puts the market name baseline dp12 + line
        // + dp12 below the divider.
        currentY += dp12 + lineHeight

        // 3. 绘制盘口信息
        betOrderRecord.betOps?.forEach { betSet ->
            currentY += dp12
            // 绘制子投注图标
            val iconResId = BetOrderShare.getSportTypeIcon(betSet)
            val nameText = BetOrderShare.getBetMarket(betSet) ?: ""
            // 文字大小与颜色
            paint.textSize = sp14
            paint.typeface = Typeface.DEFAULT
            paint.color = primaryTextColor
            val iconSize = dp24

            // 绘制文字
            var nameTextX = marginLeft
            // Only a nonzero resource id is loaded. Without an icon, the market name starts at the
            // left margin instead of 32dp in (the 24dp icon plus an 8dp gap).
            val iconDrawable = if (iconResId != 0) {
                ContextCompat.getDrawable(context, iconResId)
            } else null

            if (iconDrawable != null) {
                // 计算图标和文字的垂直位置，让图标和文字靠近
                val metrics = paint.fontMetrics
                val textHeight = metrics.descent - metrics.ascent
                // 图标与文字垂直居中
                val iconTop = currentY - textHeight / 2f - iconSize / 2f + dp4
                iconDrawable.setBounds(marginLeft.toInt(), iconTop.toInt(), (marginLeft + iconSize).toInt(), (iconTop + iconSize).toInt())
                iconDrawable.draw(canvas)
                nameTextX = marginLeft + iconSize + dp8
            }

            paint.typeface = dinWebfont
            canvas.drawText(nameText, nameTextX, currentY, paint)

            // 绘制赔率
            paint.textAlign = Paint.Align.RIGHT
            paint.color = primaryTextColor
            paint.typeface = dinWebfontBold
            canvas.drawText(BetOrderShare.getBetOdds(betSet), marginRight, currentY, paint)

            // 绘制盘口说明
            paint.textAlign = Paint.Align.LEFT
            paint.typeface = Typeface.DEFAULT
            // Each row below advances by its row height plus a 12dp margin; these are the same
            // steps calculateSingleBetSetHeight adds.
            currentY += dp20 + dp12
            paint.textSize = sp12
            paint.color = secondaryTextColor
            canvas.drawText(BetOrderShare.buildHandicapDisplayText(betSet), marginLeft, currentY, paint)

            paint.textAlign = Paint.Align.RIGHT
            // The result or odds label is red for Settled and UnSettled and uses the primary color
            // only for Reserved.
            paint.color = if (shareOrderType == BetOrderShare.ShareOrderType.Reserved) primaryTextColor else color_FF0000
            paint.typeface = Typeface.DEFAULT_BOLD
            canvas.drawText(BetOrderShare.getSettleBetResultOrReservedOddsLabText(betOrderRecord, betSet, shareOrderType), marginRight, currentY, paint)
            currentY += dp18
            currentY += dp12

            // 绘制联赛
            paint.color = secondaryTextColor
            var betLeagueText = BetOrderShare.getLeagueName(betSet)
            paint.textAlign = Paint.Align.LEFT
            canvas.drawText(betLeagueText, marginLeft, currentY, paint)

            currentY += dp18
            currentY += dp12
            var betTimeText = BetOrderShare.getMatchTime(betSet)
            canvas.drawText(betTimeText, marginLeft, currentY, paint)

            currentY += dp18
            paint.textSize = sp14
            paint.typeface = Typeface.DEFAULT_BOLD
            paint.color = primaryTextColor
            val matchTeam = BetOrderShare.getMatchTeam(betSet)
            
            // 计算比赛名文本的高度，考虑换行
            val textMaxWidth = marginRight - marginLeft
            val textPaint = TextPaint(paint)
            // The layout is built from a copy of the current bold sp14 paint, so its metrics match
            // those the height calculation measures with, and the text wraps at the content width.
            val staticLayout = StaticLayout(
                matchTeam,
                textPaint,
                textMaxWidth.toInt(),
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                false
            )
            
            // 绘制比赛名（支持换行）
            canvas.save()
            // StaticLayout draws from its own top-left corner, so the canvas is moved to
            // (marginLeft, currentY) and then restored. Here currentY is the layout's top edge,
            // not a baseline.
            canvas.translate(marginLeft, currentY)
            staticLayout.draw(canvas)
            canvas.restore()
            
            // 计算比赛名实际占用的高度，更新下一行的位置
            val actualMatchTeamHeight = staticLayout.height.toFloat()
            currentY += actualMatchTeamHeight + dp12

            // 绘制比分（只在已结算时显示）
            if (shareOrderType == BetOrderShare.ShareOrderType.Settled) {
                paint.textSize = sp12
                paint.typeface = Typeface.DEFAULT
                paint.textAlign = Paint.Align.RIGHT
                paint.color = secondaryTextColor
                val scoreText = BetOrderShare.getScore(betSet)
                // 比分显示在比赛名第一行的右侧
                val yMetrics = paint.fontMetrics
                // The cursor has already moved past the name, so this walks back to the layout's
                // top. Subtracting the negative sp12 ascent then places the score baseline beside
                // the first line of the name.
                val headerY = currentY - actualMatchTeamHeight - dp12 - yMetrics.ascent
                canvas.drawText(scoreText, marginRight, headerY, paint)
            }

            // 重置对齐
            paint.textAlign = Paint.Align.LEFT
            
            // 绘制分隔线
            paint.color = lineColor
            paint.strokeWidth = lineHeight
            // The bet set divider sits dp12 below the match name. The cursor then adds dp12 and
            // the line, and the next set's leading dp12 follows.
            canvas.drawLine(marginLeft, currentY, marginRight, currentY, paint)
            currentY += dp12
            currentY += lineHeight
        }

        // 4. 绘制时间和金额信息
        currentY += dp12
        paint.textSize = sp12
        paint.typeface = Typeface.DEFAULT
        paint.color = secondaryTextColor
        // 投注时间/预约时间
        paint.textAlign = Paint.Align.LEFT
        // Labels use booking wording for Reserved and bet wording otherwise. Each value is
        // right-aligned at the content edge in the number font.
        val betTimeLabel = if (shareOrderType == BetOrderShare.ShareOrderType.Reserved) "预约时间：" else "投注时间："
        canvas.drawText(betTimeLabel, marginLeft, currentY, paint)

        paint.color = primaryTextColor
        paint.textAlign = Paint.Align.RIGHT
        paint.typeface = dinWebfont
        canvas.drawText(BetOrderShare.getBetTime(betOrderRecord), marginRight, currentY, paint)
        paint.textAlign = Paint.Align.LEFT

        // 投注金额/预约金额
        currentY += dp18
        currentY += dp12
        paint.color = secondaryTextColor
        paint.textAlign = Paint.Align.LEFT
        paint.typeface = Typeface.DEFAULT
        val betAmountLabel = if (shareOrderType == BetOrderShare.ShareOrderType.Reserved) "预约金额：" else "投注金额："
        canvas.drawText(betAmountLabel, marginLeft, currentY, paint)

        paint.color = primaryTextColor
        paint.textAlign = Paint.Align.RIGHT
        paint.typeface = dinWebfont
        canvas.drawText(BetOrderShare.getBetAmount(betOrderRecord), marginRight, currentY, paint)
        paint.textAlign = Paint.Align.LEFT

        // 能赢（单独一行）
        currentY += dp18
        currentY += dp12
        paint.color = secondaryTextColor
        paint.textAlign = Paint.Align.LEFT
        paint.typeface = Typeface.DEFAULT
        // These when expressions list all three share types with no else branch, so adding a type
        // requires handling it both here and in profitAmount.
        val profitLabel = when (shareOrderType) {
            BetOrderShare.ShareOrderType.Settled -> "输赢金额："
            BetOrderShare.ShareOrderType.UnSettled -> "能赢："
            BetOrderShare.ShareOrderType.Reserved -> "预约可赢："
        }
        canvas.drawText(profitLabel, marginLeft, currentY, paint)

        // Settled amounts are drawn red; the other types use the primary color.
        paint.color = if (shareOrderType == BetOrderShare.ShareOrderType.Settled) color_FF0000 else primaryTextColor
        paint.textAlign = Paint.Align.RIGHT
        paint.typeface = dinWebfont
        val profitAmount = when (shareOrderType) {
            BetOrderShare.ShareOrderType.Settled -> BetOrderShare.getWinAmount(betOrderRecord)
            BetOrderShare.ShareOrderType.UnSettled -> BetOrderShare.getMaxWinAmount(betOrderRecord)
            BetOrderShare.ShareOrderType.Reserved -> BetOrderShare.canWinFormat(BetOrderShare.canWin(betOrderRecord))
        }
        canvas.drawText(profitAmount, marginRight, currentY, paint)
        paint.textAlign = Paint.Align.LEFT
        paint.typeface = dinWebfont
    }

    /**
     * 绘制预约状态标记
     */
    fun drawReservedMark(
        canvas: Canvas,
        paint: Paint,
        context: Context,
        record: BetOrderRecord,
        leftContent: Float,
        leftContentText: String,
        currentY: Float
    ) {
        // 绘制预约标记
        if (BetOrderShare.isBookOrder(record)) {
            // Only booked records get the mark: a 26dp square placed 4dp after leftContentText.
            // The text is measured with the caller's current paint, so that paint must still hold
            // the size used to draw the text.
            val reservedMarkWidth = dp26
            val reservedMarkDrawable =
                ContextCompat.getDrawable(context, cam.android.hp.ab.history.internal.R.drawable.icon_reserved)
            reservedMarkDrawable?.let {
                val reservedMarkX = leftContent + paint.measureText(leftContentText) + dp4
                // The top edge is 13dp (half the mark) plus 6dp above the baseline, so the mark
                // extends 7dp below the baseline.
                val reservedMarkY = currentY - reservedMarkWidth / 2 - dp12 / 2
                it.setBounds(reservedMarkX.toInt(), reservedMarkY.toInt(), (reservedMarkX + reservedMarkWidth).toInt(), (reservedMarkY + reservedMarkWidth).toInt())
                it.draw(canvas)
            }
        }
    }

    /**
     * The left argument serves as the top edge. The card spans from it to left + height
     * vertically, and from 16dp to the canvas width minus 16dp horizontally.
     */
    private fun drawBetItemBackground(canvas: Canvas, context: Context, left: Float, height: Float) {
        // 绘制Item背景
        val backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.shape_ffffff_1b1b28_r8)
        backgroundDrawable?.let { drawable ->
            drawable.setBounds(
                marginImageLeft.toInt(),
                left.toInt(),
                (canvas.width - marginImageLeft).toInt(),
                (height + left).toInt()
            )
            drawable.draw(canvas)
        }
    }


    /**
     * 将View转换为Bitmap
     * @param view 要转换的View
     * @param width 内容宽度，默认1200px
     * @return 转换后的Bitmap
     */
    fun viewToBitmap(view: View, width: Int = 1200): Bitmap {
        // Measures the view at exactly width px with unbounded height, lays it out at the measured
        // size and draws it into a bitmap of that height. A view that measures 0 tall makes
        // createBitmap throw.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec, heightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        val bitmap = Bitmap.createBitmap(
            width,
            view.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }
}
