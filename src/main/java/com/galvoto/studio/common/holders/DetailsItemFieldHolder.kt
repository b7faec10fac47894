/*
 * Form row that shows a details field: a title, a value, an optional avatar and an optional
 * description. Binding reads the DataDetailsItemForm and sets the margins of the title and value
 * views according to whether a description is present, so the spacing follows the row's content.
 * Equality and hashing defer to the model's own equals and hashCode.
 */
package com.galvoto.studio.common.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.forms.models.DataDetailsItemForm
import com.galvoto.global.extensions.asConstraintLayoutParams
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToDimen
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewFormDetailsFieldBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class DetailsItemFieldHolder(private val detailsItemForm: DataDetailsItemForm) :
    AbstractFlexibleItem<DetailsItemFieldHolder.ViewHolder>(), IHolder<DataDetailsItemForm> {

    companion object {
        private const val TAG = "DETAILS_ITEM_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_form_details_field
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewFormDetailsFieldBinding.bind(view)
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
        payloads: MutableList<Any?>?
    ) {
        with(holder?.binding ?: return) {
            val context = root.context

            fieldTextView.apply {
                text = detailsItemForm.title

                // The left, top and right margins use the default margin. The bottom margin is 0
                // when a description exists and the studio title margin otherwise.
                layoutParams = layoutParams.asConstraintLayoutParams()?.apply {
                    setMargins(
                        idToDimen(com.galvoto.global.R.dimen.appDefaultMargins, context),
                        idToDimen(com.galvoto.global.R.dimen.appDefaultMargins, context),
                        idToDimen(com.galvoto.global.R.dimen.appDefaultMargins, context),
                        if (detailsItemForm.description != null) {
                            0
                        } else {
                            idToDimen(R.dimen.studioFormDetailsFieldTitleMargin, context)
                        }
                    )
                }
            }

            valueTextView.text = detailsItemForm.subtitle

            with(formAvatarImageView) {
                // The avatar is shown only when the model has an image. Otherwise it is GONE, so
                // it takes no space.
                if (detailsItemForm.image != null) {
                    visibility = View.VISIBLE

                    // sideSize receives the dimension resource id, not a pixel value as the
                    // margins above do.
                    updateAvatar(
                        avatar = detailsItemForm.image,
                        placeholder = detailsItemForm.placeholderRes,
                        sideSize = R.dimen.formAvatarSizeSide,
                        imageFormat = detailsItemForm.format
                    )
                } else {
                    visibility = View.GONE
                }
            }

            descriptionTextView.apply {
                // Visibility follows whether a description exists, and the text is assigned even
                // when it is null.
                changeVisibility(detailsItemForm.description != null)

                text = detailsItemForm.description
            }

            // Without a description, the value view gets the form margin at its bottom and zero on
            // the other sides. With one, this bind leaves its margins untouched, so a recycled
            // view keeps whatever margins it had.
            if (detailsItemForm.description == null) {
                valueTextView.apply {
                    layoutParams = layoutParams.asConstraintLayoutParams()?.apply {
                        setMargins(
                            0, 0, 0,
                            idToDimen(com.galvoto.global.R.dimen.appFormMargin, context),
                        )
                    }
                }
            }
        }
    }

    /**
     * Hash and equality both rest on the model, so two holders over equal forms count as the same
     * item, with matching hashes.
     */
    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (javaClass == other?.javaClass && other is DetailsItemFieldHolder && model == other.model)
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel() = detailsItemForm
}
