/*
 * Shows a fixed hint row whose description text opens WhatIsTaggedAudioSheetFragment as a bottom
 * sheet. The item keeps the MainActivityCallbacks it was built with and passes them to the
 * ViewHolder on each bind. The ViewHolder registers itself once as the description's click
 * listener and uses whatever callbacks the last bind supplied.
 */
package com.galvoto.content.tracks.dialogs.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.content.R
import com.galvoto.content.databinding.RecyclerviewFileTaggedHintBinding
import com.galvoto.content.tracks.sheets.WhatIsTaggedAudioSheetFragment
import com.galvoto.global.interfaces.MainActivityCallbacks

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class FileTaggedHintHolder(private val mainActivityCallbacks: MainActivityCallbacks? = null) : AbstractFlexibleItem<FileTaggedHintHolder.ViewHolder>() {

    companion object {
        private val TAG = "FILE_TAGGED_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_file_tagged_hint
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter), View.OnClickListener {

        val binding = RecyclerviewFileTaggedHintBinding.bind(view)
        /**
         * This is null until the first bind. It stays null when the item was built without
         * callbacks, and then a tap opens nothing.
         */
        private var mainActivityCallbacks: MainActivityCallbacks? = null

        init {
            binding.apply {
                fileTaggedHintDescriptionTextView.setOnClickListener(this@ViewHolder)
            }
        }

        fun update(mainActivityCallbacks: MainActivityCallbacks?) {
            this.mainActivityCallbacks = mainActivityCallbacks
        }

        override fun onClick(view: View?) {
            // Lets FlexibleViewHolder run the adapter's own click handling before the sheet is
            // opened.
            super.onClick(view)

            val id = view?.id

            if (id == R.id.fileTaggedHintDescriptionTextView) {
                mainActivityCallbacks?.showBottomSheet(WhatIsTaggedAudioSheetFragment())
            }
        }
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: MutableList<Any>) {
        holder?.update(mainActivityCallbacks)
    }

    /**
     * Every instance returns the same hash, taken from the layout id.
     */
    override fun hashCode(): Int {
        return LAYOUT_ID.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (javaClass != other?.javaClass) false
        else false
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }
}
