/*
 * Renders one collaborator row for a FlexibleAdapter list and passes taps on the row's options
 * button to a caller-supplied callback. The row shows a name, an avatar, a role, and profit,
 * publishing and content ID share views. On each bind, bindViewHolder first copies groupIndex,
 * collaborator and action into the ViewHolder. The ViewHolder's click listener reads these stored
 * values later. A bind carrying PAYLOAD_UPDATE_CONTENT_ID refreshes only the content ID share
 * view; any other bind fills the whole row. Equality and hash come from the collaborator model
 * alone.
 */
package com.galvoto.collaborations.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.collaborations.CollaborationsWrapper
import com.galvoto.collaborations.R
import com.galvoto.collaborations.databinding.RecyclerviewCollaboratorCompleteBinding
import com.galvoto.collaborations.models.Collaborator
import com.galvoto.collaborations.models.enums.CollaboratorType
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToString
import com.galvoto.models.images.ImageFormat
import com.galvoto.models.musician.Profile
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * groupIndex is handed back unchanged to action. isEligibleToContentID controls whether the
 * content ID share view is shown, and onlyHasUgcShare hides the profit and publishing views.
 */
class CompleteCollaboratorHolder(
        private val groupIndex: Int,
        private val collaborator: Collaborator,
        private val isEligibleToContentID: Boolean,
        private val onlyHasUgcShare: Boolean = false,
        private val action: ((Int, Collaborator, CollaboratorType) -> Unit)? = null
  ) : AbstractFlexibleItem<CompleteCollaboratorHolder.ViewHolder>(), IHolder<Collaborator> {

  /**
   * Two items with equal collaborators are equal even if their groupIndex or flags differ.
   */
  override fun equals(other: Any?): Boolean = this === other || (other is CompleteCollaboratorHolder && model == other.model)

  override fun hashCode(): Int = model.hashCode()

  override fun getLayoutRes(): Int = LAYOUT_ID

  override fun getModel() = collaborator

  override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) = ViewHolder(view, adapter)

  override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
    // Main collaborators use mainProfile and the others use guestProfile. When the chosen profile
    // is null, the title falls back to an empty string.
    val collaboratorProfile: Profile? = if (collaborator.isMainCollaborator) collaborator.mainProfile else collaborator.guestProfile

    holder?.also{ itHolder ->
      itHolder.update(groupIndex, collaborator, action)

      val binding = itHolder.binding

      // A partial bind updates only the content ID view, and every other view keeps what it last
      // showed. A null payload list or one without the marker takes the full branch.
      if(payloads != null
              && payloads.contains(PAYLOAD_UPDATE_CONTENT_ID)){
        val collaboratorContentIdSharePercentageView = binding.collaboratorContentIdSharePercentageView
        changeVisibility(collaboratorContentIdSharePercentageView, isEligibleToContentID)
        collaboratorContentIdSharePercentageView.setData(idToString(com.galvoto.translations.R.string.lb_content_id_and_more, collaboratorContentIdSharePercentageView.context), collaborator.contentIdShare)
      }else {
        val context = binding.root.context

        binding.collaboratorContainer.setBackgroundResource(if (collaborator.isMainCollaborator) R.drawable.bg_collaborator_complete_author else R.drawable.bg_collaborator_complete)
        // The translated "you" label is used only when this is the main collaborator and
        // collaboratorId matches the main user's userID. Any other main collaborator or guest gets
        // the profile display name.
        binding.collaboratorCompleteTitleTextView.text = if (collaborator.isMainCollaborator && collaborator.collaboratorId == CollaborationsWrapper.getMainUser().userID) idToString(com.galvoto.translations.R.string.lb_you, context) else collaboratorProfile?.displayName ?: ""
        binding.collaboratorAvatarImageView.updateAvatar(collaboratorProfile?.avatar, com.galvoto.global.R.drawable.ic_placeholder_user_88, R.dimen.collaboratorAvatarImageBigSide, ImageFormat.CIRCLE)
        // Non-main collaborators show role?.value, which is null when the role is null.
        binding.collaboratorCompleteRoleTextView.text = (if (collaborator.isMainCollaborator) idToString(com.galvoto.translations.R.string.lb_main_collaborator, context) else collaborator.role?.value)

        binding.collaboratorCompleteProfitPercentageView.apply {
          // Data is set even when the view is hidden, so toggling onlyHasUgcShare on a rebind
          // needs no extra step.
          changeVisibility(this, !onlyHasUgcShare)
          setData(idToString(com.galvoto.translations.R.string.lb_profit, context), collaborator.profitShare)
        }

        binding.collaboratorCompletePublishingPercentageView.apply {
          changeVisibility(this, !onlyHasUgcShare)
          setData(idToString(com.galvoto.translations.R.string.lb_publishing, context), collaborator.publishingShare)
        }

        // Hiding the button for the main collaborator means action is never fired from that row.
        binding.collaboratorOptionsImageButton.visibility = if (collaborator.isMainCollaborator) View.GONE else View.VISIBLE

        binding.collaboratorContentIdSharePercentageView.apply {
          changeVisibility(this, isEligibleToContentID)
          setData(idToString(com.galvoto.translations.R.string.lb_content_id_and_more, context), collaborator.contentIdShare)
        }
      }
    }
  }

  class ViewHolder(view: View, adapter: FlexibleAdapter<*>)
    : FlexibleViewHolder(view, adapter) {

    /**
     * These fields stay null until update is called, and onClick does nothing while collaborator
     * or groupIndex is null.
     */
    private var collaborator: Collaborator? = null
    private var action: ((Int, Collaborator, CollaboratorType) -> Unit)? = null
    private var groupIndex: Int? = null

    val binding: RecyclerviewCollaboratorCompleteBinding = RecyclerviewCollaboratorCompleteBinding.bind(view)

    init {
      // The ViewHolder is registered once as its own listener, so rebinding never adds more
      // listeners.
      binding.collaboratorOptionsImageButton.setOnClickListener(this)
    }

    fun update(groupIndex: Int, collaborator: Collaborator, action: ((Int, Collaborator, CollaboratorType) -> Unit)?) {
      this.collaborator = collaborator
      this.action = action
      this.groupIndex = groupIndex
    }

    override fun onClick(view: View?) {
      // The base class still gets the click before the options callback runs.
      super.onClick(view)
      collaborator?.also { itCollaborator ->
        groupIndex?.also { itGroupIndex ->
          when (view?.id) {
            // Only the options button triggers action, always tagged CollaboratorType.COMPLETE.
            R.id.collaboratorOptionsImageButton -> action?.invoke(itGroupIndex, itCollaborator, CollaboratorType.COMPLETE)
          }
        }
      }
    }
  }

  companion object {
    private const val TAG = "COMPLETE_COLLAB_HOLDER"
    val LAYOUT_ID = R.layout.recyclerview_collaborator_complete
    /**
     * Passing this value as the change payload limits a rebind to the content ID share view.
     */
    const val PAYLOAD_UPDATE_CONTENT_ID = "PAYLOAD_UPDATE_CONTENT_ID"
  }
}
