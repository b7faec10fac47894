/*
 * Loads the content-id genres together with the member's information when the view model is
 * created. It then builds the editable member form from that information, primes the form with the
 * genres and publishes the genres through LiveData. A failing information request does not fail
 * the load, but a failing genre request posts an Error. The save methods hand back store Singles
 * without subscribing, so the caller decides when they run. The form starts empty and is replaced
 * by a new instance once loading succeeds.
 */
package com.galvoto.contentid.onboarding.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.galvoto.api.app.LocalResult
import com.galvoto.contentid.ContentIdWrapper
import com.galvoto.contentid.models.ContentIdGenre
import com.galvoto.contentid.models.ContentIdMemberInformation
import com.galvoto.contentid.onboarding.models.ContentIdMemberInformationForm
import com.galvoto.contentid.store.ContentIdTracksStore
import com.galvoto.global.extensions.addSubscribe

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ContentIdRegisterViewModel(application: Application) : AndroidViewModel(application) {

    private var store = ContentIdTracksStore()
    private val disposableContainer = CompositeDisposable()

    private var genresLiveData: MutableLiveData<LocalResult<List<ContentIdGenre>>> = MutableLiveData()

    var contentIdMemberInformationForm = ContentIdMemberInformationForm(ContentIdMemberInformation())

    init {
        getGenres()
    }

    /**
     * Single.zip emits only when both sources succeed. Because the information source has a
     * fallback, only a genre failure reaches the error handler.
     */
    private fun getGenres() {
        // On error, fall back to member information built from the main user's display name
        val single = Single.zip(store.getContentIdGenres(),store.getContentIdUserInformation().onErrorResumeNext {
            Single.just(ContentIdMemberInformation(ContentIdWrapper.getMainUser().user?.displayName?:"",ContentIdWrapper.getMainUser().user?.displayName?:""))
        }) { list, info->
            Pair(list,info)
        }
        addSubscribe(
                single,
            disposableContainer,
            {
                // The form is replaced rather than filled, so any reference taken before loading
                // finishes still points at the old empty form.
                contentIdMemberInformationForm = ContentIdMemberInformationForm(it.second)
                // The form is primed before the genres are posted, so an observer reacting to
                // Success finds the form already loaded.
                contentIdMemberInformationForm.loadData(it.first)
                genresLiveData.postValue(LocalResult.Success(it.first))
            }){
            genresLiveData.postValue(LocalResult.Error(it))
        }
    }

    fun saveContentIdInformation(): Single<ContentIdMemberInformation> {
        // The form is read when this is called, and nothing is sent until the caller subscribes to
        // the returned Single.
        return store.saveContentIdInformation(contentIdMemberInformationForm)
    }

    fun saveContentIdAcceptTerms():Single<ContentIdMemberInformation>
    {
        return store.saveContentIdAcceptTerms()
    }

    override fun onCleared() {
        disposableContainer.dispose()
        disposableContainer.clear()
        super.onCleared()
    }

    /**
     * This LiveData only holds the genre list and carries the same list that was passed to
     * loadData.
     */
    fun getListGenresLiveData(): MutableLiveData<LocalResult<List<ContentIdGenre>>> {
        return genresLiveData
    }
}
