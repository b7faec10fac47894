/*
 * Shows a review card that sums up the content chosen for a promotion, as one FlexibleAdapter item
 * backed by a WhatToPromoteForm. The adapter calls createViewHolder to bind the layout's views,
 * then bindViewHolder to fill in the campaign title, the selected-content label, the avatar and
 * the content title from the form. Tapping the header action runs the action lambda given to the
 * constructor. Equality is decided by comparing the forms returned by getModel.
 */
package com.galvoto.promote.create.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.idToString
import com.galvoto.promote.R
import com.galvoto.promote.create.models.WhatToPromoteForm
import com.galvoto.promote.databinding.RecyclerviewPromoteReviewContentBinding
import com.galvoto.promote.models.CampaignType
import com.galvoto.translations.R as TranslationsR

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * The form is read from this field on every bind rather than copied into the views, so each rebind
 * shows the form's values at that moment.
 */
class PromoteReviewContentHolder(private var whatToPromoteForm: WhatToPromoteForm, private var action: () -> Unit) : AbstractFlexibleItem<PromoteReviewContentHolder.ViewHolder>(), IHolder<WhatToPromoteForm> {

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewPromoteReviewContentBinding = RecyclerviewPromoteReviewContentBinding.bind(view)
    }

    companion object {
        private const val TAG = "PROMOTE_REVIEW_CONTENT_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_promote_review_content
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.apply {
            // Falls back to TRACK when nothing is selected; an empty selection therefore gets the
            // lb_selected_x label filled with TRACK's singular label, and TRACK's placeholder and
            // format for the avatar.
            val campaignType = whatToPromoteForm.campaignTypeSelector.selected.firstOrNull()?.data ?: CampaignType.TRACK
            binding.apply {
                promoteReviewContentHeaderTitleActionView.run {
                    setTitleInfo(TranslationsR.string.lb_title_and_promoted_content.idToString(root.context)) {
                        action()
                    }
                }
                promoteReviewContentCampaignTitleTextView.run {
                    // Only an empty string falls back to lb_untitled, so a title made of spaces is
                    // shown as it is.
                    val title = whatToPromoteForm.campaignTitleDataInputForm.dataInputEditForm.value.ifEmpty { TranslationsR.string.lb_untitled.idToString(context) }
                    text = title
                }

                promoteReviewContentSelectedLabelTextView.run {
                    // PROFILE gets a fixed label; every other type fills lb_selected_x with its
                    // own singular label.
                    text = when (campaignType) {
                        CampaignType.PROFILE -> TranslationsR.string.lb_profile.idToString(context)
                        else -> String.format(TranslationsR.string.lb_selected_x.idToString(context), campaignType.singularLabelRes.idToString(context))
                    }
                }
                promoteReviewContentAvatarImageView.run {
                    // A null contentPromoteData passes a null avatar along with the type's
                    // placeholder resource and format.
                    updateAvatar(whatToPromoteForm.contentPromoteData?.avatar, campaignType.getItemPlaceholderRes(), R.dimen.promoteReviewImageSideSize, campaignType.getFormat())
                    visibility = View.VISIBLE
                }

                promoteReviewContentTitleTextView.run {
                    // Unlike the campaign title, this falls back only when the content data or its
                    // title is null, not when the title is empty.
                    val title = whatToPromoteForm.contentPromoteData?.title ?: TranslationsR.string.lb_untitled.idToString(context)
                    text = title
                }
            }
        }
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): WhatToPromoteForm {
        return whatToPromoteForm
    }

    /**
     * Every instance returns the same hash, so items of this type are told apart only through
     * equals.
     */
    override fun hashCode(): Int {
        return LAYOUT_ID.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (other !is PromoteReviewContentHolder) return false
        // Two items are equal when their forms compare equal, whatever their action lambdas are.
        return model == other.model
    }
}
