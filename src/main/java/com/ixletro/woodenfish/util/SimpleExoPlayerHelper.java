package com.ixletro.woodenfish.util;

import android.media.MediaPlayer;
import android.net.Uri;

import androidx.annotation.RawRes;

import com.blankj.utilcode.util.Utils;
import com.ixletro.basemodel.bean.MusicModel;
import com.ixletro.basemodel.util.JoyUserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays short sound effects from raw resources with Android's MediaPlayer. Each call gives a new
 * player, so quick taps overlap; a player frees itself when its sound ends.
 */
public class SimpleExoPlayerHelper {

    private static final SimpleExoPlayerHelper INSTANCE = new SimpleExoPlayerHelper();

    public static SimpleExoPlayerHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The sound plays once setPlayWhenReady(true) is called. A sound that cannot be opened gives
     * an idle player. No raw sound (id 0, as the fish screens' lookup of an imported sound's id
     * gives) plays the imported file chosen for the fish in use, if there is one.
     */
    public SoundPlayer getMediaPlayer(@RawRes int rawId) {
        MediaPlayer player;
        try {
            player = rawId != 0 ? MediaPlayer.create(Utils.getApp(), rawId) : createImported();
        } catch (RuntimeException e) {
            player = null;
        }
        return new SoundPlayer(player);
    }

    private static MediaPlayer createImported() {
        int soundId = JoyUserManager.INSTANCE.getUserSettings().getSound();
        for (MusicModel model : JoyUserManager.INSTANCE.getImportedMusicList()) {
            if (model.getId() == soundId) return MediaPlayer.create(Utils.getApp(), Uri.parse(model.getDownloadUrl()));
        }
        return null;
    }

    /**
     * One sound. Its states follow a media player's: idle (nothing to play), ready, ended.
     */
    public static class SoundPlayer {
        public static final int STATE_IDLE = 1;
        public static final int STATE_READY = 3;
        public static final int STATE_ENDED = 4;

        /** Told when the state changes; a listener added after the end hears the end at once. */
        public interface Listener {
            default void onPlaybackStateChanged(int playbackState) {
            }
        }

        private MediaPlayer player;
        private int state;
        private boolean playWhenReady;
        private final List<Listener> listeners = new ArrayList<>();

        SoundPlayer(MediaPlayer player) {
            this.player = player;
            state = player == null ? STATE_IDLE : STATE_READY;
            if (player != null) {
                player.setOnCompletionListener(mp -> finish(STATE_ENDED));
                player.setOnErrorListener((mp, what, extra) -> {
                    finish(STATE_IDLE);
                    return true;
                });
            }
        }

        public boolean getPlayWhenReady() {
            return playWhenReady;
        }

        public void setPlayWhenReady(boolean playWhenReady) {
            this.playWhenReady = playWhenReady;
            if (player == null) return;
            if (playWhenReady) {
                player.start();
            } else if (player.isPlaying()) {
                player.pause();
            }
        }

        public int getPlaybackState() {
            return state;
        }

        public void addListener(Listener listener) {
            if (state != STATE_READY) {
                listener.onPlaybackStateChanged(state);
            } else {
                listeners.add(listener);
            }
        }

        public void release() {
            finish(STATE_IDLE);
        }

        private void finish(int newState) {
            if (player != null) {
                player.release();
                player = null;
            }
            state = newState;
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onPlaybackStateChanged(newState);
            }
            listeners.clear();
        }
    }
}
