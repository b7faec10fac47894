/*
 * Shows one impact template as a Lottie story in a FlexibleAdapter list and keeps hidden Lottie
 * views ready to be captured as bitmaps. On bind, the item hands the template and disposer to its
 * ViewHolder. It loads the template's animation, with its font, text and image delegates, into the
 * visible view. It also loads the same animation, plus an optional feed animation, into hidden
 * views pinned to their last frame. The item holds those hidden views until unbind clears them,
 * and the bitmap getters draw them only while they are set. The ViewHolder also listens to the
 * fragment's toggle stream to pause or resume the visible animation.
 */
package com.galvoto.impact.holders

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieFrameInfo
import com.galvoto.impact.ImpactStoryFragment
import com.galvoto.impact.R
import com.galvoto.impact.databinding.RecyclerviewStoryImpactItemBinding
import com.galvoto.impact.delegates.LottieFontDelegate
import com.galvoto.impact.models.ImpactTemplate
import com.galvoto.views.components.RxDisposer
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Impact story item holder
 */

class StoryImpactItemHolder(
    private val template: ImpactTemplate?,
    var rxDisposer: RxDisposer
) : AbstractFlexibleItem<StoryImpactItemHolder.ViewHolder>(), IHolder<ImpactTemplate?> {

    class ViewHolder(
    view: View,
    adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewStoryImpactItemBinding.bind(view)

        private var template: ImpactTemplate? = null
        private var rxDisposer: RxDisposer? = null

        fun update(
            template: ImpactTemplate?,
            rxDisposer: RxDisposer
        ) {
            this.template = template
            // Subscribes once per view holder, on its first bind, into the screen's disposer, which
            // ends it with the screen's view. The handler reads template when an event arrives, so
            // a rebound holder reacts to its current template.
            if (this.rxDisposer == null) {
                this.rxDisposer = rxDisposer
                addPlayPauseListenerObserver()
            }
        }

        //region ##### UTILS #####

        private fun addPlayPauseListenerObserver() {
            // observeOn moves each event to the main thread before the handler touches the view.
            val disposable = ImpactStoryFragment.onToggleAnimation
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    with(binding) {
                        // Pauses only when the event names this holder's template type and its
                        // flag is true. For example, with templateType X, (X, true) pauses, while
                        // (X, false) or (Y, true) resumes.
                        if (it.first == template?.templateType &&
                            it.second
                        ) {
                            lottieAnimationView.pauseAnimation()
                        } else {
                            // Progress 1.0 means the animation has reached its end, so it is left
                            // there instead of being resumed.
                            if (lottieAnimationView.progress != 1.0f) {
                                lottieAnimationView.resumeAnimation()
                            }
                        }
                    }
                }
            rxDisposer?.add(disposable)
        }
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * Drops the hidden view references, so the bitmap getters return null while the item has no
     * bound view.
     */
    override fun unbindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int
    ) {
        clear()
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {

        holder?.let {
            // Runs before the template check, so a holder rebound with a null template stops
            // matching its previous template type.
            it.update(
                template = template,
                rxDisposer = rxDisposer
            )

            // Everything below is skipped for a null template, and the views keep whatever an
            // earlier bind loaded.
            template?.apply {
                with(it.binding) {
                    val context = root.context
                    val resourceName = this@apply.value

                    //region STORY BACKGROUND

                    val mainBackgroundResource = this@apply.storyBackgroundResourceId
                    // Without a story background resource, the container keeps whatever background
                    // it already had, including one from an earlier bind.
                    mainBackgroundResource?.let { backgroundResourceId ->
                        storyImpactItemContainer.setBackgroundResource(backgroundResourceId)
                    }

                    //endregion

                    val mainLottieAnimationView = this@with.lottieAnimationView

                    //region STORY MAIN

                    //Invalidate actual views
                    mainLottieAnimationView.postInvalidate()

                    //Set font delegate
                    mainLottieAnimationView.setFontAssetDelegate(LottieFontDelegate(context))

                    //Set main text delegate
                    mainLottieAnimationView.setTextDelegate(storyTextDelegate.getTextDelegate(mainLottieAnimationView))

                    //Set main images delegate
                    mainLottieAnimationView.setImageAssetDelegate(storyImageDelegate)

                    //Avoid cached compositions
                    mainLottieAnimationView.setCacheComposition(false)

                    //Set up template resource
                    mainLottieAnimationView.setAnimation(resourceName)

                    //Show animation
                    mainLottieAnimationView.playAnimation()

                    //endregion

                    //region STORY STRINGS


                    stringsKeys?.let {
                        // Each entry maps a text size, the key, to the key path segments of the
                        // layers it applies to. The callback returns that size on every frame. For
                        // example, 24f mapped to ["Title"] sets size 24 on the layers matched by
                        // Title.
                        it.entries.forEach { entry ->
                            mainLottieAnimationView.addValueCallback(
                                KeyPath(*entry.value.toTypedArray()),
                                LottieProperty.TEXT_SIZE

                            ) { _: LottieFrameInfo<Float> ->
                                entry.key
                            }
                        }
                    }

                    //endregion

                    //region HIDDEN EXPORT STORY

                    //Init views
                    val storyView = this@with.dummyStoryLottieAnimationView
                    // The item keeps this view so that getStoryBitmap and getBothBitmaps can draw
                    // it after binding.
                    this@StoryImpactItemHolder.storyView = storyView

                    //Invalidate views
                    storyView.postInvalidate()
                    storyView.setFontAssetDelegate(LottieFontDelegate(context))
                    storyView.setTextDelegate(storyTextDelegate.getTextDelegate(storyView))
                    storyView.setImageAssetDelegate(storyImageDelegate)
                    // Uses the same resource as the visible view, so the exported image comes from
                    // the story animation.
                    storyView.setAnimation(resourceName)
                    storyBackgroundResourceId?.let {
                        storyView.setBackgroundResource(it)
                    }
                    // Pinning both progress bounds to 1 makes the hidden view show the
                    // composition's last frame, which is the frame the bitmap getters capture.
                    storyView.setMinAndMaxProgress(1F, 1F)

                    //Play to get render first frame
                    storyView.playAnimation()

                    //endregion

                    //region HIDDEN EXPORT FEED

                    //Can opt to construct feed from story template delegates if none is found

                    feedResourceId?.let { feedResourceId ->
                        //Init views
                        val feedView = this@with.dummyFeedLottieAnimationView
                        // Set only when a feed resource exists. Otherwise postView keeps its
                        // current value, which is null after clear.
                        this@StoryImpactItemHolder.postView = this@with.dummyFeedLottieAnimationView

                        //Invalidate views
                        feedView.postInvalidate()
                        feedView.setFontAssetDelegate(LottieFontDelegate(context))

                        // Falls back to the story text delegate when the template has no feed one,
                        // and the image delegate below follows the same rule.
                        feedView.setTextDelegate(
                            this@apply.feedTextDelegate?.getTextDelegate(feedView)
                                ?: this@apply.storyTextDelegate.getTextDelegate(feedView)
                        )

                        feedView.setImageAssetDelegate(
                            this@apply.feedImageDelegate ?: this@apply.storyImageDelegate
                        )

                        feedView.setAnimation(feedResourceId)
                        feedView.setMinAndMaxProgress(1F, 1F)

                        //Set background if it needed
                        feedBackgroundResourceId?.let {
                            feedView.setBackgroundResource(it)
                        }

                        //Play to get render first frame
                        feedView.playAnimation()
                    }

                    //endregion
                }
            }
        }
    }

    override fun hashCode(): Int {
        // The hash follows the template, as equals does, and a null template hashes to 0.
        return template?.hashCode()
            ?: 0
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            // The class check already settles other !is StoryImpactItemHolder. The check lets
            // other be smart-cast for the model comparison.
            javaClass != other?.javaClass ||
                    other !is StoryImpactItemHolder -> false
            else -> model == other.model
        }
    }

    override fun getModel(): ImpactTemplate? {
        return template
    }

    //region ##### CANVAS #####

    private var storyView: LottieAnimationView? = null
    /**
     * Like storyView, this points at a view inside whichever ViewHolder last bound this item, not
     * at a copy.
     */
    private var postView: LottieAnimationView? = null

    fun clear() {
        storyView = null
        postView = null
    }

    /**
     * Makes the view visible only while drawing it into a new ARGB_8888 bitmap of the view's
     * current size. At four bytes per pixel, a 1080 by 1920 view takes about 8.3 MB.
     * Bitmap.createBitmap throws if the width or height is 0, so the view must already be laid
     * out.
     */
    fun getStoryBitmap(): Bitmap? {
        storyView?.let { lottieView ->
            lottieView.visibility = View.VISIBLE

            val loadedBitmap = Bitmap.createBitmap(
                lottieView.width,
                lottieView.height,
                Bitmap.Config.ARGB_8888
            )

            lottieView.draw(Canvas(loadedBitmap))
            // INVISIBLE, unlike GONE, keeps the view in the layout, so its size stays available
            // for the next capture.
            lottieView.visibility = View.INVISIBLE

            return loadedBitmap
        } ?: return null
    }

    /**
     * Same capture as getStoryBitmap, done on the feed view. Returns null unless a feed resource
     * was bound.
     */
    fun getPostBitmap(): Bitmap? {
        postView?.let { lottieView ->

            lottieView.visibility = View.VISIBLE

            return Bitmap.createBitmap(
                lottieView.width,
                lottieView.height,
                Bitmap.Config.ARGB_8888
            ).also {
                lottieView.draw(Canvas(it))
                lottieView.visibility = View.INVISIBLE
            }

        } ?: return null
    }

    /**
     * Returns the story bitmap followed by the post bitmap, or null unless both hidden views are
     * set.
     */
    fun getBothBitmaps(): List<Bitmap>? {
        storyView?.let { storyLottieView ->
            storyLottieView.visibility = View.VISIBLE

            val loadedBitmaps = mutableListOf<Bitmap>()

            loadedBitmaps.add(
                Bitmap.createBitmap(
                    storyLottieView.width,
                    storyLottieView.height,
                    Bitmap.Config.ARGB_8888
                ).also { bitmap ->
                    storyLottieView.draw(Canvas(bitmap))
                }
            )

            postView?.let { postLottieView ->
                postLottieView.visibility = View.VISIBLE

                loadedBitmaps.add(
                    Bitmap.createBitmap(
                        postLottieView.width,
                        postLottieView.height,
                        Bitmap.Config.ARGB_8888
                    ).also {
                        postLottieView.draw(Canvas(it))
                    }
                )
            } ?: run {
                // Without a post view, the story bitmap already drawn is discarded and the story
                // view is hidden again before returning null.
                storyLottieView.visibility = View.INVISIBLE
                return null
            }

            storyLottieView.visibility = View.INVISIBLE
            // Both views are hidden only after both are drawn, so they are visible together during
            // capture.
            postView?.visibility = View.INVISIBLE

            return loadedBitmaps
        } ?: return null
    }

    //endregion

    /**
     * Static part
     */

    companion object {
        @LayoutRes
        val LAYOUT_ID = R.layout.recyclerview_story_impact_item

        //Spanish (es-ES), Portuguese (pt-BR) and Russian (ru-RU)
        val RECAP_TEMPLATE_EXCEPTION_LANGUAGES = listOf("ru-RU", "pt-BR", "es-ES")
    }
}
