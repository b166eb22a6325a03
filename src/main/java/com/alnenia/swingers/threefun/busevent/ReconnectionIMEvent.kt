/*
 * No payload at all; only the class type distinguishes this event.
 */
package com.alnenia.swingers.threefun.busevent

class ReconnectionIMEvent
