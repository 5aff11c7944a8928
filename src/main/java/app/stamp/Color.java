package app.stamp;

/** Ink colour of a stamp made from a photo: KEEP (null) keeps the ink recovered from the photo. */
public enum Color {
    KEEP(null),
    BLUE(-14730594),
    BLACK(-15066598),
    RED(-5036514);

    public static final kotlin.enums.EnumEntries<Color> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final Integer color;

    Color(Integer color) {
        this.color = color;
    }
}
