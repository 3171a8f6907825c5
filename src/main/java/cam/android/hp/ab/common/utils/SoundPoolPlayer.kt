/*
 * Wraps a one-stream SoundPool that loads a single raw resource when it is built. A play call
 * before the load finishes only sets playWhenLoaded, and the load listener plays the sound then. A
 * failed load leaves loaded false, so play never sounds. Instances come only from create.
 */
package cam.android.hp.ab.common.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import androidx.annotation.RawRes

/**
 * Plays one short raw sound, as soon as it has loaded.
 */
class SoundPoolPlayer private constructor(context: Context, @RawRes resId: Int) {
    private val pool = SoundPool.Builder()
        .setMaxStreams(1)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        ).build()
    private val soundId = pool.load(context, resId, 1)
    private var loaded = false
    private var playWhenLoaded = false

    init {
        pool.setOnLoadCompleteListener { p, id, status ->
            loaded = status == 0
            if (loaded && playWhenLoaded) playNow(p, id)
        }
    }

    fun play() {
        if (loaded) playNow(pool, soundId) else playWhenLoaded = true
    }

    private fun playNow(p: SoundPool, id: Int) {
        p.play(id, 1f, 1f, 1, 0, 1f)
        // Clearing the flag stops one early play call from sounding twice.
        playWhenLoaded = false
    }

    fun release() {
        pool.release()
    }

    companion object {
        @JvmStatic
        fun create(context: Context, @RawRes resId: Int): SoundPoolPlayer = SoundPoolPlayer(context, resId)
    }
}
