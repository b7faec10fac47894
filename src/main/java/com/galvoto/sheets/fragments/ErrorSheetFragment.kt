/*
 * Builds a bottom sheet that lists error messages: newInstance packs the strings into the fragment
 * arguments, onCreate reads them back, and loadOptions turns them into a header row followed by
 * one description row per message.
 */
package com.galvoto.sheets.fragments

import android.os.Bundle

import com.galvoto.global.extensions.toArrayList
import com.galvoto.sheets.holders.SheetErrorDescriptionHolder
import com.galvoto.sheets.holders.SheetTitleErrorHeaderHolder

import eu.davidea.flexibleadapter.items.IFlexible

class ErrorSheetFragment : SimpleOptionsSheetFragment() {

    companion object {
        const val TAG = "ERROR_SHEET"
        private const val NAME = "ErrorSheetScreen"

        private const val KEY_ERROR = "ERROR_KEY"

        fun newInstance(errors: List<String>) = ErrorSheetFragment().apply {
            val bundle = Bundle()
            bundle.putStringArrayList(KEY_ERROR, errors.toArrayList())

            arguments = bundle
        }
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME

    /**
     * Null when the arguments lack the list, since onCreate overwrites this default.
     */
    private var errors: List<String>? = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.errors = this.arguments?.getStringArrayList(KEY_ERROR)
    }

    override fun loadOptions(): List<IFlexible<*>> {
        val options = arrayListOf<IFlexible<*>>()

        // A missing or empty list yields no rows, not even the header; two messages yield three
        // rows.
        val errors = this.errors ?: return options
        if (errors.isEmpty()) {
            return options
        }

        options.add(SheetTitleErrorHeaderHolder())
        options.addAll(errors.map {
            SheetErrorDescriptionHolder(it)
        })

        return options
    }
}
