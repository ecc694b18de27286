/*
 * Three read-only Number fields, so any numeric subtype such as Int or Double fits.
 */
package com.lannenex.hydrometeorological.logic.model

data class BenefitBean(val financialIncome:Number, val investmentPaybackPeriod:Number, val maximumAssetLiabilityRatio:Number)
