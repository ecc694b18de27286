/*
 * Declares an empty, deprecated Fragment subclass with no behaviour of its own.
 */
package com.lannenex.hydrometeorological.ui.fragment.deprecated

import androidx.fragment.app.Fragment

@Deprecated("改用OperationWindowFragment")
class OperationWindowOldFragment : Fragment()
