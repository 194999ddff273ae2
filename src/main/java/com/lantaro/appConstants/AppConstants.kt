/*
 * Declares a singleton object that has no members.
 */
package com.lantaro.appConstants

object AppConstants {

}
