/*
 * Empty Fragment subclass with no layout, state or behavior.
 */
package com.lannenex.hydrometeorological.ui.fragment.operation

import androidx.fragment.app.Fragment

class OperationWindowShow2Fragment : Fragment() {


}
