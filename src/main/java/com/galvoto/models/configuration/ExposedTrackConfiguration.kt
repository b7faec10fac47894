/*
 * Stems permission for tracks; canUseStems defaults to false, denying stems.
 */
package com.galvoto.models.configuration

class ExposedTrackConfiguration(val canUseStems: Boolean = false)
