package app.pdf2;

/**
 * The tools of the tools screen, in the order the tool click (PdfToolAction) reads by ordinal:
 * 0 opens the multi-PDF picker, 7 and 8 hand over to the scanner, the others pick one PDF.
 * title and subtitle are the row texts (entries.EntryRow).
 */
public enum OpenAction {
    MERGE("Объединить PDF", "Несколько файлов в один"),
    SPLIT("Разделить PDF", "По диапазонам, по N страниц или постранично"),
    EXTRACT("Извлечь страницы", "Выбранные страницы — в новый PDF"),
    INSERT("Вставить страницы", "Пустые, из другого PDF или картинки"),
    SET_PASSWORD("Поставить пароль", "Шифрование AES-256"),
    REMOVE_PASSWORD("Снять пароль", "Сохранить копию без защиты"),
    TO_IMAGES("PDF в картинки", "PNG или JPEG, нужное качество"),
    IMAGES_TO_PDF("Картинки в PDF", "Картинки (по одной на страницу)"),
    SCAN("Сканер", "Фото или скан");

    public final String title;
    public final String subtitle;

    OpenAction(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
