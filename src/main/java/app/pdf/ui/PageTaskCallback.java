/*
 * Dispatches four unrelated three-argument callbacks through one class, picking which one by the
 * variant set in the constructor. Variant 0 finds the form widget under a tap, and it either
 * toggles or sets the field value or hands the field to a selection holder. Variant 1 clears the
 * tool result and launches an image export. Variant 2 forwards the target, extra and context to
 * another routine. Any other variant stores a holder's value into a continuation and resumes it
 * with that same value.
 */
package app.pdf.ui;

import android.graphics.RectF;

import app.coroutines.ContinuationHolder;
import app.coroutines.ScopeHolder;
import app.documents.PdfViewModel;
import app.pdf.FieldType;
import app.pdf.FormField;
import app.pdf.FormWidget;
import app.pdf.PdfFormFiller;
import app.pdf2.DocumentRef;
import app.pdf2.ExportImagesJob;
import app.pdf2.PdfToolViewModel;
import app.pdf2.ReorderDocOp;
import app.util.CollectionUtils;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Target and extra are untyped, and each variant casts them to what it needs, so the constructor
 * arguments must match the variant chosen.
 */
public final class PageTaskCallback implements X1.f_2 {
    public final int variant;
    /**
     * The object the callback acts on, cast per variant. For example, variant 0 casts it to a
     * PdfViewModel and the default branch casts it to a ContinuationHolder.
     */
    public final Object target;
    /**
     * The second context object, cast per variant. For example, it is the selection holder in
     * variant 0 and the ReorderDocOp in variant 1.
     */
    public final Object extra;

    public PageTaskCallback(Object target, int variant, Object extra) {
        this.variant = variant;
        this.target = target;
        this.extra = extra;
    }

    /**
     * The meaning of p0, p1 and p2 depends on the variant. Variant 0 returns a Boolean, and every
     * other variant returns Unit.
     */
    @Override
    public final Object d(Object p0, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object extra = this.extra;
        switch (this.variant) {
            case 0: {
                int page = (Integer) p0;
                float x = (Float) p1;
                float y = (Float) p2;
                PdfViewModel viewModel = (PdfViewModel) target;
                Iterator fieldIterator = viewModel.getFormFields().getValue().iterator();
                K1.h_2 hit;
                // The outer loop stops at the first field that has a widget on the tapped page
                // containing the point, so where widgets overlap, the field listed earlier wins.
                do {
                    if (!fieldIterator.hasNext()) {
                        hit = null;
                        break;
                    }
                    FormField field = (FormField) fieldIterator.next();
                    Iterator widgetIterator = field.widgets.iterator();
                    Object candidate;
                    while (true) {
                        if (!widgetIterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = widgetIterator.next();
                        FormWidget widget = (FormWidget) candidate;
                        if (widget.page != page) {
                            continue;
                        }
                        // The touch target is widened by 3 units on every side
                        RectF expanded = new RectF(widget.rect);
                        // With rect (10, 10, 20, 20), the inset gives (7, 7, 23, 23), so a tap at
                        // (22, 15) still counts as a hit.
                        expanded.inset(-3.0f, -3.0f);
                        if (expanded.contains(x, y)) {
                            break;
                        }
                    }
                    FormWidget hitWidget = (FormWidget) candidate;
                    if (hitWidget != null) {
                        hit = new K1.h_2(field, hitWidget);
                    } else {
                        hit = null;
                    }
                } while (hit == null);
                boolean z;
                if (hit == null) {
                    z = false;
                } else {
                    FormField hitField = (FormField) hit.b;
                    FormWidget formWidget = (FormWidget) hit.i;
                    // A value already stored in fieldValues takes precedence, and the field's own
                    // value is used only when the map has no entry for that name.
                    String currentValue = (String) viewModel.fieldValues.get(hitField.name);
                    if (currentValue == null) {
                        currentValue = hitField.value;
                    }
                    M.c0_2 selectedField = (M.c0_2) extra;
                    // Fields that are not fillable, and fillable fields that are neither checkbox
                    // nor radio, are passed to setValue without changing fieldValues.
                    if (!PdfFormFiller.isFillable(hitField)) {
                        selectedField.setValue(hitField);
                    } else {
                        FieldType kind = hitField.kind;
                        if (kind != FieldType.CHECKBOX && kind != FieldType.RADIO) {
                            selectedField.setValue(hitField);
                        } else {
                            // Which ordinal belongs to which kind depends on the declaration order
                            // of FieldType.
                            int ordinal = kind.ordinal();
                            String on = formWidget.onState;
                            // Ordinal 1 toggles between the on-state and "Off"; ordinal 2 takes the widget's on-state
                            if (ordinal != 1) {
                                if (ordinal == 2 && on != null) {
                                    currentValue = on;
                                }
                            } else {
                                if (on == null) {
                                    String firstOptionValue = null;
                                    K1.h_2 firstOption = (K1.h_2) CollectionUtils.firstOrNull((List) hitField.options);
                                    if (firstOption != null) {
                                        firstOptionValue = (String) firstOption.b;
                                    }
                                    // Example: with onState null and no options, "on" becomes
                                    // "Yes", so a current value of "Yes" turns into "Off" and
                                    // anything else turns into "Yes".
                                    if (firstOptionValue == null) {
                                        on = "Yes";
                                    } else {
                                        on = firstOptionValue;
                                    }
                                }
                                if (currentValue.equals(on)) {
                                    currentValue = "Off";
                                } else {
                                    currentValue = on;
                                }
                            }
                            // For ordinal 2 with a null onState, the current value is written back
                            // unchanged.
                            viewModel.fieldValues.put(hitField.name, currentValue);
                        }
                    }
                    // The result is true whenever a widget was hit, whichever branch handled it.
                    z = true;
                }
                return Boolean.valueOf(z);
            }
            case 1: {
                List<Integer> pages = (List) p0;
                boolean asPng = (Boolean) p1;
                int quality = (Integer) p2;
                PdfToolViewModel pdfToolViewModel = (PdfToolViewModel) target;
                // The old result is cleared before the export is launched, and the pages, asPng
                // and quality are passed on as received.
                pdfToolViewModel.setResult(null);
                // The document reference comes from the ReorderDocOp passed as extra, and the new
                // ExportImagesJob receives the view model itself.
                DocumentRef documentRef = ((ReorderDocOp) extra).doc;
                pdfToolViewModel.launchTask("Рисую страницы…", new ExportImagesJob(pdfToolViewModel, asPng, pages, documentRef, quality, null));
                return unit;
            }
            case 2: {
                Throwable error = (Throwable) p0;
                O1.i_2 context = (O1.i_2) p2;
                // Only target, extra and the context from p2 are passed on.
                m2.a_2.a((X1.c_2) target, extra, context);
                return unit;
            }
            default: {
                Throwable error = (Throwable) p0;
                Unit result = (Unit) p1;
                O1.i_2 context = (O1.i_2) p2;
                AtomicReferenceFieldUpdater updater = ContinuationHolder.updater;
                ScopeHolder scopeHolder = (ScopeHolder) extra;
                ContinuationHolder holder = (ContinuationHolder) target;
                // The value is stored into the holder before resume runs, so the holder's field
                // already holds that value when resume is called.
                updater.set(holder, scopeHolder.value);
                holder.resume(scopeHolder.value);
                return unit;
            }
        }
    }
}
