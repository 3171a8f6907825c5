/*
 * Produces an encrypted timestamp. The current time is formatted in the GMT-4 zone, AES-encrypted
 * in ECB mode under the MD5 digest of an access code, and returned as single-line Base64. One
 * overload gets the access code from getAccessCode and formats to whole seconds. The other takes
 * the code as an argument and adds fractional seconds through the shared formatter. Both overloads
 * return an empty string when any step throws.
 */
package cam.android.hp.sport.core.im

import android.util.Base64
import cam.android.hp.common.core.BaseConfig
import timber.log.Timber
import java.text.SimpleDateFormat
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AesEncryption {
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSS", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("GMT-4")
    }
    fun getTimeStamp(): String {

        try {
            val currentTime =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply {
                    timeZone = TimeZone.getTimeZone("GMT-4")
                }
                    .format(Date())
            val accessCode = getAccessCode()
            val key = getMd5(accessCode)
            return encrypt(currentTime, key)

        } catch (e: UnsupportedEncodingException) {
            Timber.e(e)
        } catch (e: NoSuchAlgorithmException) {

            Timber.e(e)

        } catch (e: Exception) {
            Timber.e(e)
        }
        return ""
    }


    fun getTimeStamp(accessCode: String): String {
        try {
            val currentTime = dateFormat.format(Date())
            val key = getMd5(accessCode)
            return encrypt(currentTime, key)
        } catch (e: Exception) {
            Timber.e(e)
            return ""
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    private fun getMd5(keyString: String): ByteArray {
        val messageDigest = MessageDigest.getInstance("MD5")
        messageDigest.update(keyString.toByteArray(Charsets.UTF_8), 0, keyString.length)
        // MD5 yields 16 bytes, so the copy keeps the whole digest as a 128-bit AES key.
        return messageDigest.digest().copyOf(16)
    }

    private fun encrypt(plaintext: String, key: ByteArray): String {

        // Takes the cipher from the provider registered as BC. PKCS7 pads to 16-byte blocks, so a
        // 19-character seconds timestamp becomes 32 ciphertext bytes, or 44 Base64 characters.
        val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding", "BC")
        val plainTextBytes = plaintext.toByteArray(Charsets.UTF_8)
        cipher.init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(key, "AES")
        )
        return Base64.encodeToString(cipher.doFinal(plainTextBytes), Base64.NO_WRAP)

    }

    fun getAccessCode(): String {
        return if (BaseConfig.isProduct()) "" else ""
    }

}
