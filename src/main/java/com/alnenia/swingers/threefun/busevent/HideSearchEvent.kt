/*
 * Holds a single Boolean, hide, fixed when the event is built.
 */
package com.alnenia.swingers.threefun.busevent

class HideSearchEvent(val hide: Boolean)
