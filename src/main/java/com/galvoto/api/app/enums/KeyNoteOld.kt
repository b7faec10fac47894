package com.galvoto.api.app.enums

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Musical key of a track in the legacy (REST) track form; NONE when no key is set. Labels are in
 * com.galvoto.api.extensions (title, notes).
 */
@Parcelize
enum class KeyNoteOld : Parcelable {
    NONE,
    A_FLAT_MINOR,
    A_FLAT_MAJOR,
    A_MINOR,
    A_MAJOR,
    A_SHARP_MINOR,
    A_SHARP_MAJOR,
    B_FLAT_MINOR,
    B_FLAT_MAJOR,
    B_MINOR,
    B_MAJOR,
    C_FLAT_MAJOR,
    C_MINOR,
    C_MAJOR,
    C_SHARP_MINOR,
    C_SHARP_MAJOR,
    D_FLAT_MAJOR,
    D_MINOR,
    D_MAJOR,
    D_SHARP_MINOR,
    D_SHARP_MAJOR,
    D_FLAT_MINOR,
    E_FLAT_MINOR,
    E_FLAT_MAJOR,
    E_MINOR,
    E_MAJOR,
    F_MINOR,
    F_MAJOR,
    F_SHARP_MINOR,
    F_SHARP_MAJOR,
    G_FLAT_MAJOR,
    G_MINOR,
    G_MAJOR,
    G_SHARP_MINOR,
    G_SHARP_MAJOR
}
