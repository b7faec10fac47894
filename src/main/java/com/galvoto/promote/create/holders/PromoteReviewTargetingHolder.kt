/*
 * Binds a review row that summarises a TargetingForm in a FlexibleAdapter list. The row has a
 * header with a callback, a keywords row and a locations row. Each row fills its text from the
 * form's customAudiencePromoteData and falls back to a translated label when its list is empty.
 * The adapter calls createViewHolder once per recycled view and bindViewHolder on every bind, so
 * all text and visibility is recomputed from the current form each time.
 */
package com.galvoto.promote.create.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.capitalizeWords
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToString
import com.galvoto.promote.R
import com.galvoto.promote.create.models.TargetingForm
import com.galvoto.promote.databinding.RecyclerviewPromoteReviewTargetingBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class PromoteReviewTargetingHolder(private var targetingForm: TargetingForm, private var action: () -> Unit)
    : AbstractFlexibleItem<PromoteReviewTargetingHolder.ViewHolder>(), IHolder<TargetingForm> {

    companion object {
        private const val TAG = "PROMOTE_REVIEW_TARGETING_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_promote_review_targeting
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: PromoteReviewTargetingHolder.ViewHolder?, position: Int, payloads: List<Any>) {

        holder?.run {
            val context = binding.root.context

            // The header gets the translated title together with the constructor's action lambda,
            // so the header view decides when the callback runs.
            binding.promoteReviewTargetingHeaderTitleActionView.setTitleInfo(com.galvoto.translations.R.string.lb_targeting.idToString(context), action)

            binding.promoteReviewTargetingKeywordsView.apply {
                // The keywords row is shown when the form asks for the targeting list or when at
                // least one keyword exists. With the flag false and no keywords, the row is
                // hidden.
                changeVisibility(targetingForm.customAudiencePromoteData.isToShowTargetingList || targetingForm.customAudiencePromoteData.targetKeywords.isNotEmpty())

                // When there are no keywords, the row shows the default label. Otherwise the
                // keywords are joined with ", ", so ["shoes", "sale"] becomes "shoes, sale".
                setData(com.galvoto.translations.R.string.lb_keywords.idToString(context),
                    targetingForm.customAudiencePromoteData.targetKeywords.takeIf { it.isNotEmpty() }?.joinToString(", ") { it } ?: com.galvoto.translations.R.string.lb_default.idToString(context))
            }

            binding.promoteReviewTargetingLocationsView.apply {
                // The locations row follows the same visibility rule as the keywords row, using
                // targetCountries instead.
                changeVisibility(targetingForm.customAudiencePromoteData.isToShowTargetingList || targetingForm.customAudiencePromoteData.targetCountries.isNotEmpty())

                // Each country's name is passed through capitalizeWords before joining. An empty
                // country list shows the global label.
                setData(com.galvoto.translations.R.string.lb_locations.idToString(context),
                    targetingForm.customAudiencePromoteData.targetCountries.takeIf { it.isNotEmpty() }?.joinToString(", ") { it.name.capitalizeWords() } ?: com.galvoto.translations.R.string.lb_global.idToString(context)
                )
            }
        }
    }

    /**
     * Every instance returns the same hash, derived from the layout id, so hashing never separates
     * two instances and equals makes the decision.
     */
    override fun hashCode(): Int = LAYOUT_ID.hashCode()

    override fun equals(other: Any?): Boolean {
        // Two items are equal when they are the same object, or when they have the same class and
        // equal TargetingForm models, so the result depends on TargetingForm's own equals.
        return this === other || javaClass == other?.javaClass && other is PromoteReviewTargetingHolder && model == other.model
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): TargetingForm = targetingForm

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>)
        : FlexibleViewHolder(view, adapter) {

        /**
         * The view binding is created once per view holder, not on every bind.
         */
        val binding: RecyclerviewPromoteReviewTargetingBinding = RecyclerviewPromoteReviewTargetingBinding.bind(view)
    }
}
