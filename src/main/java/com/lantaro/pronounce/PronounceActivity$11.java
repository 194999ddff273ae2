package com.lantaro.pronounce;

import android.media.MediaPlayer;

/**
 * MediaPlayer completion callback that does nothing on completion.
 */
class PronounceActivity$11 implements MediaPlayer.OnCompletionListener {
    PronounceActivity$11() {
    }
    
    @Override
    public void onCompletion(MediaPlayer mp) {
    }
}
