/*
 * A deprecated FlexibleAdapter list item that shows an optional section title above a filter
 * label. On each bind, bindViewHolder first copies the item's id, sort filter and callbacks into
 * the ViewHolder and then sets the visibility and text of the two views. Equality and hashing use
 * only the id, so the adapter treats two items with the same id as the same row even if their
 * section or sort differ. The ViewHolder listens for clicks on the filter label and consumes them,
 * while other clicks go to FlexibleViewHolder's default handling.
 */
package com.galvoto.content.tracks.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.api.app.enums.Sort
import com.galvoto.content.R
import com.galvoto.content.databinding.RecyclerviewSectionFilterBinding
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.SectionOld

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

@Deprecated(message = "Remove After Verification")
class SectionFilterHolder(
    private val id: Int,
    private val section: SectionOld?,
    var sortFilter: Sort,
    private val mainCallbacks: MainActivityCallbacks?,
    private val showFilter: Boolean? = true
) : AbstractFlexibleItem<SectionFilterHolder.ViewHolder>(), IHolder<SectionOld> {

    companion object {
        private const val TAG = "SECTION_FILTER_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_section_filter
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // A null holder leaves nothing bound.
        holder?.let {
            holder.update(id, sortFilter, mainCallbacks)
            holder.binding.apply {
                // A null section hides the title with GONE, so it takes no layout space.
                section?.let {
                    sectionFilterTextView.text = it.title(sectionFilterTextView.context)
                    sectionFilterTextView.visibility = View.VISIBLE
                } ?: sectionFilterTextView.run { visibility = View.GONE }
                // showFilter is nullable, and null counts as false, so the label shows only for an
                // explicit true.
                filterTextView.visibility = if (showFilter == true) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Hashing uses id alone, which matches the id-only equals below.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // The javaClass check rejects subclasses, and the `is` check smart-casts other so that
        // other.id can be read.
        return this === other
                || javaClass == other?.javaClass
                && other is SectionFilterHolder
                && id == other.id

    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): SectionOld? {
        return section
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        val binding: RecyclerviewSectionFilterBinding = RecyclerviewSectionFilterBinding.bind(view)
        /**
         * These keep their defaults until bindViewHolder calls update.
         */
        private var id: Int = 0
        private var sortFilter: Sort? = null
        private var mainCallbacks: MainActivityCallbacks? = null

        fun update(id: Int, sortFilter: Sort?, mainCallbacks: MainActivityCallbacks?) {
            this.id = id
            this.sortFilter = sortFilter
            this.mainCallbacks = mainCallbacks
        }

        init {
            // Registering the holder itself sends filter-label clicks to the onClick override
            // below.
            binding.filterTextView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            when (view?.id) {
                // A view without an id falls back to the base click handling.
                null -> super.onClick(view)

                // Clicks on the filter label are consumed without further action
                R.id.filterTextView -> {}

                else -> super.onClick(view)
            }
        }
    }
}
