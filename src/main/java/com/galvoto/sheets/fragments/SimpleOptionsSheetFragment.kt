/*
 * Base sheet whose subclasses supply rows through loadOptions. onViewCreated adds them to the
 * inherited adapter before the parent's own setup runs.
 */
package com.galvoto.sheets.fragments

import android.os.Bundle
import android.view.View
import eu.davidea.flexibleadapter.items.IFlexible

abstract class SimpleOptionsSheetFragment : FullRecyclerSheetFragment() {

    abstract fun loadOptions(): List<IFlexible<*>>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
         loadOptions().forEach {
            adapter.addItem(it)
        }
        super.onViewCreated(view, savedInstanceState)
    }

}
