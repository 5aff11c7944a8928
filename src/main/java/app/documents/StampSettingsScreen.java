/*
 * Renders one of twelve Compose bodies, chosen by variant: small icon or text button bars for
 * cases 0, 1, 3, 5, 6, 7, 9 and the default branch, a form-field body for 2, a text-settings
 * column for 4, the stamp-template editor for 8, and an "every N pages" input row for 10. Each
 * pass through invoke casts the three final fields to the types its case expects and builds the
 * layout nodes with one repeated sequence of composer calls. Click and change handlers are action
 * objects built from those fields. Most are stored with composer.e0 and reused from composer.K()
 * until composer.f, composer.h or composer.d returns true for a watched input, or the slot still
 * holds M.l_2.a.
 */
package app.documents;

import J.A2_2;
import J.E1_2;
import J.P2_2;
import J.U2_2;
import J.V2_2;
import app.pdf.FormAction;
import app.pdf.FormField;
import app.pdf.PdfEditAction;
import app.pdf.ui.ConditionalAction;
import app.pdf.ui.FileSpecs;
import app.pdf.ui.DropdownMenuComposables;
import app.pdf.ui.PdfActionFunction;
import app.pdf.ui.StateAction;
import app.pdf.ui.StateSetter;
import app.pdf.ui.ViewerScreens;
import app.pdf2.ImportedFile;
import app.pdf2.ItemActionRunner;
import app.pdf2.ListCallbackTask;
import app.pdf2.TextButtonContent;
import app.pdf2.ToolItems;
import app.scan.ComposeButtons;
import app.scan.ConditionalNavAction;
import app.scan.ScanViewModel;
import app.signature.InputUpdater;
import app.signature.SelectionCallback;
import app.signature.SignatureDialogs;
import app.signature.SignatureLambdas;
import app.signature.StateResetAction;
import app.stamp.Stamp;
import app.stamp.StampTemplate;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;

import java.util.Iterator;
import java.util.List;

// Composable content lambdas shared by several screens; variant selects which body is rendered.
public final class StampSettingsScreen implements X1.e_2 {
    /**
     * Picks the branch of invoke. Values 0 to 10 each have a case, 8 hands off to renderSettings,
     * and any other value, negative ones included, reaches the default two-button row. The
     * three-state constructor fixes it at 4; the other constructors take it from the caller.
     */
    public final int variant;
    /**
     * First input, whose type depends on variant: FolderStore for 0, an X1.c_2 callback for 1,
     * FormField for 2, PdfViewModel for 3, the font-size state for 4, ScanViewModel for 5,
     * StampTemplate for 6, an X1.a_2 cancel handler for 7, a List of Stamp for 8, a possibly null
     * List for 9, a possibly null Integer for 10, and the primary X1.c_2 callback for the default
     * branch.
     */
    public final Object first;
    /**
     * Third input, usually the M.c0_2 state that handlers write to: it is the text state for 4 and
     * 10, the StampTemplate state for 8, and plain state for 0, 1, 3, 5, 6 and 7. Variant 2 reads
     * an X1.c_2 callback here, variant 9 a String label, and the default branch the secondary
     * X1.c_2 callback.
     */
    public final Object third;
    /**
     * Second input: Uri for 0, a String for 1 and 2, an X1.a_2 completion handler for 3 and 5, an
     * M.c0_2 for 6, an X1.e_2 callback for 7, the preview Bitmap for 8, an X1.c_2 for 9, an M.g0_2
     * mode state for 10, the colour state for 4, and an ImportedFile for the default branch.
     */
    public final Object second;

    /**
     * Stores the state argument in third, not in second, so the caller passes first and second in
     * the order the chosen case reads them and the state separately. Its state parameter is typed
     * M.c0_2, so it fits only the cases that cast third to M.c0_2: 0, 1, 3, 5, 6, 7, 8 and 10.
     */
    public StampSettingsScreen(int variant, M.c0_2 state, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.third = state;
        this.second = second;
    }

    /**
     * Builds variant 4. The parameter order differs from the field layout: textState goes to
     * third, fontSizeState to first and colorState to second, matching the casts in case 4.
     * Passing a String-valued text state in the font-size position would make the Number cast on
     * first fail with a ClassCastException the first time the body is drawn.
     */
    public StampSettingsScreen(M.c0_2 textState, M.c0_2 fontSizeState, M.c0_2 colorState) {
        this.variant = 4;
        this.third = textState;
        this.first = fontSizeState;
        this.second = colorState;
    }

