/*
 * Builds a bottom sheet with three ways to start a scan asset: uploading a WAV file, browsing the
 * user's tracks, or adding from a URL. The upload option closes this sheet and then opens a
 * file-picker sheet, using a callbacks reference it reads before dismissing. The other two options
 * both open RightsScanNavDialogFragment and differ only in the state they pass in.
 */
package com.galvoto.beatid.assets.sheets

import android.os.Handler
import com.galvoto.api.app.enums.FileType
import com.galvoto.beatid.assets.create.RightsScanNavDialogFragment
import com.galvoto.files.sheets.SelectFileSheetFragment
import com.galvoto.global.extensions.getMainLooperOrDefault
import com.galvoto.models.files.FileSettings
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import eu.davidea.flexibleadapter.items.IFlexible
import com.galvoto.designsystem.R as commonR
import com.galvoto.global.R as globalR
import com.galvoto.translations.R

class CreateScanAssetBottomSheetFragment : SimpleOptionsSheetFragment() {

	companion object {
		/**
		 * Both constants reach the base class only through the tagName and propertyName overrides
		 * below.
		 */
		private const val TAG  = "CREATE_SCAN_ASSET_SHEET"
		private const val NAME = "CreateAssetBottomSheet"

		fun newInstance(): CreateScanAssetBottomSheetFragment {
			return CreateScanAssetBottomSheetFragment()
		}
	}

	override val propertyName: String
		get() = NAME

	override val tagName: String
		get() = TAG

	/**
	 * The order of the holders sets the order shown in the sheet. Each holder gets the
	 * mainActivityCallbacks value current when this method runs.
	 */
	override fun loadOptions(): MutableList<IFlexible<*>> {
		val items = mutableListOf<IFlexible<*>>()

		// Browse and URL do not call dismiss() themselves, unlike upload, which closes this sheet
		// before opening the next one.
		items.addAll(
			arrayListOf(
				OptionSheetHolder(
						Option(
								icon = commonR.drawable.ic_upload_line_24,
								color = globalR.color.appInteractiveColor,
								title = R.string.lb_upload_new_file,
								onClick = {
									val options = FileSettings(
											id = R.string.lb_upload_new_file,
											assetFileType = FileType.WAV
									)
									// Taken before dismiss(), which clears mainActivityCallbacks
									val callbacks = mainActivityCallbacks
									dismiss()
									// Open the file picker shortly after this sheet is dismissed
									Handler(context.getMainLooperOrDefault()).postDelayed({
										// Uses the local copy taken before dismiss(), so if
										// mainActivityCallbacks was already null at tap time,
										// nothing opens after the delay.
										callbacks?.showBottomSheet(
												SelectFileSheetFragment.newInstance(
														options
												)
										)
									}, 50)
								}
						), mainActivityCallbacks
				),
				OptionSheetHolder(
						Option(
								icon = commonR.drawable.ic_search_line_24,
								color = globalR.color.appInteractiveColor,
								title = R.string.lb_browse_my_tracks,
								onClick = {
									mainActivityCallbacks?.showFragment(
											RightsScanNavDialogFragment.newInstance(
													state = RightsScanNavDialogFragment.State.SEARCH_TRACKS,
											)
									)
								}
						), mainActivityCallbacks
				),
				OptionSheetHolder(
						Option(
								icon = commonR.drawable.ic_link_line_24,
								color = globalR.color.appInteractiveColor,
								title = R.string.lb_add_from_url,
								onClick = {
									mainActivityCallbacks?.showFragment(
											RightsScanNavDialogFragment.newInstance(
													state = RightsScanNavDialogFragment.State.CREATE_URL,
											)
									)
								}
						), mainActivityCallbacks
				)
			)
		)
		return items
	}
}
