/*
 * Shows a dashboard row in a FlexibleAdapter list that displays the main user's avatar and reports
 * taps through a shared subject. The ViewHolder binds the layout and listens to the container and
 * the button. Either tap pushes true into the companion onOpenImpact subject, which all instances
 * share. Each bind reads the avatar again from ImpactWrapper, and any two instances are equal.
 */
package com.galvoto.impact.holders

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.impact.ImpactWrapper
import com.galvoto.impact.R
import com.galvoto.impact.databinding.RecyclerviewImpactDashboardBinding
import com.galvoto.models.images.ImageFormat
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.subjects.PublishSubject

class ImpactDashboardHolder : AbstractFlexibleItem<ImpactDashboardHolder.ViewHolder>() {

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewImpactDashboardBinding.bind(view)

        init {
            // Both views lead to onClick below, so a tap on the button and a tap anywhere on the
            // container send the same emission.
            binding.impactDashboardContainer.setOnClickListener(this)
            binding.impactDashboardButton.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            super.onClick(view)
            when (view?.id) {
                R.id.impactDashboardContainer,
                R.id.impactDashboardButton -> {
                    onOpenImpact.onNext(true)
                }
            }
        }
    }

    companion object {
        @LayoutRes
        val LAYOUT_ID = R.layout.recyclerview_impact_dashboard

        /**
         * A PublishSubject delivers only taps that happen after a subscriber attaches and drops
         * earlier ones. Because it lives in the companion, one stream serves every instance.
         */
        val onOpenImpact = PublishSubject.create<Boolean>()
    }

    override fun equals(other: Any?): Boolean {
        return this === other ||
                javaClass == other?.javaClass &&
                other is ImpactDashboardHolder
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {

        holder?.let {
            it.binding.apply {
                // A null at any step of the chain leaves avatar null, and it is still passed to
                // updateAvatar together with the placeholder drawable.
                val avatar = ImpactWrapper.getMainUser().user?.profile?.avatar

                impactDashboardAvatarImageView.updateAvatar(
                    avatar,
                    placeholder = com.galvoto.global.R.drawable.ic_placeholder_user_88,
                    sideSize = R.dimen.impactDashboardBannerAvatarSize,
                    imageFormat = ImageFormat.CIRCLE
                )
            }
        }
    }

    /**
     * The hash is based on the class, which matches equals, where any two instances are equal.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
