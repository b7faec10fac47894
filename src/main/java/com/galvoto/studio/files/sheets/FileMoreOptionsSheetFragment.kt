/*
 * Shows a sheet of actions for a single asset. newInstance stores the asset in the fragment
 * arguments, and onCreate reads it back into the asset field. loadOptions turns that asset into
 * five option rows. The share row passes the asset's file URL, a content type value and its id to
 * the hosting activity's shareURL. Every other row shows an error-styled coming-soon toast.
 */
package com.galvoto.studio.files.sheets

import android.os.Bundle
import com.galvoto.analytics.AnalyticsManager.ContentDetails
import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.shareURL
import com.galvoto.models.files.Asset
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.studio.R
import com.galvoto.translations.R as TranslationsR
import eu.davidea.flexibleadapter.items.IFlexible

class FileMoreOptionsSheetFragment : SimpleOptionsSheetFragment() {
	
	/**
	 * Stays null until onCreate runs, and also stays null if the arguments hold no asset under
	 * KEY_ASSET.
	 */
	private var asset: Asset? = null
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		asset = arguments?.getParcelable(KEY_ASSET)
	}
	
	override fun loadOptions(): List<IFlexible<*>> {
		val list = mutableListOf<IFlexible<*>>()
		
		// With no asset, the empty list is returned and the sheet has no rows. The local copy
		// gives the click lambdas below a non-null asset.
		val asset = this.asset ?: return list
		
		// Only sharing is implemented; the other options show a "coming soon" message
		list.addAll(
			listOf(
				OptionSheetHolder(
					Option(
						icon = DesignSystemR.drawable.ic_share_android_line_24,
						color = R.color.appPrimaryColor,
						title = TranslationsR.string.lb_share,
					) {
						// If the fragment is no longer attached to an activity, activity is null
						// and tapping share does nothing.
						activity?.shareURL(
							asset.file.url,
							ContentDetails.FILE.value,
							asset.id
						)
					},
					mainActivityCallbacks),
				OptionSheetHolder(
					Option(
						icon = DesignSystemR.drawable.ic_share_external_open_line_24,
						color = R.color.appPrimaryColor,
						title = TranslationsR.string.lb_open_with,
					) {
						// Uses the shared error builder with the coming-soon title, anchored to
						// this sheet's current context and view. The same call repeats for each of
						// the remaining rows.
						ToastMessageManager.getInstance().showMessage(
							context,
							view,
							ToastMessageBuilderHelper.errorMessageBuilder.setTitle(TranslationsR.string.lb_coming_soon_exclamation)
						)
					},
					mainActivityCallbacks),
				OptionSheetHolder(
					Option(
						icon = DesignSystemR.drawable.ic_disk_02_line_24,
						color = R.color.appPrimaryColor,
						title = TranslationsR.string.lb_create_album_with_file,
					) {
						ToastMessageManager.getInstance().showMessage(
							context,
							view,
							ToastMessageBuilderHelper.errorMessageBuilder.setTitle(TranslationsR.string.lb_coming_soon_exclamation)
						)
					},
					mainActivityCallbacks),
				OptionSheetHolder(
					Option(
						icon = DesignSystemR.drawable.ic_music_note_01_line_24,
						color = R.color.appPrimaryColor,
						title = TranslationsR.string.lb_create_track_with_file,
					) {
						ToastMessageManager.getInstance().showMessage(
							context,
							view,
							ToastMessageBuilderHelper.errorMessageBuilder.setTitle(TranslationsR.string.lb_coming_soon_exclamation)
						)
					},
					mainActivityCallbacks),
				OptionSheetHolder(
					Option(
						icon = DesignSystemR.drawable.ic_delete_trash_01_line_24,
						color = R.color.appPrimaryColor,
						title = TranslationsR.string.lb_delete,
					) {
						ToastMessageManager.getInstance().showMessage(
							context,
							view,
							ToastMessageBuilderHelper.errorMessageBuilder.setTitle(TranslationsR.string.lb_coming_soon_exclamation)
						)
					},
					mainActivityCallbacks),
			)
		)
		
		return list
	}
	
	/**
	 * Passed to the base sheet as its identifiers.
	 */
	override val tagName: String = TAG
	override val propertyName: String = NAME
	
	companion object {
		private const val NAME = ""
		private const val TAG = "FILE_OPT_SHEET_FRAG"
		/**
		 * newInstance and onCreate must both use this key, or the asset is lost and loadOptions
		 * returns no rows.
		 */
		private const val KEY_ASSET = "ASSET_KEY"
		
		/**
		 * Putting the asset in the arguments rather than in a constructor lets it come back when
		 * the framework recreates the fragment.
		 */
		fun newInstance(asset: Asset) =
			FileMoreOptionsSheetFragment().apply {
				arguments = Bundle().apply {
					putParcelable(KEY_ASSET, asset)
				}
			}
	}
}
