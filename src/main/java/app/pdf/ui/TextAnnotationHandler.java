/*
 * Handles the commit of text entered for an annotation. It receives the text, the font size and an
 * int, and first clears editingTextState. It then either removes the annotation, replaces it
 * within the overlays of EditorState, or adds a new one. Size is measured with a sans-serif Paint
 * at the given size: the widest line gives the width and the line count gives the height. A
 * replacement pushes a snapshot before the overlays are rewritten. A new annotation takes an id
 * from SequenceIds.idCounter and becomes the selected item, with the tool set to SELECT.
 */
package app.pdf.ui;

import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Commits text input. It removes or rewrites the annotation in editingText.bounds, or adds a new one
 * at the stored offset.
 */
public final class TextAnnotationHandler implements X1.f_2 {

    public final PageMetrics editingText;
    public final EditorState store;
    public final M.c0_2 editingTextState;
    public final M.c0_2 selectedId;
    public final M.c0_2 tool;

    public TextAnnotationHandler(
        PageMetrics pageMetrics,
        EditorState editorState,
        M.c0_2 mutableState2,
        M.c0_2 mutableState22,
        M.c0_2 mutableState23) {
        this.editingText = pageMetrics;
        this.store = editorState;
        this.editingTextState = mutableState2;
        this.selectedId = mutableState22;
        this.tool = mutableState23;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        float f = (Float) obj2;
        int i = (Integer) obj3;
        Y1.j_2.e("text", str);
        // Runs before any branch, so the editing state is cleared even for blank input.
        this.editingTextState.setValue(null);
        boolean isBlank = g2.i_2.M0(str);
        PageMetrics pageMetrics = this.editingText;
        TextAnnotation textAnnotation = pageMetrics.annotation;
        EditorState editorState = this.store;
        // Blank text removes the edited annotation instead of saving it
        if (isBlank) {
            if (textAnnotation != null) {
                editorState.removeOverlay(textAnnotation.id);
            }
        } else {
            // Flag 1 is Paint.ANTI_ALIAS_FLAG; the text size and typeface set here determine the
            // widths measured below.
            Paint paint = new Paint(1);
            paint.setTextSize(f);
            paint.setTypeface(Typeface.SANS_SERIF);
            // Splits on '\n'; an empty result makes the check below throw NoSuchElementException.
            List W0 = g2.i_2.W0(str, new char[]{'\n'});
            Iterator it = W0.iterator();
            if (!it.hasNext()) {
                throw new NoSuchElementException();
            }
            // Width of the widest line
            float iMeasureText = paint.measureText((String) it.next());
            while (it.hasNext()) {
                iMeasureText = Math.max(iMeasureText, paint.measureText((String) it.next()));
            }
            float v = V.c_2.v(iMeasureText, f);
            // For example, 3 lines at size 20 give a height of 3 × 20 × 1.2 = 72.
            float textHeight = W0.size() * f * 1.2f;
            if (textAnnotation != null) {
                TextAnnotation updatedText = TextAnnotation.copy(textAnnotation, 0, str, 0.0f, 0.0f, f, i, 0.0f, v, textHeight, 589);
                editorState.getClass();
                // Runs before setOverlays, so the snapshot is taken from the list as it was before
                // the edit.
                editorState.pushSnapshot();
                Iterable overlays = editorState.getOverlays();
                int capacity = L1.n_2.u0(overlays, 10);
                ArrayList updatedList = new ArrayList<>(capacity);
                Iterator it2 = overlays.iterator();
                // Keeps the original order and replaces every entry whose getId() equals
                // updatedText.id. When none match, a list with the same entries is still set.
                while (it2.hasNext()) {
                    Annotation annotationItem = (Annotation) it2.next();
                    if (annotationItem.getId() == updatedText.id) {
                        annotationItem = updatedText;
                    }
                    updatedList.add(annotationItem);
                }

                editorState.setOverlays(updatedList);
            } else {
                // Each new annotation draws the next counter value, and the same value is then
                // stored as the selected id.
                long andIncrement = SequenceIds.idCounter.getAndIncrement();
                int i3 = pageMetrics.index;
                float f3 = pageMetrics.offsetX;
                float f4 = pageMetrics.offsetY;
                // Placed on the page given by pageMetrics.index, at its offsetX and offsetY.
                editorState.addItem(
                    new TextAnnotation(i3, str, f3, f4, f, i, 0.0f,
                        v, textHeight, andIncrement));
                Long newId = andIncrement;
                // Only the add path changes the selection and the tool; the replace and remove
                // paths leave both as they are.
                this.selectedId.setValue(newId);
                Mode mode = Mode.SELECT;
                this.tool.setValue(mode);
            }
        }
        return K1.p_2.a;
    }
}
