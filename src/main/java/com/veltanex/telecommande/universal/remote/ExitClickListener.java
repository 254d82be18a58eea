/*
 * Dialog button handler that finishes the owning FirstScreen activity on any click, whatever the
 * which value is.
 */
package com.veltanex.telecommande.universal.remote;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener{
    final FirstScreen screen;

    ExitClickListener(FirstScreen screen){
        this.screen=screen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        screen.finish();
    }
}
