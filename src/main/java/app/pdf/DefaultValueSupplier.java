/*
 * Supplies initial values for state holders and other defaults, with kind choosing what invoke
 * returns. Most branches build a state via StateFactory with a starting value: null, a Boolean, a
 * string, Mode.VIEW or an int. Others return a random UUID string, an EnumValues over every
 * ItemKind, or K1.p_2.a. The default branch, used for any kind above 28, yields a state holding
 * the empty string.
 */
package app.pdf;

import app.functions.Action0;

import app.options.EnumValues;
import app.pdf.ui.Mode;
import app.pdf.ui.ViewerScreens;
import app.pdf2.PdfToolsScreens;
import app.stamp.ItemKind;
import app.state.EmptyCache;
import app.state.StateFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class DefaultValueSupplier implements Action0 {
    /**
     * Selects the branch. Values 0 to 28 have explicit cases, and several of them repeat the same
     * initial value.
     */
    public final int kind;

    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override // app.functions.Action0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                List fontPaths = PdfFormFiller.fontPaths;
                return K1.p_2.a;
            case 1:
                ItemKind[] kinds = ItemKind.values();
                Y1.j_2.e("values", kinds);
                // Wraps the full array from ItemKind.values(), so adding a constant to ItemKind
                // extends these values.
                return new EnumValues(kinds);
            case 2:
                return StateFactory.create(null, EmptyCache.DEFAULT);
            case 3:
                return StateFactory.create(null, EmptyCache.DEFAULT);
            case 4:
                return StateFactory.create(Mode.VIEW, EmptyCache.DEFAULT);
            case 5:
                return StateFactory.create(Boolean.TRUE, EmptyCache.DEFAULT);
            case 6:
                return StateFactory.create(Boolean.FALSE, EmptyCache.DEFAULT);
            case 7:
                return StateFactory.create(Boolean.FALSE, EmptyCache.DEFAULT);
            case 8:
                return StateFactory.create(Boolean.TRUE, EmptyCache.DEFAULT);
            case 9:
                List pageColors = ViewerScreens.pageColors;
                return K1.p_2.a;
            case 10:
                return StateFactory.createInt(0);
            case 11:
                return StateFactory.create(Boolean.FALSE, EmptyCache.DEFAULT);
            case 12:
                // Each call yields a new random UUID, so a caller that needs a stable id must keep
                // the first result.
                String uuid = UUID.randomUUID().toString();
                return uuid;
            case 13:
                return StateFactory.create(null, EmptyCache.DEFAULT);
            case 14:
                return StateFactory.create(Boolean.FALSE, EmptyCache.DEFAULT);
            case 15:
                return StateFactory.create(Boolean.TRUE, EmptyCache.DEFAULT);
            case 16:
                return StateFactory.create(null, EmptyCache.DEFAULT);
            case 17:
                return K1.p_2.a;
            case 18:
                // The starting text is built by A.a0_2.j from the prefix and the current time,
                // formatted as day.month.year followed by hours and minutes joined by a hyphen,
                // with the Russian locale.
                return StateFactory.create(A.a0_2.j("Скан ", new SimpleDateFormat("dd.MM.yyyy HH-mm", Locale.forLanguageTag("ru")).format(new Date())), EmptyCache.DEFAULT);
            case 19:
                return StateFactory.createInt(0);
            case 20:
                return StateFactory.create("1", EmptyCache.DEFAULT);
            case 21:
                return StateFactory.create("", EmptyCache.DEFAULT);
            case 22:
                return StateFactory.createInt(0);
            case 23:
                return StateFactory.create(Boolean.TRUE, EmptyCache.DEFAULT);
            case 24:
                // An int state starting at 150, whereas the other int states here start at 0.
                return StateFactory.createInt(150);
            case 25:
                List sections = PdfToolsScreens.sections;
                return K1.p_2.a;
            case 26:
                return StateFactory.create(Boolean.FALSE, EmptyCache.DEFAULT);
            case 27:
                return StateFactory.create(Boolean.FALSE, EmptyCache.DEFAULT);
            case 28:
                return StateFactory.create("", EmptyCache.DEFAULT);
            default:
                return StateFactory.create("", EmptyCache.DEFAULT);
        }
    }
}
