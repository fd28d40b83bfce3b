/*
 * Forwards every broadcast it receives to one registered listener. The intent's action and
 * contents are ignored, and no data is passed on.
 */
package com.fennotec.ponetexlifepro.module.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MessageReceiver extends BroadcastReceiver {
    
    private MessageChangeLinter changeLinter;
    
    public MessageReceiver() {
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        
        // Broadcasts that arrive before setMessageChangeLinter is called are dropped without
        // notice.
        if (changeLinter != null) {
            changeLinter.MessageChange();
        }
    }
    
    public void setMessageChangeLinter(MessageChangeLinter changeLinter) {
        this.changeLinter = changeLinter;
    }
}
