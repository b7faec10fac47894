/*
 * Screen that CustomActivityOnCrash shows after an uncaught crash, offering to restart the app or
 * send the error details. onCreate inflates the view binding before calling setup, which reads the
 * library config from the launching intent and finishes the activity when there is none. setup
 * sets each button's visibility from the config flags and wires its click listener.
 */
package com.galvoto.activities.crash

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View.GONE
import android.view.View.VISIBLE
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import cat.ereza.customactivityoncrash.config.CaocConfig
import com.galvoto.activities.databinding.ActivityCrashBinding
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R

class CrashActivity : Activity() {
    companion object {
        const val TAG = "CRASH_ACTIVITY"
    }

    private var binding: ActivityCrashBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCrashBinding.inflate(layoutInflater)
        this.binding = binding

        setContentView(binding.root)

        Log.d(TAG, "onCreate::executed")

        if (!setup()) finish()
    }

    private fun setup(): Boolean {
        val config: CaocConfig? = CustomActivityOnCrash.getConfigFromIntent(intent)

        if (config == null) return false

        // binding is never null here, because onCreate assigns it before calling setup.
        binding?.let { binding ->
            binding.crashRestartButtonView.visibility =
                GONE.takeUnless { config.isShowRestartButton && config.restartActivityClass != null }
                    ?: VISIBLE

            binding.crashErrorButton.visibility = GONE.takeUnless { config.isShowErrorDetails } ?: VISIBLE

            // The details string is captured as it and later sent as the message body.
            CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, intent).also {
                Log.d(TAG, "Error: $it")

                binding.crashErrorButton.setOnClickListener { _ ->
                    val intent =
                        Intent().apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            action = Intent.ACTION_SEND
                            type = "text/plain"
                            putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@crashreports.example"))
                            putExtra(Intent.EXTRA_SUBJECT, R.string.lb_report_crash.idToString(this@CrashActivity))
                            putExtra(Intent.EXTRA_TEXT, it)
                        }

                    // With no app able to handle ACTION_SEND, the click only logs instead of
                    // crashing the crash screen.
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Log.w(TAG, "No activity to send error report", e)
                    }
                }
            }

            binding.crashRestartButtonView.setOnClickListener {
                // The config supplies the activity class to relaunch.
                CustomActivityOnCrash.restartApplication(this, config)
            }
        }

        return true
    }
}
