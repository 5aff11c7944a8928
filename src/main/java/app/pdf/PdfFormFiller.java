/*
 * Reads the interactive form fields of a PDF into FormField records and writes user input back
 * into text, choice and button fields with PdfBox-Android. readAcroForm calls collectFields, which
 * maps each visible widget to its page and a page-space rectangle and gathers value, options and
 * flags for each terminal field. Each fill method normalizes the input and returns false when it
 * already matches the stored value. Text and choice fields are written through applyAppearance,
 * which falls back to a font from the form resources or an embedded system font, and finally to
 * writing /V with no appearance. A FormContext shared across fills carries the document, the
 * AcroForm, the chosen fallback font and the regenerate and modified flags.
 */
package app.pdf;

import android.graphics.RectF;
import android.util.Log;
import kotlin.Pair;

import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.cos.COSString;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDDocumentCatalog;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDResources;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.font.PDFont;
import com.tom_roush.pdfbox.pdmodel.font.PDType0Font;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAppearanceDictionary;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAppearanceEntry;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAppearanceStream;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDAcroForm;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDButton;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDCheckBox;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDChoice;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDComboBox;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDField;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDFieldTree;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDListBox;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDNonTerminalField;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDPushButton;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDRadioButton;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDSignatureField;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDTerminalField;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDTextField;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDVariableText;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

/** Чтение и заполнение интерактивных полей формы (PdfBox-Android). */
public final class PdfFormFiller {

    /** Системные шрифты, которыми пробуем построить вид поля, если шрифт формы не подошёл. */
    public static final List<String> fontPaths = Arrays.asList("/system/fonts/RobotoStatic-Regular.ttf",
            "/system/fonts/Roboto-Regular.ttf", "/system/fonts/NotoSans-Regular.ttf", "/system/fonts/DroidSans.ttf");

    /** Выставляет состояние флажка/переключателя; false, если состояния нет или оно уже выставлено. */
    public static boolean fillButton(PDButton button, String value, FormContext ctx) {
        // Turns the input into one state name, then writes it to /V and to each widget's /AS.
        // Returns false when the field has no widgets, when the state is unknown, or when /V and
        // the state shown by every widget already agree.
        List<PDAnnotationWidget> widgets = button.getWidgets();
        if (widgets.isEmpty()) {
            return false;
        }
        // Missing appearances are built before on states are read, because getOnState prefers
        // names from /AP /N. A freshly drawn widget then reports the same name it was drawn with.
        ensureButtonAppearances(button, ctx.document);
        // onStates runs parallel to widgets: entry i is the on state of widget i. It is used below
        // to map an export value to a state by index, and to switch on widgets whose /AP lacks the
        // chosen state.
        ArrayList<String> onStates = new ArrayList<>(widgets.size());
        int index = 0;
        for (PDAnnotationWidget widget : widgets) {
            onStates.add(getOnState(button, widget, index));
            index++;
        }
        // Empty or whitespace-only input means unchecking, so the state becomes "Off".
        String state = trimWhitespace(value);
        if (state.length() == 0) {
            state = "Off";
        }
        // A value that is not an on-state name is read as an export value, and its position picks
        // the on state at the same index. Example: export values ["A","B"] and on states
        // ["0","1"]; input "B" has index 1, so the state is "1". A missing or out-of-range index
        // logs a warning and returns false.
        if (!state.equals("Off") && !onStates.contains(state)) {
            List<String> exportValues;
            try {
                exportValues = button.getExportValues();
            } catch (Throwable e) {
                // If export values cannot be read, the lookup sees an empty list, so only direct
                // state names are accepted.
                exportValues = null;
            }
            int indexOf = (exportValues == null ? Collections.<String>emptyList() : exportValues).indexOf(state);
            if (indexOf < 0 || indexOf >= onStates.size()) {
                Log.w("PdfForms", "Состояния «" + state + "» нет у поля " + button.getFullyQualifiedName());
                return false;
            }
            state = onStates.get(indexOf);
        }
        // getButtonValue reports what the widgets show. Only when that equals the target are the
        // direct /V and every widget's /AS checked as well. Any mismatch falls through and
        // everything is rewritten.
        if (state.equals(getButtonValue(button))) {
            COSBase currentValue = button.getCOSObject().getDictionaryObject(COSName.V);
            // /V is read only from this field's own dictionary, not inherited. A missing /V, or
            // one that is not a name, counts as "Off".
            String current = currentValue instanceof COSName ? ((COSName) currentValue).getName() : null;
            if (current == null) {
                current = "Off";
            }
            boolean unchanged;
            if (current.equals(state)) {
                // Значение уже стоит — проверяем, что и виды виджетов ему соответствуют
                unchanged = true;
                for (PDAnnotationWidget widget : button.getWidgets()) {
                    COSName appearanceState = widget.getAppearanceState();
                    String shown = appearanceState != null ? appearanceState.getName() : null;
                    if (shown == null) {
                        shown = "Off";
                    }
                    // A widget is expected to be on only when its /AP /N has the target state;
                    // every other widget must show "Off". With the target "Off", all widgets must
                    // show "Off".
                    boolean matches = !state.equals("Off") && getAppearanceStates(widget).contains(state)
                            ? shown.equals(state)
                            : shown.equals("Off");
                    if (!matches) {
                        unchanged = false;
                        break;
                    }
                }
            } else {
                unchanged = false;
            }
            if (unchanged) {
                return false;
            }
        }
        // /V is written as a PDF name directly on the field dictionary.
        button.getCOSObject().setName(COSName.V, state);
        int widgetIndex = 0;
        for (PDAnnotationWidget widget : widgets) {
            // A widget turns on when its /AP holds the state or when its own entry in onStates
            // equals it. So all widgets that share an on name turn on together, and widgets
            // without drawn states still follow their index.
            boolean on = !state.equals("Off")
                    && (getAppearanceStates(widget).contains(state) || state.equals(onStates.get(widgetIndex)));
            widget.setAppearanceState(on ? state : "Off");
            widgetIndex++;
        }
        return true;
    }

