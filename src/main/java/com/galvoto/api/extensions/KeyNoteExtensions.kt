/*
 * Maps each KeyNoteOld constant to display text. title gives a spelled-out key name followed by
 * its short symbol in parentheses, and notes gives only that short symbol. Both getters are
 * exhaustive when expressions with no else branch, so adding a constant to KeyNoteOld stops this
 * file compiling until both maps have an entry for it.
 */
package com.galvoto.api.extensions

import com.galvoto.api.app.enums.KeyNoteOld

/**
 * Full label, e.g. A_FLAT_MINOR becomes "A-flat minor (A♭m)". Sharps and flats use the Unicode ♯
 * and ♭ signs rather than # and b, and NONE gives the plain word None with no part in parentheses.
 */
val KeyNoteOld.title: String
    get() = when (this) {
        KeyNoteOld.A_FLAT_MINOR -> "A-flat minor (A♭m)"
        KeyNoteOld.A_FLAT_MAJOR -> "A-flat major (A♭M)"
        KeyNoteOld.A_MINOR -> "A minor (Am)"
        KeyNoteOld.A_MAJOR -> "A major (AM)"
        KeyNoteOld.A_SHARP_MINOR -> "A-sharp minor (A♯m)"
        KeyNoteOld.A_SHARP_MAJOR -> "A-sharp major (A♯M)"
        KeyNoteOld.B_FLAT_MINOR -> "B-flat minor (B♭m)"
        KeyNoteOld.B_FLAT_MAJOR -> "B-flat major (B♭M)"
        KeyNoteOld.B_MINOR -> "B minor (Bm)"
        KeyNoteOld.B_MAJOR -> "B major (BM)"
        KeyNoteOld.C_FLAT_MAJOR -> "C-flat major (C♭M)"
        KeyNoteOld.C_MINOR -> "C minor (Cm)"
        KeyNoteOld.C_MAJOR -> "C major (CM)"
        KeyNoteOld.C_SHARP_MINOR -> "C-sharp minor (C♯m)"
        KeyNoteOld.C_SHARP_MAJOR -> "C-sharp major (C♯M)"
        KeyNoteOld.D_FLAT_MAJOR -> "D-flat major (D♭M)"
        KeyNoteOld.D_MINOR -> "D-minor (Dm)"
        KeyNoteOld.D_MAJOR -> "D-major (DM)"
        KeyNoteOld.D_SHARP_MINOR -> "D-sharp minor (D♯m)"
        KeyNoteOld.D_SHARP_MAJOR -> "D-sharp major (D♯M)"
        KeyNoteOld.D_FLAT_MINOR -> "D-flat minor (D♭m)"
        KeyNoteOld.E_FLAT_MINOR -> "E-flat minor (E♭m)"
        KeyNoteOld.E_FLAT_MAJOR -> "E-flat major (E♭M)"
        KeyNoteOld.E_MINOR -> "E minor (Em)"
        KeyNoteOld.E_MAJOR -> "E major (EM)"
        KeyNoteOld.F_MINOR -> "F minor (Fm)"
        KeyNoteOld.F_MAJOR -> "F major (FM)"
        KeyNoteOld.F_SHARP_MINOR -> "F-sharp minor (F♯m)"
        KeyNoteOld.F_SHARP_MAJOR -> "F-sharp major (F♯M)"
        KeyNoteOld.G_FLAT_MAJOR -> "G-flat major (G♭M)"
        KeyNoteOld.G_MINOR -> "G minor (Gm)"
        KeyNoteOld.G_MAJOR -> "G major (GM)"
        KeyNoteOld.G_SHARP_MINOR -> "G-sharp minor (G♯m)"
        KeyNoteOld.G_SHARP_MAJOR -> "G-sharp major (G♯M)"
        KeyNoteOld.NONE -> "None"
    }

/**
 * Short symbol only. For every constant except NONE it equals the text inside the parentheses of
 * title, so the two maps must be edited together; e.g. F_SHARP_MAJOR gives "F♯M" here and "F-sharp
 * major (F♯M)" above.
 */
val KeyNoteOld.notes: String
    get() = when (this) {
        // A lower-case m suffix marks a minor key and a capital M a major key, so "Am" and "AM"
        // differ only by case and must not be compared case-insensitively.
        KeyNoteOld.A_FLAT_MINOR -> "A♭m"
        KeyNoteOld.A_FLAT_MAJOR -> "A♭M"
        KeyNoteOld.A_MINOR -> "Am"
        KeyNoteOld.A_MAJOR -> "AM"
        KeyNoteOld.A_SHARP_MINOR -> "A♯m"
        KeyNoteOld.A_SHARP_MAJOR -> "A♯M"
        KeyNoteOld.B_FLAT_MINOR -> "B♭m"
        KeyNoteOld.B_FLAT_MAJOR -> "B♭M"
        KeyNoteOld.B_MINOR -> "Bm"
        KeyNoteOld.B_MAJOR -> "BM"
        KeyNoteOld.C_FLAT_MAJOR -> "C♭M"
        KeyNoteOld.C_MINOR -> "Cm"
        KeyNoteOld.C_MAJOR -> "CM"
        KeyNoteOld.C_SHARP_MINOR -> "C♯m"
        KeyNoteOld.C_SHARP_MAJOR -> "C♯M"
        KeyNoteOld.D_FLAT_MAJOR -> "D♭M"
        KeyNoteOld.D_MINOR -> "Dm"
        KeyNoteOld.D_MAJOR -> "DM"
        KeyNoteOld.D_SHARP_MINOR -> "D♯m"
        KeyNoteOld.D_SHARP_MAJOR -> "D♯M"
        KeyNoteOld.D_FLAT_MINOR -> "D♭m"
        KeyNoteOld.E_FLAT_MINOR -> "E♭m"
        KeyNoteOld.E_FLAT_MAJOR -> "E♭M"
        KeyNoteOld.E_MINOR -> "Em"
        KeyNoteOld.E_MAJOR -> "EM"
        KeyNoteOld.F_MINOR -> "Fm"
        KeyNoteOld.F_MAJOR -> "FM"
        KeyNoteOld.F_SHARP_MINOR -> "F♯m"
        KeyNoteOld.F_SHARP_MAJOR -> "F♯M"
        KeyNoteOld.G_FLAT_MAJOR -> "G♭M"
        KeyNoteOld.G_MINOR -> "Gm"
        KeyNoteOld.G_MAJOR -> "GM"
        KeyNoteOld.G_SHARP_MINOR -> "G♯m"
        KeyNoteOld.G_SHARP_MAJOR -> "G♯M"
        KeyNoteOld.NONE -> "None"
    }
