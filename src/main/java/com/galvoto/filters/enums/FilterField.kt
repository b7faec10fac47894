/*
 * A sealed family of form fields for filter screens, each pairing a filter data model and its
 * callback with the matching list holder. Every nested field builds its holder once, at
 * construction, and exposes it through holder. Each one passes true to the FormField constructor.
 * The generic bounds differ by kind: the control and single-option fields need MatchFilter,
 * DrawablePresentation and StatePresentation, while the selector and preset fields need
 * NumberFormatPresentation.
 */
package com.galvoto.filters.enums

import android.os.Parcelable

import com.galvoto.filters.holders.FilterControlHolder
import com.galvoto.filters.holders.FilterControlSingleOptionHolder
import com.galvoto.filters.holders.FilterPresetOptionHolder
import com.galvoto.filters.holders.FilterSelectorHolder
import com.galvoto.filters.models.DataControlFilter
import com.galvoto.filters.models.DataPresetOptionFilter
import com.galvoto.filters.models.DataSelectorFilter
import com.galvoto.filters.models.SelectorActions
import com.galvoto.forms.enums.FormField
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.global.interfaces.NumberFormatPresentation
import com.galvoto.models.interfaces.presentation.DrawablePresentation
import com.galvoto.models.interfaces.presentation.MatchFilter
import com.galvoto.models.interfaces.presentation.StatePresentation

import eu.davidea.flexibleadapter.items.IFlexible

@Suppress("UNUSED", "UnusedImport")
sealed class FilterField<B : IFlexible<*>> private constructor() : FormField<B>() {
    class FilterControlField<A>(dataControlFilter: DataControlFilter<A>, onAction: (Int) -> Unit) : FormField<FilterControlHolder<A>>(true) where A : Parcelable, A:LabelPresentation, A:MatchFilter, A:DrawablePresentation, A:StatePresentation {
        /**
         * The holder is given false as its second argument. The single-option holder below takes
         * only the filter and the callback.
         */
        override val holder: FilterControlHolder<A> = FilterControlHolder(dataControlFilter, false, onAction)
    }

    class FilterSelectorField<A>(dataSelectorFilter: DataSelectorFilter<A>, selectorActions: SelectorActions<DataSelectorFilter<A>>) : FormField<FilterSelectorHolder<A>>(true) where A : Parcelable, A:LabelPresentation, A:NumberFormatPresentation {
        /**
         * The selector actions are typed on the whole DataSelectorFilter rather than on the
         * element type A.
         */
        override val holder: FilterSelectorHolder<A> = FilterSelectorHolder(dataSelectorFilter, selectorActions)
    }

    class FilterControlSingleOptionField<A>(dataControlFilter: DataControlFilter<A>, onAction: (Int) -> Unit) : FormField<FilterControlSingleOptionHolder<A>>(true) where A : Parcelable, A:LabelPresentation, A:MatchFilter, A:DrawablePresentation, A:StatePresentation {
        override val holder: FilterControlSingleOptionHolder<A> = FilterControlSingleOptionHolder(dataControlFilter, onAction)
    }

    class FilterPresetOptionField<A>(dataPresetOptionFilter: DataPresetOptionFilter<A>, onClick: (DataPresetOptionFilter<A>) -> Unit) : FormField<FilterPresetOptionHolder<A>>(true) where A : Parcelable, A:LabelPresentation, A:NumberFormatPresentation {
        /**
         * The click callback receives the entire preset filter model, not just a position or
         * value.
         */
        override val holder: FilterPresetOptionHolder<A> = FilterPresetOptionHolder(dataPresetOptionFilter, onClick)
    }
}
