package com.lannenex.hydrometeorological.utils

/**
 * Has no members or constructor parameters, so instances carry no state.
 */
class Ext
