/*
 * Empty class; instances differ in nothing but their shared type.
 */
package com.alnenia.swingers.threefun.busevent

class ReSortEvent
