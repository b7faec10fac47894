/*
 * Shows one onboarding entry as a FlexibleAdapter item. bindViewHolder turns the title and
 * subtitle ids into text through the item view's context, and shows the image view only when an
 * image is set. Equality and the hash both come from the wrapped model, so the adapter treats two
 * items that wrap equal models as the same item. The nested ViewHolder binds the layout once when
 * it is created, and every later bind reuses that binding.
 */
package com.galvoto.studio.promote.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToString
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewPromoteOnboardingBinding
import com.galvoto.studio.promote.models.OnBoardingPromote
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class PromoteOnBoardingHolder(private val onBoardingPromote: OnBoardingPromote) : AbstractFlexibleItem<PromoteOnBoardingHolder.ViewHolder>(), IHolder<OnBoardingPromote> {
    companion object {
        private const val TAG = "PROMOTE_ONBOARDING_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_promote_onboarding
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: List<Any>) {
        // A null holder skips binding entirely.
        holder?.binding?.run {
            with(root.context) {
                titleTextView.text = onBoardingPromote.title.idToString(this)
                subtitleTextView.text = onBoardingPromote.subtitle.idToString(this)

                onBoardingImageView.run {
                    // GONE, unlike INVISIBLE, also frees the image's layout space when there is no
                    // image.
                    visibility = if (onBoardingPromote.image != null) View.VISIBLE else View.GONE
                    updateStaticImage(onBoardingPromote.image)
                }
            }
        }
    }

    /**
     * Matches equals, which also compares models, so equal items hash alike.
     */
    override fun hashCode(): Int = model.hashCode()

    /**
     * The classes must match exactly, so a subclass instance is never equal; the is-check only
     * enables the smart cast to other.model.
     */
    override fun equals(other: Any?): Boolean = when {
        (this === other) -> true
        (javaClass != other?.javaClass) || (other !is PromoteOnBoardingHolder) -> false
        else -> model == other.model
    }

    override fun getLayoutRes(): Int = PromoteOnBoardingHolder.LAYOUT_ID

    override fun getModel(): OnBoardingPromote = onBoardingPromote

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewPromoteOnboardingBinding = RecyclerviewPromoteOnboardingBinding.bind(view)
    }
}
