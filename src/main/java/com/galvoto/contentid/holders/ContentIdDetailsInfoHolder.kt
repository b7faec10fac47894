/*
 * Renders one member's content-ID details as a FlexibleAdapter sub-item under a header, filling
 * the artist, label, channel id and genre views from a ContentIdMemberInformation on each bind.
 * Identity comes from a random per-instance value rather than from the data, so two items built
 * from equal information never compare equal. The nested ViewHolder binds the generated layout
 * once and turns a tap on the channel-id label into a success toast titled with a hint string.
 */
package com.galvoto.contentid.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.contentid.R
import com.galvoto.contentid.databinding.RecyclerviewContentIdDetailsInfoBinding
import com.galvoto.contentid.models.ContentIdMemberInformation
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.setTextAndVisibility
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractSectionableItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader
import eu.davidea.viewholders.FlexibleViewHolder
import java.util.UUID

/**
 * The header passed in ties the item to its section; ContentMyInfoItemHolder creates it with
 * itself as the header.
 */
class ContentIdDetailsInfoHolder(
    private var contentIdMemberInformation: ContentIdMemberInformation,
    header: IHeader<*>? = null
) : AbstractSectionableItem<ContentIdDetailsInfoHolder.ViewHolder, IHeader<*>>(header) {

    // Per-instance identity used by equals/hashCode
    private val fixedRandomValue = UUID.randomUUID().hashCode()

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.binding?.apply {
            contentIdDetailsArtistNameValueTextView.text = contentIdMemberInformation.artistName
            contentIdDetailsLabelNameValueTextView.text = contentIdMemberInformation.label
            // A null channel id falls back to the lb_not_added string, resolved through the root
            // view's context, so the field is never left empty.
            contentIdDetailsChannelIdNameValueTextView.text = contentIdMemberInformation.youtubeChannelId
                ?: com.galvoto.translations.R.string.lb_not_added.idToString(root.context)
            // The genre label and value are shown or hidden together. A genre with a name shows
            // both, while a null genre or a null name hides both.
            contentIdDetailsGenreLabelTextView.changeVisibility(contentIdMemberInformation.contentIdGenre?.name != null)
            contentIdDetailsGenreValueTextView.setTextAndVisibility(
                contentIdMemberInformation.contentIdGenre?.name,
                contentIdMemberInformation.contentIdGenre?.name != null
            )
        }
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(view, adapter)

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun equals(other: Any?): Boolean {
        // An Int's hashCode is the Int itself, so equality comes down to both items holding the
        // same random value.
        return this === other ||
                (javaClass == other?.javaClass &&
                        other is ContentIdDetailsInfoHolder &&
                        fixedRandomValue.hashCode() == other.fixedRandomValue.hashCode())
    }

    override fun hashCode(): Int = fixedRandomValue.hashCode()

    companion object {
        private val LAYOUT_ID = R.layout.recyclerview_content_id_details_info
        private const val TAG = "REPLY_ITEM_HOLDER"
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewContentIdDetailsInfoBinding.bind(view)

        init {
            // Registers only the channel-id label with this holder, so taps on it reach onClick
            // below.
            binding.contentIdDetailsChannelIdNameLabelTextView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // The base click handling always runs first. The view id then picks any extra action,
            // and taps from other views get only the base handling.
            super.onClick(view)
            when (view?.id) {
                R.id.contentIdDetailsChannelIdNameLabelTextView -> {
                    ToastMessageManager.instance.showMessage(
                        binding.root.context,
                        view,
                        ToastMessageBuilderHelper.getSuccessMessageBuilder()
                            .setTitle(com.galvoto.translations.R.string.lb_youtube_channel_id_hint)
                    )
                }
                else -> {
                    // Ignore
                }
            }
        }
    }
}
