/*
 * Immutable description of one interactive form field: its name, FieldType, current value, choice
 * options, flags such as readOnly and multiSelect, an optional maxLen and fontSize, and the
 * FormWidget placements where it appears. equals and hashCode cover all twelve fields, so two
 * fields that differ only in one widget rectangle are unequal.
 */
package app.pdf;

import java.util.ArrayList;
import java.util.List;

import hashmix.BitHash;

public final class FormField {
    public final String name;
    public final FieldType kind;
    public final String value;
    /**
     * Each option is a kotlin.Pair of two strings, and the list is kept as passed, without a copy.
     */
    public final List<kotlin.Pair<String, String>> options;
    public final boolean readOnly;
    public final boolean required;
    public final boolean multiline;
    /**
     * May be null; hashCode counts null as 0.
     */
    public final Integer maxLen;
    public final boolean editableCombo;
    public final boolean multiSelect;
    public final Float fontSize;
    /**
     * One field can own several widgets, each with its own page, rectangle and onState.
     */
    public final ArrayList<FormWidget> widgets;

    /**
     * The raw List and ArrayList parameters are stored unchecked, so callers must pass Pair
     * options and FormWidget items or later typed reads fail with ClassCastException.
     */
    public FormField(String name, FieldType kind, String value, List options, boolean readOnly, boolean required, boolean multiline, Integer maxLen, boolean editableCombo, boolean multiSelect, Float fontSize, ArrayList widgets) {
        this.name = name;
        this.kind = kind;
        this.value = value;
        this.options = options;
        this.readOnly = readOnly;
        this.required = required;
        this.multiline = multiline;
        this.maxLen = maxLen;
        this.editableCombo = editableCombo;
        this.multiSelect = multiSelect;
        this.fontSize = fontSize;
        this.widgets = widgets;
    }

    public final Float getFontSize() {
        return this.fontSize;
    }

    public final FieldType getKind() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormField)) {
            return false;
        }
        FormField formField = (FormField) obj;
        // name, value, options and widgets are dereferenced directly and must be non-null here,
        // while maxLen and fontSize go through Y1.j_2.a and may be null.
        return this.name.equals(formField.name) && this.kind == formField.kind && this.value.equals(formField.value) && this.options.equals(formField.options) && this.readOnly == formField.readOnly && this.required == formField.required && this.multiline == formField.multiline && Y1.j_2.a(this.maxLen, formField.maxLen) && this.editableCombo == formField.editableCombo && this.multiSelect == formField.multiSelect && Y1.j_2.a(this.fontSize, formField.fontSize) && this.widgets.equals(formField.widgets);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, booleans go through
        // BitHash.mixBoolean, and a null maxLen or fontSize adds 0.
        int mixBoolean = BitHash.mixBoolean(BitHash.mixBoolean(BitHash.mixBoolean((this.options.hashCode() + ((this.value.hashCode() + ((this.kind.hashCode() + (this.name.hashCode() * 31)) * 31)) * 31)) * 31, 31, this.readOnly), 31, this.required), 31, this.multiline);
        Integer num = this.maxLen;
        int mixBoolean2 = BitHash.mixBoolean(BitHash.mixBoolean((mixBoolean + (num == null ? 0 : num.hashCode())) * 31, 31, this.editableCombo), 31, this.multiSelect);
        Float f = this.fontSize;
        return this.widgets.hashCode() + ((mixBoolean2 + (f != null ? f.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "FormField(name=" + this.name + ", kind=" + this.kind + ", value=" + this.value + ", options=" + this.options + ", readOnly=" + this.readOnly + ", required=" + this.required + ", multiline=" + this.multiline + ", maxLen=" + this.maxLen + ", editableCombo=" + this.editableCombo + ", multiSelect=" + this.multiSelect + ", fontSize=" + this.fontSize + ", widgets=" + this.widgets + ")";
    }
}
