package app.signature;

import app.scan.ui.AppIconsKt;

/**
 * Deferred call to AppIconsKt.LabelledRow with the captured text, size, valueRange and callback. Bit
 * 0 of the stored flags is forced on first.
 */
public final class TextStampContent implements X1.e_2 {
    public final String text;
    public final float value;
    public final d2.a_2 valueRange;
    public final X1.c_2 callback;
    public final int changedFlags;

    public TextStampContent(String str, float f, d2.a_2 valueRange, X1.c_2 function1, int i) {
        this.text = str;
        this.value = f;
        this.valueRange = valueRange;
        this.callback = function1;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        int updateChangedFlags = M.d_2.V(this.changedFlags | 1);
        AppIconsKt.LabelledRow(this.text, this.value, this.valueRange, this.callback, composer, updateChangedFlags);
        return K1.p_2.a;
    }
}
