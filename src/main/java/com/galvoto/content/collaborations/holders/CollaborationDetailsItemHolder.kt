/*
 * Fills one labelled details row for a collaboration from a DataCollaborationDetailsItem, as an
 * item in a FlexibleAdapter list. bindViewHolder goes through the item's optional fields in turn.
 * Each sub-view's visibility comes from a condition on its field, and its data is set only when
 * the field is non-null, so a recycled row can keep stale content in views that are hidden. The
 * description goes to one of two sets of views, depending on whether a descriptionTitle exists.
 * Equality and hashing rest on the data model alone.
 */
package com.galvoto.content.collaborations.holders

import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.content.R
import com.galvoto.content.collaborations.models.details.DataCollaborationDetailsItem
import com.galvoto.content.databinding.RecyclerviewCollaborationDetailsItemBinding
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToString
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class CollaborationDetailsItemHolder(private var data: DataCollaborationDetailsItem)
    : AbstractFlexibleItem<CollaborationDetailsItemHolder.ViewHolder>(),
    IHolder<DataCollaborationDetailsItem> {
    companion object {
        @LayoutRes
        val LAYOUT_ID = R.layout.recyclerview_collaboration_details_item

        private val TAG = "COLLAB_DETAILS_ITEM_HOLDER"
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.binding?.apply {
            // The context@ label is needed because inside each data.x?.apply block this is the
            // field value, so this@context is the way to reach the Context that resolves the label
            // strings.
            root.context.apply context@{
                collaborationDetailsItemTagsView.changeVisibility(data.tags != null)
                data.tags?.apply {
                    collaborationDetailsItemTagsView.setTags(this)
                }

                // Shown only when fileStatus exists and isAnyVisible is true, though setData
                // still runs while hidden.
                collaborationDetailsItemFileTypeView.changeVisibility(data.fileStatus != null && data.fileStatus!!.isAnyVisible)
                data.fileStatus?.apply {
                    collaborationDetailsItemFileTypeView.setData(this)
                }

                collaborationDetailsItemTypeView.changeVisibility(data.type != null)
                data.type?.apply {
                    collaborationDetailsItemTypeView.setData(com.galvoto.translations.R.string.lb_type.idToString(this@context), this)
                }

                collaborationDetailsItemGenresView.changeVisibility(data.genres != null)
                data.genres?.apply {
                    // Each genre adds its value, joined with a comma and a space, so genres with
                    // values Pop and Rock become "Pop, Rock". An empty, non-null list gives an
                    // empty string while the view stays shown.
                    collaborationDetailsItemGenresView.setData(com.galvoto.translations.R.string.lb_genres.idToString(this@context),
                        this.joinToString(", ") { it.value })
                }

                collaborationDetailsItemMoodsView.changeVisibility(data.moods != null)
                data.moods?.apply {
                    collaborationDetailsItemMoodsView.setData(com.galvoto.translations.R.string.lb_moods.idToString(this@context),
                        this.joinToString(", ") { it.value })
                }

                // The labelled description view appears only when there is no descriptionTitle;
                // when a title exists, the two submitted text views below take over. A null title
                // with an empty description string still shows this view, with an empty value.
                collaborationDetailsItemDescriptionView.changeVisibility(data.description != null && data.descriptionTitle == null)
                data.description?.apply {
                    collaborationDetailsItemDescriptionView.setData(com.galvoto.translations.R.string.lb_description.idToString(this@context),
                        this)
                }

                // Both submitted views need a title and a non-empty description. A title "Note"
                // with description "" hides them, and the labelled view above is hidden as well,
                // so nothing describes the item. The text is assigned even when the views are
                // hidden, so a null clears what a recycled row held.
                collaborationSubmittedTitleTextview.changeVisibility(data.descriptionTitle != null && !data.description.isNullOrEmpty())
                collaborationSubmittedTitleTextview.text = data.descriptionTitle
                collaborationSubmittedDescriptionTextview.changeVisibility(data.descriptionTitle != null && !data.description.isNullOrEmpty())
                collaborationSubmittedDescriptionTextview.text = data.description

                // isInvisible keeps the separator's space in the layout when hasSeparator is
                // false.
                collaborationDetailsItemSeparatorView.isInvisible = !data.hasSeparator
            }
        }
    }

    override fun getModel(): DataCollaborationDetailsItem {
        return data
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            other !is CollaborationDetailsItemHolder -> false
            else -> model == other.model
        }
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewCollaborationDetailsItemBinding = RecyclerviewCollaborationDetailsItemBinding.bind(view)
    }
}
