package app.pdf.ui;

import base.Unit;
import functions.Action0;
import runtime.MutableState2;

import java.util.List;

/**
 * Sets one of two stroke-size states to delta. grow chooses which state is changed.
 */
public final class SizeAdjuster implements Action0 {
  public final boolean grow;
  public final int delta;
  public final MutableState2 pageSizeState;
  public final MutableState2 secondSizeState;

  public SizeAdjuster(boolean grow, int delta, MutableState2 pageSizeState, MutableState2 secondSizeState) {
    this.grow = grow;
    this.delta = delta;
    this.pageSizeState = pageSizeState;
    this.secondSizeState = secondSizeState;
  }

  @Override
  public final Object run() {
    boolean grow = this.grow;
    int delta = this.delta;
    if (grow) {
      List colors = ViewerScreens.pageColors;
      MutableState2 pageSizeState = this.pageSizeState;
      // Mask 2 keeps the current second component, so only the first component is replaced. It is
      // replaced with delta, not increased by it.
      pageSizeState.setValue(PenStyle.copy((PenStyle) pageSizeState.getValue(), delta, 0.0F, 2));
    } else {
      List colors = ViewerScreens.pageColors;
      MutableState2 secondSizeState = this.secondSizeState;
      secondSizeState.setValue(PenStyle.copy((PenStyle) secondSizeState.getValue(), delta, 0.0F, 2));
    }

    return Unit.INSTANCE;
  }
}
