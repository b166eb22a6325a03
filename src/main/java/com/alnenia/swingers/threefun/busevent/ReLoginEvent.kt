/*
 * Carries no data; a receiver can tell it apart only by type.
 */
package com.alnenia.swingers.threefun.busevent

class ReLoginEvent
