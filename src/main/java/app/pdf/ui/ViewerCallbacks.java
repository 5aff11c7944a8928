package app.pdf.ui;

/**
 * The viewer's Boolean state writes that R8 outlined from app.documents' ListSelectionAction and
 * ResetStateAction (like ViewerScreens.setStampPickerOpen): each sets the state's value.
 */
public abstract class ViewerCallbacks {

    public static final void invoke(M.c0_2 state, boolean value) {
        state.setValue(value);
    }

    public static final void setBooleanState(M.c0_2 state, boolean value) {
        state.setValue(value);
    }

    public static final void setDrawerOpen(M.c0_2 state, boolean value) {
        state.setValue(value);
    }
}
