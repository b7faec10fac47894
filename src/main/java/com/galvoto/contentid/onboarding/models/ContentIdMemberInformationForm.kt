/*
 * Backs the member-details step: it seeds the artist name, label, YouTube channel ID and
 * terms-checkbox inputs from the given ContentIdMemberInformation, and exposes a genre picker that
 * starts with no options. loadData must be called with the genre list before the picker has
 * options or a preselection. The two ModelForm checks apply different rules, and setAcceptAction
 * makes the terms-of-service part of the checkbox title clickable.
 */
package com.galvoto.contentid.onboarding.models

import android.content.Context
import android.view.inputmethod.EditorInfo
import com.galvoto.contentid.models.ContentIdGenre
import com.galvoto.contentid.models.ContentIdMemberInformation
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataAcceptCheckboxForm
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.global.extensions.setSpannableStringWithClick
import com.galvoto.global.extensions.toMutableList
import com.galvoto.models.Selectable
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R

class ContentIdMemberInformationForm(
	var contentIdMemberInformation: ContentIdMemberInformation
) : ModelForm {
	private var genres: List<ContentIdGenre> = emptyList()
	/**
	 * Compared against genre ids, not names, when loadData picks a fallback selection.
	 */
	private val DEFAULT_GENRE_NAME = "HIP_HOP_RAP"

	val artistNameDataInputForm: DataInputForm =
		DataInputForm(
			id = R.string.lb_artist_name,
			dataInputEditForm = DataInputEditForm(
				value = contentIdMemberInformation.artistName,
				hint = LabelData(R.string.lb_add_your_artist_name),
				imeOptions = EditorInfo.IME_ACTION_NEXT
			),
			titleMessage = LabelData(R.string.lb_artist_name),
			isRequired = true
		)

	/**
	 * Has no values until loadData fills them in.
	 */
	val selectGenreSelectItemForm: DataSelectItemForm<ContentIdGenre> =
		DataSelectItemForm(
			id = R.string.lb_artist_main_genre,
			titleMessage = LabelData(R.string.lb_artist_main_genre),
			footMessage = LabelData(R.string.lb_specify_your_main_genre_of_music),
			values = emptyList(),
			hint = LabelData(R.string.lb_select_your_genre),
			selectedIndexes = mutableListOf(),
			isRequired = true
		)

	val labelNameDataInputForm: DataInputForm =
		DataInputForm(
			id = R.string.lb_label_name,
			dataInputEditForm = DataInputEditForm(
				contentIdMemberInformation.label,
				LabelData(R.string.lb_add_your_label_name),
				imeOptions = EditorInfo.IME_ACTION_DONE
			),
			titleMessage = LabelData(R.string.lb_label_name),
			footMessage = LabelData(R.string.lb_create_own_label_name),
			isRequired = true
		)

	val youtubeChannelIdDataInputForm: DataInputForm =
		DataInputForm(
			id = R.string.lb_youtube_channel_id,
			dataInputEditForm = DataInputEditForm(
				contentIdMemberInformation.youtubeChannelId ?: "",
				LabelData(R.string.lb_youtube_channel_id_placeholder),
				imeOptions = EditorInfo.IME_ACTION_DONE
			),
			titleMessage = LabelData(R.string.lb_youtube_channel_id_optional),
			footMessage = LabelData(R.string.lb_whitelist_channel_for_copyright_claims),
			isRequired = false
		)

	val dataAcceptCheckboxForm =
		DataAcceptCheckboxForm(isChecked = contentIdMemberInformation.termsAccept)

	/**
	 * Sums every input's count, including the optional channel ID; the terms checkbox is not
	 * counted here.
	 */
	override fun missingRequiredFields(): Int =
		artistNameDataInputForm.missingRequiredFields() +
				youtubeChannelIdDataInputForm.missingRequiredFields() +
				labelNameDataInputForm.missingRequiredFields() +
				selectGenreSelectItemForm.missingRequiredFields()

	/**
	 * Unlike missingRequiredFields, this leaves out the channel ID, treats an unchecked terms box
	 * as missing, and checks the genre through selected.
	 */
	override fun isMissingDataField(): Boolean =
		artistNameDataInputForm.isMissingDataField() ||
				labelNameDataInputForm.isMissingDataField() || !dataAcceptCheckboxForm.isChecked
				|| selectGenreSelectItemForm.selected.isEmpty()

	fun loadData(genres: List<ContentIdGenre>) {
		this.genres = genres

		selectGenreSelectItemForm.values = genres.map {
			Selectable(
				data = it,
				name = it.name
			)
		}
		// Index of the member's saved genre, or null when no saved genre matches.
		val genreSelectedId =
			genres.indexOfFirst { it.id == contentIdMemberInformation.contentIdGenre?.id }.takeIf { it != -1 }

		// Falls back to the HIP_HOP_RAP genre, then to no selection. Example: ids [POP,
		// HIP_HOP_RAP, ROCK] with saved ROCK give index 2; with no saved genre they give 1; with
		// no HIP_HOP_RAP id they give an empty list.
		val selectedGroup = genreSelectedId?.toMutableList() ?: genres.indexOfFirst {
			it.id == DEFAULT_GENRE_NAME
		}.takeIf { it != -1 }?.toMutableList() ?: mutableListOf()

		selectGenreSelectItemForm.selectedIndexes = selectedGroup
	}

	/**
	 * Only the terms-of-service text runs action when clicked; context is passed through even when
	 * null.
	 */
	fun setAcceptAction(context: Context?, action: () -> Unit) {

		dataAcceptCheckboxForm.title =
			R.string.lb_accept_content_id_terms.setSpannableStringWithClick(
				context,
				R.string.lb_terms_of_service,
				com.galvoto.global.R.color.appInteractiveColor,
				action
			)
	}

}
