package com.galvoto.files.extensions

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * An activity-result launcher registered once (before the caller starts) that takes its result
 * callback at each launch, so one registration serves several kinds of pickers.
 */
class HandleActivityResult<Input, Result> private constructor(
    caller: ActivityResultCaller,
    contract: ActivityResultContract<Input, Result>,
) {
    private var onResult: ((Result) -> Unit)? = null

    private val launcher: ActivityResultLauncher<Input> = caller.registerForActivityResult(contract) { result ->
        onResult?.invoke(result)
    }

    /**
     * Launches [input]; [onResult] receives what comes back.
     */
    fun launch(input: Input, onResult: ((Result) -> Unit)?) {
        this.onResult = onResult
        launcher.launch(input)
    }

    companion object {
        /**
         * Registers a launcher that starts an activity for its result.
         */
        fun registerActivityForResult(caller: ActivityResultCaller): HandleActivityResult<Intent, ActivityResult> =
            HandleActivityResult(caller, ActivityResultContracts.StartActivityForResult())
    }
}
