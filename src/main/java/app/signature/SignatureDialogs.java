/*
 * Builds the signature picker and the two template dialogs as composable functions.
 * `showSignatureDialog` keeps, once per position, a template store, a stamp snapshot and state
 * holders for templates, flags, a corner, the template under edit and the template open in
 * settings. It renders a sheet whose content reads and writes those holders. Depending on the
 * holders, it also shows `editStampSheet` and a settings dialog. `editStampSheet` holds a working
 * copy of a template, finds its signature image among signature and initials stamps, and renders a
 * preview passed to the dialog content.
 */
package app.signature;

import A.a0_2;

import app.documents.FileContent;
import app.documents.FindStateAction;
import app.documents.StampActionsContent;
import app.documents.StampSettingsScreen;

import app.pdf.ui.PageScreenContent;
import app.pdf.ui.SignatureActionHandler;

import app.scan.ResetFlagAction;

import app.stamp.ItemKind;
import app.stamp.Stamp;
import app.stamp.StampRendererKt;
import app.stamp.StampStore;
import app.stamp.StampTemplate;
import app.stamp.StampTemplateStore;

import J.M0_2;
import J.r1_2;

import M.P0_2;
import M.W_2;
import M.c0_2;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public abstract class SignatureDialogs {
    /**
     * The first label and the first colour are the text and colour of the default template created
     * in `editStampSheet`.
     */
    public static final List stampLabels = L1.m_2.q0(new String[]{"Копия верна", "Верно", "Согласовано", "Утверждаю", "Ознакомлен", "Получено"});
    public static final List stampColors = L1.m_2.q0(new Integer[]{-14730594, -15066598, -5036514});

    /**
     * `i` carries caller change flags in bit 0 and in one slot per parameter, starting at bit 1
     * for `store` and moving up three bits per parameter.
     */
    public static final void showSignatureDialog(StampStore store, X1.a_2 onDismiss, X1.a_2 onManage, X1.c_2 onPick, X1.e_2 onInitials, X1.c_2 onTemplate, M.p_2 composer, int i) {
        Y1.j_2.e("store", store);
        Y1.j_2.e("onDismiss", onDismiss);
        Y1.j_2.e("onManage", onManage);
        Y1.j_2.e("onPick", onPick);
        Y1.j_2.e("onInitials", onInitials);
        Y1.j_2.e("onTemplate", onTemplate);
        composer.W(1571823785);
        int i2;
        // A slot the caller left at zero is filled from `composer.h`: the higher bit when it
        // reports true, otherwise the lower one. For example, `store` gets 4 or 2.
        if ((i & 6) == 0) {
            i2 = (composer.h(store) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.h(onDismiss) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.h(onManage) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.h(onPick) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.h(onInitials) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composer.h(onTemplate) ? 131072 : 65536;
        }
        // The mask 74899 takes bit 0 plus the low bit of all six slots (2+16+128+1024+8192+65536).
        // The body is skipped only when that equals 74898 and `composer.B()` returns true.
        if ((i2 & 74899) == 74898 && composer.B()) {
            composer.P();
        } else {
            Context c = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.U(324077159);
            // A slot equal to `M.l_2.a` means nothing is stored yet. The value is built and saved
            // with `e0`, so later compositions reuse the same object.
            Object it = composer.K();
            W_2 empty = M.l_2.a;
            if (it == empty) {
                it = new StampTemplateStore(c);
                composer.e0(it);
            }
            StampTemplateStore stampTemplateStore = (StampTemplateStore) it;
            Object it2 = a0_2.f(324078812, composer, false);
            if (it2 == empty) {
                // The stamp list is the snapshot taken at first composition; it is not re-read on
                // later passes.
                it2 = store.snapshot();
                composer.e0(it2);
            }
            List list = (List) it2;
            Object it3 = a0_2.f(324080272, composer, false);
            W_2 empty2 = W_2.m;
            if (it3 == empty) {
                // Templates are loaded once and held in a state, so additions and edits must write
                // to this state to appear.
                it3 = M.d_2.K(stampTemplateStore.loadTemplates(), empty2);
                composer.e0(it3);
            }
            c0_2 mutableState = (c0_2) it3;
            Object it4 = a0_2.f(324082501, composer, false);
            if (it4 == empty) {
                it4 = M.d_2.K(Boolean.FALSE, empty2);
                composer.e0(it4);
            }
            c0_2 mutableState2 = (c0_2) it4;
            Object it5 = a0_2.f(324084211, composer, false);
            if (it5 == empty) {
                it5 = M.d_2.K(Corner.BOTTOM_RIGHT, empty2);
                composer.e0(it5);
            }
            c0_2 mutableState3 = (c0_2) it5;
            Object it6 = a0_2.f(324086388, composer, false);
            if (it6 == empty) {
                it6 = M.d_2.K(null, empty2);
                composer.e0(it6);
            }
            c0_2 mutableState4 = (c0_2) it6;
            Object it7 = a0_2.f(324088549, composer, false);
            if (it7 == empty) {
                it7 = M.d_2.K(Boolean.FALSE, empty2);
                composer.e0(it7);
            }
            c0_2 editingState = (c0_2) it7;
            Object it8 = a0_2.f(324090292, composer, false);
            if (it8 == empty) {
                it8 = M.d_2.K(null, empty2);
                composer.e0(it8);
            }
            c0_2 currentlyEditingState = (c0_2) it8;
            composer.p(false);
            // `(i2 >> 3) & 14` moves the `onDismiss` slot bits (16 and 32) down to 2 and 4, the
            // first slot of the sheet call.
            r1_2.a(onDismiss, null, null, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null, U.f_2.b(-201058196, new SignatureSheet(list, onTemplate, onManage, mutableState2, mutableState3, store, onInitials, onPick, mutableState, currentlyEditingState, editingState), composer), composer, (i2 >> 3) & 14, 384, 4094);
            composer.U(324194964);
            // The edit sheet opens either for a new template (`editingState` true) or for an
            // existing one held in `mutableState4`. A null template reaches `editStampSheet`,
            // which then builds a default one.
            if ((Boolean) editingState.getValue() || ((StampTemplate) mutableState4.getValue()) != null) {
                StampTemplate stampTemplate = (StampTemplate) mutableState4.getValue();
                composer.U(324198309);
                Object it9 = composer.K();
                if (it9 == empty) {
                    it9 = new FindStateAction(14, editingState, mutableState4);
                    composer.e0(it9);
                }
                X1.a_2 function0 = (X1.a_2) it9;
                composer.p(false);
                composer.U(324200134);
                // The save handler is rebuilt when `composer.h` reports the template store
                // changed, or when the `onTemplate` slot (mask 458752) holds exactly 131072.
                boolean changed = composer.h(stampTemplateStore) | ((i2 & 458752) == 131072);
                Object it10 = composer.K();
                if (changed || it10 == empty) {
                    SignatureActionHandler signatureActionHandler = new SignatureActionHandler(stampTemplateStore, onTemplate, mutableState, editingState, mutableState4, 2);
                    composer.e0(signatureActionHandler);
                    it10 = signatureActionHandler;
                }
                X1.e_2 onSave = (X1.e_2) it10;
                composer.p(false);
                // 384 fills the `onDismiss` slot, so `editStampSheet` does not test that argument
                // itself; `store`'s slot bits are passed through.
                editStampSheet(store, stampTemplate, function0, onSave, composer, (i2 & 14) | 384);
            }
            composer.p(false);
            StampTemplate stampTemplate2 = (StampTemplate) currentlyEditingState.getValue();
            // The settings dialog appears while `currentlyEditingState` holds a template; the
            // remembered `ResetFlagAction` is its dismiss callback.
            if (stampTemplate2 != null) {
                composer.U(121195188);
                Object it11 = composer.K();
                if (it11 == empty) {
                    it11 = new ResetFlagAction(currentlyEditingState, 26);
                    composer.e0(it11);
                }
                X1.a_2 onDismissDialog = (X1.a_2) it11;
                composer.p(false);
                M0_2.a(onDismissDialog, U.f_2.b(1744171257, new StampSettingsScreen(6, mutableState4, stampTemplate2, currentlyEditingState), composer), null, U.f_2.b(-1774548485, new StampActionsContent(stampTemplateStore, stampTemplate2, mutableState, currentlyEditingState, 4), composer), null, U.f_2.b(-998300931, new SignatureLabels(stampTemplate2, 3), composer), null, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 199734, 0, 16340);
            }
        }
        // When `composer.t()` gives a scope, its `d` field gets a `ContentComposable` built from
        // the same arguments and the original flags `i`.
        M.q0_2 updateScope = composer.t();
        if (updateScope != null) {
            updateScope.d = new ContentComposable(store, onDismiss, onManage, onPick, onInitials, onTemplate, i);
        }
    }

    /**
     * A null `stampTemplate` means creating a new template; otherwise the given one is edited.
     */
    public static final void editStampSheet(StampStore store, StampTemplate stampTemplate, X1.a_2 onDismiss, X1.e_2 onSave, M.p_2 composer, int i) {
        StampTemplate initialTemplate = stampTemplate;
        Y1.j_2.e("store", store);
        Y1.j_2.e("onDismiss", onDismiss);
        Y1.j_2.e("onSave", onSave);
        composer.W(-276372967);
        M.p_2 composer2 = composer;
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer2.h(store) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // The template slot is tested with `composer.f`, unlike the other parameters, which
            // use `composer.h`.
            i2 |= composer2.f(initialTemplate) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer2.h(onDismiss) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer2.h(onSave) ? 2048 : 1024;
        }
        // 1171 is bit 0 plus the low bit of the four slots (2+16+128+1024); a result of 1170
        // allows the skip test.
        if ((i2 & 1171) == 1170 && composer.B()) {
            composer.P();
        } else {
            composer2.U(732685095);
            Object it = composer.K();
            W_2 empty = M.l_2.a;
            if (it == empty) {
                // The working copy is set only on first composition, so a different
                // `stampTemplate` passed later does not reset edits. The default template has a
                // random UUID id and the first preset label and colour.
                it = M.d_2.K(stampTemplate == null ? new StampTemplate(UUID.randomUUID().toString(), "Копия верна", "", "", "", true, false, null, true, -14730594) : initialTemplate, W_2.m);
                composer2.e0(it);
            }
            P0_2 mutableState = (c0_2) it;
            Object it2 = a0_2.f(732687604, composer, false);
            if (it2 == empty) {
                // Only stamps of kind `SIGNATURE` or `INITIALS` are kept, filtered once from the
                // store snapshot.
                Iterable stamps = store.snapshot();
                ArrayList filtered = new ArrayList<>();
                for (Object element : stamps) {
                    ItemKind kind = ((Stamp) element).kind;
                    if (kind == ItemKind.SIGNATURE || kind == ItemKind.INITIALS) {
                        filtered.add(element);
                    }
                }
                composer2.e0(filtered);
                it2 = filtered;
            }
            List list = (List) it2;
            composer.p(false);
            String str = ((StampTemplate) mutableState.getValue()).signatureId;
            composer2.U(732691495);
            // The bitmap lookup reruns only when `signatureId` changes. The first stamp with a
            // matching id is decoded. A null id or no match leaves the bitmap null.
            boolean changedSignature = composer2.f(str);
            Object it3 = composer.K();
            if (changedSignature || it3 == empty) {
                String str3 = ((StampTemplate) mutableState.getValue()).signatureId;
                it3 = null;
                if (str3 != null) {
                    Object obj = null;
                    Iterator it4 = list.iterator();
                    while (true) {
                        if (!it4.hasNext()) {
                            break;
                        }
                        Object next = it4.next();
                        if (Y1.j_2.a(((Stamp) next).id, str3)) {
                            obj = next;
                            break;
                        }
                    }
                    Stamp stamp = (Stamp) obj;
                    if (stamp != null) {
                        it3 = StampStore.decodeBitmap(stamp);
                    }
                }
                composer2.e0(it3);
            }
            Bitmap bitmap = (Bitmap) it3;
            composer.p(false);
            StampTemplate stampTemplate3 = (StampTemplate) mutableState.getValue();
            composer2.U(732695853);
            // The preview is re-rendered when the template or the signature bitmap changes; a null
            // bitmap is passed on as is.
            boolean changedValue = composer2.f(stampTemplate3) | composer2.f(bitmap);
            Object it5 = composer.K();
            if (changedValue || it5 == empty) {
                it5 = StampRendererKt.renderStamp((StampTemplate) mutableState.getValue(), bitmap);
                composer2.e0(it5);
            }
            Bitmap preview = (Bitmap) it5;
            composer.p(false);
            // `(i2 >> 6) & 14` moves the `onDismiss` slot (128 and 256) to 2 and 4 for the dialog
            // call; 1772592 is ORed in unchanged.
            M0_2.a(onDismiss, U.f_2.b(-773865775, new FileContent(onSave, 6, mutableState), composer), null, U.f_2.b(-1038513265, new StampSettingsScreen(onDismiss, onSave, mutableState, 7), composer), null, U.f_2.b(-1303160755, new SignatureLabels(stampTemplate, 4), composer), U.f_2.b(-1435484500, new StampSettingsScreen(list, preview, mutableState, 8), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, ((i2 >> 6) & 14) | 1772592, 0, 16276);
        }
        M.q0_2 updateScope = composer.t();
        if (updateScope != null) {
            // The scope is given a `PageScreenContent` holding the same arguments and the original
            // flags, for later re-runs.
            updateScope.d = new PageScreenContent(store, stampTemplate, onDismiss, onSave, i);
        }
    }
}
