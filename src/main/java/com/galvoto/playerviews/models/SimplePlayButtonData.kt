/*
 * Immutable resource ids and label describing how one play button looks.
 */
package com.galvoto.playerviews.models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

class SimplePlayButtonData(@DrawableRes val background: Int, @DrawableRes val icon: Int, @ColorRes val iconColor: Int, @ColorRes val textColor: Int, val text: String)
