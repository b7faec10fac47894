package com.galvoto.global.extensions

import com.galvoto.global.GlobalWrapper
import kotlin.math.floor

/**
 *  Converte um inteiro em `dp` para pixels de acordo com a densidade da tela.
 */
val Int.dp: Int
    get() {
        // floor truncates: density 2.75 × 5 = 13.75 gives 13 px. Negative inputs move away from
        // zero, so -5 gives -14.
        return if (this == 0) return 0 else floor(GlobalWrapper.density.toDouble() * this).toInt()
    }

/**
 *  Converte um float em `dp` para pixels de acordo com a densidade da tela.
 */
val Float.dp: Float
    get() {
        //trunca o resto no getDp
        return if (this == 0f) return 0f else floor(GlobalWrapper.density.toDouble() * this).toFloat()
    }

/**
 *  Converte um float em `dp` para pixels de acordo com a densidade da tela.
 */
val Float.dpF: Float
    get() {
        // Gives the same result as Float.dp.
        return if (this == 0f) return 0f else floor(GlobalWrapper.density.toDouble() * this).toFloat()
    }

/**
 *  Converte um int em `sp` para pixels de acordo com a densidade de fonte da tela.
 */
val Int.sp: Int
    get() {
        return if (this == 0) return 0 else floor(GlobalWrapper.fontDensity.toDouble() * this).toInt()
    }

/**
 *  Converte um float em `sp` para pixels de acordo com a densidade de fonte da tela.
 */
val Float.sp: Float
    get() {
        return if (this == 0f) return 0f else floor(GlobalWrapper.fontDensity.toDouble() * this).toFloat()
    }

/**
 *  Converte um float em `sp` para pixels de acordo com a densidade de fonte da tela, como inteiro.
 */
val Float.spInt: Int
    get() {
        // Goes through Float.sp, so the value is floored before the Int conversion.
        return this.sp.toInt()
    }
