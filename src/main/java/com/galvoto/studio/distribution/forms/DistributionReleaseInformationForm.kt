/*
 * Keeps the release-information values of a distribution release (genres, language, C and P lines,
 * UPC, explicit flag) and builds the form items that edit them. loadDefaults and initFormValues
 * set the plain fields. loadData then builds every lateinit form item from whatever those fields
 * hold at that moment. The genre callbacks write the user's choice back into primaryGenre and
 * secondaryGenre and request an album autosave. getLabel and missingRequiredFields report progress
 * from the fields and the built items.
 */
package com.galvoto.studio.distribution.forms

import android.content.Context
import com.galvoto.filters.models.oldfilters.GenreV2
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataInfoHeaderForm
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.forms.models.DataTitleFieldForm
import com.galvoto.forms.radioselectors.OptionGroupForm
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMutableList
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.Selectable
import com.galvoto.models.distribution.DistributionGenre
import com.galvoto.models.forms.LabelData
import com.galvoto.models.forms.LabelDataSpan
import com.galvoto.onboarding.distribution.models.DistributionDefaults
import com.galvoto.studio.common.forms.GenresViewForm
import com.galvoto.studio.distribution.create.album.DistributionAlbumNavDialogFragment
import com.galvoto.studio.distribution.models.DistributionLanguage
import com.galvoto.translations.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import java.util.Calendar

class DistributionReleaseInformationForm: ModelForm {
    var primaryGenre: GenreV2? = null
    var secondaryGenre: GenreV2? = null
    var upc: String? = null
    var language: String = "English"
    var cLine: String = ""
    var pLine: String = ""
    /**
     * Filled only by loadDefaults and searched only by initFormValues, so initFormValues resolves
     * genre ids only after loadDefaults has run. This list is separate from the genre list passed
     * to loadData.
     */
    private val genres = mutableListOf<DistributionGenre>()
    /**
     * Each lateinit item below is created only in loadData, and reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var explicitContentTitle: DataTitleFieldForm
    lateinit var explicitContentOption: OptionGroupForm
    lateinit var genresViewForm: GenresViewForm
    lateinit var languageDataSelectForm: DataSelectItemForm<DistributionLanguage>
    lateinit var cLineInputForm: DataInputForm
    lateinit var pLineInputForm: DataInputForm
    lateinit var upcInputForm: DataInputForm
    lateinit var upcInfoText1: DataInfoHeaderForm
    lateinit var upcInfoText2: DataInfoHeaderForm
    /**
     * Read by loadData to preselect yes or no; nothing in this class writes the option group's
     * selection back here.
     */
    var hasExplicitContent: Boolean = false

    companion object {
        /**
         * Matches the four checks in getLabel: primary genre, language, C line and P line. The UPC
         * and the secondary genre are not counted.
         */
        private const val TOTAL_FILLED = 4
    }

    override fun getLabel(context: Context?): String {
        // For example, with a primary genre set, language "English" and both lines empty, filled
        // is 2 and the label is formatted with 2 and 4.
        var filled = if (primaryGenre != null) 1 else 0
        if (language.isNotEmpty()) filled++
        if (cLine.isNotEmpty()) filled++
        if (pLine.isNotEmpty()) filled++

        return String.format(
            R.string.lb_x_slash_x_filled.idToString(context),
            filled,
            TOTAL_FILLED
        )
    }

    /**
     * Before loadData has built the child forms, the result is at most 1, from the primary genre
     * alone.
     */
    override fun missingRequiredFields(): Int {
        var missingFields = if (primaryGenre != null) {
            0
        } else {
            1
        }
        // All three child forms are built together in loadData, so this check only skips the sum
        // before that call.
        if (::languageDataSelectForm.isInitialized &&
            ::cLineInputForm.isInitialized &&
            ::pLineInputForm.isInitialized) {
            missingFields += languageDataSelectForm.missingRequiredFields() +
                cLineInputForm.missingRequiredFields() +
                pLineInputForm.missingRequiredFields()
        }

        return missingFields
    }

