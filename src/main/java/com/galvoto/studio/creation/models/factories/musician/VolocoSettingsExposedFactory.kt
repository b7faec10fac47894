/*
 * Maps an optional ExposedVolocoSettingsFragment to a VolocoSettingsExposed. A null fragment falls
 * back to the default-constructed value, so callers never receive null.
 */
package com.galvoto.studio.creation.models.factories.musician

import com.galvoto.fragment.ExposedVolocoSettingsFragment
import com.galvoto.models.auth.VolocoSettingsExposed

class VolocoSettingsExposedFactory {
    companion object{
        fun initWith(
            volocoSettings: ExposedVolocoSettingsFragment?
        ): VolocoSettingsExposed {
            return if (volocoSettings == null) {
                VolocoSettingsExposed()
            } else {
                // A missing contentSharing block reads as neither eligible nor enabled; connected
                // is copied as is.
                VolocoSettingsExposed(
                    connected = volocoSettings.connected,
                    contentSharingEligible = volocoSettings.contentSharing?.canSetup ?: false,
                    contentSharingEnabled = volocoSettings.contentSharing?.enabled ?: false
                )
            }
        }
    }
}
