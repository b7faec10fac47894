/*
 * Shows one musician collaborator in a FlexibleAdapter list with an avatar, a display name and a
 * subtitle that depends on whether PayPal is set up. With PayPal set up, the subtitle is the
 * profile location in the secondary color and both warning icons are hidden. Without it, the
 * subtitle is a no-PayPal message in the primary color and both icons show. Equality and hash
 * delegate to the MusicianCollaborator model, and filter lets the adapter narrow the list by text.
 */
package com.galvoto.studio.tracks.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToString
import com.galvoto.global.span.spanBeat
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewCollaboratorMusicianBinding
import com.galvoto.studio.tracks.models.MusicianCollaborator
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFilterable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import java.util.Locale

@Deprecated("Remove after Track Refactor")
class MusicianCollaboratorHolder(
    private val musicianCollaborator: MusicianCollaborator
) : AbstractFlexibleItem<MusicianCollaboratorHolder.ViewHolder>(),
    IHolder<MusicianCollaborator>,
    IFilterable<String> {

    companion object {
        private const val TAG = "MUSICIAN_COLLABORATOR_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_collaborator_musician
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewCollaboratorMusicianBinding.bind(view)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // A missing location gives an empty subtitle rather than null.
        val location = musicianCollaborator.profile.location.orEmpty()
        holder?.binding?.apply {
            val context = root.context
            musicianImageView.updateProfile(musicianCollaborator.avatar, R.drawable.ic_placeholder_user_88, R.dimen.collaboratorMusicianSide)
            titleTextView.text = musicianCollaborator.displayName
            // spanBeat builds the styled subtitle, with colors resolved through the row's context.
            subtitleTextView.text = if (musicianCollaborator.isPayPalSetup) spanBeat {
                setText(location)
                textColor = idToColor(R.color.appSecondaryColor, context)
            } else spanBeat {
                setText(idToString(com.galvoto.translations.R.string.lb_no_paypal_connected, context))
                textColor = idToColor(R.color.appPrimaryColor, context)
            }
            // The two icons are written with opposite conditions but end up the same: both VISIBLE
            // without PayPal, both GONE with it.
            warningImageView.visibility = if (!musicianCollaborator.isPayPalSetup) View.VISIBLE else View.GONE
            warningSmallImageView.visibility = if (musicianCollaborator.isPayPalSetup) View.GONE else View.VISIBLE
        }
    }

    /**
     * Two holders are equal when their models are equal, so identity follows the model's own
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (other !is MusicianCollaboratorHolder) return false
        return this.model == other.model
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): MusicianCollaborator {
        return musicianCollaborator
    }

    /**
     * A null constraint keeps every item. Otherwise the item passes when its display name,
     * location or email, lowercased in the default locale, contains the constraint. A null
     * location or email counts as no match. For example, "lis" matches a location of "Lisbon".
     */
    override fun filter(constraint: String?): Boolean {
        constraint?.let {
            return musicianCollaborator.displayName.lowercase(Locale.getDefault())
                .contains(it) || (musicianCollaborator.profile.location?.lowercase(Locale.getDefault())
                ?.contains(it) ?: false) || (musicianCollaborator.email?.lowercase(Locale.getDefault())
                ?.contains(it) ?: false)
        }
        return true
    }

}
