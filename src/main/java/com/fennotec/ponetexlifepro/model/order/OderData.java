/*
 * Declares an empty type with no fields, constructors or methods beyond Object's.
 */
package com.fennotec.ponetexlifepro.model.order;

public class OderData {
}
