/*
 * Shows a URL from an intent extra in a WebView with JavaScript and automatic image loading turned
 * on. launchWebView stores the URL under KEY_URL and starts the activity, and onCreate reads it
 * back and loads it. The view binding is held from onCreate until onDestroy, which clears it.
 */
package com.galvoto.oauth.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.galvoto.oauth.databinding.ActivityGalvotoWebBinding

internal class GalvoToWebActivity : AppCompatActivity() {

    private var binding: ActivityGalvotoWebBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflatedBinding = ActivityGalvotoWebBinding.inflate(layoutInflater)
        binding = inflatedBinding
        setContentView(inflatedBinding.root)
        // If the extra is missing, onCreate returns here with the layout already shown, so the
        // WebView stays blank and the onCreate log line never runs.
        val url = intent.getStringExtra(KEY_URL) ?: return
        binding?.webView?.apply {
            settings?.loadsImagesAutomatically = true
            settings?.javaScriptEnabled = true
            loadUrl(url)
        }

        Log.d(TAG, "onCreate::executed")
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume::executed")
    }

    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause::executed")
    }

    override fun onDestroy() {
        Log.d(TAG, "onDestroy::executed")
        // Dropping the binding means the destroyed activity no longer keeps a reference to its
        // views.
        binding = null
        super.onDestroy()
    }

    companion object {

        private const val TAG = "GALVOTO_WEB_ACTIVITY"
        private const val KEY_URL = "URL_KEY"

        /**
         * Does nothing when activity is null.
         */
        fun launchWebView(activity: Activity?, url: String) {
            activity?.let {
                val intent = Intent(it, GalvoToWebActivity::class.java)
                intent.putExtra(KEY_URL, url)
                it.startActivity(intent)
            }
        }
    }
}
