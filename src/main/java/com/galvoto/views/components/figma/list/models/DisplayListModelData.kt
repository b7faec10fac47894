/*
 * Holds one list row's title, subtitle and optional avatar or placeholder, and exposes them
 * through the text and avatar presentation interfaces that the list views read.
 */
package com.galvoto.views.components.figma.list.models

import android.content.Context
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.forms.LabelData
import com.galvoto.models.images.Avatar
import com.galvoto.models.interfaces.presentation.AvatarPresentation
import com.galvoto.models.interfaces.presentation.TextsPresentation
import java.util.UUID

class DisplayListModelData(
    val id: Int = UUID.randomUUID().hashCode(),
    val title: LabelData = LabelData(),
    val subtitle: LabelData = LabelData(),
    override val avatar: Avatar? = null,
    override val placeholderRes: Int? = null
) : Identifiable, TextsPresentation, AvatarPresentation {
    override val identifier: Int = id

    override fun getTitle(context: Context?) = title.getLabelBasic(context)

    override fun getSubtitle(context: Context?) = subtitle.getLabelBasic(context)
}
