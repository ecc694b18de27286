/*
 * Declares a class with no properties, constructor parameters or members.
 */
package com.lannenex.hydrometeorological.logic.model

class GrainedDataModel
