/*
 * Renders an informational row with a title and a description, both resolved from a
 * TitleDescriptionInfoForm using the row's context on each bind. Only the description view handles
 * taps on links. That behaviour is set up once, when the ViewHolder is created, rather than on
 * every bind. Equality and hashing delegate to the wrapped model, so the adapter matches rows by
 * model equality.
 */
package com.galvoto.forms.holders

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFormInfoTitleDescriptionBinding
import com.galvoto.forms.models.TitleDescriptionInfoForm
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class TitleDescriptionInfoHolder(private val titleDescriptionInfoForm: TitleDescriptionInfoForm) : AbstractFlexibleItem<TitleDescriptionInfoHolder.ViewHolder>(), IHolder<TitleDescriptionInfoForm> {

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
                                holder: ViewHolder?,
                                position: Int,
                                payloads: MutableList<Any>) {
        holder?.binding?.let {
            it.infoTitleDescriptionTitleTextView.text = titleDescriptionInfoForm.title.getLabelBasic(it.root.context)
            // Links in this text respond to taps because of the movement method set in the
            // ViewHolder's init block, which the title above does not have.
            it.infoTitleDescriptionTextView.text = titleDescriptionInfoForm.description.getLabelBasic(it.root.context)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as TitleDescriptionInfoHolder

        return model == other.model
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): TitleDescriptionInfoForm {
        return titleDescriptionInfoForm
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewFormInfoTitleDescriptionBinding = RecyclerviewFormInfoTitleDescriptionBinding.bind(view)

        /**
         * This is done in init so each view is set up once, and later binds on recycled views only
         * replace the text.
         */
        init {
            binding.infoTitleDescriptionTextView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    companion object {
        private const val TAG = "TITLE_DESCRIPTION_HOLDER"
        /**
         * getLayoutRes returns this id, and the adapter uses it to inflate the row and, by
         * default, as the item's view type.
         */
        val LAYOUT_ID = R.layout.recyclerview_form_info_title_description
    }
}
