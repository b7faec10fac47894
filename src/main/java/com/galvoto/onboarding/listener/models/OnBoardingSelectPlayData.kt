/*
 * Holds one selectable onboarding item that can be played, with separate play and stop button data
 * and a mutable selection flag.
 */
package com.galvoto.onboarding.listener.models

import com.galvoto.global.interfaces.FixedUniqueIdentifiable
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.player.Playable
import com.galvoto.playerviews.models.SimplePlayButtonData
import com.galvoto.views.models.AvatarDataView

class OnBoardingSelectPlayData(
    val id: String,
    val title: String,
    val subtitle: String?,
    val avatarData: AvatarDataView?,
    val playable: Playable?,
    val playButtonData: SimplePlayButtonData,
    val stopButtonData: SimplePlayButtonData,
    val isAD: Boolean = false,
    var isSelected: Boolean = false,
    override val fixedUniqueId: String,
) : Identifiable, FixedUniqueIdentifiable {
    /**
     * Derived from the string id's hash, so two items with equal ids always share an identifier,
     * and different ids can still collide.
     */
    override val identifier: Int
        get() {
            return id.hashCode()
        }
}
