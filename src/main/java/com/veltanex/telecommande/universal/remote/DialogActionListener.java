/*
 * Dialog button handler that hands every click to FirstScreen.sendFeedbackEmail, ignoring which
 * dialog and button fired it.
 */
package com.veltanex.telecommande.universal.remote;

import android.content.DialogInterface;

class DialogActionListener implements DialogInterface.OnClickListener{
    final FirstScreen screen;

    DialogActionListener(FirstScreen screen){
        this.screen=screen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        screen.sendFeedbackEmail();
    }
}
