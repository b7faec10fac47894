/*
 * Shows follower, track and play counts as three stat views in one FlexibleAdapter row. The
 * adapter creates a ViewHolder that binds the layout once, and bindViewHolder then pushes each
 * count, with its translated label resource, into its stat view. A missing stats object or a
 * missing count is shown as 0.
 */
package com.galvoto.studio.profile.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.models.Stats
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewProfileStatsBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class ProfileStatsHolder(
    private val stats: Stats?
) : AbstractFlexibleItem<ProfileStatsHolder.ViewHolder>() {

    companion object {
        private const val TAG = "PROFILE_STATS_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_profile_stats
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(view: View,
                                  adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.binding?.run {
            // Each count falls back to 0 when stats or that field is null, and is then widened to
            // Double for update. For example, stats = null gives 0.0 followers.
            followersStatView.update((stats?.followers ?: 0).toDouble(), com.galvoto.translations.R.string.lb_followers, true)
            tracksStatView.update((stats?.tracks ?: 0).toDouble(), com.galvoto.translations.R.string.lb_tracks, true)
            playsStatView.update((stats?.plays ?: 0).toDouble(), com.galvoto.translations.R.string.lb_plays, true)
        }
    }

    override fun hashCode(): Int {
        // A null stats object hashes to 0, which stays consistent with the identity-based equals.
        return stats?.hashCode() ?: 0
    }

    // Only the same instance counts as equal
    override fun equals(other: Any?): Boolean {
        return this === other
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewProfileStatsBinding.bind(view)

    }

}
