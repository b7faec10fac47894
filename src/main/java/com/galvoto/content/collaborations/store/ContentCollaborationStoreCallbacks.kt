/*
 * Declares the store contract for content collaborations: it joins the testing callbacks and the
 * generic StoreCallbacks typed by ContentCollaboration and the Apollo request params, then adds
 * per-id actions and a typed list query, each returning a one-shot RxJava Single.
 */
package com.galvoto.content.collaborations.store

import com.galvoto.content.collaborations.models.ContentCollaboration
import com.galvoto.global.testing.TestingStoreCallbacks
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.studioapi.collaborators.ContentCollaborationRequestsApollo
import io.reactivex.rxjava3.core.Single

interface ContentCollaborationStoreCallbacks : TestingStoreCallbacks,
    StoreCallbacks<ContentCollaboration, ContentCollaborationRequestsApollo.Params> {

    /**
     * Unlike accept, reject and get, resending yields a String rather than a ContentCollaboration.
     */
    fun resendCollaboration(collaborationId: String): Single<String>

    fun acceptCollaboration(collaborationId: String): Single<ContentCollaboration>

    fun rejectCollaboration(collaborationId: String): Single<ContentCollaboration>

    fun getCollaboration(collaborationId: String): Single<ContentCollaboration>

    fun getCollaborationsByType(params: ContentCollaborationRequestsApollo.Params): Single<List<ContentCollaboration>>

}
