/*
 * Places a stamp on the viewer from a picker selection, in two variants chosen by which
 * constructor was used. One variant places a stored stamp's own bitmap at its default width. The
 * other renders a template, with the signature it links to when one is found, and places the
 * result. Both first set the picker state to false, then hand the bitmap, width and label to
 * ViewerScreens.placeMarker together with the viewer, editor and selection states.
 */
package app.pdf.ui;

import app.stamp.Stamp;
import app.stamp.StampRendererKt;
import app.stamp.StampStore;
import app.stamp.StampTemplate;
import kotlin.Unit;
import functions.Function1;
import internal.Intrinsics;
import app.rtf.StringsKt;

import android.graphics.Bitmap;

import java.util.Iterator;

public final class SignatureCallback implements Function1 {
   /**
    * The mode is 0 when the store is the first constructor argument and 1 when the picker state
    * comes first. invoke treats any non-zero value as the template branch.
    */
   public final int mode;
   public final StampStore stampStore;
   public final M.c0_2 stampPickerOpenState;
   public final PdfViewer viewer;
   public final EditorState editorState;
   public final M.c0_2 selectedAnnotationState;
   public final M.c0_2 dragModeState;

   public SignatureCallback(StampStore stampStore, M.c0_2 stampPickerOpenState, PdfViewer viewer, EditorState editorState, M.c0_2 selectedAnnotationState, M.c0_2 dragModeState) {
      this.mode = 0;
      this.stampStore = stampStore;
      this.stampPickerOpenState = stampPickerOpenState;
      this.viewer = viewer;
      this.editorState = editorState;
      this.selectedAnnotationState = selectedAnnotationState;
      this.dragModeState = dragModeState;
   }

   public SignatureCallback(M.c0_2 stampPickerOpenState, StampStore stampStore, PdfViewer viewer, EditorState editorState, M.c0_2 selectedAnnotationState, M.c0_2 dragModeState) {
      this.mode = 1;
      this.stampPickerOpenState = stampPickerOpenState;
      this.stampStore = stampStore;
      this.viewer = viewer;
      this.editorState = editorState;
      this.selectedAnnotationState = selectedAnnotationState;
      this.dragModeState = dragModeState;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.mode) {
         case 0: {
            Stamp stamp = (Stamp) arg;
            Intrinsics.checkParameter("s", stamp);
            this.stampPickerOpenState.setValue(Boolean.FALSE);
            this.stampStore.getClass();
            Bitmap bitmap = StampStore.decodeBitmap(stamp);
            // If decoding fails, only the picker is closed and nothing is placed.
            if (bitmap != null) {
               PdfViewer viewer = this.viewer;
               M.c0_2 selectedAnnotationState = this.selectedAnnotationState;
               M.c0_2 dragModeState = this.dragModeState;
               ViewerScreens.placeMarker(viewer, this.editorState, selectedAnnotationState, dragModeState, bitmap, stamp.defaultWidthPt, stamp.name);
            }

            return Unit.INSTANCE;
         }
         default: {
            StampTemplate template = (StampTemplate) arg;
            Intrinsics.checkParameter("t", template);
            this.stampPickerOpenState.setValue(Boolean.FALSE);
            Bitmap signature = null;
            String signatureId = template.signatureId;
            // A template with no signature id renders without a signature bitmap.
            if (signatureId != null) {
               // Look up the stamp the template refers to
               Iterator iterator = this.stampStore.snapshot().iterator();
               Object found;
               // This is a linear search over the store snapshot for the first stamp whose id
               // equals the template's. found stays null when none matches.
               do {
                  if (!iterator.hasNext()) {
                     found = null;
                     break;
                  }

                  found = iterator.next();
               } while (!Intrinsics.areEqual(((Stamp) found).id, signatureId));

               Stamp stamp = (Stamp) found;
               // An id with no matching stamp also leaves signature null, so the template still
               // renders without it.
               if (stamp != null) {
                  signature = StampStore.decodeBitmap(stamp);
               }
            }

            Bitmap rendered = StampRendererKt.renderStamp(template, signature);
            // The placement width is the rendered bitmap's pixel width divided by 8, so an
            // 800-pixel render is placed 100 wide.
            float width = rendered.getWidth() / 8.0F;
            String subtitle = template.getSubtitle();
            // A blank subtitle falls back to a fixed label.
            String label = StringsKt.isBlank(subtitle) ? "\u0428\u0442\u0430\u043c\u043f" : subtitle;
            PdfViewer viewer = this.viewer;
            M.c0_2 selectedAnnotationState = this.selectedAnnotationState;
            M.c0_2 dragModeState = this.dragModeState;
            ViewerScreens.placeMarker(viewer, this.editorState, selectedAnnotationState, dragModeState, rendered, width, label);
            return Unit.INSTANCE;
         }
      }
   }
}
