/*
 * Returns the largest of one or more Comparable values and throws when given none. main prints
 * 4.1.
 */
package com.lannenex.hydrometeorological.utils

fun <T: Comparable<T>> max(vararg nums: T): T {
    if (nums.isEmpty()) throw RuntimeException("Params can not be empty.")
    var maxValue = nums[0]
    for (num in nums) {
        if (num > maxValue) {
            maxValue = num
        }
    }
    return maxValue
}

fun main() {
    val max = max(3.5, 3.8, 4.1)
    println(max)
}
