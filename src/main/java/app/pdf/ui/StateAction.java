/*
 * A no-argument action whose mode picks one write to the held state. The writes set a Boolean,
 * call a ViewerScreens helper, toggle a value, set a Mode, write text or clear the state to null.
 * The type the state must hold therefore depends on the mode chosen by the constructor.
 */
package app.pdf.ui;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class StateAction implements X1.a_2 {

    public final int mode;
    public final M.c0_2 state;

    public StateAction(M.c0_2 mutableState2, int i) {
        this.mode = i;
        this.state = mutableState2;
    }

    @Override
    public final Object a() {
        K1.p_2 unit = K1.p_2.a;
        M.c0_2 mutableState2 = this.state;
        switch (this.mode) {
            case 0:
                // Cases 0, 3 and 7 do the same write, as do 11 to 13 and 20 to 22; instances
                // differ only through the state each one holds.
                mutableState2.setValue(Boolean.FALSE);
                break;
            case 1:
                ViewerScreens.setPanelOpen(mutableState2, false);
                break;
            case 2:
                ViewerScreens.setDrawerOpen(mutableState2, false);
                break;
            case 3:
                mutableState2.setValue(Boolean.FALSE);
                break;
            case 4:
                ViewerScreens.setFindActive(mutableState2, false);
                break;
            case 5:
                // Reads through ViewerScreens.readSearchOpen but writes the negation directly with
                // setValue, not through a setter helper.
                mutableState2.setValue(!ViewerScreens.readSearchOpen(mutableState2));
                break;
            case 6:
                mutableState2.setValue(null);
                break;
            case 7:
                mutableState2.setValue(Boolean.FALSE);
                break;
            case 8:
                ViewerScreens.setFindActive(mutableState2, false);
                break;
            case 9:
                ViewerScreens.setKeepAwake(mutableState2, true);
                break;
            case 10:
                ViewerScreens.setKeepAwake(mutableState2, false);
                break;
            case 11:
                mutableState2.setValue(Boolean.TRUE);
                break;
            case 12:
                mutableState2.setValue(Boolean.TRUE);
                break;
            case 13:
                mutableState2.setValue(Boolean.TRUE);
                break;
            case 14:
                // Casts the stored value to Boolean, so a null value throws NullPointerException
                // when it is negated.
                mutableState2.setValue(!((Boolean) mutableState2.getValue()));
                break;
            case 15:
                ViewerScreens.setMenuOpen(mutableState2, true);
                break;
            case 16:
                Mode mode = Mode.HIGHLIGHT;
                mutableState2.setValue(mode);
                break;
            case 17:
                ViewerScreens.setPanelOpen(mutableState2, true);
                break;
            case 18:
                ViewerScreens.setDrawerOpen(mutableState2, true);
                break;
            case 19:
                Mode mode2 = Mode.ERASER;
                mutableState2.setValue(mode2);
                break;
            case 20:
                Mode mode3 = Mode.VIEW;
                mutableState2.setValue(mode3);
                break;
            case 21:
                Mode mode4 = Mode.VIEW;
                mutableState2.setValue(mode4);
                break;
            case 22:
                Mode mode5 = Mode.VIEW;
                mutableState2.setValue(mode5);
                break;
            case 23:
                Mode mode6 = Mode.TEXT;
                mutableState2.setValue(mode6);
                break;
            case 24:
                Mode mode7 = Mode.PEN;
                mutableState2.setValue(mode7);
                break;
            case 25:
                // Appends today's date to the current text
                mutableState2.setValue((((String) mutableState2.getValue()).length() == 0 ? "" : ((String) mutableState2.getValue()) + " ") + new SimpleDateFormat("dd.MM.yyyy", new Locale("ru")).format(new Date()));
                break;
            case 26:
                // Replaces whatever text is stored with a fixed literal, unlike case 25, which
                // appends.
                mutableState2.setValue("Копия верна");
                break;
            case 27:
                mutableState2.setValue("Согласовано");
                break;
            case 28:
                mutableState2.setValue(null);
                break;
            // Covers mode 29 and every other unlisted mode, with the same effect as case 28.
            default:
                mutableState2.setValue(null);
                break;
        }
        return unit;
    }
}
