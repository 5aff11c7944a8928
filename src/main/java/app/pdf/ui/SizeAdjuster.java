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
  public final MutableState penStyleState;
  public final MutableState markerStyleState;

  public SizeAdjuster(boolean isPen, int color, MutableState penStyleState, MutableState markerStyleState) {
    this.isPen = isPen;
    this.color = color;
    this.penStyleState = penStyleState;
    this.markerStyleState = markerStyleState;
  }

  @Override
  public final Object run() {
    boolean isPen = this.isPen;
    int color = this.color;
    if (isPen) {
      List colors = ViewerScreens.pageColors;
      MutableState penStyleState = this.penStyleState;
      // Mask 2 keeps the current second component, so only the first component is replaced. It is
      // replaced with color, not increased by it.
      penStyleState.setValue(PenStyle.copy((PenStyle) penStyleState.getValue(), color, 0.0F, 2));
    } else {
      List colors = ViewerScreens.pageColors;
      MutableState markerStyleState = this.markerStyleState;
      markerStyleState.setValue(PenStyle.copy((PenStyle) markerStyleState.getValue(), color, 0.0F, 2));
    }

    return Unit.INSTANCE;
  }
}
