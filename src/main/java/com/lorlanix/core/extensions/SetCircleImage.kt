/*
 * Declares an empty singleton object with no members or behaviour.
 */
package com.lorlanix.core.extensions

object SetCircleImage
