/*
 * A callback that stores its argument in the result state and then updates a second state to
 * match; variant picks the argument type and the follow-up. The variants cover a search query, a
 * selected item id, a float array, a bitmap, and a boolean that loads a bitmap from the file held
 * in result.
 */
package app.documents;

import android.graphics.Bitmap;
import android.webkit.WebView;

import app.pdf.ui.Mode;

import java.io.File;

public final class ValueSetter implements X1.c_2 {
    public final int variant;
    public final M.c0_2 result;
    public final M.c0_2 secondState;

    public ValueSetter(int i, M.c0_2 mutableState, M.c0_2 mutableState2) {
        this.variant = i;
        this.result = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object e(Object newResult) {
        switch (this.variant) {
            case 0:
                String it = (String) newResult;
                Y1.j_2.e("it", it);
                this.result.setValue(it);
                WebView webView = (WebView) this.secondState.getValue();
                if (webView != null) {
                    // With no WebView yet, only the query is stored. Otherwise the search runs
                    // once per call.
                    webView.findAllAsync(it);
                    break;
                }
                break;
            case 1:
                Long lValueOf = (Long) newResult;
                this.result.setValue(lValueOf);
                // A non-null id switches VIEW mode to SELECT. Other modes, and a null id, leave
                // the mode as it is.
                if (lValueOf != null) {
                    M.c0_2 mutableState = this.secondState;
                    if (((Mode) mutableState.getValue()) == Mode.VIEW) {
                        mutableState.setValue(Mode.SELECT);
                        break;
                    }
                }
                break;
            case 2:
                float[] fArr = (float[]) newResult;
                Y1.j_2.e("it", fArr);
                this.result.setValue(fArr);
                this.secondState.setValue(Boolean.TRUE);
                break;
            case 3:
                Bitmap bmp = (Bitmap) newResult;
                Y1.j_2.e("it", bmp);
                this.result.setValue(bmp);
                // After the bitmap is stored, the second state is set to the integer 1.
                this.secondState.setValue(1);
                break;
            default:
                boolean enabled = (Boolean) newResult;
                File file = (File) this.result.getValue();
                // A bitmap is loaded only for a true argument with an existing file in result.
                // Otherwise the second state keeps its value.
                if (enabled && file != null && file.exists()) {
                    Bitmap bitmap = G.a_2.z(file);
                    this.secondState.setValue(bitmap);
                }
                break;
        }
        return K1.p_2.a;
    }
}
