/*
 * One click-action class covers many small state changes, and caseIndex picks the behaviour for
 * indexes 0 to 28, with any other value taking the default. Most cases set the state to null or
 * false. Others toggle it, set it true, open or close sheets and panels through UiComponents or
 * ViewerScreens helpers, or step a WebView text search. Each call touches only the one holder
 * given to the constructor.
 */
package app.documents;

import android.webkit.WebView;

import K1.Unit;
import M.c0_2;
import X1.Function0;
import Y1.Intrinsics;
import app.pdf.ui.ViewerScreens;
import app.ui.UiComponents;

public final class ResetStateAction implements Function0 {
    public final int caseIndex;
    /**
     * The value type must fit the case: a String or null for 0, a WebView or null for 11 and 15, a
     * non-null Boolean for 18, and Boolean or null in the cases that write those. A mismatched
     * holder fails at the cast.
     */
    public final c0_2 state;

    public ResetStateAction(c0_2 state, int i) {
        this.caseIndex = i;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.caseIndex) {
            case 0: {
                // Toggles the "OTHER" selection on and off.
                c0_2 state = this.state;
                // Example: "OTHER" becomes null, while null or any other string becomes "OTHER".
                state.setValue(Intrinsics.a((String) state.getValue(), "OTHER") ? null : "OTHER");
                break;
            }
            case 1:
                this.state.setValue(null);
                break;
            case 2:
                this.state.setValue(null);
                break;
            case 3:
                this.state.setValue(null);
                break;
            case 4:
                this.state.setValue(null);
                break;
            case 5:
                this.state.setValue(null);
                break;
            case 6:
                UiComponents.setBooleanState(this.state, false);
                break;
            case 7:
                this.state.setValue(null);
                break;
            case 8:
                this.state.setValue(Boolean.FALSE);
                break;
            case 9:
                UiComponents.setBooleanValue(this.state, false);
                break;
            case 10:
                UiComponents.setBooleanValue(this.state, false);
                break;
            case 11: {
                WebView webView = (WebView) this.state.getValue();
                // With no WebView yet, nothing happens. findNext(true) moves to the next match,
                // and case 15 uses findNext(false) to move to the previous one.
                if (webView != null) {
                    webView.findNext(true);
                }
                break;
            }
            case 12:
                this.state.setValue(Boolean.TRUE);
                break;
            case 13:
                UiComponents.setExpanded(this.state, true);
                break;
            case 14:
                UiComponents.setExpanded(this.state, false);
                break;
            case 15: {
                WebView webView = (WebView) this.state.getValue();
                if (webView != null) {
                    webView.findNext(false);
                }
                break;
            }
            case 16:
                this.state.setValue(null);
                break;
            case 17:
                this.state.setValue(Boolean.FALSE);
                break;
            case 18: {
                c0_2 state = this.state;
                // The current value is unboxed, so a null value throws NullPointerException
                // instead of toggling.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                break;
            }
            case 19: {
                L0.A_2 emptyValue = new L0.A_2("", 0L, 6);
                this.state.setValue(emptyValue);
                break;
            }
            case 20:
                ViewerScreens.setStampPickerOpen(this.state, false);
                break;
            case 21:
                this.state.setValue(null);
                break;
            case 22:
                this.state.setValue(Boolean.FALSE);
                break;
            case 23:
                this.state.setValue(null);
                break;
            case 24:
                this.state.setValue(Boolean.FALSE);
                break;
            case 25:
                this.state.setValue(null);
                break;
            case 26:
                ViewerScreens.setExportSheetOpen(this.state, false);
                break;
            case 27:
                this.state.setValue(null);
                break;
            case 28:
                this.state.setValue(null);
                break;
            default:
                // Any index not listed, negative ones included, opens the save sheet; this is the
                // only branch that sets a sheet open.
                ViewerScreens.setSaveSheetOpen(this.state, true);
                break;
        }
        return Unit.a;
    }
}
