package random;

import kotlin.random.Random;

/** The default random source (Kotlin's Random.Default), under both names the game uses. */
public final class RandomSource {
    public static final RandomSource DEFAULT = new RandomSource();

    public static final RandomSource SHARED = DEFAULT;

    private RandomSource() {
    }

    /** A random int from 0 up to, but not including, until (which must be positive). */
    public int nextBelow(int until) {
        return Random.Default.nextInt(until);
    }
}
