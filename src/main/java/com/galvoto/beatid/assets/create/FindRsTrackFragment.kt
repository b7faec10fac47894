/*
 * Shows a searchable picker of rights-scan tracks from a RightsScanStore and sends the picked
 * track one of two ways. onCreate chooses the store, getData subscribes to its track stream on the
 * main thread and wraps each track in a clickable holder, and handleTrackClick uses the isNewTrack
 * argument to pick the route.
 */
package com.galvoto.beatid.assets.create

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import com.galvoto.beatid.assets.holders.RsTrackSelectionHolder
import com.galvoto.beatid.assets.models.RsTrack
import com.galvoto.beatid.assets.store.RightsScanStore
import com.galvoto.beatid.assets.store.RightsScanStoreCallbacks
import com.galvoto.designsystem.R
import com.galvoto.fragments.SearchPickerFragment
import com.galvoto.fragments.extensions.disablePullToRefresh
import com.galvoto.global.extensions.handleObsSuccess
import com.galvoto.models.Placeholder
import com.galvoto.studioapi.rightsscan.RightsScanRequestsApollo
import com.galvoto.views.extensions.handleObsError
import com.galvoto.views.holders.MessagePlaceHolder
import com.galvoto.floatingmessages.showError
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class FindRsTrackFragment : SearchPickerFragment<RsTrack, RightsScanRequestsApollo.Params, RsTrackSelectionHolder>() {

	companion object {
		private const val TAG = "FIND_RS_TRACK_FRAG"
		private const val NAME = "RightsScanChooseTrackScreen"

		private const val KEY_IS_NEW_TRACK = "IS_NEW_TRACK_KEY"

		/**
		 * Lives in the companion, so every instance emits into this one subject, and only
		 * subscribers already attached when a track is picked receive it.
		 */
		val onRsTrackSelected = PublishSubject.create<RsTrack>()

		fun newInstance(isNewTrack: Boolean): FindRsTrackFragment {
			val args = Bundle()
			args.putBoolean(KEY_IS_NEW_TRACK, isNewTrack)
			val fragment = FindRsTrackFragment()
			fragment.arguments = args
			return fragment
		}
	}

	private var isNewTrack: Boolean? = null

	override val tagName = TAG
	override val propertyName = NAME
	override val mainLayoutIDs = arrayOf(
		RsTrackSelectionHolder.LAYOUT_ID
	)
	override val superParams = RightsScanRequestsApollo.Params.build {
		page = -1
		size = 20
	}

	/**
	 * Built from superParams, which is declared above and so is already set when this initializer
	 * runs.
	 */
	private var rightsScanStore: RightsScanStoreCallbacks = RightsScanStore(superParams)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// A store passed in the arguments replaces the default one
		val parcel = arguments?.getParcelable<Parcelable>("TESTING_STORE_KEY") as? RightsScanStoreCallbacks
		// Because of the safe cast, a parcel of any other type leaves the default store in place.
		rightsScanStore = parcel ?: rightsScanStore

		messagePlaceholder = MessagePlaceHolder(
			Placeholder(
				icon = R.drawable.ic_music_note_01_line_24,
				message = com.galvoto.translations.R.string.lb_no_tracks
			)
		)

		// When arguments exist, a missing key reads as false, so isNewTrack stays null only when
		// no arguments were set.
		this.isNewTrack = arguments?.getBoolean(KEY_IS_NEW_TRACK)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		fragmentPullRefresh?.disablePullToRefresh()
	}

	override fun getData() {
		val disposable = rightsScanStore.getRsTracks()
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				{
					it.handleObsSuccess(
						adapter,
						dataIds,
						messagePlaceholder,
						onSuccess = { list ->
							list.map {
								// Each track becomes a holder whose click calls handleTrackClick
								// with that track.
								RsTrackSelectionHolder(
									track = it,
									action = ::handleTrackClick
								)
							}
						}
					)
				},
				{
					Log.d(TAG, "Error: ${it.message}")
					it.handleObsError(
						adapter,
						mainLayoutIDs,
						messagePlaceholder
					)
					it.showError(activity, view)
				}
			)
		// The subscription is tied to the composite created in onCreate; if that composite is
		// null, the disposable is not added to any composite.
		onCreateCompositeDisposable?.add(disposable)
	}

	private fun handleTrackClick(rsTrack: RsTrack) {
		// Only an explicit true opens the create-track dialog; false or null publishes the track
		// instead.
		if (isNewTrack == true) {
			mainCallbacks?.showFragment(
				RightsScanNavDialogFragment.newInstance(
					state = RightsScanNavDialogFragment.State.CREATE_TRACK,
					track = rsTrack
				)
			)
		} else {
			onRsTrackSelected.onNext(rsTrack)
		}
	}
}
