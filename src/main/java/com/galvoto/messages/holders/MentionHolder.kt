/*
 * Draws one mention suggestion row in a FlexibleAdapter list: the member's avatar and a two-line
 * styled label with the display name and the permalink. The adapter creates the ViewHolder, which
 * binds the layout once, and then calls bindViewHolder, which reads the member's profile on every
 * bind. Equality and hashing depend only on the wrapped member.
 */
package com.galvoto.messages.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToFont
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.global.span.spanBeat
import com.galvoto.global.span.style
import com.galvoto.messages.R
import com.galvoto.messages.databinding.RecyclerviewMentionBinding
import com.galvoto.models.musician.Member

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class MentionHolder(
    private val mainActivityCallbacks: MainActivityCallbacks?,
    private val member: Member
): AbstractFlexibleItem<MentionHolder.ViewHolder>(), IHolder<Member> {

    companion object {
        private const val TAG = "MENTION_HOLDER"
        /**
         * The adapter inflates the row from this layout resource, which it gets through
         * getLayoutRes.
         */
        val LAYOUT_ID = R.layout.recyclerview_mention
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        holder?.binding?.apply {
            // Both styles are built from the row's context on every bind. The name uses the
            // primary color, and the permalink uses the tertiary color with its own text size.
            val nameBeat = style {
                typeface = com.galvoto.global.R.font.poppins_regular.idToFont(root.context)
                textColor = com.galvoto.global.R.color.appPrimaryColor.idToColor(root.context)
                textSize = R.dimen.mentionNameTextSize.idToDimen(root.context)
            }

            val permalinkBeat = style {
                typeface = com.galvoto.global.R.font.poppins_regular.idToFont(root.context)
                textColor = com.galvoto.global.R.color.appTertiaryColor.idToColor(root.context)
                textSize = R.dimen.mentionPermalinkTextSize.idToDimen(root.context)
            }

            // The avatar is drawn at the mentionMusicianSide size and is given the callbacks, the
            // profile's idV2 and the avatar.
            mentionsMusicianImageView.updateMusician(
                mainActivityCallbacks,
                member.profile.idV2,
                member.profile.avatar,
                R.dimen.mentionMusicianSide.idToDimen(root.context)
            )

            // Display name on the first line, "@permalink" on the second
            mentionNameTextView.text = spanBeat {
                spanBeat {
                    text = member.profile.displayName.toString()
                    style = nameBeat
                }
                spanBeat("\n")
                spanBeat {
                    // A null permalink gives just "@", and a permalink of "sam" gives "@sam".
                    text = "@%s".format(member.profile.permalink ?: "")
                    style = permalinkBeat
                }
            }
        }
    }

    /**
     * Two holders are equal when they are the same class and wrap equal members, so two rows built
     * for the same member compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (javaClass != other?.javaClass) false
        else if (other !is MentionHolder) false
        else member == other.member
    }

    /**
     * Hashes only the member, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return member.hashCode()
    }

    /**
     * The mention layout is bound once for each created view, and bindViewHolder reaches the views
     * through this binding.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>): FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewMentionBinding.bind(view)
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    /**
     * Hands the wrapped member to code that works with IHolder items.
     */
    override fun getModel(): Member {
        return member
    }
}
