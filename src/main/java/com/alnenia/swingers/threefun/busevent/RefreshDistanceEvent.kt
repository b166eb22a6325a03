/*
 * Marker with no properties; it signals by its type alone.
 */
package com.alnenia.swingers.threefun.busevent

class RefreshDistanceEvent
