/*
 * Builds two linked select boxes, one for a primary genre and one for its sub-genre, and stores
 * them in the shared formFields map under their label resource ids. Tapping either field reads
 * that field's current selection and opens an options bottom sheet through the main-activity
 * callbacks. handleSelection then takes a field id and chosen index, writes the choice into the
 * matching field and reports it through onGenreSelected or onSubGenreSelected. A primary change
 * also swaps the sub-genre options and clears that choice.
 */
package com.galvoto.studio.common.forms

import android.content.Context
import com.galvoto.filters.models.oldfilters.GenreV2
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.extensions.updateFormSelector
import com.galvoto.forms.holders.SelectBoxHolder
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMutableList
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.Selectable
import com.galvoto.models.forms.LabelData
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.translations.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import eu.davidea.flexibleadapter.FlexibleAdapter

class GenresViewForm(context: Context?, private val mainCallbacks: MainActivityCallbacks?, private val adapter: FlexibleAdapter<*>?, private val formFields: MutableMap<Int, FormField<*>>,
                     genres: List<GenreV2>, genre: GenreV2?, subGenre: GenreV2?,
                     private val onGenreSelected: ((GenreV2?) -> Unit),
                     private val onSubGenreSelected: ((GenreV2?) -> Unit),
                     isSubGenreOptional: Boolean? = false) {

    init {
        //Index of the selected main genre
        val genrePair = genres.withIndex().find { it.value.id == genre?.id }
        // Falls back to -1 when genre is null or its id matches no list entry, for example a genre
        // id missing from genres.
        val genreSelectedIndex = genrePair?.index ?: -1

        //Sub genres of the selected genre and index of the selected one
        val subGenresList = genre?.subGenres?.toList() ?: emptyList()
        val subGenresPair = subGenresList.withIndex().find { it.value.id == subGenre?.id }
        val subGenreSelectedIndex = subGenresPair?.index ?: -1

        //Genre Select Box
        val label = if (isSubGenreOptional == true) String.format("%s (%s)", R.string.lb_sub_genre.idToString(context),
                R.string.lb_optional.idToString(context)) else R.string.lb_sub_genre.idToString(context)
        val genreLabel = LabelData(labelRes = R.string.lb_primary_genre)
        val genresSelectables = genres.map { it.let { genre: GenreV2 -> Selectable(genre, genre.name) } }
        // Only the primary field is marked required; the sub-genre form leaves that flag unset.
        val genreForm = DataSelectItemForm(R.string.lb_primary_genre, genreLabel, values = genresSelectables, selectedIndexes = genreSelectedIndex.toMutableList(), isRequired = true)
        formFields[R.string.lb_primary_genre] = FormField.SelectBoxField(context, genreForm, { _, values ->

            formFields.getFieldHolder<SelectBoxHolder<*>>(R.string.lb_primary_genre)?.let {

                // Selection is read from the holder at click time, so the sheet shows the latest
                // choice rather than the initial one; if no holder is found, no sheet opens.
                val selectedIndexes = it.dataSelectItemForm.selectedIndexes
                val fragment = SelectBoxOptionsSheetFragment.newInstance(R.string.lb_primary_genre, R.string.lb_primary_genre,
                        values, selectedIndexes)

                mainCallbacks?.showBottomSheet(fragment as BottomSheetDialogFragment)
            }

        })

        //Sub Genre Select Box
        val subLabel = LabelData(label = label)
        val subGenresSelectables = subGenresList.map { it.let { genre: GenreV2 -> Selectable(genre, genre.name) } }
        // The sub-genre selector starts disabled when the initial genre has no sub-genres.
        val subGenreForm = DataSelectItemForm(R.string.lb_sub_genre, subLabel, values = subGenresSelectables, selectedIndexes = subGenreSelectedIndex.toMutableList(), isSelectorEnabled = subGenresList.isNotEmpty())
        formFields[R.string.lb_sub_genre] = FormField.SelectBoxField(context, subGenreForm, { _, values ->
            formFields.getFieldHolder<SelectBoxHolder<*>>(R.string.lb_sub_genre)?.let {

                val selectedIndexes = it.dataSelectItemForm.selectedIndexes
                val fragment = SelectBoxOptionsSheetFragment.newInstance(R.string.lb_sub_genre, R.string.lb_sub_genre,
                        values, selectedIndexes)

                mainCallbacks?.showBottomSheet(fragment as BottomSheetDialogFragment)
            }

        })
    }

    /**
     * result.first is the field's label resource id and result.second the chosen option index; any
     * other id is ignored.
     */
    fun handleSelection(result: Pair<Int, Int>) {
        val formId = result.first

        if (formId == R.string.lb_primary_genre) {

            // The first selected item is taken as the new genre, or null when nothing comes back.
            val genre = formFields.updateFormSelector<GenreV2>(adapter, R.string.lb_primary_genre, mutableListOf(result.second))?.firstOrNull()
            onGenreSelected(genre)
            // The new sub-genre options come from the newly chosen genre, and the list is empty
            // when it has none or is null.
            val subGenresResults: List<GenreV2> = genre?.subGenres?.toList() ?: emptyList()

            val fieldHolder = formFields.getFieldHolder<SelectBoxHolder<GenreV2>>(R.string.lb_sub_genre)
            fieldHolder?.let { holder ->
                holder.dataSelectItemForm?.let {
                    it.values = subGenresResults.map { it.let { genre: GenreV2 -> Selectable(genre, genre.name) } }
                    // The old indexes pointed into the previous genre's list, so they are cleared,
                    // and the selector is enabled only if options exist.
                    it.selectedIndexes = mutableListOf()
                    it.isEnabled = subGenresResults.isNotEmpty()
                }

            }

            // The sub-genre row is redrawn so that its new options and enabled state appear.
            adapter?.notifyItemChanged(adapter.getGlobalPositionOf(fieldHolder))

            // The sub-genre is reported as null after every primary pick, even when the same genre
            // is chosen again.
            onSubGenreSelected(null)
        } else if (formId == R.string.lb_sub_genre) {

            val subGenre = formFields.updateFormSelector<GenreV2>(adapter, R.string.lb_sub_genre, mutableListOf(result.second))?.firstOrNull()
            onSubGenreSelected(subGenre)
        }
    }
}
