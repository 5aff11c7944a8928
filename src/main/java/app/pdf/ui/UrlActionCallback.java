/*
 * Acts on a link given as a string, with the constructor's parameter order choosing the mode. Mode
 * 0 opens the link with an ACTION_VIEW intent, and mode 1 copies it to the clipboard. Both modes
 * set the shared state to null and give feedback through a toast.
 */
package app.pdf.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import common.ResultSupport;
import core.Result;
import core.Unit;
import functions.Action0;
import androidx.compose.runtime.MutableState;

public final class UrlActionCallback implements Action0 {
    public final int switchId;
    public final MutableState loading;
    public final Context context;
    public final String url;

    public UrlActionCallback(MutableState loading, Context context, String url) {
        this.switchId = 0;
        this.loading = loading;
        this.context = context;
        this.url = url;
    }

    public UrlActionCallback(Context context, String url, MutableState loading) {
        this.switchId = 1;
        this.context = context;
        this.url = url;
        this.loading = loading;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState2 = this.loading;
        String str = this.url;
        Context context = this.context;
        switch (this.switchId) {
            case 0:
                // The state is cleared before launching, so it is reset even when no activity can
                // handle the link.
                mutableState2.setValue(null);
                Object result = unit;
                // Any Throwable from startActivity, such as ActivityNotFoundException, becomes a
                // failure result that shows the toast instead of propagating.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                } catch (Throwable th) {
                    result = ResultSupport.createFailure(th);
                }
                if (Result.exceptionOrNull(result) != null) {
                    ViewerScreens.showToast(context, "Нет приложения для этой ссылки");
                }
                return unit;
            default:
                // Copies first and clears the state afterwards; the clip has a fixed label and the
                // raw url as its text.
                context.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("url", str));
                mutableState2.setValue(null);
                ViewerScreens.showToast(context, "Ссылка скопирована");
                return unit;
        }
    }
}
