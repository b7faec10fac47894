/*
 * Shows a profile's social links as one row in a FlexibleAdapter list. On bind it passes the
 * activity and the link list to the row's SocialNetworksView, which reveals a button for each
 * recognised network. When the list is null, the whole view is hidden. The activity is forwarded
 * only so that button taps can open links through it.
 */
package com.galvoto.studio.profile.holders

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.models.social.SocialLink
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewProfileSocialNetworksBinding
import com.galvoto.studio.profile.views.SocialNetworksView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class ProfileSocialNetworksHolder(
    private val activity: Activity?,
    private val list: List<SocialLink>?
) : AbstractFlexibleItem<ProfileSocialNetworksHolder.ViewHolder>() {

    companion object {
        private const val TAG = "PROFILE_SOCIAL_NETWORKS_HOLDER"
        private val LAYOUT_ID = R.layout.recyclerview_profile_social_networks
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(view: View,
                                  adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.binding?.run {
            socialNetworksView.run {
                // update only ever reveals buttons. An empty list therefore leaves the view
                // visible, with whatever buttons were already shown.
                update(activity, list)
                // Only a null list hides the view. A non-null list keeps it visible even when it
                // has no usable links.
                visibility = if (list == null) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
    }

    override fun hashCode(): Int {
        // A null list hashes to 0. Because equals is identity-based, equal items still always hash
        // alike.
        return list?.hashCode() ?: 0
    }

    // Only the same instance counts as equal
    override fun equals(other: Any?): Boolean {
        return this === other
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {

        /**
         * The binding is created once per view holder and reused on every bind.
         */
        val binding = RecyclerviewProfileSocialNetworksBinding.bind(view)

    }

}
