package com.valberia.saopaulopapeldeparede4k;

public final class BuildConfig {
}
