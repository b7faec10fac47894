/*
 * Shows a sheet with two upload actions, photo and file. It takes no arguments and keeps no state.
 * Each row's click shows the same error-styled coming-soon toast through the shared
 * ToastMessageManager. newInstance only calls the constructor.
 */
package com.galvoto.studio.files.sheets

import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.models.menus.Option
import com.galvoto.sheets.fragments.SimpleOptionsSheetFragment
import com.galvoto.sheets.holders.OptionSheetHolder
import com.galvoto.studio.R
import com.galvoto.translations.R as TranslationsR
import eu.davidea.flexibleadapter.items.IFlexible

class UploadFileMoreOptionsSheet : SimpleOptionsSheetFragment() {
	
	/**
	 * Builds a new list on each call, and the list always holds exactly two rows.
	 */
	override fun loadOptions(): List<IFlexible<*>> {
		val list = mutableListOf<IFlexible<*>>()
		
		// Uploads are not implemented yet; both options show a "coming soon" message
		list.addAll(
			listOf(
				OptionSheetHolder(
					Option(
						icon = DesignSystemR.drawable.ic_image_01_line_24,
						color = R.color.appPrimaryColor,
						title = TranslationsR.string.lb_upload_photo,
					) {
						// The toast is shown against the sheet's current context and view.
						ToastMessageManager.getInstance().showMessage(
							context,
							view,
							ToastMessageBuilderHelper.errorMessageBuilder.setTitle(TranslationsR.string.lb_coming_soon_exclamation)
						)
					},
					mainActivityCallbacks),
				OptionSheetHolder(
					Option(
						icon = DesignSystemR.drawable.ic_folder_default_line_24,
						color = R.color.appPrimaryColor,
						title = TranslationsR.string.lb_upload_file,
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
		private const val TAG = "UPLOAD_FILE_SHEET_FRAG"
		
		/**
		 * Needs no arguments bundle, because loadOptions does not depend on any input.
		 */
		fun newInstance() = UploadFileMoreOptionsSheet()
	}
}
