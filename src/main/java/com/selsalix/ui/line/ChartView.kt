package com.selsalix.ui.line

/**
 * Line style codes; each constant must keep a distinct value so the two styles can be told apart.
 */
const val CURVELINE = 1;

const val BROKENLINE = 2;
