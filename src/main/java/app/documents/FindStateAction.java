/*
 * One class serves as many small UI callbacks. actionId, fixed at construction, selects which pair
 * of updates a() applies to the two state holders it was given. Most cases switch resultsState off
 * through a UiComponents or ViewerScreens helper and then switch activeState on, so the same two
 * holders carry different meanings depending on the id. Every branch returns the shared p_2.a
 * value.
 */
package app.documents;

import app.pdf.ui.Mode;
import app.pdf.ui.ViewerScreens;
import app.ui.UiComponents;

import K1.p_2;
import M.c0_2;
import V.c_2;
import X1.a_2;

public final class FindStateAction implements a_2 {

    public final c0_2 activeState;
    public final c0_2 resultsState;

    /**
     * Any id outside 0 to 14 falls through to the default branch rather than failing.
     */
    public final int actionId;

    public FindStateAction(final int actionId,
                           final c0_2 resultsState,
                           final c0_2 activeState) {
        this.actionId = actionId;
        this.resultsState = resultsState;
        this.activeState = activeState;
    }

    @Override
    public final Object a() {
        final p_2 unit = p_2.a;
        switch (actionId) {
            case 0: {
                UiComponents.setBooleanValue(this.resultsState, false);
                UiComponents.setBooleanState(this.activeState, true);
                return unit;
            }
            // Differs from case 0 only in which UiComponents helper clears resultsState.
            case 1: {
                UiComponents.setExpanded(this.resultsState, false);
                UiComponents.setBooleanState(this.activeState, true);
                return unit;
            }
            case 2: {
                UiComponents.setExpanded(this.resultsState, false);
                this.activeState.setValue(Boolean.TRUE);
                return unit;
            }
            case 3: {
                ViewerScreens.setFindActive(this.resultsState, false);
                ViewerScreens.setDrawerOpen(this.activeState, true);
                return unit;
            }
            case 4: {
                ViewerScreens.setKeepAwake(this.resultsState, false);
                ViewerScreens.setDrawerOpen(this.activeState, true);
                return unit;
            }
            case 5: {
                ViewerScreens.setKeepAwake(this.resultsState, false);
                ViewerScreens.setPanelOpen(this.activeState, true);
                return unit;
            }
            case 6: {
                ViewerScreens.setKeepAwake(this.resultsState, false);
                this.activeState.setValue(Boolean.TRUE);
                return unit;
            }
            // Unlike its neighbours, this case flips activeState instead of setting it, so true
            // becomes false and false becomes true. The cast and negation need the holder to
            // contain a Boolean; null would throw on unboxing.
            case 7: {
                ViewerScreens.setKeepAwake(this.resultsState, false);
                this.activeState.setValue(!(Boolean) this.activeState.getValue());
                return unit;
            }
            case 8: {
                ViewerScreens.setKeepAwake(this.resultsState, false);
                this.activeState.setValue(Boolean.TRUE);
                return unit;
            }
            case 9: {
                ViewerScreens.setKeepAwake(this.resultsState, false);
                ViewerScreens.setStampsVisible(this.activeState, true);
                return unit;
            }
            case 10: {
                ViewerScreens.setKeepAwake(this.resultsState, false);
                this.activeState.setValue(Boolean.TRUE);
                return unit;
            }
            // Clears resultsState to null and puts activeState back to Mode.VIEW. Here the holders
            // carry an object and a Mode rather than flags.
            case 11: {
                this.resultsState.setValue(null);
                this.activeState.setValue(Mode.VIEW);
                return unit;
            }
            case 12: {
                // corners of the unit square
                final float[] quad = new float[]{
                        0f, 0f,
                        1f, 0f,
                        1f, 1f,
                        0f, 1f
                };
                // A new array is allocated on every call, so separate runs never hand resultsState
                // the same mutable array. The values are x,y pairs starting at (0,0).
                this.resultsState.setValue(quad);
                this.activeState.setValue(Boolean.TRUE);
                return unit;
            }
            case 13: {
                this.resultsState.setValue(Boolean.FALSE);
                this.activeState.setValue(Boolean.TRUE);
                return unit;
            }
            // Same as case 13, except that activeState is cleared to null instead of being set to
            // true.
            case 14: {
                this.resultsState.setValue(Boolean.FALSE);
                this.activeState.setValue(null);
                return unit;
            }
            default: {
                // activeState is switched off only when c_2.c reports false for resultsState.
                // Otherwise the call changes nothing.
                if (!c_2.c(this.resultsState)) {
                    this.activeState.setValue(Boolean.FALSE);
                }
                return unit;
            }
        }
    }
}
