// Stand-in for the Galdalio broadcaster SDK's player (not served; there is no streaming service
// here): it decodes nothing. load() reports the broadcast as loaded and PLAYING on the main looper;
// it counts as live while a Broadcaster in this process captures the broadcast whose id the URI
// holds, and then this player is its one viewer. As a MediaPlayerControl it keeps a play clock that
// start/pause run and stop; close() ends in CLOSED.
package com.galdalio.broadcaster;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;
import android.widget.MediaController;

public class BroadcastPlayer implements MediaController.MediaPlayerControl {

    public interface Observer {
        void onStateChange(PlayerState state);

        void onBroadcastLoaded(boolean live, int width, int height);
    }

    public interface ViewerCountObserver {
        void onCurrentViewersUpdated(long viewers);

        void onTotalViewersUpdated(long viewers);
    }

    public enum AcceptType {
        ANY
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String uri;
    private final Observer observer;
    private ViewerCountObserver viewerCountObserver;
    private SurfaceView surfaceView;
    private PlayerState state = PlayerState.LOADING;
    private boolean live;
    private long playedMs;
    private long playingSince;

    public BroadcastPlayer(Context context, String uri, String applicationId, Observer observer) {
        this.uri = uri;
        this.observer = observer;
    }

    public void setSurfaceView(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    public void setAcceptType(AcceptType acceptType) {
    }

    public void setViewerCountObserver(ViewerCountObserver observer) {
        viewerCountObserver = observer;
    }

    public void load() {
        main.post(() -> {
            if (uri == null || uri.isEmpty()) {
                setState(PlayerState.ERROR);
                return;
            }
            live = false;
            for (String id : Broadcaster.LIVE_IDS) {
                live |= uri.contains(id);
            }
            observer.onBroadcastLoaded(live, surfaceView == null ? 0 : surfaceView.getWidth(),
                    surfaceView == null ? 0 : surfaceView.getHeight());
            setState(PlayerState.PLAYING);
            if (live && viewerCountObserver != null) {
                viewerCountObserver.onCurrentViewersUpdated(1);
                viewerCountObserver.onTotalViewersUpdated(1);
            }
        });
    }

    public void close() {
        main.removeCallbacksAndMessages(null);
        if (state != PlayerState.CLOSED) {
            setState(PlayerState.CLOSED);
        }
    }

    public PlayerState getState() {
        return state;
    }

    public boolean isTypeLive() {
        return live;
    }

    private void setState(PlayerState newState) {
        if (state == PlayerState.PLAYING) {
            playedMs += SystemClock.elapsedRealtime() - playingSince;
        } else if (newState == PlayerState.PLAYING) {
            playingSince = SystemClock.elapsedRealtime();
        }
        state = newState;
        observer.onStateChange(newState);
    }

    @Override
    public void start() {
        if (state == PlayerState.PAUSED || state == PlayerState.COMPLETED) {
            setState(PlayerState.PLAYING);
        }
    }

    @Override
    public void pause() {
        if (state == PlayerState.PLAYING) {
            setState(PlayerState.PAUSED);
        }
    }

    @Override
    public int getDuration() {
        return -1;
    }

    @Override
    public int getCurrentPosition() {
        long now = state == PlayerState.PLAYING ? SystemClock.elapsedRealtime() - playingSince : 0;
        return (int) (playedMs + now);
    }

    @Override
    public void seekTo(int pos) {
    }

    @Override
    public boolean isPlaying() {
        return state == PlayerState.PLAYING;
    }

    @Override
    public int getBufferPercentage() {
        return 0;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return false;
    }

    @Override
    public boolean canSeekForward() {
        return false;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }
}
