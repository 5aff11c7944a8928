package app.pdf.ui;

import kotlin.Unit;
import functions.Action0;
import androidx.compose.runtime.MutableState;

import java.util.List;

/**
 * Sets one of two stroke-size states to color. isPen chooses which state is changed.
 */
public final class SizeAdjuster implements Action0 {
  public final boolean isPen;
  public final int color;
  public final MutableState pageSizeState;
  public final MutableState secondSizeState;

  public SizeAdjuster(boolean isPen, int color, MutableState pageSizeState, MutableState secondSizeState) {
    this.isPen = isPen;
    this.color = color;
    this.pageSizeState = pageSizeState;
    this.secondSizeState = secondSizeState;
  }

  @Override
  public final Object run() {
    boolean isPen = this.isPen;
    int color = this.color;
    if (isPen) {
      List colors = ViewerScreens.pageColors;
      MutableState pageSizeState = this.pageSizeState;
      // Mask 2 keeps the current second component, so only the first component is replaced. It is
      // replaced with color, not increased by it.
      pageSizeState.setValue(PenStyle.copy((PenStyle) pageSizeState.getValue(), color, 0.0F, 2));
    } else {
      List colors = ViewerScreens.pageColors;
      MutableState secondSizeState = this.secondSizeState;
      secondSizeState.setValue(PenStyle.copy((PenStyle) secondSizeState.getValue(), color, 0.0F, 2));
    }

    return Unit.INSTANCE;
  }
}
