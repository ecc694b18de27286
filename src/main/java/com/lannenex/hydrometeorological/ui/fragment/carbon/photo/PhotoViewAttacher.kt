/*
 * Declares an empty class with no members of its own.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon.photo

class PhotoViewAttacher
