/*
 * Turns a track's metadata values into editable sub-forms and, on the way out, turns the user's
 * current choices back into a MetadataInput. Each constructor value seeds one sub-form: bpm seeds
 * a numeric text input, and each other value is matched by key against the option list that
 * MainFiltersStore returns and preselected by its index. Call updateHintMessages and
 * updateFootMessages with a Context to fill the localized labels; these texts are written into the
 * forms' LabelData objects. getMetadataInput then reads each form's current selection through the
 * private getters below.
 */
package com.galvoto.content.shared.dialogs.create

import android.content.Context
import android.text.InputType
import com.apollographql.apollo3.api.Optional
import com.galvoto.filters.stores.MainFiltersStore
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toList
import com.galvoto.models.Selectable
import com.galvoto.models.content.Genre
import com.galvoto.models.content.Mood
import com.galvoto.models.forms.LabelData
import com.galvoto.models.tracks.Energy
import com.galvoto.models.tracks.Instrument
import com.galvoto.models.tracks.KeyNote
import com.galvoto.models.tracks.MoodValence
import com.galvoto.models.tracks.VocalGender
import com.galvoto.models.tracks.VocalPresence
import com.galvoto.translations.R
import com.galvoto.type.MetadataInput

/**
 * The constructor values only seed the sub-forms at construction; getMetadataInput reads the
 * forms, not these parameters, so later edits in the forms win.
 */
