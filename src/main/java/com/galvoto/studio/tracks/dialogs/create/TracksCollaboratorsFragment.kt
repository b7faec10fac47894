/*
 * Runs the track version of the collaborators screen: it keeps a label with the share of
 * publishing left over and adds empty track collaborator entries to the form. After the base view
 * is set up, onViewCreated subscribes to the publishing-change stream on CollaboratorViewForm.
 * Each event re-reads the current collaborators form and passes its list to updatePublishing. The
 * subscription is held in the view-scoped disposable, so it must be registered after
 * super.onViewCreated.
 */
package com.galvoto.studio.tracks.dialogs.create

import android.os.Bundle
import android.view.View
import com.galvoto.forms.extensions.getGenericFieldHolder
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.round
import com.galvoto.models.sales.SalesProductType
import com.galvoto.studio.R
import com.galvoto.studio.common.forms.CollaboratorViewForm
import com.galvoto.studio.common.fragments.CollaboratorsFragment
import com.galvoto.studio.tracks.models.form.CollaboratorForm
import com.galvoto.studio.tracks.models.form.TrackCollaboratorForm
import com.galvoto.translations.R.string.lb_add_collaborator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

@Deprecated("Use Track Collaborators from Content Module")
open class TracksCollaboratorsFragment() : CollaboratorsFragment(SalesProductType.TRACKS) {
    companion object {
        private const val TAG = "COLLABORATORS_DIA_FRAG"
        private const val NAME = "CreateTrackCollaboratorsPopup"

        fun newInstance(): TracksCollaboratorsFragment = TracksCollaboratorsFragment()
    }

    override val tagName: String = TAG
    override val propertyName: String = NAME

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addPublishingObservable()
    }

    override fun updatePublishing(collaborators: List<CollaboratorForm>): Unit {
        // Only TrackCollaboratorForm entries count toward the total, and any other
        // CollaboratorForm in the list is skipped.
        val publishing = collaborators.filterIsInstance<TrackCollaboratorForm>().sumOf { it.publishing }
        // For example, shares of 40 and 35 give a total of 75 and a remainder of 25, while 60 and
        // 50 give a total of 110 and a negative remainder.
        val publishingAvailable = (100.0 - publishing).round()
        // Highlight the remaining share when the total exceeds 100% or nothing is left
        val textColor = if (publishing > 100 || publishingAvailable <= 0) {
            R.color.appInteractiveColor
        } else {
            R.color.appPrimaryColor
        }.idToColor(context)

        // If the binding is gone, the label is not updated and the event is dropped without an
        // error.
        getBinding()?.publishingValueTextView?.apply {
            val percentage = String.format("%s%s", publishingAvailable, "%")
            text = percentage
            setTextColor(textColor)
        }
    }

    override fun addNewCollaborator(index: Int): CollaboratorForm {
        val emptyCollaborator = TrackCollaboratorForm()
        // The position of the add-collaborator header is looked up before the new view form is
        // built, and the new group is placed relative to that position.
        val headerGlobalPosition = adapter.getGlobalPositionOf(fieldsMap.getGenericFieldHolder(lb_add_collaborator))

        collaboratorViewForms.add(
            CollaboratorViewForm(context, fieldsMap, adapter, index, emptyCollaborator, mainCallbacks, navigationCallbacks).apply {
                addGroupForm(headerGlobalPosition)
            }
        )

        // The same instance that was handed to the view form is returned to the caller.
        return emptyCollaborator
    }

    private fun addPublishingObservable() {
        // If the disposable is null, no subscription is made and the label never updates.
        onCreateViewCompositeDisposable?.add(
            CollaboratorViewForm.collaboratorFormPublishingChanged
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // If there is no collaborators form yet, the event is ignored.
                    val collaborators = getCollaboratorsForm()?.collaborators ?: return@subscribe
                    updatePublishing(collaborators)
                }
        )
    }
}
