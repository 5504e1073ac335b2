/*
 * Empty final class; it declares no fields or methods.
 */
package com.valberia.saopaulopapeldeparede4k;

public final class SplashScreenKt {
}
