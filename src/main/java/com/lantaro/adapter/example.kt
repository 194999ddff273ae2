/*
 * Holds two fixed values and their sum, computed once as 90.
 */
package com.lantaro.adapter

class example {
    private val firstValue = 40
    private val secondValue = 50
    private var sum = firstValue + secondValue
}
