/*
 * Handles three two-argument UI events, chosen by mode: stamping a signature image into a chosen
 * corner of every page, extending a freehand stroke during a drag, and saving a stamp template to
 * the front of the stored list. The five shared fields hold different objects in each mode, so the
 * casts in invoke only succeed when the constructor arguments match the mode that reads them.
 * Every branch returns Unit.INSTANCE, so the handler fits a Function2 callback slot.
 */
package app.pdf.ui;

import app.rtf.Concat;
import app.signature.Corner;
import app.signature.Stroke;
import app.stamp.ItemKind;
import app.stamp.Stamp;
import app.stamp.StampStore;
import app.stamp.StampTemplate;
import app.stamp.StampTemplateStore;
import kotlin.Unit;
import collections.CollectionUtils;
import collections.Iterables;
import functions.Function1;
import functions.Function2;
import geometry.Offset;
import internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;
import json.Json;
import app.pdf.PdfSession;
import pointer.DrawScopeReceiver;
import rangeutil.RangesKt;
import ranges.IntRange;
import ranges.IntRangeIterator;
import androidx.compose.runtime.MutableState;
import kotlinx.serialization.internal.ArrayListSerializer;
import state.StateReads;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.SizeF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SignatureActionHandler implements Function2 {
   /**
    * Selects the branch in invoke: 0 for corner stamping, 1 for stroke drawing, and any other
    * value for template saving.
    */
   public final int mode;
   /**
    * Holds a StampStore in mode 0, the last pointer position as a packed long in mode 1, and the
    * template store otherwise.
    */
   public final Object stateOrDocument;
   /**
    * Holds the viewer in mode 0, the last event time in milliseconds in mode 1, and a callback
    * that is given the saved template otherwise.
    */
   public final Object viewModelOrSource;
   public final Object listsHolder;
   /**
    * Set to false in mode 0, holds the stroke being drawn in mode 1, and receives the reloaded
    * template list otherwise.
    */
   public final MutableState loadingState;
   public final Object contextOrFlag;

   /**
    * Fixes mode at 0, so the fields carry exactly the stamping objects that these parameter types
    * name.
    */
   public SignatureActionHandler(StampStore stampStore, PdfViewer viewModel, EditorState listsHolder, MutableState loadingState, Context context) {
      this.mode = 0;
      this.stateOrDocument = stampStore;
      this.viewModelOrSource = viewModel;
      this.listsHolder = listsHolder;
      this.loadingState = loadingState;
      this.contextOrFlag = context;
   }

   /**
    * The third argument becomes loadingState and the fourth becomes listsHolder, which is the
    * reverse of the field order.
    */
   public SignatureActionHandler(Object stateOrDocument, Object viewModelOrSource, MutableState loadingState, MutableState listsHolder, MutableState contextOrFlag, int mode) {
      this.mode = mode;
      this.stateOrDocument = stateOrDocument;
      this.viewModelOrSource = viewModelOrSource;
      this.loadingState = loadingState;
      this.listsHolder = listsHolder;
      this.contextOrFlag = contextOrFlag;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.mode) {
         case 0: {
            Stamp stamp = (Stamp) first;
            Corner corner = (Corner) second;
            Intrinsics.checkParameter("s", stamp);
            Intrinsics.checkParameter("corner", corner);
            // The flag is cleared before decoding, so it is reset even when the stamp yields no
            // bitmap.
            this.loadingState.setValue(Boolean.FALSE);
            ((StampStore) this.stateOrDocument).getClass();
            Bitmap bitmap = StampStore.decodeBitmap(stamp);
            // A stamp whose bitmap cannot be decoded adds nothing and shows no message.
            if (bitmap != null) {
               PdfSession session = ((PdfViewer) this.viewModelOrSource).session;
               IntRange pages = RangesKt.until(0, session.pageSizes.size());
               ArrayList annotations = new ArrayList<>(Iterables.collectionSizeOrDefault(pages, 10));
               Iterator iterator = pages.iterator();
               // One mark per page, placed 22pt from the chosen corner
               while (((IntRangeIterator) iterator).hasNext) {
                  int page = ((IntRangeIterator) iterator).nextInt();
                  SizeF size = (SizeF) session.pageSizes.get(page);
                  ItemKind initials = ItemKind.INITIALS;
                  // Initials keep their own default width and any other kind uses 55. Either value
                  // is capped at a quarter of the page width, so a 180-wide page caps 55 at 45.
                  float width = RangesKt.coerceAtMost(stamp.kind == initials ? stamp.defaultWidthPt : 55.0F, size.getWidth() * 0.25F);
                  int stampHeight = stamp.height;
                  // Height follows the stamp's width-to-height ratio: a 300 by 100 stamp has ratio
                  // 3, so width 45 gives height 15. A zero or negative stamp height falls back to
                  // ratio 1, which avoids a division by zero.
                  float height = width / (stampHeight > 0 ? (float) stamp.width / stampHeight : 1.0F);
                  // x is the mark's center. Bottom-left puts it width/2 + 22 from the left edge,
                  // and every other corner puts it width/2 + 22 in from the right edge.
                  float x = corner == Corner.BOTTOM_LEFT ? width / 2 + 22.0F : size.getWidth() - 22.0F - width / 2;
                  // y is also a center. Top-right puts it height/2 + 22 from the zero edge, and
                  // every other corner, bottom-left included, puts it height/2 + 22 in from the
                  // far edge.
                  float y = corner == Corner.TOP_RIGHT ? height / 2 + 22.0F : size.getHeight() - 22.0F - height / 2;
                  // Each annotation shares the one decoded bitmap and is labelled with the stamp
                  // name plus a fixed suffix.
                  annotations.add(new ImageAnnotation(page, bitmap, x, y, width, height,
                        Concat.appendAndClose(new StringBuilder(), stamp.name, " (\u043f\u0430\u0440\u0430\u0444\u044b)")));
               }

               ((EditorState) this.listsHolder).addItems(annotations);
               // The message reports the number of annotations, which equals the page count. With
               // zero pages an empty list is added and the count reads 0.
               String message = Concat.concat("\u041f\u0430\u0440\u0430\u0444\u044b \u043f\u043e\u0441\u0442\u0430\u0432\u043b\u0435\u043d\u044b \u043d\u0430 ",
                     annotations.size(),
                     " \u0441\u0442\u0440. \u041a\u0430\u0436\u0434\u044b\u0439 \u043c\u043e\u0436\u043d\u043e \u0441\u0434\u0432\u0438\u043d\u0443\u0442\u044c \u043e\u0442\u0434\u0435\u043b\u044c\u043d\u043e");
               ViewerScreens.showToast((Context) this.contextOrFlag, message);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            DrawScopeReceiver change = (DrawScopeReceiver) first;
            Offset offset = (Offset) second;
            // The change is consumed even when no stroke is active.
            change.consume();
            Stroke stroke = (Stroke) this.loadingState.getValue();
            // With no stroke in progress, the stored position and time are left untouched.
            if (stroke != null) {
               long now = System.currentTimeMillis();
               LongRef lastPosition = (LongRef) this.stateOrDocument;
               long previous = lastPosition.element;
               long position = change.position;
               float distance = Offset.getDistance(Offset.minus(position, previous));
               LongRef lastTime = (LongRef) this.viewModelOrSource;
               // Speed is distance per millisecond. The max with 1 keeps two events in the same
               // millisecond from dividing by zero.
               float speed = distance / Math.max(1L, now - lastTime.element);
               float baseWidth = ((Number) ((MutableState) this.listsHolder).getValue()).floatValue();
               // Faster strokes get thinner, smoothed against the previous width
               float target = (1.15F - RangesKt.coerceIn(speed / 2.5F, 0.0F, 1.0F) * 0.55F) * baseWidth;
               ArrayList widths = stroke.pressures;
               // This step needs at least one existing width. The target runs from 1.15 × base at
               // rest down to 0.6 × base at speed 2.5 or more. For example, speed 1.25 clamps to
               // 0.5, giving a target of 0.875 × base; with base 4 that is 3.5, and a previous
               // width of 3 smooths to 1.05 + 2.1 = 3.15.
               float smoothed = target * 0.3F + ((Number) CollectionUtils.last(widths)).floatValue() * 0.7F;
               // The midpoint of the previous and new positions is added before the new point, so
               // the path gets an extra sample between events.
               long midpoint = Offset.div(2.0F, Offset.plus(lastPosition.element, position));
               Offset midOffset = new Offset(midpoint);
               ArrayList points = stroke.points;
               points.add(midOffset);
               // Each point add is paired with a width add, which keeps points and pressures the
               // same length.
               widths.add(Float.valueOf(smoothed));
               points.add(new Offset(position));
               widths.add(Float.valueOf(smoothed));
               // The position is updated only after the midpoint is built, because the midpoint
               // reads the old position.
               lastPosition.element = position;
               lastTime.element = now;
               MutableState counter = (MutableState) this.contextOrFlag;
               // Bumping the counter gives state readers a changed value, even though the stroke
               // lists were mutated in place.
               counter.setValue(StateReads.getInt(counter) + 1);
            }

            return Unit.INSTANCE;
         }
         default: {
            StampTemplate template = (StampTemplate) first;
            boolean select = (Boolean) second;
            Intrinsics.checkParameter("t", template);
            StampTemplateStore store = (StampTemplateStore) this.stateOrDocument;
            store.getClass();
            Iterable templates = store.loadTemplates();
            // Any stored template with the same id is dropped, so saving an existing template
            // replaces it instead of duplicating it.
            ArrayList others = new ArrayList<>();
            for (Object item : templates) {
               if (!Intrinsics.areEqual(((StampTemplate) item).id, template.id)) {
                  others.add(item);
               }
            }

            // The saved template moves to the front of the list
            ArrayList updated = CollectionUtils.toMutableList(others);
            updated.add(0, template);
            SharedPreferences.Editor editor = store.prefs.edit();
            Json json = store.json;
            json.getClass();
            // The whole list is rewritten as JSON under the key "list".
            editor.putString("list", json.encodeToString(new ArrayListSerializer(StampTemplate.Companion.serializer()), updated)).apply();
            // The list is reloaded after apply(), which updates the in-memory preferences at once,
            // so the published list matches what was written.
            List reloaded = store.loadTemplates();
            this.loadingState.setValue(reloaded);
            ((MutableState) this.listsHolder).setValue(Boolean.FALSE);
            ((MutableState) this.contextOrFlag).setValue(null);
            // The callback runs only when select is true, and only after the stored list and both
            // states are updated.
            if (select) {
               ((Function1) this.viewModelOrSource).invoke(template);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
