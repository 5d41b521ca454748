package com.sl.animalquarantine.util;

import android.app.Activity;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * Plays a short beep after a successful scan. Each instance holds a tone generator until
 * release().
 */
public class BeepManager {
    private static final int BEEP_MILLIS = 150;
    /**
     * Pause callers wait after the beep before scanning again.
     */
    private static final long DELAY_MILLIS = 1000;

    private ToneGenerator toneGenerator;

    public BeepManager(Activity activity) {
        // The hardware volume keys then change the music stream that the beep uses.
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        try {
            toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
        } catch (RuntimeException e) {
            // The audio system refused a generator: stay silent.
            toneGenerator = null;
        }
    }

    /**
     * Synchronized with release, so a beep never starts on a generator that is being released.
     */
    public synchronized void playBeep() {
        if (toneGenerator != null) {
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, BEEP_MILLIS);
        }
    }

    /**
     * @return how long callers wait after playBeep before resuming decoding
     */
    public long getDelayMillis() {
        return DELAY_MILLIS;
    }

    public synchronized void release() {
        if (toneGenerator != null) {
            toneGenerator.release();
            // Cleared so later playBeep and release calls do nothing.
            toneGenerator = null;
        }
    }
}
