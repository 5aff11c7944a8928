package app.documents;

/**
 * Кладёт в состояние пару (индекс, текст): сохранённый текст параграфа,
 * если он есть, иначе текст, присланный из JS.
 */
public final class ParagraphEditTask implements Runnable {

    public final int index;
    public final W.w_2 paragraphs;
    public final String original;
    public final M.c0_2 resultState;

    public ParagraphEditTask(int index, W.w_2 paragraphs, String original,
                             M.c0_2 resultState) {
        this.index = index;
        this.paragraphs = paragraphs;
        this.original = original;
        this.resultState = resultState;
    }

    /**
     * Runs on the UI thread through post. Text already stored for the index takes precedence over
     * the text sent from the page. The JS text is used only when the map holds null.
     */
    @Override
    public final void run() {
        Integer idx = index;
        String stored = (String) paragraphs.get(idx);
        if (stored == null) stored = original;
        resultState.setValue(new K1.h_2(idx, stored));
    }
}
