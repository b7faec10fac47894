/*
 * Lets the user pick genres from the store's genre list and sends their keys as a bulk track
 * metadata update. Both the selectable options and any preselection come from
 * MainFiltersStore.fetchGenres, and genresValue reads the chosen Genre objects back out.
 * getGenresParams wraps their keys in a MetadataInput inside a TrackInput, together with the ids,
 * the select-all flag and the filters.
 */
package com.galvoto.content.bulk.models

import com.apollographql.apollo3.api.Optional
import com.galvoto.filters.stores.MainFiltersStore
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.Selectable
import com.galvoto.models.content.Genre
import com.galvoto.models.forms.LabelData
import com.galvoto.studioapi.bulk.BulkRequestsApollo
import com.galvoto.translations.R
import com.galvoto.type.MetadataInput
import com.galvoto.type.TrackInput

/**
 * genres only seeds the preselected positions and is not kept afterwards.
 */
class GenreForm(
    var ids: List<String> = emptyList(),
    genres: List<Genre> = emptyList(),
    val filters: Map<String, String> = mutableMapOf()
) : ModelForm {
    val genresDataSelectForm = DataSelectItemForm<Genre>(
        id = R.string.lb_genres,
        titleMessage = LabelData(R.string.lb_genres),
        values = MainFiltersStore.fetchGenres().map { Selectable(
            data = it,
            name = it.value,
            keyPrefix = "al_") },
        hint = LabelData(R.string.ph_tap_to_choose),
        // Positions of the given genres in the store list; genres not found there are dropped
        selectedIndexes = genres.map { MainFiltersStore.fetchGenres().indexOfFirst { loc -> it.key ==loc.key } }
            .filter {it != -1}.toMutableList()
    )

    /**
     * Reports one missing field when the store offered no genre options at all; it does not check
     * what the user selected.
     */
    override fun missingRequiredFields(): Int{
        return if (genresDataSelectForm.values.isEmpty()) 1 else 0
    }

    private val genresValue : List<Genre>
        get() = genresDataSelectForm.selected.map { it.data }

    fun getGenresParams(isSelectAllEnable: Boolean): BulkRequestsApollo.Params {
        return BulkRequestsApollo.Params.build {
            itemIds = ids
            // The mapped key list is never null, so genres is always present; an empty selection
            // sends an empty list.
            trackInput = TrackInput(
                metadata = Optional.presentIfNotNull(
                    MetadataInput(
                        genres = Optional.presentIfNotNull(genresValue.map { it.key })
                    )
                )
            )
            this.isSelectAllEnable = isSelectAllEnable
            this.filters = this@GenreForm.filters
        }


    }

    companion object{

        /**
         * No genres are passed, so the form opens with nothing selected; a null form throws
         * ParsingException.
         */
        fun initWith(bulkForm: BulkForm?): GenreForm {
            if (bulkForm == null){ throw  ParsingException.decodingException("", "BulkForm is Null")}
            return GenreForm(ids = bulkForm.idsSelecteds, filters = bulkForm.filters)
        }
    }
}
