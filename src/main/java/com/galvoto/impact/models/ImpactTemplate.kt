package com.galvoto.impact.models

import com.galvoto.impact.delegates.LottieImageDelegate
import com.galvoto.impact.delegates.LottieTextDelegate

/**
 * One impact recap story: its Lottie animation (value) with the texts and images put into it, how
 * long it shows, and the feed post version it can be shared as.
 */
interface ImpactTemplate {
    /** The story animation's raw resource. */
    val value: Int
    val templateType: Template
    /** Seconds the story shows. */
    val displayTime: Float
    val canShare: Boolean
    /** The feed post animation's raw resource. */
    var feedResourceId: Int?
    /** Texts that change while the animation plays, by animation progress. */
    var stringsKeys: Map<Float, List<String>>?
    var storyTextDelegate: LottieTextDelegate
    var storyImageDelegate: LottieImageDelegate?
    var feedTextDelegate: LottieTextDelegate?
    var feedImageDelegate: LottieImageDelegate?
    var storyBackgroundResourceId: Int?
    var feedBackgroundResourceId: Int?
}
