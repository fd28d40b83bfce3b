/*
 * Stand-in for the Weiju cloud SDK (door and elevator commands), which no registry here serves:
 * the base of the results the cloud returns.
 */
package com.cynonex.weiju.info;

import java.io.Serializable;

public class Info implements Serializable {
}
