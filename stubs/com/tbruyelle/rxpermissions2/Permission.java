/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served by any registry): runtime
 * permission requests as Rx streams, with only the members the app calls. A headless platform
 * fragment asks for the permissions that are not granted yet and hands the answers on.
 */
package com.tbruyelle.rxpermissions2;

public class Permission {
  public final String name;
  public final boolean granted;
  public final boolean shouldShowRequestPermissionRationale;

  public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
    this.name = name;
    this.granted = granted;
    this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
  }
}
