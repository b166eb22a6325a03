/*
 * Holds a show flag plus integer target x and y coordinates.
 */
package com.alnenia.swingers.threefun.busevent

class ShowParticleEvent(val show: Boolean, val targetX: Int, val targetY: Int)
