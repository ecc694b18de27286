/*
 * Holds one evaluation result: title, level, score, image and text.
 */
package com.lannenex.hydrometeorological.logic.model

data class ComprehensiveEvaluationBean(
    val evaluate: String,
    val img: String,
    val level: String,
    val score: Number,
    val title: String
)