    fun loadData(
        context: Context?,
        adapter: FlexibleAdapter<IFlexible<*>>?,
        fieldsMap: MutableMap<Int, FormField<*>>,
        mainCallbacks: MainActivityCallbacks?,
        genres: List<GenreV2>,
        languages: List<DistributionLanguage>
    ) {
        explicitContentTitle = DataTitleFieldForm(
            id = R.string.lb_release_has_explicit_content,
            labelData = LabelData(R.string.lb_release_has_explicit_content)
        )

        explicitContentOption = OptionGroupForm(
            adapter = adapter,
            initFields = fieldsMap,
            formFields = fieldsMap,
            sectionNameRes = R.string.lb_release_has_explicit_content,
            options = listOf(
                R.string.lb_yes,
                R.string.lb_no
            ),
            selectedId = if (hasExplicitContent) {
                R.string.lb_yes
            } else {
                R.string.lb_no
            },
            isTitleVisible = false
        )

        // Matches by short rather than id. With no match, the genres view gets null and the
        // sub-genre lookup also yields null, because it searches only the matched primary's
        // sub-genres.
        val primaryProvider = genres.find { it.short == this.primaryGenre?.short }
        val subGenreProvider = primaryProvider?.subGenres?.find { it.short == this.secondaryGenre?.short }

        // Key 0 is set before the map is handed to GenresViewForm.
        fieldsMap[0] = FormField.FormLineField()
        genresViewForm = GenresViewForm(
            context, mainCallbacks, adapter, fieldsMap,
            genres = genres,
            genre = primaryProvider,
            subGenre = subGenreProvider,
            onGenreSelected = {
                primaryGenre = it
                DistributionAlbumNavDialogFragment.autoSaveAlbum.onNext(true)
            },
            onSubGenreSelected = {
                secondaryGenre = it
                DistributionAlbumNavDialogFragment.autoSaveAlbum.onNext(true)
            }
        )

        languageDataSelectForm = DataSelectItemForm(
            id = R.string.lb_language,
            titleMessage = LabelData(R.string.lb_metadata_language),
            hint = LabelData(R.string.ph_tap_to_choose),
            values = languages.map { language -> Selectable(language, language.value) },
            selectedIndexes = languages.indexOfFirst { it.value == language }.toMutableList(),
            isSelectorEnabled = true
        )

        val cLineInputEditForm = DataInputEditForm(
            value = cLine,
            hint = LabelData(R.string.ph_type)
        )

        // The C and P lines are marked required and the UPC is not. Edits made in these inputs are
        // not copied back into cLine or pLine by this class.
        cLineInputForm = DataInputForm(
            id = R.string.lb_c_line,
            dataInputEditForm = cLineInputEditForm,
            titleMessage = LabelData(R.string.lb_c_line),
            isRequired = true
        )

        val pLineInputEditForm = DataInputEditForm(
            value = pLine,
            hint = LabelData(R.string.ph_type)
        )

        pLineInputForm = DataInputForm(
            id = R.string.lb_p_line,
            dataInputEditForm = pLineInputEditForm,
            titleMessage = LabelData(R.string.lb_p_line),
            isRequired = true
        )

        // Passed to the UPC input as literal title text instead of a resource id, so both resource
        // strings are resolved here with the given context.
        val upcHelper = String.format("%s (%s)", R.string.lb_upc.idToString(context), R.string.lb_optional.idToString(context))
        val upcInputEditForm = DataInputEditForm(
            value = upc ?: "",
            hint = LabelData(R.string.ph_type)
        )

        upcInputForm = DataInputForm(
            id = R.string.lb_upc,
            dataInputEditForm = upcInputEditForm,
            titleMessage = LabelData(null, upcHelper)
        )

        upcInfoText1 = DataInfoHeaderForm(
            labelDataSpan = LabelDataSpan(R.string.txt_upc_description_1),
            style = DataInfoHeaderForm.Style.WHITE
        )
        
        upcInfoText2 = DataInfoHeaderForm(
            labelDataSpan = LabelDataSpan(R.string.txt_upc_description_2),
            style = DataInfoHeaderForm.Style.WHITE
        )
    }

    fun initFormValues(
        explicit: Boolean?,
        primaryGenre: String?,
        secondaryGenre: String?,
        language: String?,
        cLine: String?,
        pLine: String?,
        upc: String?
    ) {
        hasExplicitContent = explicit ?: false
        // Genres are found by id here, while loadData matches them by short. When the primary id
        // is unknown, both lookups pass null to initWith.
        this.primaryGenre = GenreV2.initWith(genres.find { it.id == primaryGenre })
        this.secondaryGenre = GenreV2.initWith(genres.find { it.id == primaryGenre }?.subGenres?.find { it.id == secondaryGenre })
        // A null language falls back to English. A blank or null C or P line leaves the current
        // value in place, so a default set by loadDefaults survives. The UPC is overwritten even
        // with null.
        this.language = language ?: "English"
        if (!cLine.isNullOrBlank()) this.cLine = cLine
        if (!pLine.isNullOrBlank()) this.pLine = pLine
        this.upc = upc
    }

    fun loadDefaults(distributionDefaults: DistributionDefaults) {
        // Both lines default to the current year, followed by a space and the label name when there
        // is one.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // With no artist or label name, trim drops the trailing space and leaves just the year.
        val labelName = "$currentYear ${distributionDefaults.artist?.labelName.orEmpty()}".trim()

        // Both lines are filled only when empty, so values already set by initFormValues are kept.
        if (this.cLine.isEmpty()) {
            this.cLine = labelName
        }

        if (this.pLine.isEmpty()) {
            this.pLine = labelName
        }

        // Replaces the whole genre list. The primary genre is then reset from the artist's default
        // genre id, overwriting any earlier choice and becoming whatever initWith returns when
        // nothing matches.
        this.genres.clear()
        this.genres.addAll(distributionDefaults.distributionGenres)
        this.primaryGenre = GenreV2.initWith(this.genres.find { it.id == distributionDefaults.artist?.defaultGenreID })
    }
}
