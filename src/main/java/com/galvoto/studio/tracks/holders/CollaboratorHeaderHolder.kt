/*
 * A static header row for a collaborator list. Its description text depends on the
 * `SalesProductType` given at construction. `bindViewHolder` chooses the album or the track
 * wording and writes it into the description view of the `ViewHolder`'s binding.
 */
package com.galvoto.studio.tracks.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.idToString
import com.galvoto.models.sales.SalesProductType
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewCollaboratorHeaderBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

@Deprecated(message = "Remove after Track Refactor")
class CollaboratorHeaderHolder(private var type: SalesProductType) : AbstractFlexibleItem<CollaboratorHeaderHolder.ViewHolder>() {

    companion object {
        private const val TAG = "COLLAB_HEAD_HOLDER"

        val LAYOUT_ID = R.layout.recyclerview_collaborator_header
    }

    /**
     * Any two instances are equal whatever their `type`, and the hash is a constant. The adapter
     * therefore treats every header of this class as the same item.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            other !is CollaboratorHeaderHolder -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        return LAYOUT_ID
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder =
        ViewHolder(view, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.binding?.let { binding ->
            with (binding) {
                // Only `ALBUMS` selects the album description. Every other type shows the track
                // wording.
                binding.descriptionTextView.text =
                    (if (type == SalesProductType.ALBUMS) com.galvoto.translations.R.string.txt_add_album_collaborators_description else com.galvoto.translations.R.string.txt_add_track_collaborators_description)
                    .idToString(root.context)
            }
        }
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        /**
         * The binding is created once per view holder and reused on every bind.
         */
        val binding = RecyclerviewCollaboratorHeaderBinding.bind(view)
    }
}
