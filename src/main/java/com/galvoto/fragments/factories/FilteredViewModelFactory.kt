/*
 * Builds a FilteredViewModel from a store and layout ids, whatever class is requested.
 */
package com.galvoto.fragments.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvoto.api.SuperParams
import com.galvoto.fragments.viewmodels.FilteredViewModel
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.interfaces.StoreCoroutineCallbacks

class FilteredViewModelFactory<D : Identifiable, S : SuperParams>(
    private val store: StoreCoroutineCallbacks<D, S>,
    private val mainLayoutIDs: Array<Int>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and the cast is unchecked, so callers must request
        // FilteredViewModel or a supertype; the ids are copied into an Array<Int?>.
        @Suppress("UNCHECKED_CAST")
        return FilteredViewModel(store, mainLayoutIDs.map { it }.toTypedArray<Int?>()) as T
    }
}
