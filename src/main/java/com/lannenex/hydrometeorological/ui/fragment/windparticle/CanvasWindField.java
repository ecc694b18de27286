/*
 * Declares an empty public class that has no fields or methods.
 */
package com.lannenex.hydrometeorological.ui.fragment.windparticle;

public class CanvasWindField {
}
