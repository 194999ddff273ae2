/*
 * Declares no methods, so implementing it adds no behavior or callbacks.
 */
package com.lantaro.listener;

public interface SelectedItemListener
{
}
