/*
 * Suspend lambda that downloads the image at a URL and decodes it into a Bitmap, capturing the
 * activity and the URL. invoke builds a fresh copy through create with the given continuation and
 * runs invokeSuspend on it. invokeSuspend reads the whole stream with a blocking call and returns
 * the decoded Bitmap, or null when the read fails with IOException or the bytes do not decode.
 */
package com.valberia.saopaulopapeldeparede4k;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import intrinsics.NullChecks;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.valberia.saopaulopapeldeparede4k.FinallyWallpaper$onCreate$1$result$1", f = "FinallyWallpaper.kt", l = {}, m = "invokeSuspend")
final class FinallyWallpaper$onCreate$1$result$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FinallyWallpaper wallpaper;

    public final URL url;

    public FinallyWallpaper$onCreate$1$result$1(FinallyWallpaper wallpaper, URL url, Continuation completion) {
        super(2, completion);
        this.wallpaper = wallpaper;
        this.url = url;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FinallyWallpaper$onCreate$1$result$1) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each create call copies the captured activity and URL into a new instance bound to the
        // new continuation.
        return new FinallyWallpaper$onCreate$1$result$1(wallpaper, url, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed value carries a failure, before any network work starts.
        ResultKt.throwOnFailure(result);
        final URL imageUrl = this.url;
        NullChecks.checkParameterNotNull(imageUrl, "<this>");
        Bitmap bitmap = null;

        try {
            // Blocking network read. decodeStream returns null when the bytes cannot be decoded;
            // the stream is closed either way.
            try (InputStream stream = imageUrl.openStream()) {
                return BitmapFactory.decodeStream(stream);
            }
        } catch (IOException e) {
            // An IOException from opening or reading yields the still-null bitmap instead of
            // propagating.
            return bitmap;
        }
    }
}
