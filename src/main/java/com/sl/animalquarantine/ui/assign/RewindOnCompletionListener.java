/*
 * Rewinds the beep player to its start whenever playback ends, so the activity's next start()
 * plays the whole sound again.
 */
package com.sl.animalquarantine.ui.assign;

import android.media.MediaPlayer;

class RewindOnCompletionListener implements MediaPlayer.OnCompletionListener {
    final AllotmentEarMarkActivity activity;

    RewindOnCompletionListener(AllotmentEarMarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        player.seekTo(0);
    }
}
