/*
 * Provides a FlexibleAdapter item that shows one member's avatar, display name and location. The
 * view holder only wraps the view binding, and bindViewHolder writes every value from the member
 * given to the constructor. Items are equal, and hash alike, by that member, so the adapter treats
 * two holders for equal members as one entry.
 */
package com.galvoto.search.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.models.images.ImageFormat
import com.galvoto.models.musician.Member
import com.galvoto.search.R
import com.galvoto.search.databinding.RecyclerviewMemberBinding
import com.galvoto.views.components.AvatarImageView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class MemberHolder(private val member: Member) : AbstractFlexibleItem<MemberHolder.ViewHolder>(), IHolder<Member> {

    override fun getModel(): Member {
        return member
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * A null holder leaves nothing bound. The avatar falls back to the global user placeholder, is
     * sized by the member picker dimension and is drawn in circle format.
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.binding?.let {
            it.memberImageView.updateAvatar(member.profile.avatar, com.galvoto.global.R.drawable.ic_placeholder_user_88, R.dimen.memberPickerAvatarSideSize, ImageFormat.CIRCLE)
            it.displayName.text = member.profile.displayName
            it.locationName.text = member.profile.location
        }
    }

    override fun equals(other: Any?): Boolean {
        if(this === other)
            return true
        if (javaClass != other?.javaClass)
            return false

        val tempItem = other as MemberHolder

        return model == tempItem.model
    }

    /**
     * Uses the same member model as equals, so equal items always have equal hash codes.
     */
    override fun hashCode(): Int {
        return model.hashCode()
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewMemberBinding.bind(view)
    }

    companion object {
        private const val TAG = "MEMBER_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_member
    }
}
