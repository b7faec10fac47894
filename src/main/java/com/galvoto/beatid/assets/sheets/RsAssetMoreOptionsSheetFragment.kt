/*
 * Shows a per-asset options sheet: a header for the asset, a section separator, then at most one
 * action chosen by the asset's status. The asset arrives through the fragment arguments and is
 * read in onCreate. The actions do not do the work themselves; they emit on companion-level
 * subjects, and whoever subscribes performs the delete or the auto-renew change.
 */
package com.galvoto.beatid.assets.sheets

import android.os.Bundle
import com.galvoto.beatid.assets.create.RightsScanNavDialogFragment
import com.galvoto.beatid.assets.models.AssetStatus
import com.galvoto.beatid.assets.models.ScanAsset
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.sheets.holders.SectionSheetHolder
import com.galvoto.views.holders.OptionsSheetHeaderHolder
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.subjects.PublishSubject
import com.galvoto.designsystem.R as commonR
import com.galvoto.global.R as globalR
import com.galvoto.views.R as viewsR
import com.galvoto.translations.R

class RsAssetMoreOptionsSheetFragment : SimpleOptionsSheetFragment() {

	companion object {
		private const val KEY_ASSET = "ASSET_KEY"

		/**
		 * These subjects live in the companion object, so every instance of this sheet shares
		 * them, and a subscriber receives events from any of them. A PublishSubject delivers only
		 * to observers already subscribed when onNext is called; nothing is replayed.
		 */
		val onDeleteAsset: PublishSubject<String>    = PublishSubject.create()
		val onStartTracking: PublishSubject<String>  = PublishSubject.create()
		val onHandleAutoRenew: PublishSubject<ScanAsset> = PublishSubject.create()

		private const val TAG  = "RS_ASSET_MORE_OPTIONS_SHEET"
		private const val NAME = "RightsScanAssetMoreOptionsSheet"

		fun newInstance(asset: ScanAsset): RsAssetMoreOptionsSheetFragment {
			val instance = RsAssetMoreOptionsSheetFragment()
			instance.arguments = Bundle().apply {
				putParcelable(KEY_ASSET, asset)
			}
			return instance
		}
	}

	private var asset: ScanAsset? = null

	override val propertyName: String
		get() = NAME

	override val tagName: String
		get() = TAG

	override fun onCreate(savedInstanceState: Bundle?) {
		// Read before super.onCreate so asset is already set when the base class's onCreate runs.
		// A missing argument leaves it null, which drops the header and the action.
		asset = arguments?.getParcelable(KEY_ASSET)
		super.onCreate(savedInstanceState)
	}

	override fun loadOptions(): MutableList<IFlexible<*>> {
		val items = mutableListOf<IFlexible<*>>()

		getHeaderOption()?.let { items.add(it) }
		items.add(SectionSheetHolder())

		// For example, a PAUSED asset gets header, separator and Delete; a TRACKING asset gets
		// header, separator and the auto-renew toggle. Any other status, or a null asset, gets
		// only the header (if any) and the separator.
		when(asset?.status) {
			AssetStatus.DRAFT,
			AssetStatus.PAYMENT_FAILED,
			AssetStatus.PROCESSING_FAILED,
			AssetStatus.PAUSED -> {
				items.add(getDeleteOption())
			}
			AssetStatus.TRACKING -> {
				items.add(getAutoRenewOption())
			}
			else -> items.addAll(listOf())
		}

		return items
	}

	private fun getHeaderOption(): IFlexible<*>? {
		asset?.let {
			return OptionsSheetHeaderHolder(it)
		}
		return null
	}

	private fun getEditOption(): IFlexible<*>? {
		asset?.assetState?.let {
			return OptionSheetHolder(
					Option(
							icon = viewsR.drawable.ic_edit_02_line_24,
							color = globalR.color.appPrimaryColor,
							title = R.string.lb_edit_asset,
							onClick = {
								asset?.let { asset ->
									this.asset?.assetState?.let {
										mainActivityCallbacks?.showFragment(
												RightsScanNavDialogFragment.newInstance(
														state = it,
														scanAsset = asset
												)
										)
									}
								}
							}
					),
					mainActivityCallbacks
			)
		}
		return null
	}

	private fun getDeleteOption(): IFlexible<*> {
		return OptionSheetHolder(
				Option(
						icon = commonR.drawable.ic_delete_trash_01_line_24,
						color = globalR.color.appNegativeColor,
						title = R.string.lb_delete,
						textColor = globalR.color.appNegativeColor,
						onClick = {
							asset?.id?.let {
								// Emits only the id. A null asset or null id emits nothing, and
								// this click does not close the sheet.
								onDeleteAsset.onNext(it)
							}
						}
				),
				mainActivityCallbacks
		)
	}

	private fun getStartTrackingOption(): IFlexible<*> {
		return OptionSheetHolder(
				Option(
						icon = commonR.drawable.ic_player_play_line_24,
						color = globalR.color.appPrimaryColor,
						title = R.string.lb_start_tracking,
						onClick = {
							asset?.id?.let {
								onStartTracking.onNext(it)
							}
						}
				),
				mainActivityCallbacks
		)
	}

	private fun getAutoRenewOption(): IFlexible<*> {
		// A false or null autoRenew both lead to the enable option.
		return if (asset?.autoRenew == true) {
			OptionSheetHolder(
					Option(
							icon = commonR.drawable.ic_player_pause_line_24,
							color = globalR.color.appPrimaryColor,
							title = R.string.lb_cancel_renewal,
							onClick = {
								asset?.let { a ->
									a.autoRenew = false
									// The shared asset object is changed in place before emitting,
									// so the subscriber sees the new value. This fragment's own
									// asset field changes too.
									onHandleAutoRenew.onNext(a)
								}
							}
					),
					mainActivityCallbacks
			)
		} else {
			OptionSheetHolder(
					Option(
							icon = commonR.drawable.ic_refresh_line_24,
							color = globalR.color.appPrimaryColor,
							title = R.string.lb_enable_auto_renew,
							onClick = {
								asset?.let { a ->
									a.autoRenew = true
									onHandleAutoRenew.onNext(a)
								}
							}
					),
					mainActivityCallbacks
			)
		}
	}
}
