/*
 * Empty class with no members; nothing in it runs or holds state.
 */
package com.alnenia.swingers.threefun;

public class DataBindingTriggerClass {
}
