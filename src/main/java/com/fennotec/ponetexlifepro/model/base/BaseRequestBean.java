/*
 * Empty abstract base type for request beans; it declares no members.
 */
package com.fennotec.ponetexlifepro.model.base;

public abstract class BaseRequestBean {
}
