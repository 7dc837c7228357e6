package app.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import d.a.a.b.f_2;
import d.a.a.b.m;

import app.paging.AbstractRequestSource;
import app.paging.LoggingObserver;
import domain.listener.Listener;
import app.message.log.Logger;

/**
 * Plays a short asset sound when a listener event arrives: one file on start, another on finish.
 */
public class SoundPlayer extends AbstractRequestSource<Boolean> implements Listener {

    private final Context context;
    private String fileName;

    public SoundPlayer(m uiScheduler, m workerScheduler,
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
    public f_2<Boolean> asObservable() {
        return f_2.e(e -> {
            Logger.debugFormat("Reproduciendo sonido: %s", fileName);
            MediaPlayer mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(mp -> {
                mp.release();
            });
            // openFd works only for assets stored uncompressed in the package.
            AssetFileDescriptor afd = context.getAssets().openFd(fileName);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // The descriptor may be closed once setDataSource returns, because the player no
            // longer needs it.
            afd.close();
            // prepare is synchronous and must finish before start.
            mediaPlayer.prepare();
            mediaPlayer.setVolume(1f, 1f);
            // This listener replaces the first one, so completion both releases the player and
            // sends TRUE.
            mediaPlayer.setOnCompletionListener(mp -> {
                mp.release();
                e.d(Boolean.TRUE);
                e.b();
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
