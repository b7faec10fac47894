/*
 * Declares the track operations a store must provide. These cover reading, creating, editing,
 * publishing and deleting tracks, changing featured state and visibility, and ordering. They also
 * cover attaching and detaching video and media files and managing preserved tracks. Every call
 * returns an RxJava Single, so callers subscribe to run it and get one result or an error. Editing
 * works on TrackForm values, while listing and status changes return TrackReview. The interface
 * also inherits TestingStoreCallbacks and the paged StoreCallbacks contract for TrackReview with
 * TracksRequestsApollo.Params.
 */
package com.galvoto.content.tracks.store

import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.content.tracks.dialogs.models.TrackForm
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.global.testing.TestingStoreCallbacks
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.studioapi.tracks.TracksRequestsApollo
import com.galvoto.type.PrePublishedContentIdTrackInput

import io.reactivex.rxjava3.core.Single

interface TracksStoreCallbacks : TestingStoreCallbacks, StoreCallbacks<TrackReview, TracksRequestsApollo.Params> {
  fun getTrack(trackID: String): Single<TrackReview>
  fun createTrack(): Single<TrackForm>
  fun getTrackForm(trackID: String): Single<TrackForm>
  fun updateTrackFeatured(trackID: String, isFeatured: Boolean): Single<TrackReview>
  /**
   * The pre-published content ID input defaults to null here, whereas publish makes callers pass
   * it explicitly, even when it is null.
   */
  fun updateTrack(trackForm: TrackForm, prePublishedContentIdTrackInput: PrePublishedContentIdTrackInput? = null): Single<TrackForm>
  fun publish(form: TrackForm, prePublishedContentIdTrackInput: PrePublishedContentIdTrackInput?): Single<TrackForm>
  /**
   * Both next and previous are nullable, so a caller may pass only one of them.
   */
  fun setInventoryTrackPosition(next: String?, previous: String?, id: String): Single<String>
  fun updateTrackVisibility(trackID: String, trackVisibility: ContentVisibility): Single<TrackReview>

  fun deleteTrack(trackID: String): Single<Boolean>
  fun canCreateTrack(): Single<Boolean>

  fun getTracks(params: TracksRequestsApollo.Params): Single<List<TrackReview>>

  fun attachVideoToTrack(trackID: String, videoID: String): Single<String>
  fun detachVideoFromTrack(trackID: String, videoID: String): Single<String>

  fun attachArtworkFile(trackID: String, assetID: String): Single<String>
  fun attachMainAudioFile(trackID: String, assetID: String): Single<String>
  fun detachMainAudioFile(trackID: String): Single<String>
  fun attachTagAudioFile(trackID: String, assetID: String): Single<String>
  fun attachStemsFile(trackID: String, assetID: String): Single<String>
  fun detachStemsFile(trackID: String): Single<String>
  fun detachTagAudioFile(trackID: String): Single<String>

  fun getPreservedTracks(): Single<List<TrackReview>>
  fun updatePreservedTracks(trackList: List<String>): Single<String>
  fun updateTrackVoloco(trackID: String, callbackId: String, istoAdd: Boolean): Single<Boolean>
  fun removeFromTrackList(trackListID: String, trackID: String): Single<String>
}
