/*
 * Shows one section header in a FlexibleAdapter search list: a content-type label, a result-count
 * text, and a link that either opens all results or creates content. On bind, the item copies its
 * content type, callback and count into the recycled ViewHolder, whose click handler reads them
 * later, and then fills the texts. Identity rests on the content type alone, so the adapter treats
 * two sections of the same type as the same item.
 */
package com.galvoto.studio.globalsearch.holders

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.models.content.ContentType
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewSearchSectionsBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFilterable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * maxSize is the largest count the section displays in full; larger counts switch to the
 * showing-of text and reveal the link.
 */
class SearchSectionHolder(
    private val numberOfResults: Int,
    private val contentType: ContentType?,
    private val action: ((ContentType, Int) -> Unit)? = null,
    private val maxSize: Int
) : AbstractFlexibleItem<SearchSectionHolder.ViewHolder>(),
    IFilterable<String>, IHolder<ContentType> {

    companion object {
        @LayoutRes
        val LAYOUT_ID = R.layout.recyclerview_search_sections

        private const val TAG = "SECTION_HOLDER"
    }


    /**
     * Always true, so adapter filtering never hides a section header.
     */
    override fun filter(constraint: String?): Boolean {
        return true
    }


    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder?>>) =
        ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder?>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        holder?.let { it ->
            it.update(contentType, action, numberOfResults)
            val binding = it.binding
            val context = binding.root.context
            binding.searchSectionTypeTextView.text = contentType?.getLabel(context)

            // With maxSize 5: 0 gives the no-results text, 3 a singular or plural count, and 12
            // the format filled with 5 then 12. Negative counts also fall to the last branch.
            binding.searchSectionNumberOfResultTextView.text = when (numberOfResults) {
                0 -> {
                    com.galvoto.translations.R.string.lb_no_results.idToString(context)
                }
                in 1..maxSize -> {
                    numberOfResults.quantityFormatter(
                        context,
                        com.galvoto.translations.R.string.lb_x_result,
                        com.galvoto.translations.R.string.lb_x_results
                    )
                }
                else -> {
                    String.format(
                        com.galvoto.translations.R.string.lb_showing_x_x_results.idToString(context),
                        maxSize,
                        numberOfResults
                    )
                }
            }

            // With zero results the link becomes a create action with a plus icon at the end;
            // otherwise it reads see-all with no end icon.
            with(binding.searchSectionSeeAllTextView) {
                text = (
                    if (this@SearchSectionHolder.numberOfResults == 0)
                        com.galvoto.translations.R.string.lb_create
                    else
                        com.galvoto.translations.R.string.lb_see_all
                ).idToString(context)
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    if (this@SearchSectionHolder.numberOfResults == 0)
                        com.galvoto.designsystem.R.drawable.ic_plus_add_line_24.idToDrawable(context)
                    else
                        null,
                    null
                )
                // Visible only with a callback and a count of 0 or above maxSize; with maxSize 5
                // and 3 results everything is already listed, so the link is hidden.
                changeVisibility(
                    action != null && numberOfResults !in 1..maxSize
                )
            }
        }
    }

    override fun hashCode(): Int {
        return contentType?.hashCode() ?: 0
    }

    /**
     * Compares only the model, the content type, ignoring counts, which keeps it consistent with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return this === other ||
                (javaClass == other?.javaClass &&
                        other is SearchSectionHolder &&
                        model == other.model)
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        private var action: ((ContentType, Int) -> Unit)? = null
        private var contentType: ContentType? = null
        private var numberOfResults: Int = 0

        val binding = RecyclerviewSearchSectionsBinding.bind(view)

        /**
         * Routes link taps to this holder's onClick, which filters them by view id.
         */
        init {
            binding.searchSectionSeeAllTextView.setOnClickListener(this)
        }

        fun update(contentType: ContentType?, action: ((ContentType, Int) -> Unit)?, numberOfResults: Int) {
            this.action = action
            this.contentType = contentType
            this.numberOfResults = numberOfResults
        }

        override fun onClick(view: View?) {
            super.onClick(view)
            // Without a content type the callback has nothing to pass, so the click stops after
            // the base handler.
            val contentType = contentType ?: return

            when (view?.id) {
                R.id.searchSectionSeeAllTextView -> {
                    action?.invoke(contentType, numberOfResults)
                }
            }
        }
    }

    override fun getModel(): ContentType? = contentType
}
