/*
 * Holds the result of binding to MusicPlayerService: onServiceConnected stores the service taken
 * from its MusicBinder, and onServiceDisconnected clears it, so callers read both fields before
 * touching the service.
 */
package com.galvoto.player.connections

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.galvoto.global.extensions.logD
import com.galvoto.player.MusicPlayerService

class MusicServiceConnection : ServiceConnection {

    var isServiceConnected = false
    var musicPlayerService: MusicPlayerService? = null


    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        logD(TAG, "onServiceConnected::executed")
        // The safe cast turns a binder of any other type into null instead of throwing.
        val binder = service as? MusicPlayerService.MusicBinder
        musicPlayerService = binder?.service
        isServiceConnected = true
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        logD(TAG, "onServiceDisconnected::executed")
        musicPlayerService = null
        isServiceConnected = false
    }

    companion object {
        private const val TAG = "MUSIC_SERVICE_CONN"
    }
}
