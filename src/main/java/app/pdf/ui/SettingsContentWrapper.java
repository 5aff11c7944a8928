/*
 * Draws a section header by passing the captured title, two flags, the action and the adjusted
 * change flags to UiComponents.SectionHeader. The constructor takes its values in the same order
 * that SectionHeader expects them.
 */
package app.pdf.ui;

import app.compose.Composer;
import app.compose.StateFactory;
import app.functions.Action0;
import app.functions.Function2;
import kotlin.Unit;
import app.ui.UiComponents;

public final class SettingsContentWrapper implements Function2 {
    public final /* synthetic */ String $title;
    public final /* synthetic */ boolean $titleAccent;
    public final /* synthetic */ boolean $titleEnabled;
    public final /* synthetic */ Action0 $titleVisible;
    public final /* synthetic */ int $$changed;

    public SettingsContentWrapper(String str, boolean z, boolean z2, Action0 action0, int i) {
        this.$title = str;
        this.$titleAccent = z;
        this.$titleEnabled = z2;
        this.$titleVisible = action0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set before the flags are adjusted, and they come from construction
        // rather than from the second argument, so a captured 0 goes in as 1.
        int changed = StateFactory.updateChangedFlags(this.$$changed | 1);
        UiComponents.SectionHeader(this.$title, this.$titleAccent, this.$titleEnabled, this.$titleVisible, composer, changed);
        return Unit.INSTANCE;
    }
}
