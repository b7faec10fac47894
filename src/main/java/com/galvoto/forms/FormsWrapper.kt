/*
 * Holds the forms module's three broadcast action strings in one instance shared by the whole
 * process. A Builder collects the strings, init builds the instance once, and the companion
 * getters read from that instance. Calling any getter before init throws, because instance is
 * lateinit.
 */
package com.galvoto.forms

import android.util.Log

/**
 * Settings of the forms module: the broadcast actions its file fields listen to (activity results,
 * file preparation and file upload).
 */
class FormsWrapper private constructor(
    private val activityResultBroadcastAction: String,
    private val preparingFileBroadcastAction: String,
    private val uploadFileBroadcastAction: String,
) {
    /**
     * Any action that is never set is built as an empty string.
     */
    class Builder {
        var activityResultBroadcastAction: String = ""
            private set
        var preparingFileBroadcastAction: String = ""
            private set
        var uploadFileBroadcastAction: String = ""
            private set

        /**
         * Each setter returns the builder, so the calls can be chained before build.
         */
        fun setActivityResultBroadcastAction(action: String) = apply { activityResultBroadcastAction = action }

        fun setPreparingFileBroadcastAction(action: String) = apply { preparingFileBroadcastAction = action }

        fun setUploadFileBroadcastAction(action: String) = apply { uploadFileBroadcastAction = action }

        fun build() = FormsWrapper(activityResultBroadcastAction, preparingFileBroadcastAction, uploadFileBroadcastAction)
    }

    companion object {
        private const val TAG = "FORMS_WRAPPER"

        lateinit var instance: FormsWrapper

        /**
         * Only the first call takes effect.
         */
        fun init(builder: Builder) {
            // A second call to init is only logged and its builder is ignored, so the first
            // settings stay in place.
            if (this::instance.isInitialized) {
                Log.w(TAG, "$TAG was already created.")
                return
            }
            instance = builder.build()
        }

        /**
         * These getters forward to instance, so they need init to have run first.
         */
        val activityResultBroadcastAction: String
            get() = instance.activityResultBroadcastAction

        val preparingFileBroadcastAction: String
            get() = instance.preparingFileBroadcastAction

        val uploadFileBroadcastAction: String
            get() = instance.uploadFileBroadcastAction
    }
}
