/*
 * Keeps the collaborator list of one content-id item in LiveData, wrapped as LocalResult.Success
 * or, after a failed remote removal, as LocalResult.Error. A remote removal goes through the
 * store, and only when it succeeds is the matching entry dropped from the in-memory form. Local
 * edits change the current form object in place and post it again. They do nothing when the
 * current value yields no data. Subscriptions live in a composite that is disposed in onCleared.
 */
package com.galvoto.contentid.onboarding.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.galvoto.api.app.LocalResult
import com.galvoto.collaborations.models.Collaborator
import com.galvoto.contentid.onboarding.models.ContentIdCollaboratorsForm
import com.galvoto.contentid.store.ContentIdCollabsStore
import com.galvoto.global.extensions.addSubscribe

import io.reactivex.rxjava3.disposables.CompositeDisposable

class ContentIdCollaboratorViewModel(application: Application) : AndroidViewModel(application) {

    private var store = ContentIdCollabsStore()
    private val disposableContainer = CompositeDisposable()

    var itemId: String = ""

    var collaboratorsForm: MutableLiveData<LocalResult<ContentIdCollaboratorsForm>> =
        MutableLiveData(LocalResult.Success(ContentIdCollaboratorsForm()))

    fun handleRemoveCollaborator(collaborationID: String) {
        // The form is changed only after the store call succeeds, so the list never loses an entry
        // that the server still holds.
        addSubscribe(store.removeCollaboration(collaborationID),
                disposableContainer, { removeCollabLocally(collaborationID) }, {
            // The Error replaces the form as the LiveData value, and observers then see the
            // failure in place of the list.
            collaboratorsForm.postValue(LocalResult.Error(it))
        })
    }

    fun removeCollabLocally(collaborationID: String) {
        val form = collaboratorsForm.value?.data ?: return
        // This matches on the entry's id. The method below matches on collaboratorId instead. The
        // form is posted again even when nothing matched.
        form.collaborators.removeIf { it.id == collaborationID }
        collaboratorsForm.postValue(LocalResult.Success(form))
    }

    fun removeCollabLocallyCollaboratorId(collaboratorId: String) {
        val form = collaboratorsForm.value?.data ?: return
        form.collaborators.removeIf { it.collaboratorId == collaboratorId }
        collaboratorsForm.postValue(LocalResult.Success(form))
    }

    fun setContentIdCollaboratorsForm(contentIdCollaboratorsForm: ContentIdCollaboratorsForm) {
        collaboratorsForm.postValue(LocalResult.Success(contentIdCollaboratorsForm))
    }

    fun addCollaborator(collaborator: Collaborator) {
        val form = collaboratorsForm.value?.data ?: return
        // No duplicate check is made, so adding the same collaborator twice lists it twice.
        form.collaborators.add(collaborator)
        collaboratorsForm.postValue(LocalResult.Success(form))
    }
    fun resetCollabs()
    {
        // A new empty form is posted, so the previous form object and its list are left unchanged.
        collaboratorsForm.postValue( LocalResult.Success(ContentIdCollaboratorsForm()))
    }

    override fun onCleared() {
        disposableContainer.dispose()
        super.onCleared()
    }
}