    /**
     * A value that is not an export value is looked up among the display labels and replaced by
     * the export value at the same index. An unmatched value is kept only for editable combos;
     * otherwise the method logs a warning and returns false. An empty value skips matching and
     * clears the field.
     */
    public static boolean fillComboBox(PDComboBox box, String value, FormContext ctx) {
        List<String> exportValues = box.getOptionsExportValues();
        if (exportValues == null) {
            exportValues = Collections.emptyList();
        }
        List<String> displayValues = box.getOptionsDisplayValues();
        if (displayValues == null) {
            displayValues = Collections.emptyList();
        }
        // Line breaks become spaces and control characters are dropped. The value is not trimmed
        // here, unlike in the button and list paths.
        String normalized = normalizeText(value, false);
        if (normalized.length() > 0 && !exportValues.contains(normalized)) {
            int indexOf = displayValues.indexOf(normalized);
            if (indexOf >= 0 && indexOf < exportValues.size()) {
                normalized = exportValues.get(indexOf);
            } else if (!box.isEdit()) {
                Log.w("PdfForms", "Значения «" + normalized + "» нет в списке поля " + box.getFullyQualifiedName());
                return false;
            }
        }
        List<String> current = box.getValue();
        String first = current.isEmpty() ? null : current.get(0);
        // Only the first current value is compared, and an empty current list counts as "".
        // Clearing an already empty combo therefore returns false.
        if (normalized.equals(first == null ? "" : first)) {
            return false;
        }
        final String selected = normalized;
        // The first callable goes through setComboValue, which builds appearances. The second
        // writes /V as a plain string and runs only when every font attempt has failed.
        applyAppearance(box, ctx, () -> {
            setComboValue(box, selected);
            return null;
        }, () -> {
            box.getCOSObject().setString(COSName.V, selected);
            return null;
        });
        return true;
    }

    /**
     * Parts of the input are trimmed, emptied parts dropped, and each part is mapped to an export
     * value as in fillComboBox. Parts that match nothing are dropped silently, even when others
     * match.
     */
    public static boolean fillListBox(PDListBox box, String value, FormContext ctx) {
        List<String> exportValues = box.getOptionsExportValues();
        if (exportValues == null) {
            exportValues = Collections.emptyList();
        }
        List<String> displayValues = box.getOptionsDisplayValues();
        if (displayValues == null) {
            displayValues = Collections.emptyList();
        }
        List<String> parts = new ArrayList<>();
        for (String part : splitAny(value, new char[]{})) {
            String trimmed = trimWhitespace(part);
            if (trimmed.length() > 0) {
                parts.add(trimmed);
            }
        }
        List<String> selectValues = new ArrayList<>();
        for (String part : parts) {
            String exportValue = part;
            if (!exportValues.contains(part)) {
                int indexOf = displayValues.indexOf(part);
                if (indexOf >= 0 && indexOf < exportValues.size()) {
                    exportValue = exportValues.get(displayValues.indexOf(part));
                } else {
                    exportValue = null;
                }
            }
            if (exportValue != null) {
                selectValues.add(exportValue);
            }
        }
        // LinkedHashSet removes duplicates and keeps first-seen order, e.g. ["b","a","b"] becomes
        // ["b","a"].
        List<String> selection = new ArrayList<>(new LinkedHashSet<>(selectValues));
        // Single-select boxes keep only the first item. Math.min keeps an empty selection empty
        // instead of failing in subList.
        if (!box.isMultiSelect()) {
            selection = new ArrayList<>(selection.subList(0, Math.min(1, selection.size())));
        }
        List<String> current = box.getValue();
        // The list comparison is order-sensitive, so the same items in another order count as a
        // change and are rewritten.
        if (selection.equals(current != null ? current : Collections.emptyList())) {
            return false;
        }
        final List<String> chosen = selection;
        applyAppearance(box, ctx, () -> {
            box.setValue(chosen);
            return null;
        }, () -> {
            // The fallback writes /V in the shapes used for choice values: removed for no
            // selection, a string for one item, an array for several.
            if (chosen.isEmpty()) {
                box.getCOSObject().removeItem(COSName.V);
            } else if (chosen.size() == 1) {
                box.getCOSObject().setItem(COSName.V, new COSString(chosen.get(0)));
            } else {
                COSArray values = new COSArray();
                for (String item : chosen) {
                    values.add(new COSString(item));
                }
                box.getCOSObject().setItem(COSName.V, values);
            }
            return null;
        });
        return true;
    }

    /**
     * Multiline fields keep their line breaks; single-line fields get spaces instead.
     */
    public static boolean fillTextField(PDTextField field, String value, FormContext ctx) {
        String normalized = normalizeText(value, field.isMultiline());
        int maxLen = field.getMaxLen();
        // MaxLen is counted in code points, so a surrogate pair counts once and is never cut in
        // half. Example: maxLen 3 and "ab" plus an emoji plus "c" keeps "ab" and the emoji.
        // offsetByCodePoints returns char index 4, past both halves of the pair.
        if (maxLen > 0) {
            if (normalized.codePointCount(0, normalized.length()) > maxLen) {
                normalized = normalized.substring(0, normalized.offsetByCodePoints(0, maxLen));
            }
        }
        String current = field.getValue();
        // A null current value is treated as "", so writing nothing into an empty field is not a
        // change.
        if (normalized.equals(current == null ? "" : current)) {
            return false;
        }
        final String text = normalized;
        applyAppearance(field, ctx, () -> {
            field.setValue(text);
            return null;
        }, () -> {
            field.getCOSObject().setString(COSName.V, text);
            return null;
        });
        return true;
    }

    /** Текущее состояние кнопки: по виду виджетов, иначе по унаследованному /V. */
    public static String getButtonValue(PDButton button) {
        // Widget /AS wins: the first widget showing a non-"Off" state decides. If the widgets that
        // have /AS all show "Off", the result is "Off".
        boolean sawOff = false;
        for (PDAnnotationWidget widget : button.getWidgets()) {
            COSName state = widget.getAppearanceState();
            if (state == null) {
                continue;
            }
            if (!"Off".equals(state.getName())) {
                return state.getName();
            }
            sawOff = true;
        }
        if (sawOff) {
            return "Off";
        }
        // The inherited /V is consulted only when no widget has /AS at all. It is read as a name
        // or a string; any other type, or an empty name, gives "Off".
        COSBase base = findInheritedValue(button.getCOSObject());
        String name;
        if (base instanceof COSName) {
            name = ((COSName) base).getName();
        } else if (base instanceof COSString) {
            name = ((COSString) base).getString();
        } else {
            name = "Off";
        }
        return name.length() != 0 ? name : "Off";
    }

