/*
 * Its only input is the URL passed to open, carried as a string extra. onCreate puts an
 * H5SportFragment built from that URL into hybrid_container and a HybridSplashFragment into
 * splash_container.
 */
package cam.android.hp.ab.hybrid.internal

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.hybrid.internal.databinding.ActivityH5SportBinding
import cam.android.hp.ab.hybrid.internal.fragment.H5SportFragment
import cam.android.hp.ab.hybrid.internal.fragment.HybridSplashFragment
import cam.android.hp.framework.activity.BaseActivity

/**
 * The sports pages in H5 (H5SportFragment), covered by the hybrid splash while they load.
 */
class H5SportActivity : BaseActivity() {
    private var binding: ActivityH5SportBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_h5_sport)
        // Both replaces share one transaction, and commitNow applies them before onCreate returns,
        // so the two fragments appear together. A missing extra gives getStringExtra null, which
        // is passed on to newInstance.
        supportFragmentManager.beginTransaction()
            .replace(R.id.hybrid_container, H5SportFragment.newInstance(intent.getStringExtra(KEY_URL)))
            .replace(R.id.splash_container, HybridSplashFragment())
            .commitNow()
    }

    companion object {
        /**
         * open writes the URL and onCreate reads it under this key.
         */
        private const val KEY_URL = "sportUrl"

        fun open(context: Context, url: String?) {
            LogUtils.log(LogUtils.LogLevel.WEBVIEW, "H5SportActivity:open url:$url")
            val intent = Intent(context, H5SportActivity::class.java)
            intent.putExtra(KEY_URL, url)
            context.startActivity(intent)
        }
    }
}
