/*
 * Stand-in for the holder of a full-screen ad's content callback (play-services-ads, not served here):
 * the app sets it through the field t (d6.b.t, ed.c.t).
 */
package com.google.android.gms.internal.ads;

public class CallbackHolder<T> {
    public T t;
}
