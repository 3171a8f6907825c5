package cam.android.hp.ab.common.qrcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * Draws a QR code of a text (a share link, a deposit address) into a square Bitmap.
 */
object QRCodeEncoder {

    /**
     * Encodes content into a size x size bitmap, black modules on white with a one-module
     * margin. Blocks the calling thread; returns null for empty content, a size below 1 or a
     * failed encode.
     */
    @JvmStatic
    fun syncEncodeQRCode(content: String?, size: Int): Bitmap? {
        if (content.isNullOrEmpty() || size < 1) return null
        return try {
            val hints = mapOf(
                EncodeHintType.CHARACTER_SET to "UTF-8",
                EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
                EncodeHintType.MARGIN to 1,
            )
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
            val pixels = IntArray(size * size)
            for (y in 0 until size) {
                for (x in 0 until size) {
                    pixels[y * size + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply {
                setPixels(pixels, 0, size, 0, 0, size, size)
            }
        } catch (e: Exception) {
            null
        }
    }
}
