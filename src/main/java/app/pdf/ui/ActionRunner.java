/*
 * Bundles several unrelated no-argument actions into one class, picking the behaviour from the
 * kind passed to the constructor and treating target as a different type for each kind. Kind 0
 * redoes the last undone edit on an EditorState, 1 reads the stored page size from
 * SharedPreferences, 2 hands a string to M.d_2.K, 3 completes a FileRequest's answer with null, 4
 * opens a web page, and kind 5 and the default kind build descriptors from r2.g_2 and t2.g_2
 * targets. Each kind must be paired with its matching target type, or the cast in a() throws
 * ClassCastException.
 */
package app.pdf.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import app.pdf2.FileRequest;
import detect.PdfOptions;
import app.scan.ui.AppIconsKt;

public final class ActionRunner implements X1.a_2 {
    public final int kind;
    public final Object target;

    public ActionRunner(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // Redo: push the current state to the undo stack and restore the last undone one
                Object obj = this.target;
                EditorState editorState = (EditorState) obj;
                // An empty redo stack yields null, which skips the whole restore block, so a redo
                // with nothing undone changes no state.
                Object removeLast = ((L1.j_2) editorState.redoStack).isEmpty() ? null : ((L1.j_2) editorState.redoStack).removeLast();
                EditorSnapshot editorSnapshot = (EditorSnapshot) removeLast;
                if (editorSnapshot != null) {
                    ((L1.j_2) editorState.undoStack).addLast(new EditorSnapshot(editorState.getOverlays(), editorState.getRotations(), editorState.getDeleted()));
                    editorState.setOverlays(editorSnapshot.overlays);
                    ((androidx.compose.runtime.MutableState) editorState.rotations).setValue(editorSnapshot.rotations);
                    ((androidx.compose.runtime.MutableState) editorState.deleted).setValue(editorSnapshot.deleted);
                    M.g0_2 arrayState = (M.g0_2) editorState.historyVersion;
                    // Bumps historyVersion by one after each real redo, e.g. from 4 to 5; when the
                    // redo stack was empty it stays unchanged.
                    arrayState.h(arrayState.g() + 1);
                }
                return K1.p_2.a;
            case 1:
                SharedPreferences sharedPreferences = (SharedPreferences) this.target;
                // A4 is the result both when no value is stored and when the stored name is not a
                // PdfOptions constant: valueOf throws, createFailure wraps the throwable, and the
                // instanceof check below turns that wrapper back into A4.
                Object obj2 = PdfOptions.A4;
                try {
                    String string = sharedPreferences.getString("page_size", null);
                    if (string == null) {
                        string = "A4";
                    }
                    obj2 = PdfOptions.valueOf(string);
                } catch (Throwable th) {
                    obj2 = AppIconsKt.createFailure(th);
                }
                if (obj2 instanceof K1.j_2) {
                    obj2 = PdfOptions.A4;
                }
                return M.d_2.K(obj2, M.W_2.m);
            case 2:
                return M.d_2.K((String) this.target, M.W_2.m);
            case 3:
                ((FileRequest) this.target).answer.complete(null);
                return K1.p_2.a;
            case 4:
                Context context = (Context) this.target;
                try {
                    // Only ActivityNotFoundException is caught; in that case the address is shown
                    // in a long toast so the user can still read it.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://pdftools.example/")));
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(context, "https://pdftools.example/", 1).show();
                }
                return K1.p_2.a;
            case 5:
                r2.g_2 serialDescriptor = (r2.g_2) this.target;
                return t2.m_2.c(serialDescriptor, serialDescriptor.j);
            default:
                t2.g_2 enumSerializer = (t2.g_2) this.target;
                enumSerializer.getClass();
                Enum[] values;
                // Sizes the t2.f_2 to the length of the enum array a, then adds each constant's
                // name in declaration order with false as the second argument.
                t2.o_2 descriptor = (t2.o_2) (Object) new t2.f_2((values = enumSerializer.a).length);
                for (Enum entry : values) {
                    descriptor.m(entry.name(), false);
                }
                return descriptor;
        }
    }
}
