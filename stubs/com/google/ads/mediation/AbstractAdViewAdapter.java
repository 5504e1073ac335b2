/*
 * Stand-in for com.google.ads.mediation.AbstractAdViewAdapter (play-services-ads, not served here):
 * only its type is used.
 */
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