    /**
     * It is the only constructor whose third parameter is a plain Object. That lets it carry the
     * non-state values that variant 2, variant 9 and the default branch read from third. No casts
     * happen here, so a wrongly typed argument surfaces later, in invoke, as a ClassCastException.
     */
    public StampSettingsScreen(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Draws the stamp-template editor for variant 8 as one column. It holds a preview, preset
     * chips, four text fields, an optional signature row, a date toggle with format chips, a frame
     * toggle, colour swatches and a closing caption. Every control reads the StampTemplate held in
     * third and writes through an action object built on that same state. first must be a List of
     * Stamp and second a Bitmap.
     */
    private final Object renderSettings(Object composerObject, Object changed) {
        M.p_2 composer = (M.p_2) composerObject;
        // The body is skipped, and only composer.P() runs, when the low two bits of changed equal
        // 2 and composer.B() returns true. For changed = 6, 6 & 3 = 2, so the outcome rests on
        // composer.B(). For changed = 1 or 4 the bits are 1 or 0, and the whole editor is emitted.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.B()) {
            Y.n_2 modifier = Y.n_2.a;
            Y.q_2 scrollableColumn = V.a_2.T(modifier, V.a_2.S(composer));
            t.t_2 columnPolicy = t.r.a(t.j_2.c, Y.b_2.t, composer, 0);
            // Node sequence that every row and column in this file repeats in the same order. Read
            // composer.P and composer.m(), materialize the modifier, call composer.Y(), then call
            // composer.l with the node constructor when composer.O is true or composer.h0()
            // otherwise. Next, set measure policy, locals, composite key and modifier through
            // M.d_2.S. Each node is closed by a composer.p(true) after its last child.
            int columnKey = composer.P;
            M.n0_2 columnLocals = composer.m();
            Y.q_2 columnModifier = Y.a_2.d(composer, scrollableColumn);
            w0.i_2 nodeConstructor = w0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            M.d_2.S(composer, setMeasurePolicy, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            M.d_2.S(composer, setLocals, columnLocals);
            w0.h_2 setCompositeKey = w0.j_2.g;
            // The composite-key setter runs when composer.O is true, or when Y1.j_2.a rejects the
            // pair of composer.K() and columnKey. A reused node whose stored key still matches
            // skips the call.
            if (composer.O || !Y1.j_2.a(composer.K(), columnKey)) {
                o.t_2.f(columnKey, composer, columnKey, setCompositeKey);
            }
            w0.h_2 setModifier = w0.j_2.d;
            M.d_2.S(composer, setModifier, columnModifier);
            // The Bitmap from second goes into DialogContent with code 10, and U.f_2.b wraps it as
            // the content of the preview box. The numbers 70 and 140, and the padding of 8 shared
            // with the rows below, are the box's layout values.
            Y.q_2 previewSize = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.a, 70, 140);
            float padding = 8;
            G.a_2.a(V.c_2.s(previewSize, z.e_2.a(padding)), U.f_2.b(1029551149, new DialogContent(10, (Bitmap) second), composer), composer, 48);
            // Preset row: chips spaced by 6 with a top padding of 8. Its modifier chain gets its
            // own composer-derived value, just as the outer column did.
            Y.q_2 presetRowModifier = V.a_2.C(androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, padding, 0.0F, 0.0F, 13), V.a_2.S(composer));
            float spacing = 6;
            t.g_2 spacedBy = new t.g_2(spacing);
            Y.h_2 verticalAlignment = Y.b_2.q;
            t.b0_2 presetRowPolicy = t.a0_2.b(spacedBy, verticalAlignment, composer, 6);
            int presetRowKey = composer.P;
            M.n0_2 presetRowLocals = composer.m();
            Y.q_2 presetRowMaterialized = Y.a_2.d(composer, presetRowModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            M.d_2.S(composer, setMeasurePolicy, presetRowPolicy);
            M.d_2.S(composer, setLocals, presetRowLocals);
            if (composer.O || !Y1.j_2.a(composer.K(), presetRowKey)) {
                o.t_2.f(presetRowKey, composer, presetRowKey, setCompositeKey);
            }
            M.d_2.S(composer, setModifier, presetRowMaterialized);
            // Group around the preset loop, closed by the composer.p(false) after the loop. Each
            // chip also opens and closes a smaller group around its cached click action, so add or
            // remove the U and p(false) calls together.
            composer.U(-530619908);
            Iterator iterator = SignatureDialogs.stampLabels.iterator();
            M.W_2 empty;
            M.c0_2 templateState;
            // empty and templateState are assigned at the top of every pass, before the hasNext
            // test. That way both hold values after the break even when stampLabels is empty,
            // which the text fields and rows below need for definite assignment.
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = M.l_2.a;
                templateState = (M.c0_2) third;
                if (!hasNext) {
                    break;
                }
                String preset = (String) iterator.next();
                // The selected flag is the result of Y1.j_2.a on the template title and the label.
                // Clicking runs FormAction code 17 with the label and templateState. With distinct
                // labels A, B and C and title B, only B's flag is true.
                boolean selected = Y1.j_2.a(((StampTemplate) templateState.getValue()).title, preset);
                composer.U(-530617946);
                boolean presetChanged = composer.f(preset);
                Object presetAction = composer.K();
                // A new FormAction is built when composer.f(preset) returns true or the slot holds
                // M.l_2.a. Otherwise the object from composer.K() is reused, so each chip position
                // keeps a handler bound to the label it currently shows.
                if (presetChanged || presetAction == empty) {
                    presetAction = new FormAction(preset, 17, templateState);
                    composer.e0(presetAction);
                }
                X1.a_2 onPresetClick = (X1.a_2) presetAction;
                composer.p(false);
                // Chip label content: TextFieldState with code 9 and the preset string, wrapped by
                // U.f_2.b under its own constant key.
                U.a_2 presetLabel = U.f_2.b(-1085171171, new TextFieldState(preset, 9), composer);
                J.S_2.a(selected, onPresetClick, presetLabel, null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
            }
            // The first p(false) closes the loop group. The p(true) closes the preset row node,
            // and only after that does the column continue.
            composer.p(false);
            composer.p(true);
            // Each of the four text fields shows one StampTemplate string (title, organization,
            // position, person) and writes through InputUpdater codes 0 to 3 on templateState.
            // These updaters are created only when composer.K() returns M.l_2.a and are never
            // re-keyed. That holds up because templateState comes from a final field.
            String mainText = ((StampTemplate) templateState.getValue()).title;
            composer.U(-280712632);
            Object mainTextUpdater = composer.K();
            if (mainTextUpdater == empty) {
                mainTextUpdater = new InputUpdater(templateState, 0);
                composer.e0(mainTextUpdater);
            }
            X1.c_2 onMainTextChange = (X1.c_2) mainTextUpdater;
            composer.p(false);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            // Only the value, handler and SignatureAction label differ between the four field
            // calls. The width modifier, the remaining arguments and the integer masks are
            // identical, so a new field can copy one call as it stands.
            E1_2.b(mainText, onMainTextChange, fillWidth, false, false, null, app.signature.SignatureAction.HEADER, null, null, null, null, null, null, false, null, null,
                    null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464);
            String secondText = ((StampTemplate) templateState.getValue()).organization;
            composer.U(-280707729);
            Object secondTextUpdater = composer.K();
            if (secondTextUpdater == empty) {
                secondTextUpdater = new InputUpdater(templateState, 1);
                composer.e0(secondTextUpdater);
            }
            X1.c_2 onSecondTextChange = (X1.c_2) secondTextUpdater;
            composer.p(false);
            E1_2.b(secondText, onSecondTextChange, fillWidth, false, false, null, app.signature.SignatureAction.ORGANIZATION, null, null, null, null, null, null, false, null, null,
                    null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464);
            // Third field edits position and is labelled SignatureAction.POSITION.
            String thirdText = ((StampTemplate) templateState.getValue()).position;
            composer.U(-280702165);
            Object thirdTextUpdater = composer.K();
            if (thirdTextUpdater == empty) {
                thirdTextUpdater = new InputUpdater(templateState, 2);
                composer.e0(thirdTextUpdater);
            }
            X1.c_2 onThirdTextChange = (X1.c_2) thirdTextUpdater;
            composer.p(false);
            E1_2.b(thirdText, onThirdTextChange, fillWidth, false, false, null, app.signature.SignatureAction.POSITION, null, null, null, null, null, null, false, null, null,
                    null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464);
            // Fourth field edits person, labelled INITIALS_SURNAME; its updater uses InputUpdater
            // code 3.
            String fourthText = ((StampTemplate) templateState.getValue()).person;
            composer.U(-280697367);
            Object fourthTextUpdater = composer.K();
            if (fourthTextUpdater == empty) {
                fourthTextUpdater = new InputUpdater(templateState, 3);
                composer.e0(fourthTextUpdater);
            }
            X1.c_2 onFourthTextChange = (X1.c_2) fourthTextUpdater;
            composer.p(false);
            E1_2.b(fourthText, onFourthTextChange, fillWidth, false, false, null, app.signature.SignatureAction.INITIALS_SURNAME, null, null, null, null, null, null, false, null, null,
                    null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464);
            // This group wraps the whole signature block and is closed after the if. It therefore
            // opens and closes on both paths, whether or not the Stamp list is empty.
            composer.U(-280692806);
            List signatures = (List) first;
            // With an empty Stamp list, the header, the no-signature chip and the chip row are all
            // omitted. The template's signatureId is left as it is.
            if (!signatures.isEmpty()) {
                // The section header "Подпись" takes a top padding of 8 and its text style from
                // field m of the value read with composer.k(V2_2.a).
                P2_2.b("Подпись",
                        androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, padding, 0.0F, 0.0F, 13), 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, ((U2_2) composer.k(V2_2.a)).m, composer, 54, 0, 65532);
                // The signature row gets its own modifier chain, spacing of 6 and alignment, built
                // in the same way as the preset row.
                Y.q_2 signatureRowModifier = V.a_2.C(modifier, V.a_2.S(composer));
                t.b_2 start = t.j_2.a;
                t.b0_2 signatureRowPolicy = t.a0_2.b(new t.g_2(spacing), verticalAlignment, composer, 6);
                int signatureRowKey = composer.P;
                M.n0_2 signatureRowLocals = composer.m();
                Y.q_2 signatureRowMaterialized = Y.a_2.d(composer, signatureRowModifier);
                w0.i_2 rowNodeConstructor = w0.j_2.b;
                composer.Y();
                if (composer.O) {
                    composer.l(rowNodeConstructor);
                } else {
                    composer.h0();
                }
                M.d_2.S(composer, w0.j_2.f, signatureRowPolicy);
                M.d_2.S(composer, w0.j_2.e, signatureRowLocals);
                w0.h_2 rowSetCompositeKey = w0.j_2.g;
                if (composer.O || !Y1.j_2.a(composer.K(), signatureRowKey)) {
                    o.t_2.f(signatureRowKey, composer, signatureRowKey, rowSetCompositeKey);
                }
                M.d_2.S(composer, w0.j_2.d, signatureRowMaterialized);
                // The no-signature chip's flag is true exactly when signatureId is null. Its
                // handler, StateResetAction code 2, is built once because it depends only on
                // templateState.
                boolean noSignature = ((StampTemplate) templateState.getValue()).signatureId == null;
                composer.U(-530584049);
                Object noSignatureAction = composer.K();
                if (noSignatureAction == empty) {
                    noSignatureAction = new StateResetAction(templateState, 2);
                    composer.e0(noSignatureAction);
                }
                X1.a_2 onNoSignatureClick = (X1.a_2) noSignatureAction;
                composer.p(false);
                J.S_2.a(noSignature, onNoSignatureClick, SignatureLambdas.noSignatureLambda, null, false, null, null, null, null, null, null, null, composer, 432, 0, 4088);
                composer.U(-530580969);
                // One chip per Stamp. Its flag is Y1.j_2.a on the template's signatureId and the
                // stamp's id, and DialogContent code 11 draws the stamp. For stamps with ids p and
                // q and signatureId equal to q, the no-signature chip, p's chip and q's chip get
                // false, false and true.
                for (Stamp signature : (List<Stamp>) signatures) {
                    boolean signatureSelected = Y1.j_2.a(((StampTemplate) templateState.getValue()).signatureId, signature.id);
                    composer.U(-530578609);
                    boolean signatureChanged = composer.f(signature);
                    Object signatureAction = composer.K();
                    // FormAction code 18 carries the Stamp and templateState. It is rebuilt when
                    // composer.f(signature) returns true, so a chip position that now holds a
                    // different Stamp does not keep the old one.
                    if (signatureChanged || signatureAction == empty) {
                        signatureAction = new FormAction(signature, 18, templateState);
                        composer.e0(signatureAction);
                    }
                    X1.a_2 onSignatureClick = (X1.a_2) signatureAction;
                    composer.p(false);
                    J.S_2.a(signatureSelected, onSignatureClick, U.f_2.b(1061823714, new DialogContent(11, signature), composer), null, false, null, null, null, null,
                            null, null, null, composer, 384, 0, 4088);
                }
                // p(false) closes the per-stamp loop group, and p(true) closes the signature row
                // node.
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            // Date row with a top padding of 6: the "Дата" label on the left, then a switch bound
            // to withDate.
            Y.q_2 dateRowModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, spacing, 0.0F, 0.0F, 13);
            Y.h_2 rowAlignment = Y.b_2.r;
            t.b_2 start = t.j_2.a;
            t.b0_2 dateRowPolicy = t.a0_2.b(start, rowAlignment, composer, 48);
            int dateRowKey = composer.P;
            M.n0_2 dateRowLocals = composer.m();
            Y.q_2 dateRowMaterialized = Y.a_2.d(composer, dateRowModifier);
            w0.i_2 rowNodeConstructor = w0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(rowNodeConstructor);
            } else {
                composer.h0();
            }
            w0.h_2 rowSetMeasurePolicy = w0.j_2.f;
            M.d_2.S(composer, rowSetMeasurePolicy, dateRowPolicy);
            w0.h_2 rowSetLocals = w0.j_2.e;
            M.d_2.S(composer, rowSetLocals, dateRowLocals);
            w0.h_2 rowSetCompositeKey = w0.j_2.g;
            if (composer.O || !Y1.j_2.a(composer.K(), dateRowKey)) {
                o.t_2.f(dateRowKey, composer, dateRowKey, rowSetCompositeKey);
            }
            w0.h_2 rowSetModifier = w0.j_2.d;
            M.d_2.S(composer, rowSetModifier, dateRowMaterialized);
            P2_2.b("Дата", t.c0_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 6, 0, 131068);
            boolean showDate = ((StampTemplate) templateState.getValue()).withDate;
            composer.U(-530569782);
            Object showDateUpdater = composer.K();
            if (showDateUpdater == empty) {
                // InputUpdater code 4 is the change handler for the withDate switch. Like the
                // text-field updaters, it is built once per slot.
                showDateUpdater = new InputUpdater(templateState, 4);
                composer.e0(showDateUpdater);
            }
            X1.c_2 onShowDateChange = (X1.c_2) showDateUpdater;
            composer.p(false);
            androidx.compose.material3.a_2.a(showDate, onShowDateChange, null, null, false, null, null, composer, 48);
            composer.p(true);
            // This group always opens and closes. The format-chip row inside it exists only while
            // withDate is true. withDate is read again from templateState instead of reusing
            // showDate; in this pass both come from the same state value.
            composer.U(-280665522);
            if (((StampTemplate) templateState.getValue()).withDate) {
                t.b0_2 dateOptionsPolicy = t.a0_2.b(new t.g_2(spacing), verticalAlignment, composer, 6);
                int dateOptionsKey = composer.P;
                M.n0_2 dateOptionsLocals = composer.m();
                Y.q_2 dateOptionsMaterialized = Y.a_2.d(composer, modifier);
                composer.Y();
                if (composer.O) {
                    composer.l(rowNodeConstructor);
                } else {
                    composer.h0();
                }
                M.d_2.S(composer, rowSetMeasurePolicy, dateOptionsPolicy);
                M.d_2.S(composer, rowSetLocals, dateOptionsLocals);
                if (composer.O || !Y1.j_2.a(composer.K(), dateOptionsKey)) {
                    o.t_2.f(dateOptionsKey, composer, dateOptionsKey, rowSetCompositeKey);
                }
                M.d_2.S(composer, rowSetModifier, dateOptionsMaterialized);
                // The two format chips are complementary: the first flag is !longDate and the
                // second is longDate, so exactly one of them is true. For longDate false, the chip
                // with shortDateLambda gets true and the one with longDateLambda gets false. Their
                // handlers are StateResetAction codes 0 and 1.
                boolean defaultDate = !((StampTemplate) templateState.getValue()).longDate;
                composer.U(-530563251);
                Object defaultDateAction = composer.K();
                if (defaultDateAction == empty) {
                    defaultDateAction = new StateResetAction(templateState, 0);
                    composer.e0(defaultDateAction);
                }
                X1.a_2 onDefaultDateClick = (X1.a_2) defaultDateAction;
                composer.p(false);
                J.S_2.a(defaultDate, onDefaultDateClick, SignatureLambdas.shortDateLambda, null, false, null, null, null, null, null, null, null, composer, 432, 0, 4088);
                boolean alternateDate = ((StampTemplate) templateState.getValue()).longDate;
                composer.U(-530558548);
                Object alternateDateAction = composer.K();
                if (alternateDateAction == empty) {
                    alternateDateAction = new StateResetAction(templateState, 1);
                    composer.e0(alternateDateAction);
                }
                X1.a_2 onAlternateDateClick = (X1.a_2) alternateDateAction;
                composer.p(false);
                J.S_2.a(alternateDate, onAlternateDateClick, SignatureLambdas.longDateLambda, null, false, null, null, null, null, null, null, null, composer, 432, 0, 4088);
                composer.p(true);
            }
            // Closes the optional-row group. The frame row that follows reuses start and
            // rowAlignment from the date row, but has no extra top padding.
            composer.p(false);
            t.b0_2 frameRowPolicy = t.a0_2.b(start, rowAlignment, composer, 48);
            int frameRowKey = composer.P;
            M.n0_2 frameRowLocals = composer.m();
            Y.q_2 frameRowMaterialized = Y.a_2.d(composer, modifier);
            composer.Y();
            if (composer.O) {
                composer.l(rowNodeConstructor);
            } else {
                composer.h0();
            }
            M.d_2.S(composer, rowSetMeasurePolicy, frameRowPolicy);
            M.d_2.S(composer, rowSetLocals, frameRowLocals);
            if (composer.O || !Y1.j_2.a(composer.K(), frameRowKey)) {
                o.t_2.f(frameRowKey, composer, frameRowKey, rowSetCompositeKey);
            }
            M.d_2.S(composer, rowSetModifier, frameRowMaterialized);
            P2_2.b("Рамка", t.c0_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 6, 0, 131068);
            // The frame switch mirrors the template's frame flag and writes through StateUpdater
            // code 29. That handler is cached once per slot, like the other templateState
            // handlers.
            boolean showFrame = ((StampTemplate) templateState.getValue()).frame;
            composer.U(-530550841);
            Object showFrameUpdater = composer.K();
            if (showFrameUpdater == empty) {
                showFrameUpdater = new StateUpdater(templateState, 29);
                composer.e0(showFrameUpdater);
            }
            X1.c_2 onShowFrameChange = (X1.c_2) showFrameUpdater;
            composer.p(false);
            androidx.compose.material3.a_2.a(showFrame, onShowFrameChange, null, null, false, null, null, composer, 48);
            composer.p(true);
            t.b0_2 colorRowPolicy = t.a0_2.b(start, rowAlignment, composer, 48);
            int colorRowKey = composer.P;
            M.n0_2 colorRowLocals = composer.m();
            Y.q_2 colorRowMaterialized = Y.a_2.d(composer, modifier);
            composer.Y();
            if (composer.O) {
                composer.l(rowNodeConstructor);
            } else {
                composer.h0();
            }
            M.d_2.S(composer, rowSetMeasurePolicy, colorRowPolicy);
            M.d_2.S(composer, rowSetLocals, colorRowLocals);
            if (composer.O || !Y1.j_2.a(composer.K(), colorRowKey)) {
                o.t_2.f(colorRowKey, composer, colorRowKey, rowSetCompositeKey);
            }
            M.d_2.S(composer, rowSetModifier, colorRowMaterialized);
            // Colour row: the "Цвет" label, then one swatch per entry of
            // SignatureDialogs.stampColors, all in the same row node.
            P2_2.b("Цвет", t.c0_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 6, 0, 131068);
            composer.U(-530544415);
            // Each swatch is sized 28 with a padding of 4 and filled with its colour. The entry
            // equal to the template colour gets border width 3 and the colour in field a of
            // composer.k(J.V_2.a). The others get width 1 and the constant 855638016 through
            // f0.N_2.c. For entries c1 and c2 with template colour c2, the widths are 1 and 3.
            for (Number number : (List<Number>) SignatureDialogs.stampColors) {
                int color = number.intValue();
                Y.q_2 swatchModifier = androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.h(modifier, 4),
                        28);
                z.d_2 shape = z.e_2.a;
                Y.q_2 swatchBackground = androidx.compose.foundation.a_2.a(V.c_2.s(swatchModifier, shape), f0.N_2.c(color), f0.N_2.a);
                float borderWidth = ((StampTemplate) templateState.getValue()).color == color ? (float) 3 : 1;
                composer.U(-530538441);
                long borderColor = ((StampTemplate) templateState.getValue()).color == color ? ((J.T_2) composer.k(J.V_2.a)).a : f0.N_2.c(855638016);
                composer.p(false);
                Y.q_2 borderedSwatch = T3.c_2.k(swatchBackground, borderWidth, borderColor, shape);
                composer.U(-530534394);
                // StateSetter code 4 is rebuilt when composer.d(color) returns true, so each
                // position keeps a handler for its own colour. Duplicate entries in stampColors
                // would give two swatches with the same border and the same click effect.
                boolean colorChanged = composer.d(color);
                Object colorAction = composer.K();
                if (colorChanged || colorAction == empty) {
                    colorAction = new StateSetter(color, templateState, 4);
                    composer.e0(colorAction);
                }
                X1.a_2 onColorClick = (X1.a_2) colorAction;
                composer.p(false);
                // The bordered swatch becomes clickable with onColorClick, and t.o_2.a emits it as
                // a childless element inside the row.
                t.o_2.a(androidx.compose.foundation.a_2.e(borderedSwatch, false, null, onColorClick, 7), composer, 0);
            }
            composer.p(false);
            composer.p(true);
            // A spacer of 4, then a fixed caption about the date. It takes its colour from field s
            // of composer.k(J.V_2.a) and its style from field l of composer.k(V2_2.a).
            t.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 4));
            F0.J_2 captionStyle = ((U2_2) composer.k(V2_2.a)).l;
            P2_2.b("Дата подставляется сегодняшняя при каждой вставке.",
                    null, ((J.T_2) composer.k(J.V_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle,
                    composer, 6, 0, 65530);
            // Closes the outer column opened at the top of the method. After this the method
            // returns K1.p_2.a on both branches.
            composer.p(true);
        } else {
            composer.P();
        }
        return K1.p_2.a;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // Every case starts by casting composerObject to M.p_2 and applying the same skip test as
        // renderSettings. A changed value whose low two bits are 2, together with composer.B()
        // returning true, leads only to composer.P(). Any variant outside 0 to 10 falls to
        // default.
        switch (variant) {
            case 0:
                {
                    M.p_2 composer = (M.p_2) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        // Icon button whose handler is UriAction2 code 1, built from the state in
                        // third, the FolderStore and the Uri. It is rebuilt when composer.h
                        // returns true for either object; a change in third alone does not rebuild
                        // it. The icon is EditRequest.editIcon.
                        composer.U(-1037538032);
                        FolderStore viewModel = (FolderStore) first;
                        boolean viewModelChanged = composer.h(viewModel);
                        Uri uri = (Uri) second;
                        // | rather than || combines the checks, so composer.h(uri) runs on every
                        // pass even when the FolderStore check already returned true.
                        boolean invalid = viewModelChanged | composer.h(uri);
                        Object action = composer.K();
                        if (invalid || action == M.l_2.a) {
                            M.c0_2 state = (M.c0_2) third;
                            action = new UriAction2(1, state, viewModel, uri);
                            composer.e0(action);
                        }
                        X1.a_2 onClick = (X1.a_2) action;
                        composer.p(false);
                        J.M0_2.d(onClick, null, false, null, null, EditRequest.editIcon, composer, 196608, 30);
                    }
                    return K1.p_2.a;
                }
            case 1:
                {
                    M.p_2 composer = (M.p_2) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        // Text button whose handler is EditorAction code 1 on state, callback and
                        // text. It is rebuilt when composer.f flags any of the three. The
                        // non-short-circuit | makes every check run each pass. FileSpecs.SPEC_N
                        // supplies the button content.
                        composer.U(-1456596955);
                        X1.c_2 callback = (X1.c_2) first;
                        boolean callbackChanged = composer.f(callback);
                        M.c0_2 state = (M.c0_2) third;
                        boolean stateChanged = callbackChanged | composer.f(state);
                        String text = (String) second;
                        boolean invalid = stateChanged | composer.f(text);
                        Object action = composer.K();
                        if (invalid || action == M.l_2.a) {
                            action = new EditorAction(1, state, callback, text);
                            composer.e0(action);
                        }
                        X1.a_2 onClick = (X1.a_2) action;
                        composer.p(false);
                        J.M0_2.g(onClick, null, false, null, null, null, null, null, null, FileSpecs.SPEC_N, composer, 805306368, 510);
                    }
                    return K1.p_2.a;
                }
            case 2:
                {
                    M.p_2 composer = (M.p_2) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        // Width values 0 and 360 with flag 1 feed the modifier passed to r2.b_2.a.
                        // Its handler is PdfEditAction code 4, built from the FormField, the
                        // String and the callback in third. The handler is an X1.c_2, which
                        // differs from the X1.a_2 click handlers of the neighbouring cases.
                        Y.q_2 sizeModifier = androidx.compose.foundation.layout.c_2.g(Y.n_2.a, 0.0F, 360, 1);
                        composer.U(-150671515);
                        FormField field = (FormField) first;
                        boolean fieldChanged = composer.h(field);
                        String text = (String) second;
                        boolean textChanged = fieldChanged | composer.f(text);
                        X1.c_2 callback = (X1.c_2) third;
                        boolean invalid = textChanged | composer.f(callback);
                        Object action = composer.K();
                        if (invalid || action == M.l_2.a) {
                            action = new PdfEditAction(field, text, callback, 4);
                            composer.e0(action);
                        }
                        X1.c_2 onResult = (X1.c_2) action;
                        composer.p(false);
                        // The handler is rebuilt when composer.h(field) or composer.f flags the
                        // text or the callback. The remaining arguments and the masks 6 and 254
                        // are passed as they stand.
                        r2.b_2.a(sizeModifier, null, null, false, null, null, null, false, onResult, composer, 6, 254);
                    }
                    return K1.p_2.a;
                }
            case 3:
                {
                    M.p_2 composer = (M.p_2) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        Y.n_2 modifier = Y.n_2.a;
                        // Row with two text buttons, labelled DropdownMenuComposables.lambda66 and
                        // lambda67. It follows the same node sequence as the rows in
                        // renderSettings and is closed by the composer.p(true) after the second
                        // button.
                        t.b0_2 rowPolicy = t.a0_2.b(t.j_2.a, Y.b_2.q, composer, 0);
                        int rowKey = composer.P;
                        M.n0_2 rowLocals = composer.m();
                        Y.q_2 rowModifier = Y.a_2.d(composer, modifier);
                        w0.i_2 nodeConstructor = w0.j_2.b;
                        composer.Y();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.h0();
                        }
                        M.d_2.S(composer, w0.j_2.f, rowPolicy);
                        M.d_2.S(composer, w0.j_2.e, rowLocals);
                        w0.h_2 setCompositeKey = w0.j_2.g;
                        if (composer.O || !Y1.j_2.a(composer.K(), rowKey)) {
                            o.t_2.f(rowKey, composer, rowKey, setCompositeKey);
                        }
                        M.d_2.S(composer, w0.j_2.d, rowModifier);
                        composer.U(741688575);
                        Object dismissAction = composer.K();
                        M.W_2 empty = M.l_2.a;
                        M.c0_2 state = (M.c0_2) third;
                        // The first button's handler, StateAction code 8, depends only on the
                        // state in third. It is therefore built once per slot and never re-keyed.
                        if (dismissAction == empty) {
                            dismissAction = new StateAction(state, 8);
                            composer.e0(dismissAction);
                        }
                        X1.a_2 onDismiss = (X1.a_2) dismissAction;
                        composer.p(false);
                        J.M0_2.g(onDismiss, null, false, null, null, null, null, null, null, DropdownMenuComposables.lambda66, composer, 805306374, 510);
                        composer.U(741691196);
                        PdfViewModel viewModel = (PdfViewModel) first;
                        boolean viewModelChanged = composer.h(viewModel);
                        X1.a_2 onDone = (X1.a_2) second;
                        boolean invalid = viewModelChanged | composer.f(onDone);
                        Object confirmAction = composer.K();
                        if (invalid || confirmAction == empty) {
                            // The second button's ConditionalAction code 0 combines the
                            // PdfViewModel, onDone and the shared state. It is rebuilt when
                            // composer.h(viewModel) or composer.f(onDone) returns true.
                            confirmAction = new ConditionalAction(viewModel, onDone, state, 0);
                            composer.e0(confirmAction);
                        }
                        X1.a_2 onConfirm = (X1.a_2) confirmAction;
                        composer.p(false);
                        J.M0_2.g(onConfirm, null, false, null, null, null, null, null, null, DropdownMenuComposables.lambda67, composer, 805306368, 510);
                        composer.p(true);
                    }
                    return K1.p_2.a;
                }
            case 4:
                {
                    M.p_2 composer = (M.p_2) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        // Text-settings column of four parts: a text field over the String state
                        // in third, three chips that write into that state, a labelled slider over
                        // the font-size state in first, and swatches over the colour state in
                        // second.
                        Y.n_2 modifier = Y.n_2.a;
                        t.t_2 columnPolicy = t.r.a(t.j_2.c, Y.b_2.t, composer, 0);
                        int columnKey = composer.P;
                        M.n0_2 columnLocals = composer.m();
                        Y.q_2 columnModifier = Y.a_2.d(composer, modifier);
                        w0.i_2 nodeConstructor = w0.j_2.b;
                        composer.Y();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.h0();
                        }
                        w0.h_2 setMeasurePolicy = w0.j_2.f;
                        M.d_2.S(composer, setMeasurePolicy, columnPolicy);
                        w0.h_2 setLocals = w0.j_2.e;
                        M.d_2.S(composer, setLocals, columnLocals);
                        w0.h_2 setCompositeKey = w0.j_2.g;
                        if (composer.O || !Y1.j_2.a(composer.K(), columnKey)) {
                            o.t_2.f(columnKey, composer, columnKey, setCompositeKey);
                        }
                        w0.h_2 setModifier = w0.j_2.d;
                        M.d_2.S(composer, setModifier, columnModifier);
                        M.c0_2 textState = (M.c0_2) third;
                        String value = (String) textState.getValue();
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        composer.U(1155667070);
                        Object textUpdater = composer.K();
                        M.W_2 empty = M.l_2.a;
                        if (textUpdater == empty) {
                            // StateUpdater code 11 writes edits back to textState. The extra
                            // numbers 6 and 2 and the masks in the field call are specific to this
                            // field and differ from the template editor's fields.
                            textUpdater = new StateUpdater(textState, 11);
                            composer.e0(textUpdater);
                        }
                        X1.c_2 onTextChange = (X1.c_2) textUpdater;
                        composer.p(false);
                        E1_2.b(value, onTextChange, fillWidth, false, false, null, null, DropdownMenuComposables.lambda81, null, null, null, null, null, false,
                                null, null, null, false, 6, 2, null, null, null, composer, 12583344, 905969664, 0, 7602040);
                        Y.q_2 chipRowModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, 8, 0.0F, 0.0F, 13);
                        t.g_2 spacedBy = new t.g_2(6);
                        Y.h_2 verticalAlignment = Y.b_2.q;
                        t.b0_2 chipRowPolicy = t.a0_2.b(spacedBy, verticalAlignment, composer, 6);
                        int chipRowKey = composer.P;
                        M.n0_2 chipRowLocals = composer.m();
                        Y.q_2 chipRowMaterialized = Y.a_2.d(composer, chipRowModifier);
                        composer.Y();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.h0();
                        }
                        M.d_2.S(composer, setMeasurePolicy, chipRowPolicy);
                        M.d_2.S(composer, setLocals, chipRowLocals);
                        if (composer.O || !Y1.j_2.a(composer.K(), chipRowKey)) {
                            o.t_2.f(chipRowKey, composer, chipRowKey, setCompositeKey);
                        }
                        M.d_2.S(composer, setModifier, chipRowMaterialized);
                        // Each of the three chips passes a constant false as its flag, unlike the
                        // template chips, whose flag follows state. Their handlers are StateAction
                        // codes 25, 26 and 27 on textState, each built once per slot.
                        composer.U(1044953183);
                        Object firstChipAction = composer.K();
                        if (firstChipAction == empty) {
                            firstChipAction = new StateAction(textState, 25);
                            composer.e0(firstChipAction);
                        }
                        X1.a_2 onFirstChipClick = (X1.a_2) firstChipAction;
                        composer.p(false);
                        J.S_2.a(false, onFirstChipClick, DropdownMenuComposables.lambda82, null, false, null, null, null, null, null, null, null, composer, 438, 0,
                                4088);
                        composer.U(1044959432);
                        Object secondChipAction = composer.K();
                        if (secondChipAction == empty) {
                            secondChipAction = new StateAction(textState, 26);
                            composer.e0(secondChipAction);
                        }
                        X1.a_2 onSecondChipClick = (X1.a_2) secondChipAction;
                        composer.p(false);
                        J.S_2.a(false, onSecondChipClick, DropdownMenuComposables.lambda83, null, false, null, null, null, null, null, null, null, composer, 438,
                                0, 4088);
                        composer.U(1044963208);
                        Object thirdChipAction = composer.K();
                        if (thirdChipAction == empty) {
                            thirdChipAction = new StateAction(textState, 27);
                            composer.e0(thirdChipAction);
                        }
                        X1.a_2 onThirdChipClick = (X1.a_2) thirdChipAction;
                        composer.p(false);
                        J.S_2.a(false, onThirdChipClick, DropdownMenuComposables.lambda84, null, false, null, null, null, null, null, null, null, composer, 438,
                                0, 4088);
                        composer.p(true);
                        // Size row, with a top padding of 10: a label 72 wide, built from the
                        // prefix "Кегль " and the current float in fontSizeState, followed by the
                        // slider filling the rest.
                        Y.q_2 sizeRowModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, 10, 0.0F, 0.0F, 13);
                        Y.h_2 rowAlignment = Y.b_2.r;
                        t.b_2 start = t.j_2.a;
                        t.b0_2 sizeRowPolicy = t.a0_2.b(start, rowAlignment, composer, 48);
                        int sizeRowKey = composer.P;
                        M.n0_2 sizeRowLocals = composer.m();
                        Y.q_2 sizeRowMaterialized = Y.a_2.d(composer, sizeRowModifier);
                        composer.Y();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.h0();
                        }
                        M.d_2.S(composer, setMeasurePolicy, sizeRowPolicy);
                        M.d_2.S(composer, setLocals, sizeRowLocals);
                        if (composer.O || !Y1.j_2.a(composer.K(), sizeRowKey)) {
                            o.t_2.f(sizeRowKey, composer, sizeRowKey, setCompositeKey);
                        }
                        M.d_2.S(composer, setModifier, sizeRowMaterialized);
                        M.c0_2 fontSizeState = (M.c0_2) first;
                        P2_2.b(A.a0_2.g(a2.a_2.b0(((Number) fontSizeState.getValue()).floatValue()),
                                "Кегль "), androidx.compose.foundation.layout.c_2.o(modifier, 72),
                                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((U2_2) composer.k(V2_2.a)).n, composer, 48, 0, 65532);
                        float fontSize = ((Number) fontSizeState.getValue()).floatValue();
                        // The slider range runs from 6 to 48 and is created anew on every pass,
                        // while StateUpdater code 12 is cached once. The float read from
                        // fontSizeState is passed to A2_2.b as it stands, even when it lies
                        // outside that range.
                        d2.a_2 fontSizeRange = new d2.a_2(6.0F, 48.0F);
                        Y.q_2 sliderModifier = t.c0_2.a();
                        composer.U(1044973917);
                        Object fontSizeUpdater = composer.K();
                        if (fontSizeUpdater == empty) {
                            fontSizeUpdater = new StateUpdater(fontSizeState, 12);
                            composer.e0(fontSizeUpdater);
                        }
                        X1.c_2 onFontSizeChange = (X1.c_2) fontSizeUpdater;
                        composer.p(false);
                        A2_2.b(fontSize, onFontSizeChange, sliderModifier, false, fontSizeRange, 0, null, null, null, composer, 48);
                        composer.p(true);
                        // Colour row: same rule as the stamp swatches, but over
                        // ViewerScreens.pageColors and the int in colorState. The matching entry
                        // gets width 3 and the theme colour, every other entry width 1. Handlers
                        // are StateSetter code 2, rebuilt when composer.d(color) returns true.
                        t.b0_2 colorRowPolicy = t.a0_2.b(start, verticalAlignment, composer, 0);
                        int colorRowKey = composer.P;
                        M.n0_2 colorRowLocals = composer.m();
                        Y.q_2 colorRowMaterialized = Y.a_2.d(composer, modifier);
                        composer.Y();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.h0();
                        }
                        M.d_2.S(composer, setMeasurePolicy, colorRowPolicy);
                        M.d_2.S(composer, setLocals, colorRowLocals);
                        if (composer.O || !Y1.j_2.a(composer.K(), colorRowKey)) {
                            o.t_2.f(colorRowKey, composer, colorRowKey, setCompositeKey);
                        }
                        M.d_2.S(composer, setModifier, colorRowMaterialized);
                        composer.U(1044978386);
                        for (Number number : (List<Number>) ViewerScreens.pageColors) {
                            int color = number.intValue();
                            Y.q_2 swatchModifier = androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.h(modifier,
                                    4), 28);
                            z.d_2 shape = z.e_2.a;
                            Y.q_2 swatchBackground = androidx.compose.foundation.a_2.a(V.c_2.s(swatchModifier, shape), f0.N_2.c(color),
                                    f0.N_2.a);
                            M.c0_2 colorState = (M.c0_2) second;
                            float borderWidth = ((Number) colorState.getValue()).intValue() == color ? (float) 3 : 1;
                            composer.U(1044984248);
                            long borderColor = ((Number) colorState.getValue()).intValue() == color ? ((J.T_2) composer.k(J.V_2.a)).a
                                    : f0.N_2.c(855638016);
                            composer.p(false);
                            Y.q_2 borderedSwatch = T3.c_2.k(swatchBackground, borderWidth, borderColor, shape);
                            composer.U(1044988221);
                            boolean colorChanged = composer.d(color);
                            Object colorAction = composer.K();
                            if (colorChanged || colorAction == empty) {
                                colorAction = new StateSetter(color, colorState, 2);
                                composer.e0(colorAction);
                            }
                            X1.a_2 onColorClick = (X1.a_2) colorAction;
                            composer.p(false);
                            t.o_2.a(androidx.compose.foundation.a_2.e(borderedSwatch, false, null, onColorClick, 7), composer, 0);
                        }
                        // Three closes in a row: the loop group, the colour row node and the outer
                        // column node, in that order.
                        composer.p(false);
                        composer.p(true);
                        composer.p(true);
                    }
                    return K1.p_2.a;
                }
            case 5:
                {
                    M.p_2 composer = (M.p_2) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        // Text button whose handler is ConditionalNavAction, built from the state
                        // in third, the ScanViewModel and onDone. It is rebuilt when
                        // composer.h(viewModel) or composer.f(onDone) returns true;
                        // ComposeButtons.lambdaSeven is its content.
                        composer.U(786279648);
                        ScanViewModel viewModel = (ScanViewModel) first;
                        boolean viewModelChanged = composer.h(viewModel);
                        X1.a_2 onDone = (X1.a_2) second;
                        boolean invalid = viewModelChanged | composer.f(onDone);
                        Object action = composer.K();
                        if (invalid || action == M.l_2.a) {
                            M.c0_2 state = (M.c0_2) third;
                            action = new ConditionalNavAction(state, viewModel, onDone);
                            composer.e0(action);
                        }
                        X1.a_2 onClick = (X1.a_2) action;
                        composer.p(false);
                        J.M0_2.g(onClick, null, false, null, null, null, null, null, null, ComposeButtons.lambdaSeven, composer, 805306368, 510);
                    }
                    return K1.p_2.a;
                }
            case 6:
                {
                    M.p_2 composer = (M.p_2) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        // EditorAction code 10 takes the StampTemplate and both states. Only
                        // composer.f(template) is checked, so the two states read from second and
                        // third are fixed at construction of the handler until the template
                        // changes or the slot empties.
                        composer.U(-169846208);
                        StampTemplate template = (StampTemplate) first;
                        boolean templateChanged = composer.f(template);
                        Object action = composer.K();
                        if (templateChanged || action == M.l_2.a) {
                            M.c0_2 secondState = (M.c0_2) second;
                            M.c0_2 state = (M.c0_2) third;
                            action = new EditorAction(template, state, secondState, 10);
                            composer.e0(action);
                        }
                        X1.a_2 onClick = (X1.a_2) action;
                        composer.p(false);
                        J.M0_2.g(onClick, null, false, null, null, null, null, null, null, SignatureLambdas.editLambda, composer, 805306368, 510);
                    }
                    return K1.p_2.a;
                }
            case 7:
                {
                    M.p_2 composer = (M.p_2) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        // Row holding two text buttons. The cancel button takes first directly as
                        // its click handler, with no cached wrapper. The save button wraps the
                        // X1.e_2 callback and the state in SelectionCallback code 1, rebuilt when
                        // composer.f(callback) returns true.
                        Y.n_2 modifier = Y.n_2.a;
                        t.b0_2 rowPolicy = t.a0_2.b(t.j_2.a, Y.b_2.q, composer, 0);
                        int rowKey = composer.P;
                        M.n0_2 rowLocals = composer.m();
                        Y.q_2 rowModifier = Y.a_2.d(composer, modifier);
                        w0.i_2 nodeConstructor = w0.j_2.b;
                        composer.Y();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.h0();
                        }
                        M.d_2.S(composer, w0.j_2.f, rowPolicy);
                        M.d_2.S(composer, w0.j_2.e, rowLocals);
                        w0.h_2 setCompositeKey = w0.j_2.g;
                        if (composer.O || !Y1.j_2.a(composer.K(), rowKey)) {
                            o.t_2.f(rowKey, composer, rowKey, setCompositeKey);
                        }
                        M.d_2.S(composer, w0.j_2.d, rowModifier);
                        U.a_2 roleLabel = SignatureLambdas.cancelLambda;
                        J.M0_2.g((X1.a_2) first, null, false, null, null, null, null, null, null, roleLabel, composer, 805306368, 510);
                        composer.U(-280614622);
                        X1.e_2 callback = (X1.e_2) second;
                        boolean callbackChanged = composer.f(callback);
                        Object action = composer.K();
                        if (callbackChanged || action == M.l_2.a) {
                            M.c0_2 state = (M.c0_2) third;
                            action = new SelectionCallback(callback, state, 1);
                            composer.e0(action);
                        }
                        X1.a_2 onClick = (X1.a_2) action;
                        composer.p(false);
                        J.M0_2.g(onClick, null, false, null, null, null, null, null, null, SignatureLambdas.saveLambda, composer, 805306368, 510);
                        composer.p(true);
                    }
                    return K1.p_2.a;
                }
            case 8:
                // Variant 8 keeps its long body in renderSettings; that method repeats the skip
                // test itself.
                return renderSettings(composerObject, changed);
            case 9:
                {
                    M.p_2 composer = (M.p_2) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        // Text button whose handler is ListCallbackTask code 0 on the list and the
                        // callback, with content TextButtonContent code 0 over the String label in
                        // third.
                        composer.U(-1015994717);
                        List items = (List) first;
                        boolean itemsChanged = composer.h(items);
                        X1.c_2 callback = (X1.c_2) second;
                        boolean invalid = itemsChanged | composer.f(callback);
                        Object action = composer.K();
                        if (invalid || action == M.l_2.a) {
                            action = new ListCallbackTask(items, callback, 0);
                            composer.e0(action);
                        }
                        X1.a_2 onClick = (X1.a_2) action;
                        composer.p(false);
                        // The button is enabled exactly when the list is non-null, so a null list
                        // shows a disabled button. The handler is still built with the null list,
                        // because composer.h(items) runs before this test.
                        boolean enabled = items != null;
                        String label = (String) third;
                        J.M0_2.g(onClick, null, enabled, null, null, null, null, null, null,
                                U.f_2.b(1048758388, new TextButtonContent(label, 0), composer), composer, 805306368, 506);
                    }
                    return K1.p_2.a;
                }
            case 10:
                {
                    M.p_2 composer = (M.p_2) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        // Inline row of four parts: the "Каждые" text, a gap of 8, a number field
                        // 84 wide, another gap of 8, and the "стр." text. No layout node of its
                        // own wraps them here.
                        P2_2.b("Каждые", null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                        Y.n_2 modifier = Y.n_2.a;
                        float gap = 8;
                        t.c_2.a(composer, androidx.compose.foundation.layout.c_2.o(modifier, gap));
                        M.c0_2 textState = (M.c0_2) third;
                        String value = (String) textState.getValue();
                        Y.q_2 fieldModifier = androidx.compose.foundation.layout.c_2.o(modifier, 84);
                        M.g0_2 modeState = (M.g0_2) second;
                        // The field shows an error when modeState.g() returns 1 and the Integer in
                        // first is null. For g() = 1 with first null, isError is true; with first
                        // = 3, or with g() = 0, it is false.
                        boolean isError = modeState.g() == 1 && (Integer) first == null;
                        A.m0_2 keyboardOptions = new A.m0_2(0, 3, 7, 115);
                        composer.U(421538254);
                        boolean invalid = composer.f(textState) | composer.f(modeState);
                        Object updater = composer.K();
                        // PdfActionFunction, built on the text state and modeState, handles edits.
                        // It is rebuilt when composer.f returns true for either of them, and the
                        // Integer in first plays no part in it.
                        if (invalid || updater == M.l_2.a) {
                            updater = new PdfActionFunction(textState, modeState);
                            composer.e0(updater);
                        }
                        X1.c_2 onValueChange = (X1.c_2) updater;
                        composer.p(false);
                        E1_2.b(value, onValueChange, fieldModifier, false, false, null, null, null, null, null, null, null, null, isError, null,
                                keyboardOptions, null, true, 0, 0, null, null, null, composer, 384, 12779520, 0, 8216568);
                        t.c_2.a(composer, androidx.compose.foundation.layout.c_2.o(modifier, gap));
                        P2_2.b("стр.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 6, 0, 131070);
                    }
                    return K1.p_2.a;
                }
            default:
                {
                    M.p_2 composer = (M.p_2) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        // Default branch: a row with two icon buttons, ToolItems.openAction and
                        // ToolItems.sendAction. Each uses an ItemActionRunner over the same
                        // ImportedFile, with codes 1 and 2 and the callbacks from first and third.
                        Y.n_2 modifier = Y.n_2.a;
                        t.b0_2 rowPolicy = t.a0_2.b(t.j_2.a, Y.b_2.q, composer, 0);
                        int rowKey = composer.P;
                        M.n0_2 rowLocals = composer.m();
                        Y.q_2 rowModifier = Y.a_2.d(composer, modifier);
                        w0.i_2 nodeConstructor = w0.j_2.b;
                        composer.Y();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.h0();
                        }
                        M.d_2.S(composer, w0.j_2.f, rowPolicy);
                        M.d_2.S(composer, w0.j_2.e, rowLocals);
                        w0.h_2 setCompositeKey = w0.j_2.g;
                        if (composer.O || !Y1.j_2.a(composer.K(), rowKey)) {
                            o.t_2.f(rowKey, composer, rowKey, setCompositeKey);
                        }
                        M.d_2.S(composer, w0.j_2.d, rowModifier);
                        composer.U(1307809502);
                        X1.c_2 primaryCallback = (X1.c_2) first;
                        boolean primaryChanged = composer.f(primaryCallback);
                        ImportedFile file = (ImportedFile) second;
                        boolean invalid = primaryChanged | composer.h(file);
                        Object primaryAction = composer.K();
                        M.W_2 empty = M.l_2.a;
                        if (invalid || primaryAction == empty) {
                            primaryAction = new ItemActionRunner(primaryCallback, file, 1);
                            composer.e0(primaryAction);
                        }
                        X1.a_2 onPrimaryClick = (X1.a_2) primaryAction;
                        composer.p(false);
                        J.M0_2.d(onPrimaryClick, null, false, null, null, ToolItems.openAction, composer, 196608, 30);
                        composer.U(1307813503);
                        X1.c_2 secondaryCallback = (X1.c_2) third;
                        // composer.h(file) is called again in this second group, so each button's
                        // handler is rebuilt on its own when its callback or the shared file is
                        // flagged.
                        boolean secondaryInvalid = composer.f(secondaryCallback) | composer.h(file);
                        Object secondaryAction = composer.K();
                        if (secondaryInvalid || secondaryAction == empty) {
                            secondaryAction = new ItemActionRunner(secondaryCallback, file, 2);
                            composer.e0(secondaryAction);
                        }
                        X1.a_2 onSecondaryClick = (X1.a_2) secondaryAction;
                        composer.p(false);
                        J.M0_2.d(onSecondaryClick, null, false, null, null, ToolItems.sendAction, composer, 196608, 30);
                        composer.p(true);
                    }
                    return K1.p_2.a;
                }
        }
    }
}
