/*
 * Callback delivering whether a permission was granted and an accompanying message.
 */
package com.fennotec.ponetexlifepro.module.intefce;

/**
 * 权限
 */

public interface PermissionLienter {

     void Permission(boolean Permissionboolean,String message);
}
