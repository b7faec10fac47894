/*
 * Wraps the sound kit and content GraphQL request calls in RxJava Singles and turns raw responses
 * into SoundKitForm, SoundKitReview and SoundKitDetails models through their initWith factories.
 * The list fetch uses the optional params given at construction and stores the page metadata of
 * the latest response in pagination. Callers should read pagination only after that Single emits.
 * The other methods keep no state: they build request params from an id and an input and map the
 * reply.
 */
package com.galvoto.content.soundkit.store

import com.apollographql.apollo3.api.Optional
import com.galvoto.api.app.Pagination
import com.galvoto.content.soundkit.dialogs.models.SoundKitForm
import com.galvoto.content.soundkit.models.SoundKitDetails
import com.galvoto.content.soundkit.models.SoundKitReview
import com.galvoto.studioapi.content.ContentRequestsApollo
import com.galvoto.studioapi.content.soundkit.SoundKitRequestsApollo
import com.galvoto.type.MetadataInput
import com.galvoto.type.SoundKitInput

import io.reactivex.rxjava3.core.Single

class SoundKitsStore(override val params: SoundKitRequestsApollo.Params? = null) :
    SoundKitStoreCallbacks {

    /**
     * Overwritten on each successful list fetch and stays null until the first one completes.
     */
    override var pagination: Pagination? = null
    override var testingMethod: String? = null

    override fun fetchDataAsyncSingle(): Single<List<SoundKitReview>> {
        // With no params, no request is sent and an empty list is emitted, which leaves pagination
        // unchanged.
        return params?.let {
            getSoundKits(it)
        } ?: Single.just(emptyList())
    }

    override fun createSoundKit(): Single<SoundKitForm> {
        return SoundKitRequestsApollo.create().map { SoundKitForm.initWith(it) }
    }

    override fun getSoundKit(id: String): Single<SoundKitReview> {
        return SoundKitRequestsApollo.getSoundKitReview(id).map { SoundKitReview.initWith(it) }
    }

    override fun getSoundKitDetails(id: String): Single<SoundKitDetails> {
        return SoundKitRequestsApollo.getSoundKitDetails(id).map { SoundKitDetails.initWith(it) }
    }

    override fun getSoundKitForm(id: String): Single<SoundKitForm> {
        return SoundKitRequestsApollo.getSoundKitForm(id).map { SoundKitForm.initWith(it) }
    }

    override fun updateSoundKit(id: String, input: SoundKitInput): Single<SoundKitForm> {
        return SoundKitRequestsApollo.updateSoundKitForForm(SoundKitRequestsApollo.PostParams {
            this.soundKitId = id
            this.soundKitInput = input
        }).map { SoundKitForm.initWith(it) }
    }

    override fun attachSoundKitFile(id: String, assetId: String): Single<String> {
        return SoundKitRequestsApollo.attachSoundKitFile(id, assetId).map {
            it
        }
    }

    override fun addSoundKitSample(id: String, assetId: String): Single<String> {
        return SoundKitRequestsApollo.addSoundKitSample(id, assetId).map { it }
    }

    override fun removeSoundKitSample(
        id: String,
        assetId: String
    ): Single<String> {
        return SoundKitRequestsApollo.removeSoundKitSample(id, assetId).map { it }
    }

    override fun attachArtworkFile(id: String, assetId: String): Single<String> {
        val params = ContentRequestsApollo.PostFileParams.build {
            this.itemId = id
            this.assetId = assetId
        }
        // Artwork goes through the generic content request keyed by itemId rather than a
        // sound-kit-specific call, and its result is returned unmapped.
        return ContentRequestsApollo.attachContentArtworkFile(params)
    }

    override fun publish(form: SoundKitForm): Single<SoundKitForm> {
        // The form's current fields, converted by getSoundKitInput, are sent along with the
        // publish request, so whatever the form holds at this moment is what gets published.
        return SoundKitRequestsApollo.publishSoundKit(
            SoundKitRequestsApollo.PostParams {
                this.soundKitId = form.id
                this.soundKitInput = form.getSoundKitInput()
            }
        ).map { SoundKitForm.initWith(it) }
    }

    override fun getProKitsEligibility(): Single<Boolean> {
        return SoundKitRequestsApollo.getProKitsEligibility().map { it }
    }

    fun updateSoundKitFeatured(soundKitId: String, isFeatured: Boolean): Single<SoundKitReview> {
        return SoundKitRequestsApollo.updateSoundKitReview(
            SoundKitRequestsApollo.PostParams {
                this.soundKitId = soundKitId
                // Only featured is set. presentIfNotNull on a non-null Boolean is always present,
                // so both true and false are sent.
                this.soundKitInput = SoundKitInput(featured = Optional.presentIfNotNull(isFeatured))
            }
        ).map {
            SoundKitReview.initWith(it)
        }
    }

    fun updateTags(id: String, tags: List<String>): Single<Boolean> {
        // This reuses the form update mutation with an input that carries only metadata tags. It
        // emits true whenever the mutation succeeds and discards the returned form.
        return SoundKitRequestsApollo.updateSoundKitForForm(SoundKitRequestsApollo.PostParams {
            this.soundKitId = id
            this.soundKitInput = SoundKitInput(
                metadata = Optional.presentIfNotNull(
                    MetadataInput(
                        tags = Optional.presentIfNotNull(
                            tags
                        )
                    )
                )
            )
        }).map {
            true
        }
    }

    fun checkIfTheUserHasSoundKitProKit(): Single<Boolean> {
        // Asks for a single-item page filtered by prokit, since only totalElements is used. For
        // example, a total of 3 emits true and 0 emits false.
        return SoundKitRequestsApollo.getSoundKits(SoundKitRequestsApollo.Params.build {
            this.page = 0
            this.size = 1

            this.filters = mutableMapOf("prokit" to "true")
        }).map {
            it.totalElements > 0
        }
    }

    private fun getSoundKits(params: SoundKitRequestsApollo.Params): Single<List<SoundKitReview>> {
        return SoundKitRequestsApollo.getSoundKits(params).map {
            // Assigned inside map as a side effect, so it changes only when a response arrives.
            // totalElements is narrowed to Int here.
            pagination = Pagination(
                it.number,
                it.numberOfElements,
                it.totalPages,
                it.last,
                it.totalElements.toInt()
            )

            val content: MutableList<SoundKitReview> = ArrayList()
            it.content?.let {
                // Null entries, and fragments that initWithSafe turns into null, are dropped, so
                // the list can be shorter than numberOfElements. A null content yields an empty
                // list.
                it.mapNotNullTo(content) {
                    SoundKitReview.initWithSafe(it?.soundKitReviewFragment)
                }
            }
            content
        }
    }

    companion object {
        const val TAG = "SOUND_KIT_STORE"
    }
}
