/*
 * Callback with no arguments or result, invoked on each broadcast MessageReceiver receives.
 */
package com.fennotec.ponetexlifepro.module.receiver;

public interface MessageChangeLinter {
    public void MessageChange();
}
