/*
 * Builds the releases menu, whose contents depend on a distribution status fetched in the
 * background. loadOptions shows a loader and requests the status. On success it stores the status
 * on MainUser and in a field, then rebuilds the list; on error it rebuilds with no status.
 * updateScreen adds exactly one information banner, then option rows gated by the user's access
 * flags. Each option routes through checkDistributionOnBoardingOrOpen, which reads the stored
 * status field, so a tap made before the fetch succeeds sees a null status.
 */
package com.galvoto.studio.distribution.releases

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.galvoto.content.collaborations.CollaborationsListFragment
import com.galvoto.content.collaborations.models.CollaborationContentType
import com.galvoto.fragments.SuperMenuFragment
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.openWebPage
import com.galvoto.models.auth.Privilege
import com.galvoto.models.menus.Option
import com.galvoto.onboarding.distribution.fragments.DistributionNavDialogFragment
import com.galvoto.onboarding.distribution.fragments.DistributionNavDialogFragment.DistributionNavType
import com.galvoto.studio.distribution.models.DistributionShutdownType
import com.galvoto.studio.distribution.releases.sheets.DistributionShutdownSheetFragment
import com.galvoto.studio.distribution.stores.DistributionMenuStore
import com.galvoto.studio.global.StudioSharedPreferences
import com.galvoto.studio.global.managers.StudioRulesManager
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.support.maintenance.MaintenanceMessage
import com.galvoto.support.maintenance.MaintenanceNavDialogFragment
import com.galvoto.views.holders.BigOptionHolder
import com.galvoto.views.holders.InformationWithActionHolder
import com.galvoto.views.models.InformationModel
import com.galvoto.translations.R
import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.studio.R as StudioR
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class DistributionReleasesMenuFragment : SuperMenuFragment() {

	override val tagName = TAG
	override val propertyName = NAME

	companion object {
		fun newInstance() = DistributionReleasesMenuFragment()

		private const val TAG = "DISTRO_REL_MENU_FRAG"
		private const val NAME = "DistributionReleasesMenuScreen"
	}

	private val distributionMenuStore = DistributionMenuStore()
	/**
	 * Null until a fetch succeeds, and left unchanged by a failed fetch, so the FINISHED redirect
	 * applies only after a successful load reported FINISHED.
	 */
	private var distributionStatus: DistributionShutdownType? = null

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		mainCallbacks?.setNavigationTitle(R.string.lb_releases.idToString(context))

		// One-shot flag: it is reset to false before the sheet is shown, so each stored true
		// produces the sheet once.
		if (StudioSharedPreferences.restoreIsDistributionShutdownShown()) {
			StudioSharedPreferences.storeIsDistributionShutdownShown(false)
			mainCallbacks?.showBottomSheet(DistributionShutdownSheetFragment.newInstance())
		}
	}

	override fun loadOptions() {
		addLoader()

		// The subscription is held in onCreateCompositeDisposable; a safe call skips its argument,
		// so nothing is requested when that composite is null.
		onCreateCompositeDisposable?.add(
			distributionMenuStore.getDistributionStatus()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({
					MainUser.instance.distributionShutdownType = it
					distributionStatus = it
					updateScreen(it)
					removeLoader()
				}, {
					// The list is still rebuilt on failure, with a null status, so the
					// success-style banner and any permitted options appear.
					removeLoader()
					updateScreen()
				})
		)
	}

	/**
	 * The parameter shadows the field of the same name; the error path relies on its null default.
	 */
	private fun updateScreen(distributionStatus: DistributionShutdownType? = null) {
		// Clearing first keeps repeated loads from stacking duplicate banners and options.
		adapter.clear()

		// Only PENDING gets the warning banner with a learn-more link; every other value,
		// including null and FINISHED, gets the success banner with no action.
		if (distributionStatus == DistributionShutdownType.PENDING) {
			val stepsDescriptionModel = InformationModel(
				type = InformationModel.Type.WARNING,
				title = R.string.lb_important_distribution_update,
				description = R.string.txt_distribution_shutdown_update_description,
				primaryAction = R.string.lb_learn_more
			)

			adapter.addItem(InformationWithActionHolder(stepsDescriptionModel) {
				activity?.openWebPage("https://www.studio-site.example/studio/distribution/migration")
			})
		} else {
			val stepsDescriptionModel =
				InformationModel(
					type = InformationModel.Type.SUCCESS,
					description = R.string.txt_distribution_soundrop_migration
				)
			adapter.addItem(InformationWithActionHolder(stepsDescriptionModel))
		}

		// With no access status on MainUser, the screen shows only the banner.
		MainUser.instance.distributionAccessStatus?.let {
			if (it.hasAlbumAccess) {
				adapter.addItem(
					BigOptionHolder(
						Option(
							icon = DesignSystemR.drawable.ic_music_distribution_line_24,
							title = R.string.lb_uploaded
						) {
							checkDistributionOnBoardingOrOpen(DistributionAlbumListFragment.newInstance())
						}
					)
				)
			}

			if (it.hasCollaborationAccess) {
				adapter.addItem(
					BigOptionHolder(
						Option(
							icon = DesignSystemR.drawable.ic_collaborators_line_24,
							color = StudioR.color.appPrimaryColor,
							title = R.string.lb_collaborations
						) {
							checkDistributionOnBoardingOrOpen(
								CollaborationsListFragment.newInstance(CollaborationContentType.DISTRIBUTION_TRACK)
							)
						}
					)
				)
			}
		}
	}

	private fun checkDistributionOnBoardingOrOpen(
		fragment: Fragment
	) {
		// Checks run in order: maintenance wins, then a FINISHED status sends the user to the
		// external login page instead of opening the fragment, then onboarding decides.
		if (!StudioRulesManager.instance.isDistributionAvailable()) {
			mainCallbacks?.showFragment(
				MaintenanceNavDialogFragment.newInstance(
					MaintenanceMessage(
						titleRes = R.string.txt_distribution_maintenance_title,
						messageRes = R.string.txt_distribution_maintenance_description
					)
				)
			)
		} else if (distributionStatus == DistributionShutdownType.FINISHED) {
			activity?.openWebPage("https://app.soundrop.com/#/login")
		} else {
			val hasDistributionOnBoarding = MainUser.instance.hasDistributionOnBoarding()
			// Without onboarding, the dialog is shown unless the user is known to have no active subscription
			if (!hasDistributionOnBoarding &&
				MainUser.instance.distributionAccessStatus?.hasActiveSubscription != false
			) {
				// Example: with no onboarding, a null or true hasActiveSubscription shows this
				// dialog, while false skips to pushing the fragment. The second argument is false
				// whenever this branch runs.
				mainCallbacks?.showFragment(
					DistributionNavDialogFragment.newInstance(
						DistributionNavType.PROFILE,
						MainUser.instance.hasDistributionOnBoarding()
					)
				)
			} else {
				mainCallbacks?.pushFragment(fragment)
			}
		}
	}

	/**
	 * Older routing that picks the dialog type from the DISTRIBUTION privilege instead of the
	 * subscription flag, and ignores the shutdown status.
	 */
	private fun checkDistributionOnBoardingOrOpenOld(
		fragment: Fragment
	) {
		if (!StudioRulesManager.instance.isDistributionAvailable()) {
			mainCallbacks?.showFragment(
				MaintenanceNavDialogFragment.newInstance(
					MaintenanceMessage(
						titleRes = R.string.txt_distribution_maintenance_title,
						messageRes = R.string.txt_distribution_maintenance_description
					)
				)
			)
		} else {
			val distributionNavType =
				if (MainUser.instance.hasPrivilege(Privilege.DISTRIBUTION))
					DistributionNavType.PROFILE
				else
					DistributionNavType.SUBSCRIPTION

			// The dialog appears for SUBSCRIPTION whatever the onboarding state, and for PROFILE
			// only without onboarding. The fragment opens only for a privileged user who has
			// completed onboarding.
			if (
				distributionNavType != DistributionNavType.PROFILE ||
				!MainUser.instance.hasDistributionOnBoarding()
			) {
				mainCallbacks?.showFragment(
					DistributionNavDialogFragment.newInstance(
						distributionNavType,
						MainUser.instance.hasDistributionOnBoarding()
					)
				)
			} else {
				mainCallbacks?.pushFragment(fragment)
			}
		}
	}
}
