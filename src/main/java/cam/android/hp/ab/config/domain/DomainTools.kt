/*
 * String helpers that rewrite and compare URL hosts. Every public method catches any exception,
 * logs it and returns a fallback (the given fallback URL, or false). replaceSubDomainToH5 parses
 * with java.net.URL; the other methods find the host by plain string splitting.
 */
package cam.android.hp.ab.config.domain

import cam.android.hp.ab.common.LogUtils
import java.net.URL

object DomainTools {
    
    fun replaceSubDomainToH5(url: String, fallbackUrl: String): String {
        return try {
            val urlObj = URL(url)
            val host = urlObj.host
            val parts = host.split(".")
            if (parts.size >= 2) {
                val newHost = (listOf("h5") + (if (parts.size > 2) parts.drop(1) else parts)).joinToString(".")
                val sb = StringBuilder()
                sb.append("${urlObj.protocol}://$newHost")
                if (urlObj.port != -1) sb.append(":${urlObj.port}")
                sb.append(urlObj.path)
                if (urlObj.query != null) sb.append("?${urlObj.query}")
                sb.toString()
            } else {
                fallbackUrl
            }
        } catch (e: Exception) {
            LogUtils.log(LogUtils.LogLevel.DOMAIN, "ConfigRouter:轉換 H5 域名失敗 $url : ${e.stackTraceToString()}")
            fallbackUrl
        }
    }

    /**
     * Only the second-to-last host label is compared, so "a.example.com" and "b.example.com" both
     * give "example" and match.
     */
    fun isSameMainDomain(url1: String, url2: String): Boolean {
        return try {
            val host1 = extractHost(url1)
            val host2 = extractHost(url2)
            extractMainDomain(host1) == extractMainDomain(host2)
        } catch (e: Exception) {
            LogUtils.log(LogUtils.LogLevel.DOMAIN, "ConfigRouter:比較主域名失敗 $url1 和 $url2 : ${e.stackTraceToString()}")
            false
        }
    }

    fun isIpDomain(url: String): Boolean {
        return try {
            val host = extractHost(url)
            isIPv4(host)
        } catch (e: Exception) {
            LogUtils.log(LogUtils.LogLevel.DOMAIN, "ConfigRouter: 判斷 IP $url 域名失敗: ${e.stackTraceToString()}")
            false
        }
    }

    private fun extractHost(url: String): String {
        var host = url.trim()
        if (host.contains("://")) {
            host = host.substringAfter("://")
        }
        if (host.contains("/")) {
            host = host.substringBefore("/")
        }
        if (host.contains(":")) {
            host = host.substringBefore(":")
        }
        return host
    }

    private fun isIPv4(host: String): Boolean {
        val parts = host.split(".")
        if (parts.size != 4) return false
        return parts.all { 
            val part = it.toIntOrNull()
            part != null && part in 0..255
        }
    }

    /**
     * A host without dots is returned whole.
     */
    private fun extractMainDomain(host: String): String {
        val parts = host.split(".")
        return if (parts.size > 1) {
            parts[parts.size - 2]
        } else {
            host
        }
    }
}
