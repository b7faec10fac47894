/*
 * Contract exposing a single flag for whether a sound kit is pro.
 */
package com.galvoto.models.interfaces

interface SoundKitPresentation {

    val isSoundKitProKit: Boolean
}
