package app.stamp;

/**
 * Kind of a saved stamp. StampStore.addStamp gives the default width by ordinal (150, 60, 120, 120 pt),
 * so the order must stay.
 */
public enum ItemKind {
    SIGNATURE("Подпись"),
    INITIALS("Парафы"),
    STAMP("Печать"),
    OTHER("Другое");

    public static final StampSerializers Companion = new StampSerializers();
    public static final Object cachedSerializer = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION,
            () -> new kotlinx.serialization.internal.EnumSerializer<>("com.example.dokdokych.sig.StampKind", values()));
    public static final kotlin.enums.EnumEntries<ItemKind> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final String label;

    ItemKind(String label) {
        this.label = label;
    }
}
