/*
 * Runs on the Timer thread when the splash delay ends. It sets the finished flag before re-running
 * checkNavigation, and that second check posts a destination.
 */
package net.taldatix.core.view.module.splashscreen;

import java.util.TimerTask;

class SplashTimerTask extends TimerTask {

    final SplashViewModel viewModel;

    SplashTimerTask(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.timerFinished = true;
        viewModel.checkNavigation();
    }

}
