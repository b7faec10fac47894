/*
 * Declares the operations ContentStore provides for collaborations, contracts and content
 * deletion, each returning an RxJava Single. It extends TestingStoreCallbacks, whose testingMethod
 * property ContentStore overrides. The single-category contract fetch and the pagination fields
 * are not part of it.
 */
package com.galvoto.content.shared.store

import com.galvoto.collaborations.models.Collaborator
import com.galvoto.content.contracts.models.ContractForm
import com.galvoto.content.contracts.models.SellingPreferencesForm
import com.galvoto.global.testing.TestingStoreCallbacks
import com.galvoto.studioapi.contracts.ContractsRequestsApollo
import io.reactivex.rxjava3.core.Single

interface ContentStoreCallbacks : TestingStoreCallbacks {

    fun addCollaboration(
        collaboration: Collaborator,
        isEligibleToContentID: Boolean,
    ): Single<Collaborator>

    /**
     * The result type is nullable, yet ContentStore fails the Single instead of emitting null.
     */
    fun updateCollaboration(
        collaboration: Collaborator,
        isEligibleToContentID: Boolean,
    ): Single<Collaborator?>

    fun removeCollaboration(
        collaborationID: String,
    ): Single<String>

    fun fetchContractsForItem(
        itemID: String,
    ): Single<SellingPreferencesForm>

    fun updateAttachContract(
        itemID: String,
        contractID: String,
        price: Double,
        isEnable: Boolean,
        offerOnly: Boolean?,
    ): Single<String>

    /**
     * The three parameter sets go out in one request, and ContentStore answers with a map keyed
     * regular, exclusive and free.
     */
    fun fetchContractsForPreferences(
        regularParams: ContractsRequestsApollo.Params,
        exclusiveParams: ContractsRequestsApollo.Params,
        freeParams: ContractsRequestsApollo.Params,
    ): Single<Map<String, List<ContractForm>>>

    fun delete(
        itemID: String,
    ): Single<String>
}
