/*
 * Shows a full-screen, story-style carousel of yearly impact pages built from the impact data
 * applied in ImpactWrapper. A MultiProgressBar times each page, and a horizontal RecyclerView
 * shows the StoryImpactItemHolder for the bar's current step. onCreate fills templates before
 * onViewCreated uses them to size the progress bar and fill the adapter, so that order matters.
 * Taps on the list step forward or back, and a held press pauses the bar and publishes a pause
 * flag on onToggleAnimation. Share actions render the current holder's bitmap, save it to the
 * impact files directory, and hand it to a share sheet or to an Instagram or Facebook story
 * intent; the share sheet's choices come back through ImpactShareSheetFragment subjects observed
 * here.
 */
package com.galvoto.impact

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvoto.analytics.ImpactAnalyticsManager
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.getBottomBarHeight
import com.galvoto.global.extensions.getStatusBarHeight
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.saveInFolder
import com.galvoto.global.extensions.shareFile
import com.galvoto.global.extensions.shareFiles
import com.galvoto.impact.databinding.FragmentImpactStoryBinding
import com.galvoto.impact.extensions.getAnalyticsTag
import com.galvoto.impact.extensions.isArtistRoundUpVisible
import com.galvoto.impact.extensions.isProducerRoundUpVisible
import com.galvoto.impact.holders.StoryImpactItemHolder
import com.galvoto.impact.models.Template
import com.galvoto.models.impact.ImpactData
import com.galvoto.views.components.RxDisposer
import com.genius.multiprogressbar.MultiProgressBar
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.io.File

