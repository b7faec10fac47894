/*
 * Renders a section header from an optional SectionOld, with a title and a tappable action label,
 * and runs a no-argument callback when that label is tapped. bindViewHolder hands the callback to
 * the reused holder through update before setting the texts. The holder's listener invokes
 * whichever callback was stored last. Items are identified to the adapter by id only.
 */
package com.galvoto.forms.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewSectionActionBinding
import com.galvoto.global.extensions.idToString
import com.galvoto.models.SectionOld
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

@Deprecated("Remove after Track Refactor")
class SectionActionHolder(
    private val id: Int,
    private val section: SectionOld?,
    private val action: () -> Unit,
) : AbstractFlexibleItem<SectionActionHolder.ViewHolder>(), IHolder<SectionOld> {

    override fun equals(other: Any?): Boolean = this === other ||
            (javaClass == other?.javaClass
                    && other is SectionActionHolder
                    && id == other.id)

    override fun hashCode(): Int = id.hashCode()

    override fun getLayoutRes() = LAYOUT_ID

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
    ) = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        holder?.apply {
            // Rebinding the callback here keeps a reused holder from invoking the action of the
            // item it showed before.
            update(action)
            binding.apply {
                val context = root.context

                // With a null section both texts become null. A section without actionTitleRes
                // leaves only the action text null.
                sectionTextView.text = section?.title(context)
                actionTextView.text = section?.actionTitleRes?.idToString(context)
            }
        }
    }

    override fun getModel(): SectionOld? {
        return section
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter), View.OnClickListener {

        val binding: RecyclerviewSectionActionBinding = RecyclerviewSectionActionBinding.bind(view)
        /**
         * Stays null until the first bind, so a tap before that does nothing.
         */
        private var action: (() -> Unit)? = null

        init {
            binding.actionTextView.setOnClickListener(this)
        }

        fun update(action: () -> Unit) {
            this.action = action
        }

        override fun onClick(view: View?) {
            // Clicks on the action label go only to the callback and skip the base
            // FlexibleViewHolder handling. Any other view that reaches this listener falls through
            // to super.
            when (view?.id) {
                R.id.actionTextView -> action?.invoke()
                else -> super.onClick(view)
            }
        }
    }

    companion object {
        private const val TAG = "SECTION_ACTION_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_section_action
    }

}
