/*
 * Declares an empty public class with no fields or methods.
 */
package com.lannenex.hydrometeorological;

public class DataBindingTriggerClass {
}
