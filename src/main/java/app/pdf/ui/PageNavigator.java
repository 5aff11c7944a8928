/*
 * Moves one step through items with wrap-around and reports the chosen item to callback. Mode 0
 * steps back and any other mode steps forward. count, not items.size(), sets the wrap, and nothing
 * happens when count is zero or less.
 */
package app.pdf.ui;

import K1.Unit;
import X1.Function0;
import X1.Function1;
import java.util.List;

public final class PageNavigator implements Function0 {
    public final int mode;
    public final int count;
    public final Function1 callback;
    public final List items;
    public final int current;

    public PageNavigator(int count, Function1 callback, List items, int current, int mode) {
        this.mode = mode;
        this.count = count;
        this.callback = callback;
        this.items = items;
        this.current = current;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                int size = this.count;
                if (size > 0) {
                    // Adding size keeps the index non-negative: current 0 with size 5 gives (0 - 1
                    // + 5) % 5 = 4.
                    this.callback.invoke(this.items.get(((this.current - 1) + size) % size));
                }
                return Unit.INSTANCE;
            default:
                int size2 = this.count;
                if (size2 > 0) {
                    this.callback.invoke(this.items.get((this.current + 1) % size2));
                }
                return Unit.INSTANCE;
        }
    }
}
