/*
 * Lists album roles, each with a fixed integer code, and can be written into a Parcel. The nested
 * Adapter is a Moshi adapter that turns a role into its code and a code back into a role.
 */
package com.galvoto.api.albums.enums

import android.os.Parcelable
import com.galvoto.api.models.SuperAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import kotlinx.parcelize.Parcelize

@Deprecated("Use AlbumsRequestsApollo after Migration")
@Parcelize
enum class Role(val value: Int) : Parcelable {

    PRODUCER                    (1),
    ENGINEER                    (2),
    SONG_WRITER                 (3),
    MAIN_PERFORMER              (4),
    FEATURED_PERFORMER          (5),
    CONTEST_PARTNER             (6),
    RECORD_LABEL                (7),
    DISTRIBUTOR                 (8),
    MANAGER                     (9),
    CHARITY                     (10),
    NON_PROFIT_ORGANIZATION     (11);

    class Adapter: SuperAdapter<Role>() {
        @ToJson
        fun toJson(role: Role?): Int {
            // A null role is written as -1, a code no constant uses.
            return role?.value ?: -1
        }

        @FromJson
        fun fromJson(roleValue: Int?): Role? {
            // Known codes map to their constant, for example 4 gives MAIN_PERFORMER. Any other
            // code, including null, -1 or 12, gives null rather than an error. A new constant
            // needs its own branch here, or it will read back as null.
            return when (roleValue) {
                PRODUCER.value -> PRODUCER
                ENGINEER.value -> ENGINEER
                SONG_WRITER.value -> SONG_WRITER
                MAIN_PERFORMER.value -> MAIN_PERFORMER
                FEATURED_PERFORMER.value -> FEATURED_PERFORMER
                CONTEST_PARTNER.value -> CONTEST_PARTNER
                RECORD_LABEL.value  -> RECORD_LABEL
                DISTRIBUTOR.value -> DISTRIBUTOR
                MANAGER.value -> MANAGER
                CHARITY.value -> CHARITY
                NON_PROFIT_ORGANIZATION.value -> NON_PROFIT_ORGANIZATION
                else -> null
            }
        }
    }
}
