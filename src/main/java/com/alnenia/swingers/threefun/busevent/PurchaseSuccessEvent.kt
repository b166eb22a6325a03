/*
 * Marker class with no fields; its type alone identifies the event.
 */
package com.alnenia.swingers.threefun.busevent

class PurchaseSuccessEvent
