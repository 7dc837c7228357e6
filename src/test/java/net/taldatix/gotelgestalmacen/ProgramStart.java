package net.taldatix.gotelgestalmacen;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: the README's start command. Starts the program from its launcher under Robolectric,
 * follows the screens it opens for a few seconds, then prints the current screen's texts and
 * writes its picture to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStart {

    @Test
    public void start() throws Exception {
        Activity activity = AppHost.launch();
        Activity next;
        while ((next = AppHost.next(3000)) != null) {
            activity = next;
        }
        System.out.println("Screen: " + activity.getClass().getName());
        for (String text : AppHost.texts(activity)) {
            System.out.println("  " + text);
        }
        File png = new File("target/screen.png");
        AppHost.screenshot(activity, png);
        System.out.println("Picture: " + png.getAbsolutePath());
    }
}
