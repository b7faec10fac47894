/*
 * Keeps one process-wide RightsScanWrapper that hands out a CommonModels object. Callers fill a
 * Builder with setCommonModels, pass it to init once, and then read the models through the
 * companion's getCommonModels, which throws if init has not run because instance is lateinit.
 */
package com.galvoto.beatid

import android.util.Log
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.models.interfaces.interfacesCommon.CommonModels

class RightsScanWrapper private constructor(private var commonModels: CommonModels) {
	companion object {
		lateinit var instance: RightsScanWrapper
		const val TAG = "PUBLISHING_WRAPPER"

		fun init(builder: Builder) {
			// A second init keeps the first instance and only logs a warning, so the new builder's
			// models are ignored.
			if (this::instance.isInitialized) {
				Log.w(TAG, "$TAG was already created.")
				return
			}

			this.instance = builder.build()
		}

		fun getCommonModels(): CommonModels {
			return this.instance.commonModels
		}
	}

	class Builder {
		private var _commonModels: CommonModels? = null

		fun getCommonModels(): CommonModels {
			return _commonModels ?: throw UninitializedPropertyAccessException("lateinit property commonModels has not been initialized")
		}

		fun setCommonModels(commonModels: CommonModels): RightsScanWrapper.Builder {
			this._commonModels = commonModels
			return this
		}

		fun build(): RightsScanWrapper {
			// An empty builder fails here with a not-initialized AppExceptions instead of
			// building.
			return if (_commonModels == null) {
				throw AppExceptions(
					GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED,
					"PublishingWrapper",
					message = GalvoToException.ERROR_MODULE_NOT_INITIALIZED
				)
			} else {
				RightsScanWrapper(getCommonModels())
			}
		}
	}
}
