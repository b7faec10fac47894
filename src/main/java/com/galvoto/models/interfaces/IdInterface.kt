/*
 * Contract exposing two string identifiers, id and idV2, that every implementer must supply.
 */
package com.galvoto.models.interfaces

interface IdInterface {
    val id : String
    val idV2 : String
}
