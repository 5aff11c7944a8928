/*
 * Registers itself as the single text input node on its DropdownMenuComposables while attached,
 * and unregisters on detach. Each time it is positioned, it stores the latest layout result in
 * observable state so readers of that state see it.
 */
package ui.text;

import app.rtf.TextLayoutState;

import focus.FocusManager;

import runtime.EmptyCache;
import runtime.MutableState3;
import runtime.StateFactory;

import node.TextLayoutResultHolder;
import node.PointerModifier;
import node.PointerInputNode;
import node.LayoutModifier;

import modifier.ModifierNode;

public final class TextFieldModifierNode extends ModifierNode implements PointerModifier, PointerInputNode, LayoutModifier {
    public TextLayoutState layoutState;
    public DropdownMenuComposables state;
    public FocusManager focusState;
    /**
     * Holds null until the first onPositioned call.
     */
    public final MutableState3 layoutResultState;

    public TextFieldModifierNode(DropdownMenuComposables dropdownMenuComposables, TextLayoutState layoutState, FocusManager focusState) {
        this.state = dropdownMenuComposables;
        this.layoutState = layoutState;
        this.focusState = focusState;
        this.layoutResultState = StateFactory.create(null, EmptyCache.DEFAULT);
    }

    @Override // modifier.ModifierNode
    public final void onAttach() {
        DropdownMenuComposables dropdownMenuComposables = this.state;
        if (dropdownMenuComposables.textInputNode != null) {
            throw new IllegalStateException("Expected textInputModifierNode to be null");
        }
        dropdownMenuComposables.textInputNode = this;
    }

    @Override // modifier.ModifierNode
    public final void onDetach() {
        this.state.unregister(this);
    }

    @Override // node.PointerInputNode
    public final void onPositioned(TextLayoutResultHolder textLayoutResultHolder) {
        this.layoutResultState.setValue(textLayoutResultHolder);
    }
}
