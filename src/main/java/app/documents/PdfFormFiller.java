/*
 * Fills a PDF's AcroForm from a map of fully qualified field names to string values and optionally
 * flattens it, returning Unit. It does nothing unless the document has an AcroForm and either the
 * map is non-empty or flattening was asked for. Field filling and appearance building go through
 * static helpers in app.pdf.PdfFormFiller, all given one FormContext, whose modified value decides
 * the NeedAppearances flag written at the end. Errors from single fields are logged and skipped,
 * and failed library queries fall back to false or an empty field list.
 */
package app.documents;

import android.util.Log;

import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDDocumentCatalog;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDAcroForm;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDButton;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDComboBox;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDField;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDFieldTree;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDListBox;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDPushButton;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDTerminalField;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDTextField;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDVariableText;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.pdf.DefaultValueSupplier;
import app.pdf.FormAction;
import app.pdf.FormContext;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;

public final class PdfFormFiller implements Function3 {
    @Override
    public final Object invoke(Object documentArg, Object valuesArg, Object flattenArg) {
        PDDocument document = (PDDocument) documentArg;
        Map map = (Map) valuesArg;
        boolean flatten = ((Boolean) flattenArg).booleanValue();
        List list = app.pdf.PdfFormFiller.fontPaths;
        PDDocumentCatalog documentCatalog = document.getDocumentCatalog();
        if (documentCatalog != null) {
            PDAcroForm acroForm = documentCatalog.getAcroForm();
            // With an empty map and flatten false the form, including its NeedAppearances flag, is
            // left untouched.
            if (acroForm != null && (!map.isEmpty() || flatten)) {
                FormContext formContext = new FormContext(document, acroForm);
                Object needAppearancesResult;
                try {
                    // The original flag is kept for two uses: deciding whether unfilled fields get
                    // appearances built, and restoring it when nothing changed; a read failure
                    // counts as false.
                    needAppearancesResult = acroForm.getNeedAppearances();
                } catch (Throwable e) {
                    needAppearancesResult = kotlin.ResultKt.createFailure(e);
                }
                if (needAppearancesResult instanceof Result.Failure) {
                    needAppearancesResult = Boolean.FALSE;
                }
                Boolean needAppearances = (Boolean) needAppearancesResult;
                // Cleared while filling; the last value written comes from formContext.modified
                // or, when nothing was filled and flatten is false, from the saved value.
                acroForm.setNeedAppearances(Boolean.FALSE);
                Object fieldsResult;
                try {
                    PDFieldTree fieldTree = acroForm.getFieldTree();
                    // The tree is copied into a list once; if reading it fails no field is filled,
                    // but flattening still runs when requested.
                    fieldsResult = CollectionsKt.toList(fieldTree);
                } catch (Throwable e) {
                    fieldsResult = kotlin.ResultKt.createFailure(e);
                }
                Iterable fields = (Iterable) (fieldsResult instanceof Result.Failure ? EmptyList.INSTANCE : fieldsResult);
                // Only terminal fields hold values, so non-terminal nodes of the tree are dropped
                // here.
                ArrayList<PDTerminalField> terminalFields = new ArrayList<>();
                for (Object candidate : fields) {
                    if (candidate instanceof PDTerminalField) {
                        terminalFields.add((PDTerminalField) candidate);
                    }
                }
                HashSet<PDTerminalField> filledFields = new HashSet<>();
                for (PDTerminalField terminalField : terminalFields) {
                    String fullyQualifiedName = terminalField.getFullyQualifiedName();
                    if (fullyQualifiedName != null) {
                        String value = (String) map.get(fullyQualifiedName);
                        // Values for names not in the form are ignored, and read-only fields are
                        // skipped even when the map names them.
                        if (value != null && !((PDField) terminalField).isReadOnly()) {
                            try {
                                boolean filled;
                                if (terminalField instanceof PDTextField) {
                                    filled = app.pdf.PdfFormFiller.fillTextField((PDTextField) terminalField, value, formContext);
                                } else if (terminalField instanceof PDComboBox) {
                                    filled = app.pdf.PdfFormFiller.fillComboBox((PDComboBox) terminalField, value, formContext);
                                } else if (terminalField instanceof PDListBox) {
                                    filled = app.pdf.PdfFormFiller.fillListBox((PDListBox) terminalField, value, formContext);
                                } else if (terminalField instanceof PDPushButton || !(terminalField instanceof PDButton)) {
                                    filled = false;
                                } else {
                                    filled = app.pdf.PdfFormFiller.fillButton((PDButton) terminalField, value, formContext);
                                }
                                // Only fields whose helper returns true are recorded, and those
                                // are left out of the appearance pass below.
                                if (filled) {
                                    filledFields.add(terminalField);
                                }
                            } catch (Exception e) {
                                Log.w("PdfForms", "Не удалось заполнить поле " + fullyQualifiedName, e);
                            }
                        }
                    }
                }
                if (!filledFields.isEmpty() || flatten) {
                    // Appearances for the remaining fields are built only when the document
                    // originally had the flag set; a form with the flag set and three fields, one
                    // of them filled, gets appearances built for the other two.
                    if (needAppearances.booleanValue()) {
                        Iterator<PDTerminalField> iterator = terminalFields.iterator();
                        while (iterator.hasNext()) {
                            PDTerminalField terminalField = iterator.next();
                            if (!filledFields.contains(terminalField)) {
                                try {
                                    if (terminalField instanceof PDVariableText) {
                                        app.pdf.PdfFormFiller.applyAppearance((PDVariableText) terminalField, formContext, new FormAction((PDVariableText) terminalField, 0, formContext)::invoke, new DefaultValueSupplier(0)::invoke);
                                    } else if (!(terminalField instanceof PDPushButton) && (terminalField instanceof PDButton)) {
                                        app.pdf.PdfFormFiller.ensureButtonAppearances((PDButton) terminalField, formContext.document);
                                        app.pdf.PdfFormFiller.syncButtonAppearanceStates((PDButton) terminalField);
                                    }
                                } catch (Exception e) {
                                    Log.w("PdfForms", "Не удалось построить вид поля " + ((PDField) terminalField).getFullyQualifiedName(), e);
                                }
                            }
                        }
                    }
                    // formContext was passed to every fill and appearance call, and its modified
                    // value becomes the form's final NeedAppearances flag.
                    acroForm.setNeedAppearances(formContext.modified);
                    // Once any field is filled, an XFA entry is removed so the form is described
                    // by the AcroForm fields alone; a failed check counts as no XFA.
                    if (!filledFields.isEmpty()) {
                        Object hasXfaResult;
                        try {
                            hasXfaResult = acroForm.hasXFA();
                        } catch (Throwable e) {
                            hasXfaResult = kotlin.ResultKt.createFailure(e);
                        }
                        if (hasXfaResult instanceof Result.Failure) {
                            hasXfaResult = Boolean.FALSE;
                        }
                        if (((Boolean) hasXfaResult).booleanValue()) {
                            acroForm.getCOSObject().removeItem(COSName.XFA);
                        }
                    }
                    // A failed dynamic-XFA check counts as not dynamic, so flattening goes ahead;
                    // a dynamic XFA form skips the whole flatten step.
                    if (flatten) {
                        Object dynamicXfaResult;
                        try {
                            dynamicXfaResult = acroForm.xfaIsDynamic();
                        } catch (Throwable e) {
                            dynamicXfaResult = kotlin.ResultKt.createFailure(e);
                        }
                        if (dynamicXfaResult instanceof Result.Failure) {
                            dynamicXfaResult = Boolean.FALSE;
                        }
                        if (!((Boolean) dynamicXfaResult).booleanValue()) {
                            Iterator<PDTerminalField> buttonIterator = terminalFields.iterator();
                            while (buttonIterator.hasNext()) {
                                PDTerminalField terminalField = buttonIterator.next();
                                if ((terminalField instanceof PDButton) && !(terminalField instanceof PDPushButton)) {
                                    try {
                                        // Failures while syncing a button's appearance state are
                                        // caught and ignored, so the loop continues with the next
                                        // button.
                                        app.pdf.PdfFormFiller.syncButtonAppearanceStates((PDButton) terminalField);
                                    } catch (Throwable e) {
                                        kotlin.ResultKt.createFailure(e);
                                    }
                                }
                            }
                            // The tree is read again here without a try, so an exception from it
                            // propagates out of invoke.
                            PDFieldTree fieldTree = acroForm.getFieldTree();
                            Iterable allFields = CollectionsKt.toList(fieldTree);
                            ArrayList<PDField> fieldsToFlatten = new ArrayList<>();
                            Iterator fieldIterator = allFields.iterator();
                            while (fieldIterator.hasNext()) {
                                PDField field = (PDField) fieldIterator.next();
                                // Signature fields, and fields holding one, are not flattened.
                                if (!app.pdf.PdfFormFiller.containsSignature(field, 0)) {
                                    fieldsToFlatten.add(field);
                                }
                            }
                            if (!fieldsToFlatten.isEmpty()) {
                                try {
                                    // The false argument tells PDFBox not to refresh appearances,
                                    // so each field is flattened with the appearance stream it
                                    // already has.
                                    acroForm.flatten(fieldsToFlatten, false);
                                } catch (Exception e) {
                                    Log.w("PdfForms", "Не удалось впечатать форму", e);
                                }
                            }
                        }
                    }
                } else {
                    // Reached when the map had values but none was filled and flatten is false;
                    // the original flag is written back unchanged.
                    acroForm.setNeedAppearances(needAppearances);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
