/*
 * Keeps a mini player view and a full player view, both inside a MotionLayout container, in step
 * with the player's progress, state, current playable and timeline. onViewCreated wires callbacks
 * into both views, and loadListeners then subscribes the player and track-sheet streams into a
 * single CompositeDisposable. The container's transitions drop those subscriptions when they start
 * and rebuild them when they complete, and onDestroyView drops them before releasing the binding.
 * A subscription-sheet request from either track options sheet stores its playable in
 * playableStatsOrSales, and a later purchase-complete event tagged "-111" uses it to push a stats
 * or sale details screen.
 */
package com.galvoto.studio.player

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import com.galvoto.api.stats.models.Filter
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.content.tracks.sheets.TrackMoreOptionsSheetFragment
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.millisToMinutesLabel
import com.galvoto.global.interfaces.NavigationCallbacks
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.models.player.Playable
import com.galvoto.models.sales.SalesProductType
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.player.PlayerObservablesHandler
import com.galvoto.player.controler.players.BasePlayer
import com.galvoto.player.interfaces.PlayerPanelCallbacks
import com.galvoto.player.models.PlayerState
import com.galvoto.playerviews.fragments.SuperPlayerFragment
import com.galvoto.studio.databinding.FragmentPlayerBinding
import com.galvoto.studio.extensions.openSubscriptionSheet
import com.galvoto.studio.sales.SalesFactory
import com.galvoto.studio.sales.fragments.SaleDetailsFragment
import com.galvoto.studio.sales.models.SalesProduct
import com.galvoto.studio.stats.StatsFactory
import com.galvoto.studio.stats.UserStatsFragment
import com.galvoto.studio.stats.models.StatData
import com.galvoto.studio.tracks.models.Track
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class PlayerFragment : SuperPlayerFragment(), View.OnClickListener, MotionLayout.TransitionListener {
    
    /**
     * Holds the live stream subscriptions. addPlayerObservables replaces it and
     * clearPlayerObservables sets it to null, so a disposable passed to ?.add while it is null is
     * not tracked here.
     */
    private var compositeDisposable: CompositeDisposable? = null
    
    /**
     * Non-null only between onCreateView and onDestroyView, which is why every callback reaches
     * views through ?. and does nothing once the view is gone.
     */
    private var mBinding: FragmentPlayerBinding? = null
    
    private var adapter: GalvoToAdapter<IFlexible<*>>? = null
    
    override val tagName: String = TAG
    
    override val propertyName: String = NAME
    
    override val isPrivate: Boolean = false
    
    /**
     * Playable remembered when a subscription sheet is opened from a track sheet. The
     * purchase-complete observer reads it to choose between Track and TrackReview handling.
     */
    private var playableStatsOrSales: Playable? = null
    
    private var playerHandler: PlayerObservablesHandler = PlayerObservablesHandler()
    
    companion object {
        const val TAG = "PLAYER_FRAG"
        const val NAME = "PlayerScreen"
        fun newInstance(): PlayerFragment {
            return PlayerFragment()
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = GalvoToAdapter(emptyList())
    }
    
    /**
     * Inflated with attachToParent false, since the fragment returns the root view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentPlayerBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        mBinding?.apply {
            miniPlayerView?.setPlayerCallbacks(playerCallbacks, playerPanelCallbacks)
            fullPlayerView?.setPlayerCallbacks(activity, navigationBasicCallbacks, playerCallbacks, playerPanelCallbacks)
            fullPlayerView?.setToolbar()
            fullPlayerView?.updateRepeatMode()
            
            // Gives the full player view a reference to the container MotionLayout.
            fullPlayerView?.motionLayout = containerView
        }
        
        loadListeners()
        
        // If the panel is already expanded when the view is recreated, the container jumps to its
        // end state so the layout matches the panel. Any other state only logs, including null
        // when playerPanelCallbacks is absent.
        val playerState = playerPanelCallbacks?.getSlideStatePlayer()
        if (playerState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            mBinding?.apply {
                containerView.transitionToEnd()
            }
        } else {
            Log.d(TAG, "Panel State: $playerState")
        }
    }
    
    override fun onDestroyView() {
        clearPlayerObservables()
        mBinding = null
        super.onDestroyView()
    }
    
    private fun loadListeners() {
        // Subscriptions are created before the click and transition listeners are attached to the
        // container.
        addPlayerObservables()
        
        mBinding?.containerView?.apply {
            setOnClickListener(this@PlayerFragment)
            setTransitionListener(this@PlayerFragment)
        }
    }
    
    private fun addPlayerObservables() {
        // Disposing the previous set first stops repeated calls from stacking duplicate
        // subscriptions, for example after each completed transition.
        compositeDisposable?.dispose()
        compositeDisposable = CompositeDisposable()
        addPlayerProgressObserver()
        addPlayerStateAndADPlayingObserver()
        addPlayerCurrentPlayableObserver()
        addPlayerTimelineChangedObserver()
        addOnTrackFeatureUpdateObservable()
        addOpenSubscriptionSheetObserver()
        addOpenSubscriptionSheetV2Observer()
        addOnPurchaseSubscriptionCompleteObservable()
    }
    
    private fun clearPlayerObservables() {
        compositeDisposable?.dispose()
        // After disposal the set is set to null, so later ?.add calls do nothing until
        // addPlayerObservables runs again.
        compositeDisposable?.clear()
        compositeDisposable = null
    }
    
    private fun addPlayerProgressObserver() {
        val progressDisposable = playerHandler.progressObservable(playerCallbacks).subscribe {
            Log.d(TAG, "addPlayerProgressObserver::executed")
            mBinding?.fullPlayerView?.apply {
                // Progress ticks are skipped while the user is seeking in the full view, so the
                // seek position is not overwritten.
                if (isSeeking) {
                    return@subscribe
                }
            }
            
            // Any key missing from the emitted map counts as 0.
            val progress = it["playerProgress"] ?: 0
            val remaining = it["playerTimeRemaining"] ?: 0
            val currentPosition = it["playerCurrentPosition"] ?: 0
            
            // Both labels start as the lb_init_time text. Only when progress > 0 are they replaced
            // by the formatted position and the remaining time inserted into lb_minus_x. With
            // progress 0, both labels show the initial text whatever the position is.
            var currentPositionTime = com.galvoto.translations.R.string.lb_init_time.idToString(context)
            var remainingTime = currentPositionTime
            if (progress > 0) {
                currentPositionTime = currentPosition.toLong().millisToMinutesLabel()
                remainingTime = com.galvoto.translations.R.string.lb_minus_x.idToString(context).format(remaining.toLong().millisToMinutesLabel())
            }
            
            mBinding?.apply {
                fullPlayerView?.updateNextAndPreviousControls()
                miniPlayerView?.updateProgress(progress)
                fullPlayerView?.updateProgressTimeAndDuration(progress, currentPositionTime, remainingTime)
            }
        }
        
        compositeDisposable?.add(progressDisposable)
    }
    
    private fun addPlayerCurrentPlayableObserver() {
        val currentTrackDisposable = playerHandler.playerCurrentPlayableObserver(playerCallbacks).subscribe {
            // A missing value, or one that is not a Playable, is ignored.
            val currentTrack = it["playerCurrentPlayable"] as? Playable ?: return@subscribe
            mBinding?.fullPlayerView?.setPlayable(currentTrack)
            mBinding?.miniPlayerView?.updatePlayable(currentTrack)
        }
        
        compositeDisposable?.add(currentTrackDisposable)
    }
    
    private fun addPlayerStateAndADPlayingObserver() {
        val stateObservable = playerHandler.playerStateAndADPlayingObservable(playerCallbacks).subscribe {
            // A missing value, or one that is not a PlayerState, leaves both views unchanged.
            val state = it["playerState"] as? PlayerState ?: return@subscribe
            mBinding?.apply {
                miniPlayerView?.updateFromStateObservable(state)
                fullPlayerView?.updateFromStateObservable(state)
                fullPlayerView?.updateRepeatAndShuffleControls()
                fullPlayerView?.updateNextAndPreviousControls()
            }
        }
        
        compositeDisposable?.add(stateObservable)
    }
    
    private fun addPlayerTimelineChangedObserver() {
        // A timeline change refreshes only the controls (repeat, shuffle, next and previous), not
        // the progress or the playable.
        val timelineDisposable = playerHandler.timeLineChangedObservable(playerCallbacks).subscribe {
            mBinding?.fullPlayerView?.updateRepeatAndShuffleControls()
            mBinding?.fullPlayerView?.updateNextAndPreviousControls()
            mBinding?.miniPlayerView?.updateNextButton()
        }
        compositeDisposable?.add(timelineDisposable)
    }
    
    private fun addOnTrackFeatureUpdateObservable() {
        // The pair carries an id first and a featured value second; the stream is subscribed on io
        // and delivered on the main thread before views are touched.
        val featuredDisposable = TrackMoreOptionsSheetFragment.onTrackFeaturedUpdate.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Applies only when the current playable is a TrackReview whose playableId is
            // "Track-Studio-" plus the pair's first value. For example, a first value of 42
            // matches "Track-Studio-42", and any other playable is left alone.
            val currentTrack = BasePlayer.currentPlayableObservable.value as? TrackReview ?: return@subscribe
            if (currentTrack.playableId != "Track-Studio-${it.first}") {
                return@subscribe
            }
            currentTrack.updateFeatured(it.second)
            mBinding?.fullPlayerView?.updatePlayable(currentTrack)
            mBinding?.miniPlayerView?.updatePlayable(currentTrack)
        }
        
        compositeDisposable?.add(featuredDisposable)
    }
    
    private fun addOpenSubscriptionSheetObserver() {
        // Acts only when the triple's third flag is true. It stores the second value as the
        // pending playable and opens the sheet with id "-111", which the purchase observer checks
        // later.
        TrackMoreOptionsSheetFragment.onOpenSubscriptionSheetFromTrackSheet.addObservable(compositeDisposable = compositeDisposable) {
            if (!it.third) return@addObservable
    
            playableStatsOrSales = it.second
    
            mainCallbacks?.openSubscriptionSheet(it.first, id = "-111", navigationCallbacks as NavigationCallbacks)
        }
    }
    
    private fun addOpenSubscriptionSheetV2Observer() {
        // Same handling as addOpenSubscriptionSheetObserver, but for the stream of the studio
        // package's TrackMoreOptionsSheetFragment.
        com.galvoto.studio.tracks.sheets.TrackMoreOptionsSheetFragment.onOpenSubscriptionSheetFromTrackSheet.addObservable(compositeDisposable = compositeDisposable) {
            if (!it.third) return@addObservable
            
            playableStatsOrSales = it.second
            
            mainCallbacks?.openSubscriptionSheet(it.first, id = "-111", navigationCallbacks as NavigationCallbacks)
        }
    }
    
    /**
     * Collapses only from EXPANDED. If the activity is not a PlayerPanelCallbacks, nothing
     * happens.
     */
    private fun tryCollapsePlayer() {
        (activity as? PlayerPanelCallbacks)?.apply {
            if (getSlideStatePlayer() == SlidingUpPanelLayout.PanelState.EXPANDED) {
                slidePlayer(SlidingUpPanelLayout.PanelState.COLLAPSED)
            }
        }
    }
    
    private fun addOnPurchaseSubscriptionCompleteObservable() {
        SuperMainUser.onUserPurchaseSubscriptionCompleted.addObservable(compositeDisposable = compositeDisposable) {
            // Purchase events are ignored unless a playable is stored and the event's second value
            // is "-111", meaning the subscription sheet was opened from this fragment.
            if (playableStatsOrSales == null) return@addObservable
            
            if (it.second == "-111") {
                when (it.first) {
                    SubscriptionCTAType.STATS -> {
                        // A Track builds StatData directly and a TrackReview goes through
                        // StatsFactory. Any other type returns before the player is collapsed.
                        val data = when (playableStatsOrSales) {
                            is Track -> {
                                val track = playableStatsOrSales as Track
                                StatData(track.id, track.details.title, track.details.artwork)
                            }
                            is TrackReview -> {
                                val track = playableStatsOrSales as TrackReview
                                StatsFactory.createStatsDataForTrack(track)
                            }
                            else -> {
                                return@addObservable
                            }
                        }
                        
                        tryCollapsePlayer()
                        
                        mainCallbacks?.pushFragment(
                            UserStatsFragment.newInstance(
                                trackData = data,
                                objectType = Filter.ObjectType.TRACK
                            )
                        )
                    }
                    
                    SubscriptionCTAType.SALES -> {
                        // Here the collapse happens before the type check. A Track without
                        // artwork, a null factory result or an unknown type still collapses the
                        // player but pushes nothing.
                        tryCollapsePlayer()
    
                        val data = when (playableStatsOrSales) {
                            is Track -> {
                                val track = playableStatsOrSales as Track
                                val artwork = track.details.artwork ?: return@addObservable
                                // A Track becomes a TRACKS product with amount 0.0 and key
                                // "TRACK-" plus its id; for example, id 7 gives "TRACK-7".
                                SalesProduct(track.id, track.details.title, artwork, SalesProductType.TRACKS, 0.0, "TRACK-${track.id}")
                            }
                            is TrackReview -> {
                                val track = playableStatsOrSales as TrackReview
                                SalesFactory.createSalesDataForTrack(track) ?: return@addObservable
                            }
                            else -> { return@addObservable }
                        }
                        
                        mainCallbacks?.pushFragment(
                            SaleDetailsFragment.newInstance(data)
                        )
                    }
                    
                    else -> {}
                }
            }
        }
    }
    
    override fun animate(progress: Float) {
        // Only non-NaN values of at most 1 are applied, and negative values pass. For example, 0.5
        // sets the container to its halfway point, while 1.2 or NaN leaves it unchanged.
        val pr = if (progress.isNaN() || !(progress <= 1f)) null else progress
        
        pr?.apply {
            mBinding?.containerView?.progress = pr
        }
    }
    
    override fun onClick(v: View?) {
        when (v?.id) {
            // A click on the container is only logged.
            com.galvoto.studio.R.id.containerView -> {
                    Log.w(TAG, "Don't do anything")
            }
        }
    }
    
    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
        // Logged only; triggers cause no other action.
        Log.d(TAG, "onTransitionTrigger::executed triggerId: $triggerId, positive: $positive, progress: $progress")
        
    }
    
    /**
     * Subscriptions are dropped for the whole transition, so the player views get no updates while
     * the container animates until onTransitionCompleted subscribes again.
     */
    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
        Log.d(TAG, "onTransitionStarted::executed startId: $startId, endId: $endId")
        clearPlayerObservables()
    }
    
    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
        Log.d(TAG, "onTransitionChange::executed startId: $startId, endId: $endId, progress: $progress")
    }
    
    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        Log.d(TAG, "onTransitionCompleted::executed currentId: $currentId")
        // Rebuilds the subscriptions after each completed transition, whichever state was reached.
        addPlayerObservables()
    }

    /**
     * Re-themes both player views and repaints the container with the color resolved from the
     * current context.
     */
    override fun updateViewWhenThemeChanged() {
        mBinding?.apply {
            fullPlayerView.updateViewWhenThemeChanged()
            miniPlayerView.updateViewWhenThemeChanged()
            containerView.setBackgroundColor(com.galvoto.studio.R.color.appFill01BackgroundColor.idToColor(context))
        }
    }
}
