/*
 * Wraps each fetched video in a row holder. The fragment's isSorting is read at mapping time, so
 * newly loaded pages match the current mode.
 */
package com.galvoto.studio.videos

import com.galvoto.studio.videos.holders.VideoItemHolder
import com.galvoto.studio.videos.models.Video
import eu.davidea.flexibleadapter.items.IFlexible

internal class VideoItemsMapper(private val fragment: VideosFragment) :
    Function1<List<Video>, List<IFlexible<*>>> {
    override fun invoke(newVideos: List<Video>): List<IFlexible<*>> =
        newVideos.map { video -> VideoItemHolder(video, fragment.isSorting) }
}
