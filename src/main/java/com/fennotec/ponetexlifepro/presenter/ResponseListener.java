/*
 * Single-method callback that delivers one typed result.
 */
package com.fennotec.ponetexlifepro.presenter;

public interface ResponseListener<T> {
    void response(T result);
}
