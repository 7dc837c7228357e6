/*
 * Plays short asset sounds as a side effect of listener callbacks: onStart selects one asset file
 * and onFinish another, and each then subscribes a LoggingObserver so asObservable runs. That body
 * opens the asset and prepares a MediaPlayer. It emits TRUE and completes only when playback ends,
 * releasing the player at that point.
 */
package app.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import app.paging.AbstractRequestSource;
import app.paging.LoggingObserver;
import domain.listener.Listener;
import app.message.log.Logger;

public class SoundPlayer extends AbstractRequestSource<Boolean> implements Listener {

    private final Context context;
    private String fileName;

    public SoundPlayer(Scheduler uiScheduler, Scheduler workerScheduler,
                       Context context) {
        super(uiScheduler, workerScheduler);
        this.context = context;
    }

    @Override
    public void onStart() {
        fileName = "beep.mp3";
        subscribe(new LoggingObserver<>());
    }

    @Override
    public Observable<Boolean> asObservable() {
        return Observable.create(e -> {
            Logger.debugFormat("Reproduciendo sonido: %s", fileName);
            MediaPlayer mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(mp -> {
                mp.release();
            });
            AssetFileDescriptor afd = context.getAssets().openFd(fileName);
            // An asset descriptor can point into a larger file, so offset and length are required;
            // it is closed once setDataSource has been given it.
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mediaPlayer.prepare();
            mediaPlayer.setVolume(1f, 1f);
            // Replaces the release-only listener set earlier, so that completion also ends the
            // stream.
            mediaPlayer.setOnCompletionListener(mp -> {
                mp.release();
                e.onNext(Boolean.TRUE);
                e.onComplete();
            });

            mediaPlayer.start();
        });
    }

    @Override
    public void onFinish() {
        fileName = "error.mp3";
        subscribe(new LoggingObserver<>());
    }
}
