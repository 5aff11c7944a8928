package app.signature;

/**
 * Page corner for initials placed on every page (SignatureSheet's chips; SignatureActionHandler puts the stamp
 * 22 pt from the left edge for BOTTOM_LEFT, from the top for TOP_RIGHT, else from the right and bottom).
 */
public enum Corner {
    TOP_RIGHT("Справа сверху"),
    BOTTOM_RIGHT("Справа снизу"),
    BOTTOM_LEFT("Слева снизу");

    public static final R1.b_2 ENTRIES = (R1.b_2) (Object) kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final String label;

    Corner(String label) {
        this.label = label;
    }
}
