// Stand-in for the Galdalio broadcaster SDK (not served; there is no streaming service here): it
// captures nothing and sends nothing, but walks the states an app waits for. startBroadcast goes
// IDLE -> STARTING -> CAPTURING and hands out a new broadcast id; stopBroadcast (also on activity
// pause or destroy) goes FINISHING -> IDLE. Observers are told on the main looper; the viewer count
// is 0, as nobody can watch. Any application id is accepted.
package com.galdalio.broadcaster;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Broadcaster {

    public interface Observer {
        void onConnectionStatusChange(BroadcastStatus status);

        void onStreamHealthUpdate(int health);

        void onConnectionError(ConnectionError error, String message);

        void onCameraError(CameraError error);

        void onChatMessage(String message);

        void onResolutionsScanned();

        void onCameraPreviewStateChanged();

        void onBroadcastInfoAvailable(String videoId, String url);

        void onBroadcastIdAvailable(String broadcastId);
    }

    public interface ViewerCountObserver {
        void onCurrentViewersUpdated(long viewers);

        void onTotalViewersUpdated(long viewers);
    }

    /** Ids of the broadcasts that are capturing in this process; BroadcastPlayer calls them live. */
    static final Set<String> LIVE_IDS = ConcurrentHashMap.newKeySet();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Observer observer;
    private ViewerCountObserver viewerCountObserver;
    private BroadcastStatus status = BroadcastStatus.IDLE;
    private String broadcastId;
    private SurfaceViewWithAutoAR cameraSurface;

    public Broadcaster(Context context, String applicationId, Observer observer) {
        this.observer = observer;
    }

    /** Nothing is encoded, so the rotation changes nothing. */
    public void setRotation(int rotation) {
    }

    public void setViewerCountObserver(ViewerCountObserver observer) {
        viewerCountObserver = observer;
    }

    public void setCameraSurface(SurfaceViewWithAutoAR surface) {
        cameraSurface = surface;
    }

    public boolean canStartBroadcasting() {
        return status == BroadcastStatus.IDLE;
    }

    public void startBroadcast() {
        if (status != BroadcastStatus.IDLE) {
            return;
        }
        String id = UUID.randomUUID().toString().replace("-", "");
        setStatus(BroadcastStatus.STARTING);
        main.post(() -> {
            if (status != BroadcastStatus.STARTING) {
                return;
            }
            broadcastId = id;
            LIVE_IDS.add(id);
            setStatus(BroadcastStatus.CAPTURING);
            main.post(() -> {
                observer.onBroadcastIdAvailable(id);
                if (viewerCountObserver != null) {
                    viewerCountObserver.onCurrentViewersUpdated(0);
                    viewerCountObserver.onTotalViewersUpdated(0);
                }
            });
        });
    }

    public void stopBroadcast() {
        if (status == BroadcastStatus.IDLE || status == BroadcastStatus.FINISHING) {
            return;
        }
        if (broadcastId != null) {
            LIVE_IDS.remove(broadcastId);
            broadcastId = null;
        }
        setStatus(BroadcastStatus.FINISHING);
        main.post(() -> setStatus(BroadcastStatus.IDLE));
    }

    public void switchCamera() {
        main.post(observer::onCameraPreviewStateChanged);
    }

    public void onActivityResume() {
        if (cameraSurface != null) {
            main.post(observer::onCameraPreviewStateChanged);
        }
    }

    public void onActivityPause() {
        stopBroadcast();
    }

    public void onActivityDestroy() {
        stopBroadcast();
        main.removeCallbacksAndMessages(null);
    }

    private void setStatus(BroadcastStatus newStatus) {
        status = newStatus;
        main.post(() -> observer.onConnectionStatusChange(newStatus));
    }
}
