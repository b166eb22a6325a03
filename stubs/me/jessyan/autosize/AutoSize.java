/*
 * Stand-in for AndroidAutoSize (me.jessyan:autosize, not served by any registry): only the members
 * the app calls. It keeps the settings it is given and leaves the screen density as the system
 * sets it (no rescaling to a design width).
 */
package me.jessyan.autosize;

import android.app.Activity;

public final class AutoSize {
  /** Would rescale the density of the whole app; the stand-in keeps the system density. */
  public static void autoConvertDensityOfGlobal(Activity activity) {
  }
}
