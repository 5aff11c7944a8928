/*
 * A no-argument action whose kind picks how value and target are combined. Six branches turn value
 * into a Uri, FormField, String or DocumentRef and pass it to target as a Function1. Branch 3
 * instead stores target into value as a MutableState.
 */
package app.documents;

import android.net.Uri;

import androidx.compose.runtime.MutableState;

import java.io.File;

import app.model.PdfDocumentSource;
import app.pdf2.DocumentRef;
import app.pdf.FormField;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UriAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object value;

    /**
     * The constructor takes target before kind, unlike the field order.
     */
    public UriAction(Object target, int kind, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Uri uri = Uri.fromFile(new File(((FoundDoc) value).path));
                ((Function1) target).invoke(uri);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Function1) target).invoke((Uri) value);
                return Unit.INSTANCE;
            }
            case 2: {
                Uri uri = Uri.parse(((PdfDocumentSource) value).uri);
                ((Function1) target).invoke(uri);
                return Unit.INSTANCE;
            }
            case 3:
                ((MutableState) value).setValue((PdfDocumentSource) target);
                return Unit.INSTANCE;
            case 4: {
                ((Function1) target).invoke((FormField) value);
                return Unit.INSTANCE;
            }
            case 5: {
                ((Function1) target).invoke((String) value);
                return Unit.INSTANCE;
            }
            default: {
                ((Function1) target).invoke((DocumentRef) value);
                return Unit.INSTANCE;
            }
        }
    }
}
