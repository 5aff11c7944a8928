/*
 * Click action that marks one page as deleted in the editor state or unmarks it. It pushes an undo
 * snapshot first, then replaces the deleted set with a new set that adds or removes the page
 * index, so each toggle is one undo step.
 */
package app.pdf.ui;

import java.util.LinkedHashSet;

public final class PageSelectionUpdater implements functions.Action0 {
    public final EditorState $rememberEditorState;
    public final int $selected$inlined;
    public final boolean $markDeleted;

    public PageSelectionUpdater(boolean z, EditorState editorState, int i) {
        this.$markDeleted = z;
        this.$rememberEditorState = editorState;
        this.$selected$inlined = i;
    }

    @Override
    public final Object invoke() {
        if (this.$markDeleted) {
            this.$rememberEditorState.pushSnapshot();
            // The snapshot is pushed whether or not the page is already in the deleted set.
            LinkedHashSet linkedHashSet = collections.SetUtils.plusElement(this.$rememberEditorState.getDeleted(), this.$selected$inlined);
            ((runtime.MutableState) this.$rememberEditorState.deleted).setValue(linkedHashSet);
        } else {
            this.$rememberEditorState.pushSnapshot();
            LinkedHashSet linkedHashSet2 = collections.SetUtils.minusElement(this.$rememberEditorState.getDeleted(), this.$selected$inlined);
            ((runtime.MutableState) this.$rememberEditorState.deleted).setValue(linkedHashSet2);
        }
        return core.Unit.INSTANCE;
    }
}
