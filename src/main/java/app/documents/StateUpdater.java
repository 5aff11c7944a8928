/*
 * Writes a value coming from a UI callback into one MutableState. The kind fixed at construction
 * chooses how the value is written. Most kinds store the argument as is, some filter or wrap it,
 * and several replace one field of the object already in the state through a copy call. The
 * argument and the current state value must have the types the chosen case casts to. A mismatch
 * throws ClassCastException, and a null boxed number or Boolean throws NullPointerException on
 * unboxing.
 */
package app.documents;

import android.webkit.WebView;

import app.pdf.ui.PageMetrics;
import app.pdf.ui.PenStyle;
import app.pdf.ui.TextAnnotation;
import app.pdf.ui.ViewerScreens;
import androidx.compose.foundation.text.KeyboardActionScope;
import app.signature.SignatureDialogs;
import app.stamp.Params;
import app.stamp.StampTemplate;
import detect.DocumentMode;
import text.IntParser;
import java.util.List;
import core.Unit;
import androidx.compose.runtime.MutableState;
import units.ByteOffset;
import functions.Action1;
import checks.Intrinsics;

public final class StateUpdater implements Action1 {
    /**
     * Selects the switch case; any value above 28 takes the default branch.
     */
    public final int kind;
    public final MutableState state;

