/*
 * Declares an empty class with no fields or methods.
 */
package com.fennotec.ponetexlifepro.module.service;

public class PropertyService {
}
