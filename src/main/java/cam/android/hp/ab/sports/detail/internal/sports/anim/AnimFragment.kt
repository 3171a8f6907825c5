/*
 * Shows a web page for the detail screen inside a WebView. newInstance stores the page URL in the
 * fragment arguments. onCreateView inflates fragment_anim, and onViewCreated finds the web view,
 * enables JavaScript and loads the stored URL.
 */
package cam.android.hp.ab.sports.detail.internal.sports.anim

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import cam.android.hp.ab.sports.detail.internal.R

/**
 * The match animation of the detail header: the animation page of the match, shown in a web view.
 */
class AnimFragment : Fragment() {

    companion object {
        private const val KEY_ANIM_URL = "key_anim_url"

        fun newInstance(url: String) = AnimFragment().apply {
            // Keeping the URL in arguments rather than a field lets the fragment framework hand it
            // back when the fragment is re-created.
            arguments = bundleOf(KEY_ANIM_URL to url)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_anim, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val webView = view.findViewById<WebView>(R.id.webview)
        webView.settings.javaScriptEnabled = true
        // With no arguments or no stored string, orEmpty passes an empty string instead of null.
        webView.loadUrl(arguments?.getString(KEY_ANIM_URL).orEmpty())
    }
}
