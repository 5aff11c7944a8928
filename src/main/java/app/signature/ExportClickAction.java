/*
 * Click action that first writes false to a shared state holder and then starts an activity
 * launcher with an input that depends on kind. Kind 0 passes a suggested archive name, kind 1 an
 * array of zip MIME types, and any other kind a media request.
 */
package app.signature;

import app.activity.ActivityLauncher;

import app.activity.media.MediaRequests;

import app.activity.result.MediaRequest;

import androidx.compose.runtime.MutableState;

import app.util.StringConcat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExportClickAction implements Function0 {
    public final int kind;
    public final ActivityLauncher callback;
    public final MutableState state;

    public ExportClickAction(ActivityLauncher callback, MutableState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                // The name is a fixed prefix, the current date formatted dd.MM.yyyy in the ru
                // locale, and ".zip". The date is read from the device clock at click time.
                String concat = StringConcat.concat("Докыч подписи ", new SimpleDateFormat("dd.MM.yyyy", new Locale("ru")).format(new Date()), ".zip");
                this.callback.launch(concat);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                String[] strArr = {"application/zip", "application/octet-stream", "application/x-zip-compressed"};
                // Three MIME types are offered, so an archive reported under any one of them can
                // be chosen.
                this.callback.launch(strArr);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                MediaRequest request = MediaRequests.createRequest();
                this.callback.launch(request);
                return Unit.INSTANCE;
        }
    }
}
