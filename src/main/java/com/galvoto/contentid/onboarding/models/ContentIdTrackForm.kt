/*
 * Holds a track's title input, collaborators and store selection, and keeps a baseline of the
 * store selection taken from getCopyGroup. The baseline is taken at construction and again in
 * updateDefaultGroupStoresState. isToBeAbleToSubmit and getListTakedownListName compare the live
 * groupStoresForm against that baseline, so their results depend on when it was last refreshed.
 */
package com.galvoto.contentid.onboarding.models

import android.view.inputmethod.EditorInfo
import com.galvoto.contentid.models.GroupSelectStoreData
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.models.content_id.ContentDspStatus
import com.galvoto.models.content_id.ContentIdDsp
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R

open class ContentIdTrackForm(
	var collaboratorsForm: ContentIdCollaboratorsForm = ContentIdCollaboratorsForm(),
	/**HelperProperty: DO NOT TOUCH THIS STATE*/
	var groupStoresForm: GroupSelectStoreData = GroupSelectStoreData()
) : ModelForm {

	private var defaultGroupStoresState = groupStoresForm.getCopyGroup()

	val titleDataInputForm = DataInputForm(
		id = R.string.lb_content_id_track_title,
		dataInputEditForm = DataInputEditForm(
			value = "",
			hint = LabelData(R.string.ph_type),
			imeOptions = EditorInfo.IME_ACTION_DONE
		),
		titleMessage = LabelData(R.string.lb_content_id_track_title),
		isRequired = true
	)

	fun updateDefaultGroupStoresState() {
		defaultGroupStoresState = groupStoresForm.getCopyGroup()
	}

	/**
	 * True only when the store selection differs from the baseline.
	 */
	fun isToBeAbleToSubmit(): Boolean {
		return !groupStoresForm.isEqual(defaultGroupStoresState)
	}

	fun getListDspSelected(): List<ContentIdDsp> = groupStoresForm.dspList
		.filter { it.isCurrentChecked }
		.map { it.contentIdDsp }

	/**
	 * Names the stores being unchecked for removal: each is now unchecked, was checked in the
	 * baseline (matched by DSP id), and had PUBLISHED status there. Stores that are absent from
	 * the baseline or have no title are dropped.
	 */
	fun getListTakedownListName(): List<String> {
		return groupStoresForm.dspList.filter { itAfter ->
			val beforeItem = defaultGroupStoresState.dspList.find {
				itAfter.contentIdDsp.id == it.contentIdDsp.id
			}
			itAfter.isCurrentChecked.not() && beforeItem?.isCurrentChecked == true && beforeItem.contentIdDsp.contentDspStatus == ContentDspStatus.PUBLISHED
		}.mapNotNull { it.contentIdDsp.title }
	}

}
