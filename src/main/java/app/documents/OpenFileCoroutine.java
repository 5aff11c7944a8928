/*
 * Coroutine body that shares one file. create stores the file argument in a fresh instance, and
 * invoke builds that instance and runs it at once. invokeSuspend then hands context, file, display
 * name and MIME type to FileShare.shareFile and returns without suspending.
 */
package app.documents;

import android.content.Context;

import java.io.File;

import K1.Unit;
import O1.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Q1.SuspendLambda;
import X1.Function2;
import app.share.FileShare;

public final class OpenFileCoroutine extends SuspendLambda implements Function2 {
    /**
     * Only create sets this and the constructor leaves it null, so invokeSuspend needs an instance
     * produced by create.
     */
    public Object file;
    public final Context context;
    public final String name;
    public final String mimeType;

    public OpenFileCoroutine(Context context, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.name = str;
        this.mimeType = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OpenFileCoroutine coroutine = new OpenFileCoroutine(this.context, this.name, this.mimeType, continuation);
        coroutine.file = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a File; any other type fails the cast before anything is
        // shared.
        return ((OpenFileCoroutine) create((File) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        G.c_2.k0(obj);
        FileShare.shareFile(this.context, (File) this.file, this.name, this.mimeType);
        return Unit.a;
    }
}
