/*
 * Shows one musician profile as a header row in a FlexibleAdapter list. The adapter calls
 * getLayoutRes to pick the layout to inflate, then createViewHolder to wrap the inflated view,
 * then bindViewHolder to copy the profile's display name, location, verified flag and avatar into
 * that holder's binding. The profile is set once at construction and is read again on every bind.
 */
package com.galvoto.studio.profile.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.models.images.ImageFormat
import com.galvoto.models.musician.Profile
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewProfileHeaderBinding
import com.galvoto.views.components.AvatarImageView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class ProfileHeaderHolder(
    private val profile: Profile
) : AbstractFlexibleItem<ProfileHeaderHolder.ViewHolder>() {

    companion object {
        private const val TAG = "USER_PROFILE_HEADER_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_profile_header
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
        // A null holder skips binding entirely, and run makes the binding's views the receiver of
        // the block.
        holder?.binding?.run {
            displayNameTextView.text = profile.displayName
            locationTextView.text = profile.location
            // Comparing with true means a null isVerified hides the badge, the same as false.
            verifiedBadgeTextView.visibility = if (profile.isVerified == true) View.VISIBLE else View.GONE

            userImageView.updateAvatar(profile.avatar, R.drawable.ic_placeholder_user_88, R.dimen.user_profile_image, ImageFormat.CIRCLE)
        }
    }

    /**
     * The hash follows the profile, but equals is identity-based, so equal items always share one
     * hash, as the hashCode contract requires.
     */
    override fun hashCode(): Int {
        return profile.hashCode()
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
         * The binding is resolved once, when the adapter creates the holder, so each bind only
         * sets values on existing views.
         */
        val binding = RecyclerviewProfileHeaderBinding.bind(view)

    }

}
