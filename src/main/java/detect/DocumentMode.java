package detect;

/**
 * Page filter of a scanned page. UiComponents.applyFilter dispatches on the ordinal: ORIGINAL
 * leaves the pixels, DOCUMENT flattens the background keeping colour, GRAY flattens to grey,
 * BW binarises adaptively to two levels.
 */
public enum DocumentMode {
    ORIGINAL("Оригинал"),
    DOCUMENT("Документ"),
    GRAY("Серый"),
    BW("Ч/Б");

    public static final R1.b_2 ENTRIES = (R1.b_2) (Object) kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final String label;

    DocumentMode(String label) {
        this.label = label;
    }
}
