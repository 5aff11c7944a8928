package app.documents;

/**
 * Where a found document lies on the device (PathClassifier tells it from the path); the title is
 * the label of its filter chip.
 */
public enum FileSource {
    TELEGRAM("Telegram"),
    WHATSAPP("WhatsApp"),
    DOWNLOADS("Загрузки"),
    DOCUMENTS("Документы"),
    OTHER("Другие");

    public final String title;

    FileSource(String title) {
        this.title = title;
    }
}
