/*
 * Composable content lambda that emits the label of the held ItemKind through P2_2.b unless
 * Compose lets it skip. The kind field picks one of three branches, and all three shown branches
 * do the same emission.
 */
package app.signature;

import M.Composer;

import X1.Function2;

import app.stamp.ItemKind;

import J.P2_2;

import K1.Unit;

public final class ContentComposable2 implements Function2 {
    /**
     * Branch selector read by invoke: 0 and 1 have their own cases, and any other value falls to
     * the default branch.
     */
    public final int kind;
    public final ItemKind type;

    public ContentComposable2(ItemKind type, int kind) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.kind) {
            case 0:
                return invokeFirst((Composer) composer, ((Number) changedFlags).intValue());
            case 1:
                return invokeSecond((Composer) composer, ((Number) changedFlags).intValue());
            default:
                return invokeDefault((Composer) composer, ((Number) changedFlags).intValue());
        }
    }

    private final Unit invokeFirst(Composer composer, int changedFlags) {
        // When the low two bits of changedFlags equal 2 and the composer reports skipping, the
        // group is skipped and nothing is emitted. Otherwise the label text is passed with the
        // remaining arguments left at null, zero or false.
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            P2_2.b(this.type.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    private final Unit invokeSecond(Composer composer, int changedFlags) {
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            P2_2.b(this.type.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    private final Unit invokeDefault(Composer composer, int changedFlags) {
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            P2_2.b(this.type.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
