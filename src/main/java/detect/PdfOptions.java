package detect;

/**
 * Page size of the saved PDF; PageUtils.pageSizePoints dispatches on the ordinal: A4 fits the image
 * centred on an A4 sheet, IMAGE_SIZE makes the page the image size at 200 dpi.
 */
public enum PdfOptions {
    A4("A4"),
    IMAGE_SIZE("По размеру снимка");

    public static final R1.b_2 $ENTRIES = (R1.b_2) (Object) kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final String label;

    PdfOptions(String label) {
        this.label = label;
    }
}
