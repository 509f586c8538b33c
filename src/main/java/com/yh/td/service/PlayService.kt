/*
 * Plays the bundled push sound once for each start command. The MediaPlayer is created once in
 * onCreate, so repeated startService calls reuse one player: a sound still playing is rewound and
 * restarted, otherwise it just starts. onDestroy releases the player.
 */
package com.yh.td.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder
import com.yh.td.R

/**
 * 播放声音
 */
class PlayService : Service() {


    companion object {

        fun startService(context: Context?) {
            // A null context starts nothing.
            context?.let {
                val intent = Intent(it, PlayService::class.java)
                it.startService(intent);
            }

        }

    }

    private lateinit var mediaPlayer: MediaPlayer;
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        mediaPlayer = MediaPlayer.create(this, R.raw.push_sounds);
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            if(mediaPlayer.isPlaying()){
                mediaPlayer.seekTo(0);
                mediaPlayer.start();
            }else{
                mediaPlayer.start();
            }

        } catch (e: Exception) {

        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        mediaPlayer.release()
        super.onDestroy()
    }


}