    /**
     * The order of the type checks matters. PDPushButton is a PDButton, so it must be tested
     * before the generic button branch and yields "".
     */
    public static String getFieldValue(PDTerminalField field) {
        if (field instanceof PDTextField) {
            String value = ((PDTextField) field).getValue();
            return value == null ? "" : value;
        }
        if (field instanceof PDPushButton) {
            return "";
        }
        if (field instanceof PDButton) {
            return getButtonValue((PDButton) field);
        }
        if (!(field instanceof PDChoice)) {
            return "";
        }
        List<String> values;
        // Any failure while reading choice values is treated as no selection.
        try {
            values = ((PDChoice) field).getValue();
        } catch (Throwable e) {
            values = null;
        }
        if (values == null) {
            values = Collections.emptyList();
        }
        // A multi-select list joins its values with newlines. Other choice fields return their
        // first value, or "" when nothing is selected.
        if (field instanceof PDListBox && ((PDListBox) field).isMultiSelect()) {
            return String.join("\n", values);
        }
        String value = values.isEmpty() ? null : values.get(0);
        return value == null ? "" : value;
    }

    /** Значение поля в виде для показа пользователю. */
    public static String displayValue(FormField field, String value) {
        // A case that breaks out of the switch ends at the final return "". Empty text, unset
        // radios and empty choice values therefore show as "".
        switch (field.kind) {
            case TEXT:
                if (value.length() == 0) {
                    break;
                }
                return value;
            case CHECKBOX:
                if (value.length() == 0 || value.equals("Off")) {
                    return "";
                }
                return "";
            case RADIO: {
                if (value.length() == 0 || value.equals("Off")) {
                    break;
                }
                // A radio value is replaced by the label of the first option whose export value
                // equals it. A null label, or no matching option, shows the raw value.
                for (Pair<String, String> option : field.options) {
                    if (value.equals(option.getFirst())) {
                        return option.getSecond() != null ? option.getSecond() : value;
                    }
                }
                return value;
            }
            case COMBO:
            case LIST: {
                List<String> parts = new ArrayList<>();
                for (String part : splitAny(value, new char[]{})) {
                    if (part.length() > 0) {
                        parts.add(part);
                    }
                }
                if (parts.isEmpty()) {
                    break;
                }
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < parts.size(); i++) {
                    if (i > 0) {
                        builder.append(", ");
                    }
                    String part = parts.get(i);
                    String label = part;
                    // Each part is replaced by its option label, and the parts are joined with ",
                    // ". Parts with no matching option, or whose label is null, are shown as they
                    // are.
                    for (Pair<String, String> option : field.options) {
                        if (part.equals(option.getFirst())) {
                            if (option.getSecond() != null) {
                                label = option.getSecond();
                            }
                            break;
                        }
                    }
                    builder.append(label);
                }
                return builder.toString();
            }
            case SIGNATURE:
                return "";
            case BUTTON:
                return "";
        }
        return "";
    }

    /** Строит недостающие виды включённого/выключенного состояния для виджетов кнопки. */
    public static void ensureButtonAppearances(PDButton button, PDDocument document) {
        // Radio buttons get the round mark and other buttons the check shape. The index is counted
        // over all widgets so that getOnState's numeric fallback stays in step with fillButton.
        boolean round = button instanceof PDRadioButton;
        int index = 0;
        for (PDAnnotationWidget widget : button.getWidgets()) {
            PDAppearanceDictionary appearance = widget.getAppearance();
            PDAppearanceEntry normalAppearance = appearance != null ? appearance.getNormalAppearance() : null;
            // A widget is redrawn when it has no /N, or when /N is a subdictionary with no state
            // besides "Off". A /N that is a single stream is left alone.
            if (normalAppearance == null || normalAppearance.isSubDictionary() && getAppearanceStates(widget).isEmpty()) {
                try {
                    // A failure is only logged, so one bad widget does not stop the others or the
                    // fill that follows.
                    addButtonAppearance(document, widget, getOnState(button, widget, index), round);
                } catch (Exception e) {
                    Log.w("PdfForms", "Не удалось построить вид флажка " + button.getFullyQualifiedName(), e);
                }
            }
            index++;
        }
    }

    /** Есть ли среди поля или его потомков (до глубины 32) поле подписи. */
    public static final boolean containsSignature(PDField field, int depth) {
        // Recursion stops at depth 32, and deeper descendants count as having no signature. A
        // cyclic child chain in a malformed file also ends there instead of recursing without
        // limit.
        if (field instanceof PDSignatureField) {
            return true;
        }
        if (field instanceof PDNonTerminalField && depth < 32) {
            List<PDField> children = ((PDNonTerminalField) field).getChildren();
            if (children == null) {
                children = Collections.emptyList();
            }
            for (PDField child : children) {
                if (containsSignature(child, depth + 1)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Заполняет поле с построением вида; при неудаче пробует системный шрифт,
     * а в крайнем случае пишет значение без вида. */
    public static void applyAppearance(PDVariableText text, FormContext ctx, Callable<?> fill,
            Callable<?> fillWithoutAppearance) {
        // The first attempt uses the field's own /DA font; success returns at once.
        try {
            fill.call();
            return;
        } catch (Exception e) {
            Log.i("PdfForms", "Вид поля " + text.getFullyQualifiedName() + " исходным шрифтом не построен: "
                    + e.getMessage());
        }
        COSName fontName = null;
        // The fallback font search runs only once per FormContext. The first field that fails sets
        // regenerate and stores the result in defaultFontName. Later failing fields reuse it, and
        // if it is null they go straight to the no-appearance write.
        if (!ctx.regenerate) {
            ctx.regenerate = true;
            PDAcroForm acroForm = ctx.acroForm;
            // /DR is created when absent, because the chosen font must sit in the form's default
            // resources for /DA to refer to it by name.
            PDResources resources = acroForm.getDefaultResources();
            if (resources == null) {
                resources = new PDResources();
                acroForm.setDefaultResources(resources);
            }
            // The font names are copied before the system-font loop adds new entries to the same
            // resources.
            List<COSName> fontNames = new ArrayList<>();
            for (COSName name : resources.getFontNames()) {
                fontNames.add(name);
            }
            search:
            {
                // Сначала шрифты, уже лежащие в ресурсах формы
                for (COSName candidate : fontNames) {
                    if (!candidate.getName().startsWith("")) {
                        continue;
                    }
                    PDFont font;
                    // A font already in /DR is taken only when it resolves and passes the encode
                    // test. Fonts that fail either step are skipped.
                    try {
                        font = resources.getFont(candidate);
                    } catch (Throwable e) {
                        font = null;
                    }
                    if (font == null) {
                        continue;
                    }
                    Pattern pattern = Pattern.compile("");
                    String baseName = font.getName();
                    if (baseName == null) {
                        baseName = "";
                    }
                    if (!pattern.matcher(baseName).find()) {
                        try {
                            font.encode("");
                        } catch (Exception e) {
                            continue;
                        }
                        ctx.defaultFontName = candidate;
                        fontName = candidate;
                        break search;
                    }
                }
                // Затем встраиваем системный шрифт
                for (String path : fontPaths) {
                    // Each existing system font file is embedded whole as a Type0 font (subsetting
                    // off) under a name from FormContext.uniqueFontName, read back and
                    // test-encoded.
                    File file = new File(path);
                    if (!file.exists()) {
                        continue;
                    }
                    try {
                        PDType0Font font;
                        try (FileInputStream stream = new FileInputStream(file)) {
                            // The try-with-resources closes the file stream once the font is
                            // loaded.
                            font = PDType0Font.load(ctx.document, stream, false);
                        }
                        COSName candidate = FormContext.uniqueFontName(resources);
                        resources.put(candidate, font);
                        PDFont loaded;
                        try {
                            loaded = resources.getFont(candidate);
                        } catch (Throwable e) {
                            loaded = null;
                        }
                        if (loaded != null) {
                            boolean encodes = false;
                            try {
                                loaded.encode("");
                                encodes = true;
                            } catch (Exception ignored) {
                            }
                            if (encodes) {
                                ctx.defaultFontName = candidate;
                                fontName = candidate;
                                break search;
                            }
                        }
                        // A font that did not resolve or encode is removed from /DR /Font, so
                        // rejected candidates do not stay in the form.
                        COSBase fonts = resources.getCOSObject().getDictionaryObject(COSName.FONT);
                        if (fonts instanceof COSDictionary) {
                            ((COSDictionary) fonts).removeItem(candidate);
                        }
                    } catch (Exception e) {
                        Log.w("PdfForms", "" + path + " не загрузился", e);
                    }
                }
            }
        } else {
            fontName = ctx.defaultFontName;
        }
        if (fontName != null) {
            try {
                // /DA of the field and its widgets is switched to the chosen font, and then the
                // same fill is retried.
                applyDefaultFont(text, fontName);
                fill.call();
                return;
            } catch (Exception e) {
                Log.w("PdfForms", "Вид поля " + text.getFullyQualifiedName() + " не построен и системным шрифтом", e);
            }
        }
        // As a last resort the raw value is written and any error is ignored. Every widget's /AP
        // is then removed, so no widget keeps an appearance that no longer matches the value.
        try {
            fillWithoutAppearance.call();
        } catch (Throwable ignored) {
        }
        for (PDAnnotationWidget widget : text.getWidgets()) {
            widget.getCOSObject().removeItem(COSName.AP);
        }
        // Within this method, ctx.modified is set only on this no-appearance path.
        ctx.modified = true;
    }

    /** /V поля с учётом наследования от родителей (не глубже 32 уровней). */
    public static COSBase findInheritedValue(COSDictionary dictionary) {
        // Walks the /Parent chain from the given dictionary, and the nearest /V wins. Example: a
        // widget without /V whose parent has /V /Yes returns /Yes. The walk stops with null at a
        // parent that is not a dictionary, or after 32 dictionaries.
        COSDictionary node = dictionary;
        int depth = 0;
        while (node != null && depth < 32) {
            COSBase value = node.getDictionaryObject(COSName.V);
            if (value != null) {
                return value;
            }
            COSBase parent = node.getDictionaryObject(COSName.PARENT);
            node = parent instanceof COSDictionary ? (COSDictionary) parent : null;
            depth++;
        }
        return null;
    }

    /** Поля формы со сводкой XFA; при ошибке разбора — пустой список. */
    public static FormInfo readAcroForm(PDDocument document) {
        // A document with no catalog or no AcroForm gives an empty field list with both XFA flags
        // false.
        PDDocumentCatalog catalog = document.getDocumentCatalog();
        if (catalog != null) {
            PDAcroForm acroForm = catalog.getAcroForm();
            if (acroForm != null) {
                boolean hasXfa;
                // Both XFA probes and the field collection are guarded separately, so a failure in
                // one still lets the others report.
                try {
                    hasXfa = acroForm.hasXFA();
                } catch (Throwable e) {
                    hasXfa = false;
                }
                boolean hasDynamicXfa;
                try {
                    hasDynamicXfa = acroForm.xfaIsDynamic();
                } catch (Throwable e) {
                    hasDynamicXfa = false;
                }
                List<FormField> fields;
                try {
                    fields = collectFields(document, acroForm);
                } catch (Throwable e) {
                    Log.w("PdfForms", "Не удалось прочитать поля формы", e);
                    fields = Collections.emptyList();
                }
                return new FormInfo(fields, hasXfa, hasDynamicXfa);
            }
        }
        return new FormInfo(Collections.emptyList(), false, false);
    }

    public static boolean isFillable(FormField field) {
        // Signatures and push buttons are never fillable, even when their read-only flag is clear.
        if (!field.readOnly) {
            FieldType kind = field.kind;
            if (kind != FieldType.SIGNATURE && kind != FieldType.BUTTON) {
                return true;
            }
        }
        return false;
    }

    /** Есть ли у поля значение; для флажков и переключателей "Off" значением не считается. */
    public static boolean hasValue(FormField field, String value) {
        // For checkboxes and radios, only a non-empty value other than "Off" counts as set.
        FieldType kind = field.kind;
        if (kind == FieldType.CHECKBOX || kind == FieldType.RADIO) {
            return value.length() > 0 && !value.equals("Off");
        }
        // Other kinds count as set when they have any character that is not whitespace by
        // isWhitespace, which also covers no-break spaces.
        return !isBlank(value);
    }

    /** Рисует вид включённого (кружок или галочка) и выключенного состояния виджета. */
    public static void addButtonAppearance(PDDocument document, PDAnnotationWidget widget, String onState, boolean round)
            throws IOException {
        // With no rectangle, or a non-positive width or height, nothing is drawn and the widget is
        // left untouched. Drawing uses widget-local coordinates from 0,0 to width,height, matching
        // the BBox set by createAppearanceStream.
        PDRectangle box = widget.getRectangle();
        if (box == null) {
            return;
        }
        float width = box.getWidth();
        float height = box.getHeight();
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }
        // The mark is sized by the shorter side so it stays square inside a non-square widget.
        float size = Math.min(width, height);
        String operators;
        if (round) {
            float cx = width / 2.0f;
            float cy = height / 2.0f;
            // Example: a 20 by 10 widget gives size 10, center (10, 5) and radius 2.8.
            float radius = size * 0.28f;
            // Окружность из четырёх кривых Безье
            float k = 0.5523f * radius;
            // The path starts at the rightmost point and runs counterclockwise through top, left
            // and bottom back to the start.
            float right = cx + radius;
            String start = formatFloat(right) + " " + formatFloat(cy) + "";
            float upperControl = cy + k;
            float rightControl = cx + k;
            float top = cy + radius;
            String firstCurve = formatFloat(right) + " " + formatFloat(upperControl) + " " + formatFloat(rightControl) + " "
                    + formatFloat(top) + " " + formatFloat(cx) + " " + formatFloat(top) + "";
            float leftControl = cx - k;
            float left = cx - radius;
            String secondCurve = formatFloat(leftControl) + " " + formatFloat(top) + " " + formatFloat(left) + " "
                    + formatFloat(upperControl) + " " + formatFloat(left) + " " + formatFloat(cy) + "";
            float lowerControl = cy - k;
            float bottom = cy - radius;
            String thirdCurve = formatFloat(left) + " " + formatFloat(lowerControl) + " " + formatFloat(leftControl) + " "
                    + formatFloat(bottom) + " " + formatFloat(cx) + " " + formatFloat(bottom) + "";
            String fourthCurve = formatFloat(rightControl) + " " + formatFloat(bottom) + " " + formatFloat(right) + " "
                    + formatFloat(lowerControl) + " " + formatFloat(right) + " " + formatFloat(cy) + "";
            operators = "" + start + firstCurve + secondCurve + thirdCurve + fourthCurve + "";
        } else {
            // dx and dy center a square of side size. Example: a 20 by 10 widget gives size 10, dx
            // 5 and dy 0.
            float dx = (width - size) / 2.0f;
            float dy = (height - size) / 2.0f;
            String lineWidth = "" + formatFloat(0.1f * size) + "";
            // The check runs from (0.2, 0.52) down to the corner at (0.42, 0.27) and up to (0.8,
            // 0.78), each as a fraction of size and shifted by dx and dy.
            String moveTo = formatFloat(0.2f * size + dx) + " " + formatFloat(0.52f * size + dy) + "";
            String corner = formatFloat(0.42f * size + dx) + " " + formatFloat(0.27f * size + dy) + "";
            String end = formatFloat(0.8f * size + dx) + " " + formatFloat(size * 0.78f + dy) + "";
            operators = lineWidth + moveTo + corner + end;
        }
        // /N is replaced by a new subdictionary holding exactly the on-state stream and an Off
        // stream. Any earlier /N entries are dropped.
        COSDictionary normal = new COSDictionary();
        normal.setItem(COSName.getPDFName(onState), createAppearanceStream(document, width, height, operators));
        normal.setItem(COSName.Off, createAppearanceStream(document, width, height, ""));
        PDAppearanceDictionary appearance = widget.getAppearance();
        if (appearance == null) {
            appearance = new PDAppearanceDictionary();
            widget.setAppearance(appearance);
        }
        appearance.getCOSObject().setItem(COSName.N, normal);
        // /AS is set to "Off" only when absent, so a state the widget already shows is preserved.
        if (widget.getAppearanceState() == null) {
            widget.setAppearanceState("Off");
        }
    }

    public static final PDAppearanceStream createAppearanceStream(PDDocument document, float width, float height,
            String operators) throws IOException {
        // The BBox starts at the origin with the widget's size, and the stream gets its own empty
        // resources.
        PDAppearanceStream appearanceStream = new PDAppearanceStream(document);
        appearanceStream.setBBox(new PDRectangle(width, height));
        appearanceStream.setResources(new PDResources());
        // The operators are written as UTF-8 bytes, and closing the output commits them to the
        // stream before it is returned.
        try (OutputStream output = appearanceStream.getContentStream().createOutputStream()) {
            output.write(operators.getBytes(StandardCharsets.UTF_8));
        }
        return appearanceStream;
    }

    /** Имена включённых состояний из /AP /N виджета (без "Off"). */
    public static Set<String> getAppearanceStates(PDAnnotationWidget widget) {
        // Returns on-state names in /N subdictionary key order, leaving out "Off". A missing /AP
        // or /N, or a /N that is a single stream, gives an empty set.
        PDAppearanceDictionary appearance = widget.getAppearance();
        if (appearance != null) {
            PDAppearanceEntry normalAppearance = appearance.getNormalAppearance();
            if (normalAppearance != null) {
                if (!normalAppearance.isSubDictionary()) {
                    return Collections.emptySet();
                }
                // LinkedHashSet keeps key order, which getOnState relies on when it takes the
                // first name.
                Set<String> states = new LinkedHashSet<>();
                for (COSName name : normalAppearance.getSubDictionary().keySet()) {
                    String state = name.getName();
                    if (!"Off".equals(state)) {
                        states.add(state);
                    }
                }
                return states;
            }
        }
        return Collections.emptySet();
    }

    public static String formatFloat(float value) {
        return String.format(Locale.US, "", Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
    }

    /** Имя включённого состояния виджета: из /AP /N, из /AP /D, из /AS, иначе "Yes" или номер виджета. */
    public static String getOnState(PDButton button, PDAnnotationWidget widget, int index) {
        // The first non-"Off" name in /N decides when there is one.
        Set<String> normalStates = getAppearanceStates(widget);
        if (!normalStates.isEmpty()) {
            return normalStates.iterator().next();
        }
        // /D is consulted only when /N has no on state. The first non-"Off" key in its order is
        // used.
        PDAppearanceDictionary appearance = widget.getAppearance();
        if (appearance != null) {
            PDAppearanceEntry downAppearance = appearance.getDownAppearance();
            if (downAppearance != null && downAppearance.isSubDictionary()) {
                for (COSName name : downAppearance.getSubDictionary().keySet()) {
                    String state = name.getName();
                    if (!"Off".equals(state)) {
                        return state;
                    }
                }
            }
        }
        // A current /AS other than "Off" is taken as the on name.
        COSName appearanceState = widget.getAppearanceState();
        if (appearanceState != null) {
            String name = appearanceState.getName();
            if (name != null && !name.equals("Off")) {
                return name;
            }
        }
        // An export list that cannot be read counts as empty.
        boolean hasExportValues;
        try {
            hasExportValues = !button.getExportValues().isEmpty();
        } catch (Throwable e) {
            hasExportValues = false;
        }
        // A checkbox with no drawn states, no /AS and no export values gets "Yes". A radio, or any
        // button with export values, gets its widget index as a string, e.g. "2" for the third
        // widget.
        return !hasExportValues && !(button instanceof PDRadioButton) ? "Yes" : String.valueOf(index);
    }

    /** Пары «значение экспорта — подпись» для списков и кнопок. */
    public static List<Pair<String, String>> getOptionPairs(PDTerminalField field) {
        // Export values are paired with display labels by index. Labels are used only when both
        // lists have the same length; otherwise each label is the export value itself.
        if (field instanceof PDChoice) {
            List<String> exportValues;
            try {
                exportValues = ((PDChoice) field).getOptionsExportValues();
            } catch (Throwable e) {
                exportValues = null;
            }
            if (exportValues == null) {
                exportValues = Collections.emptyList();
            }
            List<String> displayValues;
            try {
                displayValues = ((PDChoice) field).getOptionsDisplayValues();
            } catch (Throwable e) {
                displayValues = null;
            }
            if (displayValues == null) {
                displayValues = Collections.emptyList();
            }
            List<Pair<String, String>> pairs = new ArrayList<>(exportValues.size());
            int index = 0;
            for (String exportValue : exportValues) {
                // Example: exports ["a","b"] with displays ["Apple"] differ in size, so the pairs
                // are ("a","a") and ("b","b").
                String label = index < displayValues.size() ? displayValues.get(index) : null;
                if (label != null && displayValues.size() != exportValues.size()) {
                    label = null;
                }
                if (label == null) {
                    label = exportValue;
                }
                pairs.add(new Pair<>(exportValue, label));
                index++;
            }
            return pairs;
        } else if (!(field instanceof PDPushButton) && field instanceof PDButton) {
            List<String> exportValues;
            try {
                exportValues = ((PDButton) field).getExportValues();
            } catch (Throwable e) {
                exportValues = null;
            }
            if (exportValues == null) {
                exportValues = Collections.emptyList();
            }
            LinkedHashMap<String, String> labels = new LinkedHashMap<>();
            PDButton button = (PDButton) field;
            int index = 0;
            for (PDAnnotationWidget widget : button.getWidgets()) {
                // Example: widget states "0","1","0" with exports ["Yes","No","Yes"] give
                // ("0","Yes") and ("1","No"). The third widget adds nothing because "0" is already
                // present.
                String state = getOnState(button, widget, index);
                if (!labels.containsKey(state)) {
                    String label = index < exportValues.size() ? exportValues.get(index) : null;
                    if (label == null) {
                        label = state;
                    }
                    labels.put(state, label);
                }
                index++;
            }
            List<Pair<String, String>> pairs = new ArrayList<>(labels.size());
            for (Map.Entry<String, String> entry : labels.entrySet()) {
                pairs.add(new Pair<>(entry.getKey(), entry.getValue()));
            }
            return pairs;
        }
        return Collections.emptyList();
    }

    /** Терминальные поля формы с прямоугольниками видимых виджетов на страницах. */
    public static ArrayList<FormField> collectFields(PDDocument document, PDAcroForm acroForm) {
        // Maps each annotation dictionary on any page to its zero-based page index. The map uses
        // object identity, so a widget is found only when getCOSObject returns the same dictionary
        // instance listed in /Annots. Otherwise the /P fallback below is used.
        IdentityHashMap<COSDictionary, Integer> annotationPages = new IdentityHashMap<>();
        int pageNumber = 0;
        for (PDPage page : document.getPages()) {
            COSBase annots = page.getCOSObject().getDictionaryObject(COSName.ANNOTS);
            if (annots instanceof COSArray) {
                COSArray array = (COSArray) annots;
                int size = array.size();
                for (int i = 0; i < size; i++) {
                    COSBase object = array.getObject(i);
                    // If one annotation is listed on several pages, the first page wins.
                    if (object instanceof COSDictionary && !annotationPages.containsKey(object)) {
                        annotationPages.put((COSDictionary) object, pageNumber);
                    }
                }
            }
            pageNumber++;
        }
        // Page boxes are built once per page and cached, since many widgets share a page.
        HashMap<Integer, PageBox> pageBoxes = new HashMap<>();
        ArrayList<FormField> fields = new ArrayList<>();
        PDFieldTree fieldTree = acroForm.getFieldTree();
        List<PDField> allFields = new ArrayList<>();
        for (PDField field : fieldTree) {
            allFields.add(field);
        }
        for (PDField field : allFields) {
            // Only terminal fields become records; the field tree already visits the children of
            // non-terminal fields.
            if (!(field instanceof PDTerminalField)) {
                continue;
            }
            PDTerminalField terminal = (PDTerminalField) field;
            // A failure in one field logs a warning and skips that field alone.
            try {
                String name = terminal.getFullyQualifiedName();
                if (name == null) {
                    continue;
                }
                FieldType kind;
                // PDCheckBox and PDRadioButton are tested before PDPushButton. Terminal types
                // outside these seven are skipped.
                if (terminal instanceof PDTextField) {
                    kind = FieldType.TEXT;
                } else if (terminal instanceof PDCheckBox) {
                    kind = FieldType.CHECKBOX;
                } else if (terminal instanceof PDRadioButton) {
                    kind = FieldType.RADIO;
                } else if (terminal instanceof PDPushButton) {
                    kind = FieldType.BUTTON;
                } else if (terminal instanceof PDComboBox) {
                    kind = FieldType.COMBO;
                } else if (terminal instanceof PDListBox) {
                    kind = FieldType.LIST;
                } else if (terminal instanceof PDSignatureField) {
                    kind = FieldType.SIGNATURE;
                } else {
                    kind = null;
                }
                if (kind == null) {
                    continue;
                }
                ArrayList<FormWidget> widgets = new ArrayList<>();
                int widgetIndex = 0;
                for (PDAnnotationWidget widget : terminal.getWidgets()) {
                    // The index counts every widget, hidden ones included, so getOnState's numeric
                    // fallback gives the same name here as in fillButton.
                    int index = widgetIndex++;
                    if (widget.isHidden() || widget.isNoView()) {
                        continue;
                    }
                    Integer page = annotationPages.get(widget.getCOSObject());
                    // A widget missing from every /Annots is placed by its /P page. A page that is
                    // absent or not in the document drops the widget.
                    if (page == null) {
                        // Виджета нет в /Annots страниц — ищем страницу по ссылке /P
                        PDPage widgetPage = widget.getPage();
                        if (widgetPage == null) {
                            continue;
                        }
                        int indexOf = document.getPages().indexOf(widgetPage);
                        page = indexOf >= 0 ? indexOf : null;
                        if (page == null) {
                            continue;
                        }
                    }
                    PDRectangle rectangle = widget.getRectangle();
                    // Widgets with no rectangle or a non-positive size are not shown.
                    if (rectangle == null || rectangle.getWidth() <= 0.0f || rectangle.getHeight() <= 0.0f) {
                        continue;
                    }
                    PageBox pageBox = pageBoxes.get(page);
                    if (pageBox == null) {
                        PDPage boxPage = document.getPage(page);
                        pageBox = PdfAnnotations.getPageBox(boxPage);
                        pageBoxes.put(page, pageBox);
                    }
                    // Both corners are converted into page space by PageBox. Min and max then
                    // order them, whichever way the conversion maps the axes.
                    float[] lowerLeft = pageBox.toPageSpace(rectangle.getLowerLeftX(), rectangle.getLowerLeftY());
                    float[] upperRight = pageBox.toPageSpace(rectangle.getUpperRightX(), rectangle.getUpperRightY());
                    RectF rect = new RectF(Math.min(lowerLeft[0], upperRight[0]), Math.min(lowerLeft[1], upperRight[1]),
                            Math.max(lowerLeft[0], upperRight[0]), Math.max(lowerLeft[1], upperRight[1]));
                    String exportValue;
                    // Only checkbox and radio widgets carry an export value, which is their on
                    // state.
                    if (field instanceof PDButton && !(field instanceof PDPushButton)) {
                        exportValue = getOnState((PDButton) field, widget, index);
                    } else {
                        exportValue = null;
                    }
                    widgets.add(new FormWidget(page, rect, exportValue));
                }
                // A field with no visible, placed widget is left out entirely.
                if (widgets.isEmpty()) {
                    continue;
                }
                String defaultAppearance = null;
                if (field instanceof PDVariableText) {
                    try {
                        defaultAppearance = ((PDVariableText) field).getDefaultAppearance();
                    } catch (Throwable e) {
                        defaultAppearance = null;
                    }
                }
                // The font size comes from the /DA of variable-text fields. A missing or
                // non-positive size becomes null, and the negated comparison also rejects NaN.
                Float fontSize = AppearanceParser.parseFontInfo(defaultAppearance).fontSize;
                if (fontSize == null || !(fontSize.floatValue() > 0.0f)) {
                    fontSize = null;
                }
                String value = getFieldValue(terminal);
                List<Pair<String, String>> options = getOptionPairs(terminal);
                // Signatures and push buttons are always marked read-only, whatever their flag
                // says.
                boolean readOnly = terminal.isReadOnly() || kind == FieldType.SIGNATURE || kind == FieldType.BUTTON;
                boolean required = terminal.isRequired();
                boolean multiline = field instanceof PDTextField && ((PDTextField) field).isMultiline();
                Integer maxLen = null;
                if (field instanceof PDTextField) {
                    int length = ((PDTextField) field).getMaxLen();
                    // A MaxLen of zero or less means no limit, stored as null.
                    maxLen = length > 0 ? length : null;
                }
                boolean comboEdit = field instanceof PDComboBox && ((PDComboBox) field).isEdit();
                boolean listMulti = field instanceof PDListBox && ((PDListBox) field).isMultiSelect();
                fields.add(new FormField(name, kind, value, options, readOnly, required, multiline, maxLen,
                        comboEdit, listMulti, fontSize, widgets));
            } catch (Exception e) {
                Log.w("PdfForms", "Поле пропущено: " + terminal.getFullyQualifiedName(), e);
            }
        }
        return fields;
    }

    /** Поля в порядке расположения на страницах. */
    public static List<FormField> sortFields(List<FormField> fields) {
        // The input is copied and left unchanged.
        List<FormField> sorted = new ArrayList<>(fields);
        // Fields sort by the first widget's page, then its rect top, then its rect left. Fields
        // without widgets come first via nullsFirst. Collections.sort is stable, so exact ties
        // keep their input order.
        Collections.sort(sorted, Comparator
                .comparing((FormField field) -> field.widgets.isEmpty() ? null : field.widgets.get(0).page,
                        Comparator.nullsFirst(Comparator.<Integer>naturalOrder()))
                .thenComparing((FormField field) -> field.widgets.isEmpty() ? null : field.widgets.get(0).rect.top,
                        Comparator.nullsFirst(Comparator.<Float>naturalOrder()))
                .thenComparing((FormField field) -> field.widgets.isEmpty() ? null : field.widgets.get(0).rect.left,
                        Comparator.nullsFirst(Comparator.<Float>naturalOrder())));
        return sorted;
    }

    /** Приводит переводы строк и пробелы к обычным и убирает управляющие символы. */
    public static String normalizeText(String value, boolean multiline) {
        // CRLF is replaced first, so it becomes one newline and not two. Lone CR and the Unicode
        // line and paragraph separators also become newlines. Tabs and no-break spaces become
        // plain spaces.
        String replaced = value.replace("\r\n", "\n").replace('\r', '\n').replace('\t', ' ').replace('\u00a0', ' ')
                .replace('\u2028', '\n').replace('\u2029', '\n');
        StringBuilder builder = new StringBuilder(replaced.length());
        int length = replaced.length();
        for (int i = 0; i < length; i++) {
            char c = replaced.charAt(i);
            // Newlines survive only in multiline mode; otherwise each becomes a space, e.g.
            // "a\r\nb" turns into "a b".
            if (c == '\n') {
                builder.append(multiline ? '\n' : ' ');
            } else if (c >= 32 && c != '\u007f' && ('\u0080' > c || c >= '\u00a0')) {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /** PDFBox проверяет значение по подписям списка, поэтому ставим подпись, а в /V возвращаем значение экспорта. */
    public static void setComboValue(PDComboBox box, String optionValue) throws IOException {
        // An export value is handed to setValue as its display label, and /V is then set back to
        // the export value. Example: exports ["1","2"] with displays ["One","Two"]; "2" is set as
        // "Two", then /V becomes "2".
        List<String> exportValues = box.getOptionsExportValues();
        if (exportValues == null) {
            exportValues = Collections.emptyList();
        }
        List<String> displayValues = box.getOptionsDisplayValues();
        if (displayValues == null) {
            displayValues = Collections.emptyList();
        }
        int indexOf = exportValues.indexOf(optionValue);
        String appliedValue;
        // The label is used only when the value is an export value and both lists have the same
        // length; otherwise the value is passed through unchanged.
        if (indexOf >= 0 && displayValues.size() == exportValues.size()) {
            appliedValue = displayValues.get(indexOf);
        } else {
            appliedValue = optionValue;
        }
        try {
            box.setValue(appliedValue);
        } finally {
            // The finally block restores /V even when setValue throws. The exception still
            // propagates, so applyAppearance moves on to its fallbacks.
            if (!appliedValue.equals(optionValue)) {
                box.getCOSObject().setString(COSName.V, optionValue);
            }
        }
    }

    /** Выставляет /AS виджетам без состояния по унаследованному значению кнопки. */
    public static void syncButtonAppearanceStates(PDButton button) {
        // The inherited /V is honored only when it is a name; a string /V counts as "Off" here,
        // unlike in getButtonValue.
        COSBase base = findInheritedValue(button.getCOSObject());
        String onState = base instanceof COSName ? ((COSName) base).getName() : null;
        if (onState == null) {
            onState = "Off";
        }
        for (PDAnnotationWidget widget : button.getWidgets()) {
            PDAppearanceDictionary appearance = widget.getAppearance();
            if (appearance != null) {
                PDAppearanceEntry normalAppearance = appearance.getNormalAppearance();
                // Only widgets that have a state subdictionary in /N and no /AS yet are changed.
                // Widgets without /AP are skipped.
                if (normalAppearance == null || !normalAppearance.isSubDictionary()
                        || widget.getAppearanceState() != null) {
                    continue;
                }
                widget.setAppearanceState(
                        !onState.equals("Off") && getAppearanceStates(widget).contains(onState) ? onState : "Off");
            }
        }
    }

    /** Подставляет шрифт в /DA поля и его отдельных виджетов. */
    public static void applyDefaultFont(PDVariableText text, COSName fontName) {
        // The field's /DA is rebuilt by AppearanceParser with the new font name.
        String defaultAppearance = text.getDefaultAppearance();
        String name = fontName.getName();
        text.setDefaultAppearance(AppearanceParser.buildAppearance(defaultAppearance, name));
        for (PDAnnotationWidget widget : text.getWidgets()) {
            COSDictionary cosObject = widget.getCOSObject();
            // A widget's own /DA is rewritten only when the widget has a dictionary separate from
            // the field's. In a merged field-widget the shared dictionary was already updated
            // above.
            if (cosObject != text.getCOSObject() && cosObject.containsKey(COSName.DA)) {
                String string = cosObject.getString(COSName.DA);
                cosObject.setString(COSName.DA, AppearanceParser.buildAppearance(string, fontName.getName()));
            }
        }
    }

    /** Делит строку по любому из символов; пустые части сохраняются. */
    private static List<String> splitAny(String text, char[] delimiters) {
        // Empty parts are kept, so with ',' as delimiter "a,,b" gives ["a","","b"].
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            for (char delimiter : delimiters) {
                if (c == delimiter) {
                    parts.add(text.substring(start, i));
                    start = i + 1;
                    break;
                }
            }
        }
        // The tail is always appended, so the result has at least one element; empty text gives
        // [""].
        parts.add(text.substring(start));
        return parts;
    }

    private static String trimWhitespace(String text) {
        int start = 0;
        int end = text.length();
        // Trims using isWhitespace, so no-break spaces at either end are removed as well.
        while (start < end && isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.substring(start, end);
    }

    /**
     * An empty string counts as blank.
     */
    private static boolean isBlank(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (!isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static boolean isWhitespace(char c) {
        // Character.isWhitespace excludes no-break spaces, and isSpaceChar includes them. The
        // union treats both ordinary whitespace and no-break spaces as blank.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
