package app.pdf.ui;

import kotlin.Unit;
import functions.Action0;
import androidx.compose.runtime.MutableState;

import java.util.List;

/**
 * Sets one of two stroke-size states to delta. grow chooses which state is changed.
 */
public final class SizeAdjuster implements Action0 {
  public final boolean grow;
  public final int delta;
  public final MutableState pageSizeState;
  public final MutableState secondSizeState;

  public SizeAdjuster(boolean grow, int delta, MutableState pageSizeState, MutableState secondSizeState) {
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
      MutableState pageSizeState = this.pageSizeState;
      // Mask 2 keeps the current second component, so only the first component is replaced. It is
      // replaced with delta, not increased by it.
      pageSizeState.setValue(PenStyle.copy((PenStyle) pageSizeState.getValue(), delta, 0.0F, 2));
    } else {
      List colors = ViewerScreens.pageColors;
      MutableState secondSizeState = this.secondSizeState;
      secondSizeState.setValue(PenStyle.copy((PenStyle) secondSizeState.getValue(), delta, 0.0F, 2));
    }

    return Unit.INSTANCE;
  }
}