    public StateUpdater(MutableState mutableState2, int kind) {
        this.kind = kind;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = 0;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState2 = this.state;
        switch (this.kind) {
            case 0:
                boolean checked = ((Boolean) obj).booleanValue();
                mutableState2.setValue(Boolean.valueOf(checked));
                break;
            case 1:
                // The keyboard scope is only checked for null. The state must hold the WebView;
                // while it is still null the search action does nothing, and otherwise
                // findNext(true) moves to the next match going forward.
                Intrinsics.checkNotNullParameter("$this$KeyboardActions", (KeyboardActionScope) obj);
                WebView webView = (WebView) mutableState2.getValue();
                if (webView != null) {
                    webView.findNext(true);
                }
                break;
            case 2:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter("it", text);
                mutableState2.setValue(text);
                break;
            case 3:
                String lines = (String) obj;
                Intrinsics.checkNotNullParameter("it", lines);
                mutableState2.setValue(IntParser.replace(lines, '\n', ' '));
                break;
            case 4:
                // Unlike the other string kinds this one has no null check, so a null string is
                // stored as is.
                mutableState2.setValue((String) obj);
                break;
            case 5:
                String input = (String) obj;
                Intrinsics.checkNotNullParameter("it", input);
                mutableState2.setValue(input);
                break;
            case 6:
                TextAnnotation textAnnotation = (TextAnnotation) obj;
                Intrinsics.checkNotNullParameter("t", textAnnotation);
                // The annotation's page, x and y are copied into the PageMetrics alongside the
                // annotation itself, so the stored position is the one the annotation had at this
                // call.
                mutableState2.setValue(new PageMetrics(textAnnotation.page, textAnnotation.x, textAnnotation.y, textAnnotation));
                break;
            case 7: {
                String raw = (String) obj;
                Intrinsics.checkNotNullParameter("it", raw);
                StringBuilder sb = new StringBuilder();
                int length = raw.length();
                // Keep only the digits of the input.
                while (i < length) {
                    char ch = raw.charAt(i);
                    if (Character.isDigit(ch)) {
                        sb.append(ch);
                    }
                    i++;
                }
                // Example: "12a-3 4" becomes "1234", and input with no digits stores the empty
                // string; Character.isDigit also accepts non-ASCII digits, which are kept.
                String string = sb.toString();
                Intrinsics.checkNotNullExpressionValue("toString(...)", string);
                List items = ViewerScreens.pageColors;
                mutableState2.setValue(string);
                break;
            }
            case 8: {
                String code = (String) obj;
                Intrinsics.checkNotNullParameter("it", code);
                List items = ViewerScreens.pageColors;
                mutableState2.setValue(code);
                break;
            }
            case 9: {
                float width = ((Float) obj).floatValue();
                List items = ViewerScreens.pageColors;
                // The current pen is read from the state and copied with the new width, so the
                // state must already hold a PenStyle.
                mutableState2.setValue(PenStyle.copy((PenStyle) mutableState2.getValue(), 0, width, 1));
                break;
            }
            case 10: {
                String number = (String) obj;
                Intrinsics.checkNotNullParameter("it", number);
                List items = ViewerScreens.pageColors;
                mutableState2.setValue(number);
                break;
            }
            case 11: {
                String account = (String) obj;
                Intrinsics.checkNotNullParameter("it", account);
                List items = ViewerScreens.pageColors;
                mutableState2.setValue(account);
                break;
            }
            case 12: {
                float scale = ((Float) obj).floatValue();
                List items = ViewerScreens.pageColors;
                mutableState2.setValue(Float.valueOf(scale));
                break;
            }
            case 13:
                DocumentMode documentMode = (DocumentMode) obj;
                Intrinsics.checkNotNullParameter("it", documentMode);
                mutableState2.setValue(documentMode);
                break;
            case 14:
                // A new ByteOffset is built from the incoming value instead of storing the
                // argument object itself.
                mutableState2.setValue(new ByteOffset(((ByteOffset) obj).value));
                break;
            case 15:
                // The Long is stored boxed, so a null argument is kept as null instead of failing.
                mutableState2.setValue((Long) obj);
                break;
            case 16:
                mutableState2.setValue((Long) obj);
                break;
            case 17:
                mutableState2.setValue((Long) obj);
                break;
            case 18:
                String label = (String) obj;
                Intrinsics.checkNotNullParameter("it", label);
                mutableState2.setValue(label);
                break;
            case 19:
                // Cases 19 to 22 each pass one new value into Params.copy together with the
                // current Params, so the state must already hold a Params.
                mutableState2.setValue(Params.copy((Params) mutableState2.getValue(), ((Float) obj).floatValue(), 0.0f, 0.0f, null, 0, 62));
                break;
            case 20:
                mutableState2.setValue(Params.copy((Params) mutableState2.getValue(), 0.0f, ((Float) obj).floatValue(), 0.0f, null, 0, 61));
                break;
            case 21:
                mutableState2.setValue(Params.copy((Params) mutableState2.getValue(), 0.0f, 0.0f, ((Float) obj).floatValue(), null, 0, 59));
                break;
            case 22:
                // true passes 24 and false passes 0, because i is still 0 here; only case 7
                // advances it.
                mutableState2.setValue(Params.copy((Params) mutableState2.getValue(), 0.0f, 0.0f, 0.0f, null, ((Boolean) obj).booleanValue() ? 24 : i, 47));
                break;
            case 23:
                mutableState2.setValue(new ByteOffset(((ByteOffset) obj).value));
                break;
            case 24:
                mutableState2.setValue(new ByteOffset(((ByteOffset) obj).value));
                break;
            case 25:
                float zoom = ((Float) obj).floatValue();
                mutableState2.setValue(Float.valueOf(zoom));
                break;
            case 26:
                String title = (String) obj;
                Intrinsics.checkNotNullParameter("it", title);
                mutableState2.setValue(title);
                break;
            case 27:
                String caption = (String) obj;
                Intrinsics.checkNotNullParameter("it", caption);
                mutableState2.setValue(caption);
                break;
            case 28:
                String entry = (String) obj;
                Intrinsics.checkNotNullParameter("it", entry);
                mutableState2.setValue(entry);
                break;
            default: {
                boolean enabled = ((Boolean) obj).booleanValue();
                List items = SignatureDialogs.stampLabels;
                // Any kind not listed, such as 29, takes a Boolean argument and replaces the
                // current StampTemplate with a copy built from that flag, so the state must hold a
                // StampTemplate.
                mutableState2.setValue(StampTemplate.copy((StampTemplate) mutableState2.getValue(), null, null, null, null, false, false, null, enabled, 0, 767));
                break;
            }
        }
        return unit;
    }
}
