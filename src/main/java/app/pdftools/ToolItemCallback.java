package app.pdftools;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** A merge-list row's move button (ViewerLambda): kind 0 moves the document at index one up, any other kind one down, through onMove(from, to). */
public final class ToolItemCallback implements Function0<Unit> {
    public final Function2 onMove;
    public final int index;
    public final int kind;

    public ToolItemCallback(Function2 onMove, int index, int kind) {
        this.onMove = onMove;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        this.onMove.invoke(this.index, this.kind == 0 ? this.index - 1 : this.index + 1);
        return Unit.INSTANCE;
    }
}
