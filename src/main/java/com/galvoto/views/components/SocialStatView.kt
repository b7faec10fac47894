/*
 * Displays one social statistic as a title over a formatted value, with the value taken from the
 * Stats field chosen by a Stats.Type. bindStats draws the current value at once and then follows
 * later changes on the main thread. The update overloads can also be called directly to set the
 * title and value by hand.
 */
package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toNumberFormat
import com.galvoto.models.Stats
import com.galvoto.views.databinding.ViewSocialStatBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import com.galvoto.global.helpers.Variable

class SocialStatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding: ViewSocialStatBinding

    init {
        binding =
            ViewSocialStatBinding.inflate(context.getLayoutInflater(), this, true)

        orientation = VERTICAL

    }

    /**
     * The subscription is passed to rxDisposer rather than kept here, so this view never disposes
     * of it itself.
     */
    fun bindStats(rxDisposer: RxDisposer, stats: Variable<Stats>, type: Stats.Type) {
        update(stats.value, type)
        stats.observable
            .subscribeOn(Schedulers.io())
            .skip(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { update(it, type) }
            .addToDisposer(rxDisposer)
    }

    fun update(stats: Stats?, type: Stats.Type) {
        // A null Stats leaves the previously shown value in place.
        stats ?: return

        // As a when expression this must cover every Stats.Type, so a new type needs its own
        // branch here.
        binding.viewSocialStatValueTextView.text = when (type) {
            Stats.Type.FANS -> stats.fans.toNumberFormat()
            Stats.Type.LIKES -> stats.likes.toNumberFormat()
            Stats.Type.PLAYS -> stats.plays.toNumberFormat()
            Stats.Type.TRACKS -> stats.tracks.toNumberFormat()
            Stats.Type.VIEWS -> stats.views.toNumberFormat()
            Stats.Type.COMMENTS -> stats.comments.toNumberFormat()
            Stats.Type.REPOSTS -> stats.reposts.toNumberFormat()
            Stats.Type.FOLLOWS -> stats.follows.toNumberFormat()
            Stats.Type.FOLLOWERS -> stats.followers.toNumberFormat()
            Stats.Type.FOLLOWING -> stats.following.toNumberFormat()
        }

    }

    fun updateTitle(@StringRes titleRes: Int) {
        binding.viewSocialStatTitleTextView.text = titleRes.idToString(context)
    }

    fun update(title: String, customValue: String? = null) {
        binding.viewSocialStatTitleTextView.text = title
        // With a null customValue, only the title changes.
        customValue?.let { binding.viewSocialStatValueTextView.text = it }
    }

    companion object {
        private const val TAG = "SOCIAL_STAT"
    }
}
