package cam.android.hp.ab.config.network.detection

import cam.android.hp.net.core.ServiceException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object NetworkStatusManager {

    private val _showNetworkDetectionTips = MutableStateFlow(false)
    val showNetworkDetectionTips: StateFlow<Boolean> =
        _showNetworkDetectionTips.asStateFlow()

    fun showNetworkDetectionTips() {
        // StateFlow drops equal values, so calling this while already shown emits nothing new.
        _showNetworkDetectionTips.value = true
    }

    fun hideNetworkDetectionTips() {
        _showNetworkDetectionTips.value = false
    }

    /**
     * Check if the exception is a server connection failed error (e.g., 1000, 1001, 1002, etc.)
     */
    fun isServerConnectionFailed(throwable: Throwable?): Boolean {
        // A null throwable never counts as a connection failure.
        if (throwable == null) return false

        // SocketTimeoutException and UnknownHostException are IOException subclasses, so every
        // IOException yields true; those branches only name the cases.
        return when {
            // Check for connection error codes
            throwable is ServiceException &&
                throwable.code in listOf(100, 1000, 1001, 1002, 1003, 1005, 1006) -> true

            // Connection timeout
            throwable is SocketTimeoutException -> true

            // Host could not be resolved
            throwable is UnknownHostException -> true

            // Network I/O error
            throwable is IOException -> true

            else -> false
        }
    }
}
