/*
 * Renders the profile header row of a FlexibleAdapter list: the avatar, a name and a second line
 * showing the subscription label or the location, with guest texts when there is no user. The item
 * owns the user, and each bind hands the item's action to the recycled ViewHolder, so a click runs
 * the action of whichever item was last bound to that view. Equality and hash follow the user, so
 * the adapter treats two headers with equal users as the same item.
 */
package com.galvoto.profile.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToString
import com.galvoto.models.auth.User
import com.galvoto.models.extensions.getSubscriptionLabelRes
import com.galvoto.profile.R
import com.galvoto.profile.databinding.RecyclerviewOptionsProfileBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class ProfileHeaderHolder(private var user: User? = null, private val action: () -> Unit) : AbstractFlexibleItem<ProfileHeaderHolder.ViewHolder>(), IHolder<User> {

    companion object {
        private const val TAG = "PROFILE_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_options_profile
    }

    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>?>?
    ): ViewHolder {
        return ViewHolder(view!!, adapter!!)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>?>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.let { viewHolder ->

            viewHolder.update(action)

            val binding = viewHolder.binding
            val context = binding.root.context

            // The tag is set on every bind, so it reflects the position at the last bind and
            // changes only when the row is bound again.
            binding.profileOptionsContainer.tag = "profileOptionsContainer_$position"

            val guestUsername =
                if (user?.displayName == null) idToString(com.galvoto.translations.R.string.lb_guest, context) else null
            // Takes the first value that exists: the subscription label, then the profile
            // location, then the not-logged-in text. For example, a user with no producer and
            // location "Lisbon" shows "Lisbon".
            val userSubscriptionLabelLocation =
                user?.producer?.subscriptionType?.let { idToString(it.getSubscriptionLabelRes(), context) }
                    ?: user?.profile?.location
                    ?: idToString(com.galvoto.translations.R.string.lb_not_logged_in, context)

            binding.userImageView.updateProfile(user?.profile?.avatar, com.galvoto.global.R.drawable.ic_placeholder_user_88, R.dimen.profileImageSideSize)

            // A user with no subscription and no location still gets the not-logged-in text from
            // the chain above, even though a user is present.
            user?.let {
                binding.userNameTextView.text = it.getSpecialTitleToPresent(context)
                binding.locationTextView.text = userSubscriptionLabelLocation
            } ?: run {
                binding.userNameTextView.text = idToString(com.galvoto.translations.R.string.lb_guest, context)
                binding.locationTextView.text = idToString(com.galvoto.translations.R.string.lb_not_logged_in, context)
            }

            // Only the sheet button is hidden for guests, so the container's click listener still
            // runs the action for them.
            binding.openSheetButton.visibility = if (user != null) View.VISIBLE else View.GONE
        }
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    /**
     * Equality depends only on the user, so two headers with a null user are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val that = other as ProfileHeaderHolder
        return model == that.model
    }

    override fun getModel(): User? {
        return user
    }

    /**
     * Returns 0 for a null user, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return if (model != null) model.hashCode() else 0
    }

    /**
     * Does not notify the adapter, so the new user appears only on the next bind.
     */
    fun update(user: User) {
        this.user = user
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter),
        View.OnClickListener {

        val binding: RecyclerviewOptionsProfileBinding = RecyclerviewOptionsProfileBinding.bind(view)
        /**
         * Stays null until the first bind, so a click before then runs only the base handling.
         */
        private var action: (() -> Unit)? = null

        init {
            binding.profileOptionsContainer.setOnClickListener(this)
            binding.openSheetButton.setOnClickListener(this)
        }

        fun update(action: () -> Unit) {
            this.action = action
        }

        override fun onClick(view: View?) {
            // Keeps FlexibleViewHolder's own click handling, then runs the action only for the two
            // views registered in init.
            super.onClick(view)
            if (view?.id == R.id.profileOptionsContainer || view?.id == R.id.openSheetButton) {
                action?.invoke()
            }
        }
    }
}
