package com.lantaro.listener;

/**
 * Declares no methods, so implementing it requires nothing.
 */
public interface InAppPurchaseListener
{
}
