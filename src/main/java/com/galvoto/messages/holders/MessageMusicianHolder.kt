/*
 * Shows one musician row in a FlexibleAdapter list and decides where a tap on the musician view
 * leads. A flag set at construction chooses between opening a message thread with the musician,
 * with or without the light theme, and opening the musician's profile through MessageWrapper.
 * Either screen is pushed through the main activity callbacks. Equality and hashing follow the
 * wrapped member, and filtering lets every item through.
 */
package com.galvoto.messages.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.messages.MessageThreadFragment
import com.galvoto.messages.MessageWrapper
import com.galvoto.messages.R
import com.galvoto.messages.databinding.RecyclerviewMessageMusicianBinding
import com.galvoto.models.musician.Member

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFilterable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * isMessage and isLightTheme default to false, so a holder built without them opens the profile on
 * tap.
 */
class MessageMusicianHolder(
    private var mainActivityCallbacks: MainActivityCallbacks?,
    private val member: Member,
    private var isMessage: Boolean = false,
    private var isLightTheme: Boolean = false
): AbstractFlexibleItem<MessageMusicianHolder.ViewHolder>(),
    IFilterable<String>,
    IHolder<Member> {

    companion object {
        private const val TAG = "S_MUSICIAN_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_message_musician
    }

    override fun createViewHolder(
            view: View,
            adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * A new tap handler is passed on each bind, and it reads this item's member and flags when the
     * tap happens.
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        // Opens the message thread when in message mode, otherwise the musician's profile
        holder?.binding?.messageMusicianView?.setMusician(mainActivityCallbacks, member.profile) {
            if (isMessage) {
                // Runs the row's own click handling first, so any item click listener on the
                // adapter fires before the thread screen is pushed.
                holder?.itemView?.performClick()
                // The thread opens with the musician's idV2, the display name (an empty string
                // when null), the avatar and the light-theme flag.
                mainActivityCallbacks?.pushFragment(
                    MessageThreadFragment.newInstance(
                    this.member.profile.idV2,
                        this.member.profile.displayName ?: "",
                        this.member.profile.avatar,
                        isLightTheme
                    )
                )
            } else {
                // If loadProfileFragment returns null, no fragment is pushed.
                MessageWrapper.loadProfileFragment(
                    null,
                    this.member.profile.idV2
                )?.let {
                    mainActivityCallbacks?.pushFragment(
                        it
                    )
                }
            }
        }
    }

    /**
     * model is the member returned by getModel, so this hash matches equals.
     */
    override fun hashCode(): Int {
        return model.hashCode()
    }

    /**
     * Two holders are equal only when both are exactly this class and wrap equal members.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (javaClass != other?.javaClass) false
        else if (other !is MessageMusicianHolder) false
        else model == other.model
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ): FlexibleViewHolder(view, adapter) {
        /**
         * The binding is created once for each view and reused on every bind.
         */
        val binding = RecyclerviewMessageMusicianBinding.bind(view)
    }

    /**
     * Every item passes any constraint, null included, so filtering never hides a musician row.
     */
    override fun filter(constraint: String?): Boolean {
        return true
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    /**
     * Supplies the model property that equals and hashCode use.
     */
    override fun getModel(): Member {
        return member
    }
}
