/*
 * Has no fields or methods, so instances carry no state at all.
 */
package com.fennotec.ponetexlifepro.model.udptepwd;

public class Returndata {
}