class ImpactStoryFragment : NavigationDialogFragment(), View.OnClickListener,
    View.OnTouchListener, MultiProgressBar.ProgressStepChangeListener, MultiProgressBar.ProgressFinishListener {

    companion object {
        /**
         * Lives in the companion, so one subject is shared by every instance for the whole
         * process. It emits (template, true) when the story is paused and hidden, and (template,
         * false) when it resumes.
         */
        val onToggleAnimation: PublishSubject<Pair<Template, Boolean>> = PublishSubject.create()

        fun newInstance(): ImpactStoryFragment = ImpactStoryFragment()
        private const val TAG = "IMPACT_STORY_FRAG"
    }

    /**
     * Returns null when no adapter holder matches the current template.
     */
    private fun getStoryBitmap(): Bitmap? {
        return getCurrentTemplateHolder()?.let {
            it.getStoryBitmap()
        } ?: return null
    }

    private fun getPostBitmap(): Bitmap? {
        return getCurrentTemplateHolder()?.let {
            it.getPostBitmap()
        } ?: return null
    }

    /**
     * Uses the progress bar's current step as an index into templates; getOrNull gives null when
     * the binding is gone or the step lies outside the list.
     */
    private fun getCurrentTemplate(): Template? {
        val templateIndex = binding?.impactStoryProgressBar?.currentStep ?: return null
        return templates.getOrNull(templateIndex)
    }

    /**
     * When the current step yields no template, it falls back to the last template. It then
     * returns the first adapter holder whose model has that templateType, or null when none
     * matches.
     */
    private fun getCurrentTemplateHolder(): StoryImpactItemHolder? {
        val currentTemplate = getCurrentTemplate() ?: templates.getOrNull(templates.lastIndex) ?: return null
        val holder =
            (adapter.currentItems.filterIsInstance<StoryImpactItemHolder>()).firstOrNull { holder ->
                holder.model?.templateType == currentTemplate
            }
        return holder
    }

    /**
     * Bound to the fragment lifecycle at construction; it is also handed to every holder created
     * in onViewCreated.
     */
    private val rxDisposer = RxDisposer().apply { bind(lifecycle) }
    private val adapter = FlexibleAdapter<IFlexible<*>>(emptyList())
    /**
     * Runs the long-press runnable on the main thread, where touch events arrive.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set by createScreenshot and read later, when a saved file is shared, including by
     * share-sheet callbacks; it keeps the last button pressed.
     */
    private var downloadType: DownloadType? = null
    /**
     * True from hideStoryBar until showStoryBar. While it is true, a finger lift resumes the story
     * instead of changing page.
     */
    private var isOnPause: Boolean = false
    /**
     * Posted on ACTION_DOWN and removed on ACTION_UP, so a press held longer than 100 ms runs
     * hideStoryBar.
     */
    private var longPressed: Runnable? = null
    private var templates: MutableList<Template> = ArrayList()
    override val propertyName: String = ""
    override val tagName: String = ""
    private var binding: FragmentImpactStoryBinding? = null
    private var impactData: ImpactData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentImpactStoryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The runnable is created before super.onCreate, so it exists before any view or touch event.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        longPressed = Runnable {
            hideStoryBar()
        }
        super.onCreate(savedInstanceState)
        // Only the producer branch builds templates. Without producer data the fragment dismisses
        // itself and templates stays empty.
        impactData = ImpactWrapper.impactStoreApplied.impactData
        if (impactData?.producer != null) {
            ImpactAnalyticsManager.logOpenedImpactReport()
            setProducerTemplates()
        } else {
            dismissNavFragment()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Paired with removeFullScreen in onDestroyView.
        setFullScreen()
        binding?.let {
            it.impactStoryContainer.apply {
                // Bottom padding is the bottom bar height, capped at 126
                setPadding(
                    0,
                    context.getStatusBarHeight(),
                    0,
                    if (context.getBottomBarHeight() <= 126) context.getBottomBarHeight() else 126
                )
                // Lets content draw into the status and bottom bar padding instead of being
                // clipped at it.
                clipToPadding = false
            }
            it.impactStoryProgressBar.apply {
                setListener(this@ImpactStoryFragment)
                setFinishListener(this@ImpactStoryFragment)
                // One progress step per template, so step N is templates[N] and adapter position
                // N.
                setProgressStepsCount(templates.count())
                setSingleDisplayTime(7.0f)
                setOnTouchListener(this@ImpactStoryFragment)
                // Start is posted with a 100 ms delay on the bar's queue instead of being called
                // directly.
                postDelayed({
                    start()
                }, 100)
            }
            it.impactStoryRecyclerView.apply {
                // Pages are changed only by scrollToPosition from onProgressStepChange; the list
                // has no snapping set here.
                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                adapter = this@ImpactStoryFragment.adapter
                // Both the progress bar and the list route touches to onTouch, which acts only for
                // the list but consumes events from both.
                setOnTouchListener(this@ImpactStoryFragment)
            }

            it.impactStoryItemInstagramButton.apply {
                setOnClickListener(this@ImpactStoryFragment)
                // Hidden when the target app is not installed, so openShareFeature is only
                // reachable for installed apps.
                visibility = getButtonVisibility("com.instagram.android", context)
            }

            it.impactStoryItemFacebookButton.apply {
                setOnClickListener(this@ImpactStoryFragment)
                visibility = getButtonVisibility("com.facebook.katana", context)
            }

            // Decided once from the first template's canShare and not updated when the step
            // changes.
            it.impactStoryShareBar.changeVisibility(
                templates.first().getTemplate(context)?.canShare == true
            )
            it.impactStoryItemDownloadButton.setOnClickListener(this@ImpactStoryFragment)
            it.impactStoryCloseButton.setOnClickListener(this@ImpactStoryFragment)
        }

        // Items are added in templates order, which keeps adapter positions equal to progress
        // steps.
        templates.forEach { type ->
            adapter.addItem(StoryImpactItemHolder(type.getTemplate(context), rxDisposer))
        }
        // Each observer's disposable goes into onCreateViewCompositeDisposable when that is
        // non-null.
        onCloseShareDialogObserver()
        onFeedFormatSelectedObserver()
        onStoryFormatSelectedObserver()
        onBothFormatSelectedObserver()
    }

    override fun onDestroy() {
        longPressed = null
        super.onDestroy()
    }

    /**
     * Disposes Rx work, clears the bar, and resets the list before the binding is dropped, then
     * clears every holder still in the adapter.
     */
    override fun onDestroyView() {
        removeFullScreen()
        rxDisposer.onDestroy(viewLifecycleOwner)
        binding?.apply {
            impactStoryProgressBar.clear()
            impactStoryRecyclerView.scrollToPosition(0)
        }
        binding = null
        adapter.currentItems.forEach {
            if (it is StoryImpactItemHolder) {
                it.clear()
            }
        }
        super.onDestroyView()
    }

    override fun onProgressFinished() {
        Log.d(TAG, "Progress Finished")
    }

    /**
     * The return inside run leaves onProgressStepChange itself, so a step with no template neither
     * scrolls nor notifies. For example, newStep 2 logs the view of templates[2], scrolls to
     * position 2 and rebinds that holder.
     */
    override fun onProgressStepChange(newStep: Int) {
        Log.d(TAG, "Current step is $newStep")
        binding?.run {
            templates.getOrNull(newStep)?.run {
                logD(TAG, "onProgressStepChange template: $name")
                ImpactAnalyticsManager.logViewedImpactStory(analyticsSection)
            } ?: return
            impactStoryRecyclerView.scrollToPosition(newStep)
            notifyHolder()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.impactStoryItemInstagramButton -> createScreenshot(DownloadType.INSTAGRAM)
            R.id.impactStoryItemFacebookButton -> createScreenshot(DownloadType.FACEBOOK)
            R.id.impactStoryItemDownloadButton -> createScreenshot(DownloadType.LOCAL)
            R.id.impactStoryCloseButton -> {
                ImpactAnalyticsManager.logClosedImpactReport(
                    getCurrentTemplate()?.analyticsSection ?: Template.PRODUCER_ROUND_UP.analyticsSection
                )
                popFragment()
            }
        }
    }

    /**
     * Any non-null event is consumed. For the list, a lift while paused resumes the story.
     * Otherwise the tap's x is divided by the screen width: on a 1080 px screen, x = 200 gives
     * 0.19 and goes back, while x = 600 gives 0.56 and goes forward. The pending long-press is
     * cancelled on every lift.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        }

        binding?.run {
            if (v?.id == R.id.impactStoryRecyclerView) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        longPressed?.let { handler.postDelayed(it,100) }
                    }
                    MotionEvent.ACTION_UP -> {
                        if (isOnPause) {
                            showStoryBar()
                        } else {
                            val width = event.x / getScreenWidth()
                            if (width > 0.3) {
                                showNext()
                            } else {
                                showPrevious()
                            }
                        }
                        longPressed?.let {
                            handler.removeCallbacks(it)
                        }
                    }
                }
            }
        }

        return true
    }

    override fun onResume() {
        super.onResume()
        // Resumes a story that was paused when the fragment left the foreground, for example
        // during a share intent.
        if (isOnPause) {
            showStoryBar()
        }
    }

    /**
     * Does nothing on the last template or when the step has no template. Otherwise it advances,
     * restarts the timer and rebinds the new holder.
     */
    private fun showNext() {
        binding?.run {
            if (impactStoryProgressBar != null) {
                if (getCurrentTemplate() != templates.getOrNull(templates.size - 1) &&
                    getCurrentTemplate() != null
                ) {
                    impactStoryProgressBar.next()
                    impactStoryProgressBar.start()
                    notifyHolder()
                }
            }
        }
    }

    /**
     * When the current step has no template, it steps back twice instead of once. The holder is
     * rebound even when the binding's bar is skipped.
     */
    private fun showPrevious() {
        binding?.run {
            if (impactStoryProgressBar != null) {
                if (getCurrentTemplate() == null) {
                    impactStoryProgressBar.previous()
                }
                impactStoryProgressBar.previous()
                impactStoryProgressBar.start()
            }
            notifyHolder()
        }
    }

    /**
     * SystemClock.sleep blocks the calling thread, the main thread here, for 250 ms after pausing
     * and before the fades start. The fades change only alpha, so the views stay laid out and
     * touchable.
     */
    private fun hideStoryBar() {
        isOnPause = true
        getCurrentTemplate()?.let { template ->
            onToggleAnimation.onNext(template to true)
            logD(TAG, "hideStoryBar onToggleAnimation template: ${template.name}")
        }
        binding?.run {
            impactStoryProgressBar.pause()
            SystemClock.sleep(250)
            impactStoryProgressBar.animate().alpha(0.0f)
            impactStoryCloseButton.animate().alpha(0.0f)
        }
    }

    /**
     * Reverses hideStoryBar: clears the flag, publishes false for the current template, fades the
     * bar and close button back in, and restarts the timer.
     */
    private fun showStoryBar() {
        isOnPause = false
        getCurrentTemplate()?.let { template ->
            onToggleAnimation.onNext(template to false)
            logD(TAG, "showStoryBar onToggleAnimation template: ${template.name}")
        }
        binding?.run {
            impactStoryProgressBar.animate().alpha(1.0f)
            impactStoryCloseButton.animate().alpha(1.0f)
            impactStoryProgressBar.start()
        }
    }

    /**
     * Asks the adapter to rebind the holder for the current step, at its global position.
     */
    private fun notifyHolder() {
        getCurrentTemplateHolder()?.let { holder ->
            adapter.run {
                notifyItemChanged(getGlobalPositionOf(holder))
            }
        }
    }

    /**
     * Results are observed on the main thread because showStoryBar touches views.
     */
    private fun onCloseShareDialogObserver() {
        val disposable = ImpactShareSheetFragment.onCloseShareDialog.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                showStoryBar()
            }
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * A feed choice shares the post-format bitmap; nothing happens when no holder matches.
     */
    private fun onFeedFormatSelectedObserver() {
        val disposable = ImpactShareSheetFragment.onFeedFormatSelected.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val post = getPostBitmap() ?: return@subscribe
                handleScreenshot(post)
            }
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * A story choice shares the story-format bitmap of the current holder.
     */
    private fun onStoryFormatSelectedObserver() {
        val disposable = ImpactShareSheetFragment.onStoryFormatSelected.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val story = getStoryBitmap() ?: return@subscribe
                handleScreenshot(story)
            }
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * A choice of both shares every bitmap returned by getBothBitmaps in one go.
     */
    private fun onBothFormatSelectedObserver() {
        val disposable = ImpactShareSheetFragment.onBothFormatSelected.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val both = getCurrentTemplateHolder()?.getBothBitmaps() ?: return@subscribe
                handleMultipleScreenshots(both)
            }
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * The file is named after the current step, so step 3 saves as "2024Impact3" in the impact
     * directory. mkdir creates only the last directory level. Analytics is logged even when saving
     * returns no file.
     */
    private fun handleScreenshot(bitmap: Bitmap) {
        val currentProgress = binding?.impactStoryProgressBar?.currentStep ?: return
        val dir = ImpactWrapper.getFilesDirectory() ?: return
        if (!dir.exists()) {
            dir.mkdir()
        }
        val file = bitmap.saveInFolder(dir, "2024Impact$currentProgress")

        ImpactAnalyticsManager.logSharedImpactStory(
            (getCurrentTemplate() ?: Template.PRODUCER_ROUND_UP).analyticsSection,
            downloadType?.getAnalyticsTag()?.value
        )

        // A null type is handled like LOCAL and goes to the system share sheet.
        when (downloadType) {
            DownloadType.LOCAL, null -> {
                if (file != null) {
                    activity?.shareFile(file)
                }
            }

            DownloadType.INSTAGRAM -> {
                if (file != null) {
                    openShareFeature(file, "com.instagram.share.ADD_TO_STORY")
                }
            }

            DownloadType.FACEBOOK -> {
                if (file != null) {
                    openShareFeature(file, "com.facebook.stories.ADD_TO_STORY")
                }
            }
        }
    }

    /**
     * The bitmap width is appended to the name so that the formats of one step get different
     * files; step 2 with width 1080 saves as "2024Impact21080". Files are shared only for LOCAL
     * and only when at least one was saved.
     */
    private fun handleMultipleScreenshots(bitmapList: List<Bitmap>) {
        val currentProgress = binding?.impactStoryProgressBar?.currentStep ?: return
        val dir = ImpactWrapper.getFilesDirectory() ?: return
        if (!dir.exists()) {
            dir.mkdir()
        }
        val files = ArrayList<File>()
        bitmapList.forEach {
            val file = it.saveInFolder(dir, "2024Impact${currentProgress}${it.width}")
            if (file != null) {
                files.add(file)
            }
        }

        ImpactAnalyticsManager.logSharedImpactStory(
            (getCurrentTemplate() ?: Template.PRODUCER_ROUND_UP).analyticsSection,
            downloadType?.getAnalyticsTag()?.value
        )

        if (downloadType == DownloadType.LOCAL && files.isNotEmpty()) {
            activity?.shareFiles(files)
        }
    }

    /**
     * Both branches pause the story first. Instagram and Facebook save the story bitmap directly,
     * while LOCAL opens the share sheet, whose format choice arrives through the observers above.
     */
    private fun createScreenshot(type: DownloadType) {
        binding?.impactStoryProgressBar?.visibility = View.VISIBLE
        downloadType = type

        if (type != DownloadType.LOCAL) {
            hideStoryBar()
            val bitmap = getStoryBitmap() ?: return
            handleScreenshot(bitmap)
        } else {
            hideStoryBar()
            showFragment(ImpactShareSheetFragment.newInstance(type))
        }
    }

    /**
     * INTRO always comes first, followed by each producer page whose figure is above zero, in a
     * fixed order. A producer with zero followers skips PRODUCER_FOLLOWERS_GAINED, which shifts
     * every later step down by one. Calls only append.
     */
    private fun setProducerTemplates() {
        impactData?.producer?.let { producer ->
            val track = producer.tracks.getOrNull(0)
            templates.apply {
                add(Template.INTRO)
                if (track != null && track.plays > 0) add(Template.PRODUCER_MOST_PLAYED)
                if (producer.stats.tracks > 0) add(Template.PRODUCER_TRACKS_UPLOADED)
                if (producer.stats.plays > 0) add(Template.PRODUCER_TOTAL_PLAYS)
                if (producer.stats.countries > 0) add(Template.PRODUCER_GLOBAL_LOVE)
                if (producer.stats.followers > 0) add(Template.PRODUCER_FOLLOWERS_GAINED)
                if (producer.isProducerRoundUpVisible()) add(Template.PRODUCER_ROUND_UP)
            }
        }
    }

    /**
     * Builds the artist pages the same way: INTRO first, then each page whose list is non-empty or
     * whose count is above zero.
     */
    private fun setArtistTemplates() {
        impactData?.artist?.let { artist ->
            templates.apply {
                add(Template.INTRO)
                if (artist.tracks.isNotEmpty()) add(Template.ARTIST_TOP_TRACKS)
                if (artist.producers.isNotEmpty()) add(Template.ARTIST_TOP_PRODUCERS)
                if (artist.numberOfSongs > 0) add(Template.ARTIST_STARTED_SONGS)
                if (artist.stats.interactions > 0) add(Template.ARTIST_ENGAGEMENT)
                if (artist.stats.playlists > 0) add(Template.ARTIST_PLAYLISTS_CREATED)
                if (artist.isArtistRoundUpVisible()) add(Template.ARTIST_ROUND_UP)
            }
        }
    }

    /**
     * The authority is the app's package name plus ".provider", which has to match a FileProvider
     * declared for the app. The intent grants the receiving app read access to that content URI
     * only.
     */
    private fun openShareFeature(file: File, actionName: String) {
        context?.let {
            val uri = FileProvider.getUriForFile(
                requireContext(),
                it.applicationContext?.packageName + ".provider",
                file
            )

            val intent = Intent(actionName).apply {
                setDataAndType(uri, "image/*")
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
            startActivity(intent)
        }
    }

    /**
     * Uses the system display metrics, i.e. the full display width in pixels rather than this
     * view's width.
     */
    private fun getScreenWidth(): Float {
        return Resources.getSystem().displayMetrics.widthPixels.toFloat()
    }

    private fun getButtonVisibility(packageName: String, context: Context): Int {
        return if (isPackageInstalled(packageName, context.packageManager)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package it cannot see, which is mapped to
     * false. On Android 11 and later, only packages visible to this app can be found.
     */
    private fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Selects the share target: the Instagram story intent, the Facebook story intent, or the
     * share sheet for LOCAL.
     */
    enum class DownloadType {
        INSTAGRAM,
        FACEBOOK,
        LOCAL
    }
}
