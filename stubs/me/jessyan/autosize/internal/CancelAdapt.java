/*
 * Stand-in for AndroidAutoSize (me.jessyan:autosize, not served by any registry): only the members
 * the app calls. It keeps the settings it is given and leaves the screen density as the system
 * sets it (no rescaling to a design width).
 */
package me.jessyan.autosize.internal;

/** Marks an activity that AutoSize leaves unadapted. */
public interface CancelAdapt {
}
