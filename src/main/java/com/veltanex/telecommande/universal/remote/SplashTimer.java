/*
 * Background thread that keeps the logo screen up for about one second, then opens FirstScreen and
 * finishes the logo screen.
 */
package com.veltanex.telecommande.universal.remote;

import android.content.Intent;

class SplashTimer extends Thread {
    final LogoScreen screen;
    long tmr;
    long show_length;

    SplashTimer(LogoScreen logoScreen) {
        super();

        this.screen = logoScreen;
        this.tmr = 0;
        this.show_length = 1000L;
    }

    @Override
    public void run() {
        Intent intent;

        try {
            super.run();

            // Counts in 100 ms steps, so a show_length of 1000 gives ten sleeps.
            while (this.tmr < this.show_length) {
                sleep(100);
                this.tmr += 100;
            }
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            intent = new Intent(this.screen, FirstScreen.class);
            this.screen.startActivity(intent);
            // Finishing removes the logo screen, so Back does not return to it.
            this.screen.finish();
        }
    }
}
