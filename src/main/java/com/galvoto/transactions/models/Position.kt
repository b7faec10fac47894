/*
 * Three plain positions, NONE, MIDDLE and END, with no attached behavior.
 */
package com.galvoto.transactions.models

enum class Position {
    NONE,
    MIDDLE,
    END
}
