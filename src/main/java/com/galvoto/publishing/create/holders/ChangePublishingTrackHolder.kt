/*
 * Renders one list row showing a chosen publishing track's title and album name, plus a prompt
 * whose tappable part hands the track to the supplied changeTrackAction. FlexibleAdapter calls
 * createViewHolder to wrap the inflated LAYOUT_ID view, then calls bindViewHolder to fill it from
 * publishingTrack. The ViewHolder enables link movement once so the tappable span can receive
 * touches. Equality and hashing go through the track, so rows holding equal tracks count as the
 * same item.
 */
package com.galvoto.publishing.create.holders

import android.text.method.LinkMovementMethod
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToString
import com.galvoto.global.span.spanBeat
import com.galvoto.publishing.R
import com.galvoto.publishing.databinding.RecyclerviewChangePublishingTrackBinding
import com.galvoto.publishing.models.PublishingTrack
import com.galvoto.translations.R.string as Translate
import com.galvoto.global.R.color as CB

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class ChangePublishingTrackHolder(
        var publishingTrack: PublishingTrack,
        private val changeTrackAction: ((publishingTrack: PublishingTrack) -> Unit )
) : AbstractFlexibleItem<ChangePublishingTrackHolder.ViewHolder>(), IHolder<PublishingTrack> {

    companion object {
        private const val TAG = "CHANGE_PUB_TRACK_HOLDER"
        val LAYOUT_ID: Int = R.layout.recyclerview_change_publishing_track
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * Each bind rebuilds the whole prompt text, so nothing from a previously bound track is left
     * on a recycled holder. A null holder or binding skips all work.
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: MutableList<Any>) {
        val action = changeTrackAction
        holder?.binding?.apply {
            titleTextView.text = publishingTrack.title
            detailsTextView.text = publishingTrack.albumName
            changeTrackTextView.text = spanBeat {
                spanBeat{text = Translate.lb_not_your_track_question.idToString(changeTrackTextView.context)  }
                spanBeat(" ")
                spanBeat{
                    text = Translate.lb_change_track.idToString(changeTrackTextView.context)
                    textColor = CB.appInteractiveColor.idToColor(changeTrackTextView.context)
                    // The lambda reads the publishingTrack property at click time, so if the field
                    // is reassigned after binding, the click passes the newer track.
                    onClick = {
                        action(publishingTrack)
                    }
                }
            }
            // The prompt shows only for a track with no id. INVISIBLE rather than GONE keeps its
            // space, so the row height stays the same either way.
            changeTrackTextView.visibility = if (publishingTrack.id == null) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Compares through getModel, which matches hashCode hashing the same track.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (javaClass != other?.javaClass) {
            false
        } else {
            (other as ChangePublishingTrackHolder).model == model
        }
    }

    override fun hashCode(): Int {
        return publishingTrack.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): PublishingTrack {
        return publishingTrack
    }


    // ViewHolder
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewChangePublishingTrackBinding.bind(view)

        init{
            // This is set once per holder. Without a link movement method, clickable parts of a
            // TextView's spanned text do not react to taps.
            binding.changeTrackTextView.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
