/*
 * Declares an empty final class with no members of its own.
 */
package com.valberia.saopaulopapeldeparede4k;

public final class MyApplicationKt {
}
