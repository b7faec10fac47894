/*
 * Builds the input models for the onboarding artist step from a DistributionDefaults: artist name,
 * primary genre, label, biography, and Spotify and Apple Music account toggles. loadData creates
 * every sub-form, so it must run before missingRequiredFields or any lateinit field is read. Each
 * sub-form is editable only when the form state is CREATE_NEW. In that state the two toggles also
 * push their new value through subjects shared by all instances, so a listener can react to them.
 */
package com.galvoto.onboarding.distribution.models

import android.content.Context
import android.text.InputType
import android.view.inputmethod.EditorInfo

import com.galvoto.forms.enums.FormState
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.inputs.ErrorMessageLabel
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.forms.models.DataToggleForm
import com.galvoto.global.extensions.capitalize
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMutableList
import com.galvoto.models.Selectable
import com.galvoto.models.auth.AppleMusicArtist
import com.galvoto.models.auth.SpotifyArtistModel
import com.galvoto.models.distribution.DistributionGenre
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R

import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.Locale

class DataDistributionArtistForm : ModelForm {

    /**
     * The subjects live in the companion, so every instance shares them and a subscriber receives
     * events from all forms.
     */
    companion object {
        val onToggleSpotifyArtist: PublishSubject<Boolean> = PublishSubject.create()
        val onToggleAppleArtist: PublishSubject<Boolean> = PublishSubject.create()
        val onOpenGenresSelector: PublishSubject<Boolean> = PublishSubject.create()
    }

    /**
     * These are assigned only inside loadData, and reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nameDataInputForm: DataInputForm
    lateinit var genreDataSelectForm: DataSelectItemForm<DistributionGenre>
    lateinit var labelDataInputForm: DataInputForm
    lateinit var biographyDataInputForm: DataInputForm
    lateinit var toggleSpotifyDataToggleForm: DataToggleForm
    lateinit var toggleAppleDataToggleForm: DataToggleForm

    /**
     * Keeps the genre list from loadData in order, because the genre selector's selected index
     * points into this list.
     */
    var genres = listOf<DistributionGenre>()
    var appleArtist = AppleMusicArtist()
    var spotifyArtist = SpotifyArtistModel()

    /**
     * Sums the missing counts of the name, genre and label sub-forms, so the biography and toggles
     * never block completion. For example, if the name and genre sub-forms each report one missing
     * field, this returns 2.
     */
    override fun missingRequiredFields(): Int {
        return nameDataInputForm.missingRequiredFields() +
                genreDataSelectForm.missingRequiredFields() +
                labelDataInputForm.missingRequiredFields()
    }

    fun loadData(
        context: Context?,
        defaults: DistributionDefaults,
        formState: FormState,
    ) {
        genres = defaults.distributionGenres
        // This is true only for CREATE_NEW. Any other state makes every input, selector and toggle
        // inactive and stops the toggles from emitting.
        val isEditing = formState == FormState.CREATE_NEW

        // With no artist these start empty, so the inputs open blank.
        var artistName = defaults.artist?.name ?: ""
        var labelName = defaults.artist?.labelName ?: ""
        var bio = defaults.artist?.biography ?: ""
        // The helper text joins the two translated labels as "<biography> (<optional>)".
        var bioLimit = String.format(
            "%s (%s)",
            R.string.lb_biography.idToString(context),
            R.string.lb_optional.idToString(context)
        )

        // The toggles below test defaults.artist directly, not these fallbacks, so an empty model
        // here still leaves its toggle off.
        spotifyArtist = defaults.artist?.spotifyArtist ?: SpotifyArtistModel()
        appleArtist = defaults.artist?.appleMusicArtist ?: AppleMusicArtist()

        nameDataInputForm = DataInputForm(
            id = R.string.lb_artist_name,
            dataInputEditForm = DataInputEditForm(
                value = artistName,
                hint = LabelData(R.string.lb_type_placeholder),
                isActive = isEditing
            ),
            helperMessage = LabelData(R.string.lb_artist_name),
            errorMessage = ErrorMessageLabel(R.string.txt_please_dont_use_another_artists_name)
        )

        // Genre names are shown lowercased with the root locale and then capitalized. The
        // preselected index is that of the first genre whose id equals the artist's
        // defaultGenreID, or -1 if none match.
        genreDataSelectForm = DataSelectItemForm(
            R.string.lb_what_s_your_primary_genre_qmark,
            LabelData(R.string.lb_what_s_your_primary_genre_qmark),
            hint = LabelData(R.string.ph_tap_to_choose),
            values = genres.map { genre ->
                Selectable(genre, genre.name?.lowercase(Locale.ROOT)?.capitalize())
            },
            selectedIndexes = genres
                .indexOfFirst { it.id == defaults.artist?.defaultGenreID }
                .toMutableList(),
            isRequired = true,
            isSelectorEnabled = isEditing
        )

        // Not marked required here, yet still counted by missingRequiredFields.
        labelDataInputForm = DataInputForm(
            id = R.string.lb_your_label_name,
            dataInputEditForm = DataInputEditForm(
                value = labelName,
                hint = LabelData(R.string.lb_type_placeholder),
                isActive = isEditing
            ),
            helperMessage = LabelData(R.string.lb_your_label_name)
        )

        // Multi-line text with no IME enter action, capped by numCharacters at 20.
        biographyDataInputForm = DataInputForm(
            id = R.string.lb_biography,
            dataInputEditForm = DataInputEditForm(
                value = bio,
                hint = LabelData(R.string.lb_type_placeholder),
                // multi-line text input without an enter action
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
                EditorInfo.IME_FLAG_NO_ENTER_ACTION,
                isActive = isEditing,
                numCharacters = 20
            ),
            helperMessage = LabelData(label = bioLimit)
        )

        // Starts on only when the artist already has a linked Spotify artist.
        toggleSpotifyDataToggleForm = DataToggleForm(
            id = R.string.lb_i_have_a_spotify_account,
            titleRes = R.string.lb_i_have_a_spotify_account,
            isOn = defaults.artist?.spotifyArtist != null,
            isActive = isEditing
        ).apply {
            // isEditing is captured when loadData runs, so toggling emits only if the form was
            // loaded in create mode.
            action = {
                if (isEditing) {
                    onToggleSpotifyArtist.onNext(it)
                }
            }
        }

        // Starts on only when the artist already has a linked Apple Music artist, and emits only
        // in create mode, like the Spotify toggle.
        toggleAppleDataToggleForm = DataToggleForm(
            id = R.string.lb_i_have_an_apple_music_account,
            titleRes = R.string.lb_i_have_an_apple_music_account,
            isOn = defaults.artist?.appleMusicArtist != null,
            isActive = isEditing
        ).apply {
            action = {
                if (isEditing) {
                    onToggleAppleArtist.onNext(it)
                }
            }
        }
    }
}
