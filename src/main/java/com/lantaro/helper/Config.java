/*
 * An empty class that declares no fields, methods or constants.
 */
package com.lantaro.helper;

public class Config {
}