class MetadataForm(
    val bpm: Double = 0.0,
    val selectedKeyNote: KeyNote = KeyNote.NONE,
    vocalGender: VocalGender? = null,
    val moodValence: MoodValence? = null,
    vocalPresence: VocalPresence? = null,
    energy: Energy? = null,
    instruments: List<Instrument> = emptyList(),
    genres: List<Genre> = emptyList(),
    moods: List<Mood> = emptyList(),
) : ModelForm
{
    // The default bpm of 0.0 is shown as the text "0.0". The input type allows a decimal point and
    // a sign, so text such as "-5" or "98.6" can reach getBpmValue.
    val bpmMetadataInfoForm = DataInputForm(
        id = R.string.lb_bpm_expained,
        titleMessage = LabelData(R.string.lb_bpm_expained),
        dataInputEditForm = DataInputEditForm(
            value = bpm.toString(),
            hint = LabelData(R.string.ph_type),
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        )
    )

    // Preselected options are passed as indexes into the available options; -1 (not found) is dropped
    val keyNoteDataSelectForm = DataSelectItemForm(
        id = R.string.lb_key,
        hint = LabelData(R.string.lb_key),
        values = MainFiltersStore.fetchKeyNoteOptions()
            .map {
                // Key note options carry no keyPrefix, unlike every other select form in this
                // class, which passes "al_".
                Selectable(
                    data = it,
                    name = it.value
                )
            },
        selectedIndexes = MainFiltersStore.fetchKeyNoteOptions()
            .indexOfFirst { selectedKeyNote.key == it.key }
            .toList().filter { it != -1 }.toMutableList()
    )

    val genresDataSelectForm = DataSelectItemForm(
        id = R.string.lb_genres,
        values = MainFiltersStore.fetchGenres()
            .map {
                Selectable(
                    data = it,
                    name = it.value,
                    keyPrefix = "al_"
                )
            },
        selectedIndexes = genres
            .map { g -> MainFiltersStore.fetchGenres().indexOfFirst { g.key == it.key } }
            .filter { it != -1 }.toMutableList(),
        isSingleSelection = false
    )

    val moodsDataSelectForm = DataSelectItemForm(
        id = R.string.lb_moods,
        values = MainFiltersStore.fetchMoods()
            .map {
                Selectable(
                    data = it,
                    name = it.value,
                    keyPrefix = "al_"
                )
            },
        selectedIndexes = moods
            .map { m -> MainFiltersStore.fetchMoods().indexOfFirst { m.key == it.key } }
            .filter { it != -1 }.toMutableList(),
        isSingleSelection = false
    )

    val moodValenceDataSelectForm = DataSelectItemForm(
        id = R.string.lb_mood_valence,
        hint = LabelData(R.string.lb_mood_valence),
        values = MainFiltersStore.fetchMoodValence()
            .map {
                Selectable(
                    data = it,
                    name = it.value,
                    keyPrefix = "al_"
                )
            },
        selectedIndexes = MainFiltersStore.fetchMoodValence()
            .indexOfFirst { moodValence?.key == it.key }
            .toList().filter { it != -1 }.toMutableList()
    )

    val instrumentsDataSelectForm = DataSelectItemForm(
        id = R.string.lb_instruments,
        hint = LabelData(R.string.lb_instruments),
        values = MainFiltersStore.fetchInstruments()
            .map {
                Selectable(
                    data = it,
                    name = it.value,
                    keyPrefix = "al_"
                )
            },
        selectedIndexes = instruments
            .map { instrument -> MainFiltersStore.fetchInstruments().indexOfFirst { instrument.key == it.key } }
            .filter { it != -1 }.toMutableList(),
        isSingleSelection = false
    )

    // The footMessage is set to the same label as the hint and title id. The hint is later
    // replaced by updateHintMessages, but this footMessage is not touched by updateFootMessages.
    val vocalGenderDataSelectForm = DataSelectItemForm(
        id = R.string.lb_vocal_gender,
        footMessage = LabelData(R.string.lb_vocal_gender),
        hint = LabelData(R.string.lb_vocal_gender),
        values = MainFiltersStore.fetchVocalGenders()
            .map {
                Selectable(
                    data = it,
                    name = it.value,
                    keyPrefix = "al_"
                )
            },
        selectedIndexes = MainFiltersStore.fetchVocalGenders()
            .indexOfFirst { vocalGender?.key == it.key }
            .toList().filter { it != -1 }.toMutableList()
    )

    val vocalPresenceDataSelectForm = DataSelectItemForm(
        id = R.string.lb_vocal_presences,
        footMessage = LabelData(R.string.lb_vocal_presences),
        hint = LabelData(R.string.lb_vocal_presences),
        values = MainFiltersStore.fetchVocalPresence()
            .map {
                Selectable(
                    data = it,
                    name = it.value,
                    keyPrefix = "al_"
                )
            },
        selectedIndexes = MainFiltersStore.fetchVocalPresence()
            .indexOfFirst { vocalPresence?.key == it.key }
            .toList().filter { it != -1 }
            .toMutableList()
    )

    // Only the foot message is given here. The hint relies on DataSelectItemForm's default until
    // updateHintMessages writes into it.
    val energyDataSelectForm = DataSelectItemForm(
        id = R.string.lb_energy,
        footMessage = LabelData(R.string.lb_energy),
        values = MainFiltersStore.fetchEnergies()
            .map {
                Selectable(
                    data = it,
                    name = it.value,
                    keyPrefix = "al_"
                )
            },
        selectedIndexes =
        MainFiltersStore.fetchEnergies().indexOfFirst { energy?.key == it.key }
            .toList().filter { it != -1 }
            .toMutableList()
    )

    // Each hint becomes lb_select_x formatted with that field's own label, e.g. "Select %s" with
    // "Genres". context.let does not guard against null: ctx stays nullable and is handed straight
    // to idToString.
    fun updateHintMessages(context: Context?)
    {
        genresDataSelectForm.hint.labelValue =
            context.let { ctx -> String.format(R.string.lb_select_x.idToString(ctx),
                R.string.lb_genres.idToString(ctx)) }

        moodsDataSelectForm.hint.labelValue =
            context.let { ctx -> String.format(R.string.lb_select_x.idToString(ctx),
                R.string.lb_moods.idToString(ctx)) }

        energyDataSelectForm.hint.labelValue =
            context.let { ctx -> String.format(R.string.lb_select_x.idToString(ctx),
                R.string.lb_energy.idToString(ctx)) }

        vocalPresenceDataSelectForm.hint.labelValue =
            context.let { ctx -> String.format(R.string.lb_select_x.idToString(ctx),
                R.string.lb_vocal_presences.idToString(ctx)) }

        vocalGenderDataSelectForm.hint.labelValue =
            context.let { ctx -> String.format(R.string.lb_select_x.idToString(ctx),
            R.string.lb_vocal_gender.idToString(ctx)) }

        keyNoteDataSelectForm.hint.labelValue =
            context.let { ctx -> String.format(R.string.lb_select_x.idToString(ctx),
            R.string.lb_key.idToString(ctx)) }

        instrumentsDataSelectForm.hint.labelValue =
            context.let { ctx -> String.format(R.string.lb_select_x.idToString(ctx),
            R.string.lb_instruments.idToString(ctx)) }

        moodValenceDataSelectForm.hint.labelValue =
            context.let { ctx -> String.format(R.string.lb_select_x.idToString(ctx),
            R.string.lb_mood_valence.idToString(ctx)) }
    }

    // Only genres and moods get a foot message. The numbers 3 and 5 are inserted into the
    // lb_you_can_add_up_to text. This method does not limit how many items can be selected.
    fun updateFootMessages(context: Context?)
    {
        genresDataSelectForm.footMessage.labelValue = String.format(
            R.string.lb_you_can_add_up_to.idToString(context),
            3,
            R.string.lb_genres.idToString(context)
        )

        moodsDataSelectForm.footMessage.labelValue = String.format(
            R.string.lb_you_can_add_up_to.idToString(context),
            5,
            R.string.lb_moods.idToString(context)
        )
    }

    // Returns the lb_filled text when no required field is missing, and an empty string otherwise.
    override fun getLabel(context: Context?): String
    =
        when (missingRequiredFields())
        {
            0 -> R.string.lb_filled.idToString(context)
            else -> ""
        }

    // Derived from missingRequiredFields, so it changes only if that count does.
    override fun hasErrors(): Boolean
    {
        return missingRequiredFields() != 0
    }

    // No field is counted as required here, so a count of 0 makes hasErrors false and getLabel
    // return the filled label.
    override fun missingRequiredFields(): Int
    {
        return 0
    }

    // Optional.presentIfNotNull gives Absent for null and Present otherwise. Single selections and
    // bpm can therefore be left out, but genres, moods, instruments and tags are always sent, even
    // as empty lists. Each selected item is reduced to its key.
    fun getMetadataInput(tags: List<String>) =
        MetadataInput(
            bpm = Optional.presentIfNotNull(getBpmValue()),
            keyNote = Optional.presentIfNotNull(getKeyNoteValue()?.key),
            genres = Optional.presentIfNotNull(getGenresValue().map { it.key }),
            moods = Optional.presentIfNotNull(getMoodsValue().map { it.key }),
            moodValence = Optional.presentIfNotNull(getSelectedMoodValence()?.key),
            vocalGender = Optional.presentIfNotNull(getSelectedVocalGender()?.key),
            tags = Optional.presentIfNotNull(tags),
            energy = Optional.presentIfNotNull(getSelectedEnergy()?.key),
            vocalPresence = Optional.presentIfNotNull(getSelectedVocalPresence()?.key),
            instruments = Optional.presentIfNotNull(getSelectedInstruments().map { it.key })
        )

    // Only text that parses as a nonzero number gives a value, truncated to a whole number. The
    // unset bpm (0.0) and anything else yield null, and bpm is then left out of MetadataInput.
    private fun getBpmValue()
    =
        bpmMetadataInfoForm.dataInputEditForm.value.toDoubleOrNull()?.toInt()?.takeIf { it != 0 }

    // For a single-selection form, the first selected item is the choice; an empty selection gives
    // null, which leaves the field absent.
    private fun getKeyNoteValue()
    =
        keyNoteDataSelectForm.selected.firstOrNull()?.data

    // Keeps the form's selection order and maps each Selectable back to the Genre it wraps.
    private fun getGenresValue()
    =
        genresDataSelectForm.selected.map { it.data }

    private fun getMoodsValue()
    =
        moodsDataSelectForm.selected.map { it.data }

    private fun getSelectedMoodValence()
    =
        moodValenceDataSelectForm.selected.firstOrNull()?.data

    private fun getSelectedVocalGender()
    =
        vocalGenderDataSelectForm.selected.firstOrNull()?.data

    private fun getSelectedVocalPresence()
    =
        vocalPresenceDataSelectForm.selected.firstOrNull()?.data

    private fun getSelectedEnergy()
    =
        energyDataSelectForm.selected.firstOrNull()?.data

    // Instruments are multi-select, so every selected item is returned, not just the first.
    private fun getSelectedInstruments()
    =
        instrumentsDataSelectForm.selected.map { it.data }
}
