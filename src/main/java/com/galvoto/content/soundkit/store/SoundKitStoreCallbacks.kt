/*
 * Declares the store contract for sound kits. It adds single-shot operations to the paged
 * SoundKitReview loading from StoreCallbacks and the TestingStoreCallbacks hooks: reading,
 * creating, updating and publishing a kit, managing its samples and attached files, and checking
 * pro kit eligibility, each returned as an RxJava Single.
 */
package com.galvoto.content.soundkit.store

import com.galvoto.content.soundkit.dialogs.models.SoundKitForm
import com.galvoto.content.soundkit.models.SoundKitDetails
import com.galvoto.content.soundkit.models.SoundKitReview
import com.galvoto.global.testing.TestingStoreCallbacks
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.studioapi.content.soundkit.SoundKitRequestsApollo
import com.galvoto.type.SoundKitInput
import io.reactivex.rxjava3.core.Single

interface SoundKitStoreCallbacks :
    TestingStoreCallbacks, StoreCallbacks<SoundKitReview, SoundKitRequestsApollo.Params> {

    fun getSoundKit(id: String): Single<SoundKitReview>

    fun publish(form: SoundKitForm): Single<SoundKitForm>

    /**
     * Sample and file operations all take the kit id followed by an asset id, and emit a String.
     */
    fun addSoundKitSample(id: String, assetId: String): Single<String>

    fun removeSoundKitSample(id: String, assetId: String): Single<String>

    fun getSoundKitForm(id: String): Single<SoundKitForm>

    fun attachArtworkFile(id: String, assetId: String): Single<String>

    fun attachSoundKitFile(id: String, assetId: String): Single<String>

    /**
     * Takes no input and emits the form of the new kit, whose id the id-based methods then take.
     */
    fun createSoundKit(): Single<SoundKitForm>

    fun updateSoundKit(id: String, input: SoundKitInput): Single<SoundKitForm>

    fun getSoundKitDetails(id: String): Single<SoundKitDetails>

    fun getProKitsEligibility(): Single<Boolean>
}
