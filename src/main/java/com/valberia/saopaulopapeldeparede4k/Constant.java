/*
 * Holds no members; its private constructor blocks any instance.
 */
package com.valberia.saopaulopapeldeparede4k;

public final class Constant {

    private Constant(){};

}
