/*
 * Holds the publishing module's shared dependencies in one process-wide instance: a Builder
 * collects them, init builds that instance once, and the companion getters forward to it. init
 * must run before any getter, because each getter reads the lateinit instance and throws
 * UninitializedPropertyAccessException until it is set. The banner flag is read and written
 * through caller-supplied lambdas, so its storage stays outside this class.
 */
package com.galvoto.publishing

import android.util.Log
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.mainuser.SuperMainUser
import java.io.File

class PublishingWrapper private constructor(
	private val mainUser: SuperMainUser,
	private val onBoardingFragment: () -> NavigationDialogFragment,
	private val downloadsFileDirectory: File?,
	private val publishingCommonModelsInitialization: PublishingCommonModelsInitialization,
	private val getShowedPublishingApprovedBanner: () -> Boolean,
	private val setShowedPublishingApprovedBanner: () -> Unit
) {

	companion object {

		const val TAG = "PUBLISHING_WRAPPER"

		lateinit var instance: PublishingWrapper

		/**
		 * Only the first call builds anything. Later calls log a warning and discard their
		 * builder, even if it holds different values.
		 */
		fun init(builder: Builder) {
			if (::instance.isInitialized) {
				Log.w(TAG, "PUBLISHING_WRAPPER was already created.")
			} else {
				instance = builder.build()
			}
		}

		fun getMainUser() = instance.mainUser

		fun getPublishingCommonModelsInitialization() = instance.publishingCommonModelsInitialization

		fun getDownloadsFileDirectory() = instance.downloadsFileDirectory

		/**
		 * Invokes the stored lambda on every call, so the result follows whatever storage the
		 * caller reads at that moment.
		 */
		fun getShowedPublishingApprovedBanner() = instance.getShowedPublishingApprovedBanner.invoke()

		fun setShowedPublishingApprovedBanner() {
			instance.setShowedPublishingApprovedBanner.invoke()
		}

		/**
		 * Runs the supplied factory on each call. Whether callers get a fresh fragment depends on
		 * that factory.
		 */
		fun getOnBoardingFragment() = instance.onBoardingFragment.invoke()
	}

	class Builder {

		private var mainUser: SuperMainUser? = null
		/**
		 * Required values expose throwing getters that reproduce Kotlin's lateinit message, so
		 * reading an unset value fails the same way a lateinit property would.
		 */
		fun getMainUser(): SuperMainUser = mainUser ?: throw UninitializedPropertyAccessException("lateinit property mainUser has not been initialized")
		fun setMainUser(mainUser: SuperMainUser) = this.apply { this.mainUser = mainUser }

		private var publishingCommonModelsInitialization: PublishingCommonModelsInitialization? = null
		fun getPublishingCommonModelsInitialization() = publishingCommonModelsInitialization ?: throw UninitializedPropertyAccessException("lateinit property publishingCommonModelsInitialization has not been initialized")
		fun setPublishingCommonModelsInitialization(value: PublishingCommonModelsInitialization) = this.apply { publishingCommonModelsInitialization = value }

		private var onBoardingFragment: (() -> NavigationDialogFragment)? = null
		fun getOnBoardingFragment() = onBoardingFragment ?: throw UninitializedPropertyAccessException("lateinit property onBoardingFragment has not been initialized")
		fun setOnBoardingFragment(onBoardingFragment: () -> NavigationDialogFragment) = this.apply { this.onBoardingFragment = onBoardingFragment }

		private var downloadsFileDirectory: File? = null
		/**
		 * The downloads directory is optional: its getter returns null instead of throwing, and
		 * build does not require it.
		 */
		fun getDownloadsFileDirectory() = downloadsFileDirectory
		fun setDownloadsFileDirectory(downloadsFileDirectory: File?) = this.apply { this.downloadsFileDirectory = downloadsFileDirectory }

		private var getShowedPublishingApprovedBanner: (() -> Boolean)? = null
		fun getGetShowedPublishingApprovedBanner() = getShowedPublishingApprovedBanner ?: throw UninitializedPropertyAccessException("lateinit property getShowedPublishingApprovedBanner has not been initialized")
		fun setGetShowedPublishingApprovedBanner(getShowedPublishingApprovedBanner: () -> Boolean) = this.apply { this.getShowedPublishingApprovedBanner = getShowedPublishingApprovedBanner }

		private var setShowedPublishingApprovedBanner: (() -> Unit)? = null
		fun getSetShowedPublishingApprovedBanner() = setShowedPublishingApprovedBanner ?: throw UninitializedPropertyAccessException("lateinit property setShowedPublishingApprovedBanner has not been initialized")
		fun setShowedPublishingApprovedBanner(setShowedPublishingApprovedBanner: () -> Unit) = this.apply { this.setShowedPublishingApprovedBanner = setShowedPublishingApprovedBanner }

		fun build(): PublishingWrapper {
			// Five values are required; a missing one raises AppExceptions with the
			// module-not-initialized code rather than the getters'
			// UninitializedPropertyAccessException.
			if (mainUser == null ||
				onBoardingFragment == null ||
				publishingCommonModelsInitialization == null ||
				getShowedPublishingApprovedBanner == null ||
				setShowedPublishingApprovedBanner == null
			) {
				throw AppExceptions(GalvoToException.CODE_ERROR_MODULE_NOT_INITIALIZED, "PublishingWrapper", null, GalvoToException.ERROR_MODULE_NOT_INITIALIZED)
			}
			// The null check above has already passed, so none of these getters can throw here.
			return PublishingWrapper(
				getMainUser(),
				getOnBoardingFragment(),
				getDownloadsFileDirectory(),
				getPublishingCommonModelsInitialization(),
				getGetShowedPublishingApprovedBanner(),
				getSetShowedPublishingApprovedBanner()
			)
		}
	}
}
