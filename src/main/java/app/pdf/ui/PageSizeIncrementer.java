package app.pdf.ui;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * In mode 0 the page number goes to a callback. In any other mode, target must be a
 * EditorState, and the stored value for the page rises by 90.
 */
public final class PageSizeIncrementer implements X1.a_2 {
    public final int mode;
    public final Object target;
    public final int page;

    public PageSizeIncrementer(int i5, int i6, Object obj) {
        this.mode = i6;
        this.target = obj;
        this.page = i5;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0: {
                Integer pageValue = this.page;
                ((X1.c_2) this.target).e(pageValue);
                return K1.p_2.a;
            }
            default: {
                EditorState editorState = (EditorState) this.target;
                // pushSnapshot() runs before the counts are read. Keep this order when changing the
                // step.
                editorState.pushSnapshot();
                Map currentRotations = editorState.getRotations();
                int i5 = this.page;
                Integer key = i5;
                Integer stored = (Integer) editorState.getRotations().get(i5);
                int iIntValue;
                if (stored != null) {
                    iIntValue = stored;
                } else {
                    // A page with no entry counts as 0. The first call stores 90, the next 180,
                    // then 270, 360, with no wrap-around.
                    iIntValue = 0;
                }
                // Adds 90 to the value stored for this page
                iIntValue += 90;
                Integer numValueOf = iIntValue;
                Map updated;
                // The current map is never changed in place. A new map is set on the state, so
                // anyone still holding the old map keeps the old values. An empty map becomes an
                // immutable single-entry map; otherwise the copy keeps insertion order.
                if (currentRotations.isEmpty()) {
                    updated = Collections.singletonMap(key, numValueOf);
                } else {
                    AbstractMap copy = new LinkedHashMap<>(currentRotations);
                    copy.put(key, numValueOf);
                    updated = copy;
                }
                ((androidx.compose.runtime.MutableState) editorState.rotations).setValue(updated);
                return K1.p_2.a;
            }
        }
    }
}
