package app.pdf.ui;

import J.I2_2;
import J.P2_2;
import J.U2_2;
import J.V2_2;

import app.model.DocumentInfo;
import app.pdf.ui.AnnotateContent;
import app.documents.ContentLambda2;
import app.documents.DialogContent;
import app.documents.FileContent;
import app.documents.ListSelectionAction;
import app.documents.PageListContent;
import app.documents.PdfActionHandler;
import app.documents.PdfViewModel;
import app.documents.ResetStateAction;
import app.documents.MediaPreviewContent;
import app.documents.StampSettingsScreen;
import app.documents.DialogActionHandler;
import app.documents.StateUpdater;
import app.documents.TextFieldState;
import app.documents.UriHandler;
import app.documents.ValueSetter;
import app.docutils.DocumentUtils;
import app.pdf.DefaultValueSupplier;
import app.pdf.FormAction;
import app.pdf.FormField;
import app.pdf.FormWidget;
import app.pdf.PdfFormFiller;
import app.pdf.PdfToolAction;
import app.pdf.PdfEditAction;
import app.signature.SignatureDialogs;
import app.stamp.StampStore;
import app.ui.UiComponents;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.SizeF;
import android.view.View;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members; being abstract, the class cannot be instantiated itself.
 */
public abstract class ViewerScreens {

   /** Pen colours; the second one is the default pen colour. */
   public static final List pageColors = L1.m_2.q0(new Integer[]{-15066598, -14730594, -5036514, -14975173});

   /** Highlight colours; the first one is the default highlight colour. */
   public static final List highlightColors = L1.m_2.q0(new Integer[]{-5317, -7617718, -11549705, -749647});

   /**
    * Each read* helper only casts state.getValue(). A holder with a value of another type throws
    * ClassCastException, and the helpers that return a primitive boolean throw
    * NullPointerException when unboxing a null value, so flag holders must start as Boolean.FALSE
    * rather than null.
    */
   public static final String readString(M.c0_2 state) {
      return (String) state.getValue();
   }

   /**
    * Reads copyingMarker in showDocumentScreen. It starts as null, and the page-range menu for
    * copying the marker is shown only while this returns non-null.
    */
   public static final ImageAnnotation readMarker(M.c0_2 state) {
      return (ImageAnnotation) state.getValue();
   }

   /**
    * Used for the selected-annotation holder, which holds a Long id or null for no selection;
    * placeMarker writes annotation.id into such a holder.
    */
   public static final Long readLong(M.c0_2 state) {
      return (Long) state.getValue();
   }

   /**
    * Used for actionsSheetOpen; the tools sheet is shown only while this is true and a viewer
    * exists.
    */
   public static final boolean readSheetOpen(M.c0_2 state) {
      return (Boolean) state.getValue();
   }

   /**
    * Used for pendingAction, which starts as null and is passed to showDocumentSheet on every pass
    * that has a viewer, including when it is null.
    */
   public static final ActiveTool readActiveTool(M.c0_2 state) {
      return (ActiveTool) state.getValue();
   }

   /**
    * Used for editingField; a non-null field opens the field edit dialog with that field.
    */
   public static final FormField readSelectedField(M.c0_2 state) {
      return (FormField) state.getValue();
   }

   /**
    * The keepAwake holder is seeded from the "keepAwake" preference with a default of true.
    */
   public static final boolean readKeepAwake(M.c0_2 state) {
      return (Boolean) state.getValue();
   }

   /**
    * Adds an ImageAnnotation for bitmap on the current page, centred on the middle of the viewport
    * and sized from scale and the page width. The width is chosen by V.c_2.x from scale and 80% of
    * the page width; the height keeps the bitmap's aspect ratio. Afterwards the new annotation is
    * selected and dragMode becomes SELECT.
    */
   public static final void placeMarker(PdfViewer viewer, EditorState pdfEditor, M.c0_2 selectedMarker, M.c0_2 dragMode, Bitmap bitmap, float scale, String label) {
      int page = viewer.currentPage.g();
      // pageSizes is indexed by page number, so the current page must lie within that list.
      SizeF size = (SizeF) viewer.session.pageSizes.get(page);
      // For a page 600 units wide, the second candidate is 0.8 * 600 = 480.
      float width = V.c_2.x(scale, size.getWidth() * 0.8F);
      // Math.max(1, ...) stops a zero-width bitmap from dividing by zero. Example: a 200 x 100
      // bitmap at width 160 gives height 160 * 100 / 200 = 80.
      float height = width * (float) bitmap.getHeight() / (float) Math.max(1, bitmap.getWidth());
      float baseScale = viewer.getScale();
      // pageScale converts page units to pixels: zoom times the viewer's base scale. With zoom 2
      // and base 1, a pixel distance of 540 becomes 270 page units.
      float pageScale = viewer.zoom.g() * baseScale;
      float scrollX = viewer.scrollX.g();
      // Centre of the viewport converted into page coordinates, kept inside the page.
      float xPx = (float) ((int) (viewer.viewportSize() >> 32)) / 2.0F + scrollX - viewer.getPageXOffset(page);
      // The bounds are half the marker's width and the page width minus that half. For a marker
      // 160 wide on a page 600 wide, cx may range from 80 to 520, so the whole marker stays on the
      // page horizontally.
      float cx = V.c_2.z(xPx / pageScale, width / (float) 2, size.getWidth() - width / (float) 2);
      float scrollY = viewer.scrollY.g();
      // The vertical centre uses the low 32 bits of viewportSize as the height, matching the high
      // 32 bits used for the width above, and subtracts the page's top from pageTops instead of an
      // x offset. Example: height 1920, scrollY 3000 and page top 2500 give yPx = 960 + 3000 -
      // 2500 = 1460, which is 730 page units at pageScale 2.
      float yPx = (float) ((int) (viewer.viewportSize() & 4294967295L)) / 2.0F + scrollY - (float) viewer.pageTops[page];
      float cy = V.c_2.z(yPx / pageScale, height / (float) 2, size.getHeight() - height / (float) 2);
      ImageAnnotation annotation = new ImageAnnotation(page, bitmap, cx, cy, width, height, label);
      // The item is added before its id is made the selection, so the selection refers to an
      // annotation the editor already holds.
      pdfEditor.addItem(annotation);
      selectedMarker.setValue(annotation.id);
      // Switching to SELECT right after insertion lets the user move the new marker at once
      // instead of drawing with the previous tool.
      dragMode.setValue(Mode.SELECT);
   }

   public static final void showToast(Context context, String msg) {
      // The duration argument 0 is Toast.LENGTH_SHORT.
      Toast.makeText(context, msg, 0).show();
   }

   /**
    * Lays out a row for moving through text-search matches. It holds an element wired to onClose,
    * an input bound to its own queryState, a position label and two navigation elements. matches
    * maps a page number to that page's list of matches, and selected is the current (page, index)
    * pair. Every index shown and every step taken comes from a flattened list of all pairs, in
    * page order.
    */
   public static final void showMatchNavigator(String query, boolean searching, Map matches, K1.h_2 selected, X1.c_2 onSearch, X1.a_2 onClose, X1.c_2 onSelectMatch, M.p_2 composer, int changed) {
      composer.W(-4029202);
      int dirty;
      // Each argument has a three-bit group in changed and dirty: query bits 1-3, searching 4-6,
      // matches 7-9, selected 10-12, onSearch 13-15, onClose 16-18, onSelectMatch 19-21. A group
      // the caller left at 0 is filled with 4 when the composer reports the argument as different
      // and with 2 otherwise. A non-zero group from the caller is kept as given.
      if ((changed & 6) == 0) {
         dirty = (composer.f(query) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.g(searching) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.h(matches) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.f(selected) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer.h(onSearch) ? 16384 : 8192;
      }
      if ((changed & 0x30000) == 0) {
         dirty |= composer.h(onClose) ? 131072 : 65536;
      }
      if ((0x180000 & changed) == 0) {
         dirty |= composer.h(onSelectMatch) ? 1048576 : 524288;
      }
      // The mask selects bit 0 plus the lowest bit of each of the seven groups (1, 4, 7, 10, 13,
      // 16, 19), and 599186 is that mask without bit 0. Example: if every group holds 2, the sum
      // is 2+16+128+1024+8192+65536+524288 = 599186, so only composer.P() runs. Any group holding
      // 4 fails the test and the body runs again.
      if ((dirty & 0x92493) == 599186 && composer.B()) {
         composer.P();
      } else {
         composer.U(17311737);
         Object cachedQuery = composer.K();
         M.W_2 empty = M.l_2.a;
         // queryState is seeded from query only on the path where the slot reads back as the empty
         // marker. After that, the input shows what the user typed, not a later query argument.
         if (cachedQuery == empty) {
            cachedQuery = M.d_2.K(query, M.W_2.m);
            composer.e0(cachedQuery);
         }
         M.c0_2 queryState = (M.c0_2) cachedQuery;
         composer.p(false);
         // Example: matches {0: [a, b], 4: [c]} gives pageCount 2 and matchCount 3.
         int pageCount = matches.size();
         int matchCount = 0;
         for (List pageMatches : (Collection<List>) matches.values()) {
            matchCount = pageMatches.size() + matchCount;
         }
         composer.U(17313523);
         boolean countsChanged = composer.d(pageCount) | composer.d(matchCount) | composer.f(new HashMap(matches));
         Object cachedMatches = composer.K();
         // The cache is keyed on the page count, the total match count and a copy of the map's
         // contents, so new matches with the same two counts still rebuild the flattened list.
         // Example: 3 pages with 2, 5 and 1 matches give pageCount 3 and matchCount 8.
         if (countsChanged || cachedMatches == empty) {
            // Flatten the matches into (page, index) pairs ordered by page.
            Iterable pages = L1.l_2.O0((Iterable) matches.keySet());
            // flat is stored into cachedMatches before it is filled, so the list that composer.e0
            // receives is the one that was filled.
            ArrayList flat = new ArrayList<>();
            cachedMatches = flat;
            for (Number number : (Iterable<Number>) pages) {
               int page = number.intValue();
               Object pageMatches = matches.get(page);
               Y1.j_2.b(pageMatches);
               d2.d_2 indices = L1.m_2.o0((Collection) pageMatches);
               ArrayList pairs = new ArrayList<>(L1.n_2.u0(indices, 10));
               Iterator iterator = indices.iterator();
               // Each page adds one K1.h_2 (page, index) pair per element produced from its match
               // list, so pairs from lower pages come first in flat.
               while (((d2.c_2) iterator).j) {
                  int index = ((d2.c_2) iterator).a();
                  Integer pageKey = page;
                  Integer indexKey = index;
                  pairs.add(new K1.h_2(pageKey, indexKey));
               }
               L1.s_2.w0(pairs, flat);
            }
            composer.e0(cachedMatches);
         }
         List matchList = (List) cachedMatches;
         composer.p(false);
         Y1.j_2.e("<this>", matchList);
         // indexOf compares pairs with equals. A selected value that is null or missing from the
         // list gives -1, which later shows as "0/total".
         int selectedIndex = matchList.indexOf(selected);
         int total = matchList.size();
         Y.n_2 modifier = Y.n_2.a;
         Y.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 4, 0.0F, 2);
         Y.h_2 centerVertically = Y.b_2.r;
         t.b0_2 rowPolicy = t.a0_2.b(t.j_2.a, centerVertically, composer, 48);
         // Node emission follows a fixed order. The branch on composer.O chooses
         // composer.l(constructor) or composer.h0(). Then the row policy, the local map and the
         // composite key are set, the key only when composer.O holds or the stored key differs,
         // and the materialized modifier is set last.
         int compositeKey = composer.P;
         M.n0_2 localMap = composer.m();
         Y.q_2 materialized = Y.a_2.d(composer, rowModifier);
         w0.k_2.h.getClass();
         w0.i_2 constructor = w0.j_2.b;
         composer.Y();
         if (composer.O) {
            composer.l(constructor);
         } else {
            composer.h0();
         }
         M.d_2.S(composer, w0.j_2.f, rowPolicy);
         M.d_2.S(composer, w0.j_2.e, localMap);
         w0.h_2 setCompositeKey = w0.j_2.g;
         if (composer.O || !Y1.j_2.a(composer.K(), compositeKey)) {
            o.t_2.f(compositeKey, composer, compositeKey, setCompositeKey);
         }
         M.d_2.S(composer, w0.j_2.d, materialized);
         // dirty >> 15 & 0xe moves onClose's group from bits 16-18 down to bits 1-3, the slot of
         // the first argument. 0x30000 sets bits 16-17, the sixth argument's group, which is the
         // fixed lambda75.
         J.M0_2.d(onClose, null, false, null, null, DropdownMenuComposables.lambda75, composer, dirty >> 15 & 0xe | 0x30000, 30);
         String queryValue = (String) queryState.getValue();
         Y.q_2 fieldModifier = t.c0_2.a();
         A.m0_2 keyboardOptions = new A.m0_2(0, 0, 3, 119);
         composer.U(-1383786201);
         // The handler is rebuilt only when onSearch's group is exactly 4 << 12 = 16384, meaning
         // the composer reported a new onSearch. A group of 2, or one passed in by the caller with
         // other bits, reuses the stored handler.
         int searchChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
         Object cachedSearch = composer.K();
         if (searchChanged != 0 || cachedSearch == empty) {
            // The handler gets queryState rather than the query string, so it reads whatever text
            // is in the input at the moment it runs.
            cachedSearch = new KeyboardActionHandler2(onSearch, queryState, 1);
            composer.e0(cachedSearch);
         }
         X1.c_2 searchAction = (X1.c_2) cachedSearch;
         composer.p(false);
         A.l0_2 keyboardActions = new A.l0_2(null, null, searchAction, 47);
         composer.U(-1383793693);
         Object cachedChange = composer.K();
         if (cachedChange == empty) {
            // valueChange is built once, with no inputs, and writes edits back into queryState;
            // queryValue above is read from the same holder.
            cachedChange = new StateUpdater(queryState, 5);
            composer.e0(cachedChange);
         }
         X1.c_2 valueChange = (X1.c_2) cachedChange;
         composer.p(false);
         J.E1_2.b(queryValue, valueChange, fieldModifier, false, false, null, null, DropdownMenuComposables.lambda76, null, U.f_2.b(1424895923, new PageDialogContent(1, searching), composer),
               null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, composer, 817889328, 12779520, 0,
               8158584);
         // With no matches the label is empty while searching or when the query is empty, and
         // shows the fixed no-result word when a finished search found nothing. Otherwise it shows
         // a 1-based position: selectedIndex 2 of 8 shows "3/8", and an unknown selection (-1)
         // shows "0/8".
         P2_2.b(total == 0 ? query.length() > 0 && !searching ? "нет" : "" : selectedIndex + 1 + "/" + total,
               androidx.compose.foundation.layout.a_2.j(modifier, 6, 0.0F, 2), 0L, 0L, null, null, null, 0L, null, null,
               0L, 0, false, 0, 0, null, ((U2_2) composer.k(V2_2.a)).n, composer, 48, 0, 65532);
         composer.U(-1383774765);
         boolean totalChanged = composer.d(total);
         int selectBits = 0x380000 & dirty;
         // selectBits holds onSelectMatch's group (bits 19-21). It equals 1048576 (4 << 18) only
         // when a new onSelectMatch was reported, so the stepping handler is also rebuilt on a new
         // callback, a new total, a new list object or a moved selection.
         boolean previousChanged = totalChanged | selectBits == 1048576 | composer.h(matchList) | composer.d(selectedIndex);
         Object cachedPrevious = composer.K();
         if (previousChanged || cachedPrevious == empty) {
            // The trailing 0 and 1 choose the two directions of PageNavigator. Both elements are
            // enabled only while total > 0, so with no matches neither can be used.
            cachedPrevious = new PageNavigator(total, onSelectMatch, matchList, selectedIndex, 0);
            composer.e0(cachedPrevious);
         }
         X1.a_2 previous = (X1.a_2) cachedPrevious;
         composer.p(false);
         J.M0_2.d(previous, null, total > 0, null, null, DropdownMenuComposables.lambda77, composer, 196608, 26);
         composer.U(-1383769621);
         boolean nextChanged = composer.d(total) | selectBits == 1048576 | composer.h(matchList) | composer.d(selectedIndex);
         Object cachedNext = composer.K();
         if (nextChanged || cachedNext == empty) {
            cachedNext = new PageNavigator(total, onSelectMatch, matchList, selectedIndex, 1);
            composer.e0(cachedNext);
         }
         X1.a_2 next = (X1.a_2) cachedNext;
         composer.p(false);
         J.M0_2.d(next, null, total > 0, null, null, DropdownMenuComposables.lambda78, composer, 196608, 26);
         composer.p(true);
         Integer totalKey = total;
         composer.U(17356366);
         // (dirty & 0x1c00) == 2048 is selected's group (bits 10-12) holding 4, so a new
         // selection, a new total, a new list or a new onSelectMatch rebuilds the PagingEffect.
         boolean effectChanged = selectBits == 1048576 | ((dirty & 0x1c00) == 2048 | composer.d(total)) | composer.h(matchList);
         Object cachedEffect = composer.K();
         if (effectChanged || cachedEffect == empty) {
            composer.e0(cachedEffect = new PagingEffect(total, selected, onSelectMatch, matchList, null));
         }
         X1.e_2 effect = (X1.e_2) cachedEffect;
         composer.p(false);
         // The boxed total is passed as the key next to the effect, so the key changes whenever
         // the number of matches changes.
         M.d_2.e(composer, effect, totalKey);
      }
      // Whether the body ran or was skipped, a non-null scope from composer.t() receives a
      // MatchNavigatorRecompose with the original changed value and every argument. A rerun
      // through it therefore gets exactly the same inputs.
      M.q0_2 scope = composer.t();
      if (scope != null) {
         scope.d = new MatchNavigatorRecompose(query, searching, matches, selected, onSearch, onClose, onSelectMatch, changed);
      }
   }

   /**
    * Dialog for choosing which pages an operation applies to. pages is the page count, current
    * goes to the list content, and onApply is given to the ContentSection slot together with the
    * parsed custom range and the chosen option. optionState holds an index into the five option
    * labels, and customPages holds the typed page numbers.
    */
   public static final void showPageRangeMenu(int pages, int current, X1.a_2 onDismiss, X1.c_2 onApply, M.p_2 composer, int changed) {
      composer.W(1488957254);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.d(pages) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.d(current) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.h(onDismiss) ? 256 : 128;
      }
      // Groups: pages bits 1-3, current 4-6, onDismiss 7-9, onApply 10-12. 1170 is 2+16+128+1024,
      // so the skip path needs every group at 2 and bit 0 clear.
      int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.h(onApply) ? 2048 : 1024) : dirty;
      if ((dirtyAll & 0x493) == 1170 && composer.B()) {
         composer.P();
      } else {
         composer.U(-1081723155);
         Object cachedOption = composer.K();
         M.W_2 empty = M.l_2.a;
         M.W_2 policy = M.W_2.m;
         if (cachedOption == empty) {
            // Option index 0, the first label (all pages), is preselected.
            cachedOption = M.d_2.K(0, policy);
            composer.e0(cachedOption);
         }
         M.c0_2 optionState = (M.c0_2) cachedOption;
         Object cachedCustom = A.a0_2.f(-1081721586, composer, false);
         if (cachedCustom == empty) {
            cachedCustom = M.d_2.K("", policy);
            composer.e0(cachedCustom);
         }
         M.c0_2 customPages = (M.c0_2) cachedCustom;
         composer.p(false);
         String customValue = (String) customPages.getValue();
         composer.U(-1081719958);
         // The range is parsed again when the typed text changes or when pages' group is 4.
         // Otherwise the stored list is reused, so the same text is not parsed on every pass.
         boolean rangeChanged = composer.f(customValue) | (dirtyAll & 0xe) == 4;
         Object cachedRange = composer.K();
         if (rangeChanged || cachedRange == empty) {
            // The text is read from the holder rather than from customValue, and it is parsed
            // against the page count so the result depends on how many pages exist.
            cachedRange = DocumentUtils.parsePageNumber(pages, (String) customPages.getValue());
            composer.e0(cachedRange);
         }
         List customRange = (List) cachedRange;
         composer.p(false);
         // The five labels are: all pages, all but the first, odd pages, even pages and typed page
         // numbers. The last uses customPages and customRange.
         List options = L1.m_2.q0(new String[]{"На все страницы", "На все, кроме первой", "На нечётные", "На чётные", "Номера страниц"});
         J.M0_2.a(onDismiss, U.f_2.b(377298430, new ContentSection(customRange, pages, onApply, optionState), composer), null,
               U.f_2.b(-1465177284, new ToolbarIconWrapper(onDismiss, 5), composer), null, DropdownMenuComposables.lambda93,
               U.f_2.b(-2081407207, new PageListContent(options, customRange, current, optionState, customPages), composer), null, 0L, 0L, 0L, 0L, 0.0F, null,
               composer, dirtyAll >> 6 & 0xe | 0x1b0c30, 0, 16276);
      }
      M.q0_2 scope = composer.t();
      if (scope != null) {
         // RecomposeLambda with selector 0 stores the same four arguments and changed for the
         // rerun.
         scope.d = new RecomposeLambda(pages, current, onDismiss, onApply, changed, 0);
      }
   }

   /**
    * Dialog for creating or editing a text annotation. stamp.annotation is null for a new
    * annotation, and then the text starts empty, the size at 12 and the colour at pageColors index
    * 0. Otherwise the three holders start from the existing annotation's text, size and colour.
    * The holders are seeded only while their slots read back empty, so edits survive later passes.
    */
   public static final void showAnnotationPanel(PageMetrics stamp, X1.a_2 onClose, X1.f_2 onSave, M.p_2 composer, int changed) {
      composer.W(-1480261190);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.f(stamp) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.h(onClose) ? 32 : 16;
      }
      // Groups: stamp bits 1-3, onClose 4-6, onSave 7-9. 146 is 2+16+128.
      int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.h(onSave) ? 256 : 128) : dirty;
      if ((dirtyAll & 0x93) == 146 && composer.B()) {
         composer.P();
      } else {
         composer.U(886999880);
         Object cachedText = composer.K();
         M.W_2 empty = M.l_2.a;
         M.W_2 policy = M.W_2.m;
         TextAnnotation content = stamp.annotation;
         if (cachedText == empty) {
            String text;
            // A null annotation and an annotation whose text is null both seed an empty string.
            if (content == null || (text = content.text) == null) {
               text = "";
            }
            cachedText = M.d_2.K(text, policy);
            composer.e0(cachedText);
         }
         M.c0_2 textState = (M.c0_2) cachedText;
         Object cachedSize = A.a0_2.f(887002121, composer, false);
         if (cachedSize == empty) {
            cachedSize = M.d_2.K(content != null ? content.size : 12.0F, policy);
            composer.e0(cachedSize);
         }
         M.c0_2 sizeState = (M.c0_2) cachedSize;
         Object cachedColor = A.a0_2.f(887004435, composer, false);
         if (cachedColor == empty) {
            cachedColor = M.d_2.K(content != null ? content.color : ((Number) pageColors.get(0)).intValue(), policy);
            composer.e0(cachedColor);
         }
         M.c0_2 colorState = (M.c0_2) cachedColor;
         composer.p(false);
         // The same three state holders go to both the AnnotateContent built with onSave and to
         // StampSettingsScreen, so both work on one set of values.
         J.M0_2.a(onClose, U.f_2.b(1718708850, new AnnotateContent(onSave, textState, sizeState, colorState), composer), null,
               U.f_2.b(1133937200, new ToolbarIconWrapper(onClose, 6), composer), null, U.f_2.b(549165550, new DialogContent(6, stamp), composer),
               U.f_2.b(256779725, new StampSettingsScreen(textState, sizeState, colorState), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
               dirtyAll >> 3 & 0xe | 0x1b0c30, 0, 16276);
      }
      M.q0_2 scope = composer.t();
      if (scope != null) {
         scope.d = new PdfActionHandler(stamp, onClose, onSave, changed, 5);
      }
   }

   /**
    * Draws an icon above a small label, both coloured by whether the entry is selected, inside a
    * shape with radius 8 that responds to onClick.
    */
   public static final void showSettingRow(androidx.compose.ui.graphics.vector.ImageVector icon, String label, boolean selected, kotlin.jvm.functions.Function0 onClick, M.p_2 composer, int changed, int defaults) {
      composer.W(917087643);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.f(icon) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.f(label) ? 32 : 16;
      }
      // Bit 4 of defaults means the caller omitted selected. Its group is then forced to 0x180, so
      // the composer is not asked about it and selected becomes false in the body. Example:
      // defaults 4 with selected true still draws an unselected entry.
      int selectedDefault = defaults & 4;
      if (selectedDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= composer.g(selected) ? 256 : 128;
      }
      int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.h(onClick) ? 2048 : 1024) : dirty;
      // Groups: icon bits 1-3, label 4-6, selected 7-9, onClick 10-12. 1170 is 2+16+128+1024.
      if ((dirtyAll & 0x493) == 1170 && composer.B()) {
         composer.P();
      } else {
         if (selectedDefault != 0) {
            selected = false;
         }
         Y.g_2 centerHorizontally = Y.b_2.u;
         Y.n_2 modifier = Y.n_2.a;
         float radius = 8;
         // radius 8 is used both for the shape z.e_2.a(radius) and as the first spacing value,
         // with 4 as the second.
         Y.q_2 itemModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.e(V.c_2.s(modifier,
               z.e_2.a(radius)), false, null, onClick, 7), radius, 4);
         t.t_2 columnPolicy = t.r.a(t.j_2.c, centerHorizontally, composer, 48);
         int compositeKey = composer.P;
         M.n0_2 localMap = composer.m();
         Y.q_2 materialized = Y.a_2.d(composer, itemModifier);
         w0.k_2.h.getClass();
         w0.i_2 constructor = w0.j_2.b;
         composer.Y();
         if (composer.O) {
            composer.l(constructor);
         } else {
            composer.h0();
         }
         M.d_2.S(composer, w0.j_2.f, columnPolicy);
         M.d_2.S(composer, w0.j_2.e, localMap);
         w0.h_2 setCompositeKey = w0.j_2.g;
         if (composer.O || !Y1.j_2.a(composer.K(), compositeKey)) {
            o.t_2.f(compositeKey, composer, compositeKey, setCompositeKey);
         }
         M.d_2.S(composer, w0.j_2.d, materialized);
         long tint;
         // A selected entry takes colour a of the scheme and an unselected one takes colour q. The
         // same choice is repeated for the label's text colour below.
         if (selected) {
            composer.U(-283269756);
            tint = ((J.T_2) composer.k(J.V_2.a)).a;
         } else {
            composer.U(-283268506);
            tint = ((J.T_2) composer.k(J.V_2.a)).q;
         }
         composer.p(false);
         // dirtyAll & 0x7e passes bits 1-6, the icon and label groups, on unchanged because icon
         // and label are also the first two arguments here.
         J.n0_2.a(icon, label, null, tint, composer, dirtyAll & 0x7e, 4);
         long fontSize = G.a_2.J(11);
         long textColor;
         if (selected) {
            composer.U(-283265372);
            textColor = ((J.T_2) composer.k(J.V_2.a)).a;
         } else {
            composer.U(-283264122);
            textColor = ((J.T_2) composer.k(J.V_2.a)).q;
         }
         composer.p(false);
         // dirtyAll >> 3 & 0xe moves label's group (bits 4-6) to bits 1-3, because label is this
         // call's first argument. 0xc00 fills the fourth argument's group, fontSize.
         P2_2.b(label, null, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
               dirtyAll >> 3 & 0xe | 0xc00, 0, 131058);
         composer.p(true);
      }
      M.q0_2 scope = composer.t();
      if (scope != null) {
         // icon is cast to l0.e_2 and onClick to X1.a_2 for the rerun, so the values passed in
         // must also be of those types or a ClassCastException follows.
         scope.d = new RenderInvoker((l0.e_2) icon, label, selected, (X1.a_2) onClick, changed, defaults, 0);
      }
   }

   /**
    * Starts the save task: a StatusTaskCoroutine built from the progress holder, onDone, the view
    * model and the context is handed to h2.w_2.q with coroutineScope. progressState must also be
    * an androidx MutableState, because it is cast to one.
    */
   public static final void launchDocumentSave(h2.u_2 coroutineScope, M.c0_2 progressState, PdfViewModel viewModel, Context context, X1.Function2 onDone) {
      h2.w_2.q(coroutineScope, null, null, new StatusTaskCoroutine((androidx.compose.runtime.MutableState) progressState, onDone, viewModel, context, null), 3);
   }

   public static final void setKeepAwake(M.c0_2 state, boolean value) {
      // keepAwake's value is the first argument of the M.d_2.c call in showDocumentScreen, so a
      // new value here reaches the PdfActionFunction built for that holder.
      state.setValue(value);
   }

   /**
    * Full-screen error column: a fixed heading, the message in the scheme's s colour, then an
    * element wired to onBack, with spacers of 8 and 16 between them.
    */
   public static final void showOpenError(String message, X1.a_2 onBack, M.p_2 composer, int changed) {
      composer.W(1684698366);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.f(message) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      // Groups: message bits 1-3, onBack 4-6. 18 is 2+16.
      int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.h(onBack) ? 32 : 16) : dirty;
      if ((dirtyAll & 0x13) == 18 && composer.B()) {
         composer.P();
      } else {
         Y.n_2 modifier = Y.n_2.a;
         Y.q_2 columnModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b, 24);
         t.t_2 columnPolicy = t.r.a(t.j_2.d, Y.b_2.u, composer, 54);
         int compositeKey = composer.P;
         M.n0_2 localMap = composer.m();
         Y.q_2 materialized = Y.a_2.d(composer, columnModifier);
         w0.k_2.h.getClass();
         w0.i_2 constructor = w0.j_2.b;
         composer.Y();
         if (composer.O) {
            composer.l(constructor);
         } else {
            composer.h0();
         }
         M.d_2.S(composer, w0.j_2.f, columnPolicy);
         M.d_2.S(composer, w0.j_2.e, localMap);
         w0.h_2 setCompositeKey = w0.j_2.g;
         if (composer.O || !Y1.j_2.a(composer.K(), compositeKey)) {
            o.t_2.f(compositeKey, composer, compositeKey, setCompositeKey);
         }
         M.d_2.S(composer, w0.j_2.d, materialized);
         P2_2.b("Не удалось открыть",
               null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((U2_2) composer.k(V2_2.a)).h,
               composer, 6, 0, 65534);
         t.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 8));
         P2_2.b(message, null, ((J.T_2) composer.k(J.V_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               null, composer, dirtyAll & 0xe, 0, 131066);
         t.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, 16));
         // dirtyAll >> 3 & 0xe moves onBack's group into the first-argument slot. 0x30000000 sets
         // bits 28-29, the group of the tenth argument, which is the fixed lambda1 content.
         J.M0_2.b(onBack, null, false, null, null, null, null, null, null, DropdownMenuComposables.lambda1, composer, dirtyAll >> 3 & 0xe | 0x30000000, 510);
         composer.p(true);
      }
      M.q0_2 scope = composer.t();
      if (scope != null) {
         // ComposeDispatch is shared with showInfoRow; selector 1 marks this function, and the
         // message and onBack are stored for the rerun.
         scope.d = new ComposeDispatch(changed, 1, message, onBack);
      }
   }

   /**
    * Two stacked texts: label at font size 12 in the scheme's s colour, then value in the default
    * style.
    */
   public static final void showInfoRow(String label, String value, M.p_2 composer, int changed) {
      Y1.j_2.e("value", value);
      composer.W(572740464);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.f(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.f(value) ? 32 : 16;
      }
      // Groups: label bits 1-3, value 4-6; 18 is 2+16.
      if ((dirty & 0x13) == 18 && composer.B()) {
         composer.P();
      } else {
         Y.q_2 columnModifier = androidx.compose.foundation.layout.a_2.j(Y.n_2.a, 0.0F, 4, 1);
         t.t_2 columnPolicy = t.r.a(t.j_2.c, Y.b_2.t, composer, 0);
         int compositeKey = composer.P;
         M.n0_2 localMap = composer.m();
         Y.q_2 materialized = Y.a_2.d(composer, columnModifier);
         w0.k_2.h.getClass();
         w0.i_2 constructor = w0.j_2.b;
         composer.Y();
         if (composer.O) {
            composer.l(constructor);
         } else {
            composer.h0();
         }
         M.d_2.S(composer, w0.j_2.f, columnPolicy);
         M.d_2.S(composer, w0.j_2.e, localMap);
         w0.h_2 setCompositeKey = w0.j_2.g;
         if (composer.O || !Y1.j_2.a(composer.K(), compositeKey)) {
            o.t_2.f(compositeKey, composer, compositeKey, setCompositeKey);
         }
         M.d_2.S(composer, w0.j_2.d, materialized);
         long fontSize = G.a_2.J(12);
         P2_2.b(label, null, ((J.T_2) composer.k(J.V_2.a)).s, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               null, composer, dirty & 0xe | 0xc00, 0, 131058);
         // An empty value is shown as "—", so an empty string and a literal dash look the same on
         // screen.
         P2_2.b(value.length() == 0 ? "—" : value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
               null, null, composer, 0, 0, 131070);
         composer.p(true);
      }
      M.q0_2 scope = composer.t();
      if (scope != null) {
         // Selector 0 tells ComposeDispatch to rerun the info row with label and value.
         scope.d = new ComposeDispatch(changed, 0, label, value);
      }
   }

   /**
    * Dialog for jumping to a page number. total is the page count passed to the PageSizeContent
    * body, index is the 0-based page whose number is typed in first, and onSelect receives the
    * choice.
    */
   public static final void showPageNumberItem(int total, int index, X1.c_2 onSelect, M.p_2 composer, int changed) {
      composer.W(1853012712);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.d(total) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.d(index) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.h(onSelect) ? 256 : 128;
      }
      // Groups: total bits 1-3, index 4-6, onSelect 7-9. 146 is 2+16+128.
      if ((dirty & 0x93) == 146 && composer.B()) {
         composer.P();
      } else {
         composer.U(-679553138);
         Object cachedInput = composer.K();
         M.W_2 empty = M.l_2.a;
         if (cachedInput == empty) {
            // The input starts with the 1-based number, so index 0 shows "1". It is seeded only
            // while the slot reads back empty, so a later index argument does not overwrite what
            // was typed.
            cachedInput = M.d_2.K(String.valueOf(index + 1), M.W_2.m);
            composer.e0(cachedInput);
         }
         M.c0_2 inputState = (M.c0_2) cachedInput;
         composer.p(false);
         composer.U(-679550039);
         // (dirty & 0x380) == 256 is onSelect's group (bits 7-9) holding 4 << 6, meaning a new
         // onSelect was reported. Only then is the dismiss handler built again around it.
         int selectChanged = (dirty & 0x380) == 256 ? 1 : 0;
         Object cachedDismiss = composer.K();
         if (selectChanged != 0 || cachedDismiss == empty) {
            cachedDismiss = new ButtonStrings(2, onSelect);
            composer.e0(cachedDismiss);
         }
         X1.a_2 onDismiss = (X1.a_2) cachedDismiss;
         composer.p(false);
         // The confirm slot (SearchFieldLambda with selector 0) and the body both get onSelect and
         // inputState, so they work on the same typed text.
         J.M0_2.a(onDismiss, U.f_2.b(2114347424, new SearchFieldLambda(onSelect, inputState, 0), composer), null, U.f_2.b(-17003298, new PreviewLambda(1, onSelect), composer),
               null, DropdownMenuComposables.lambda87, U.f_2.b(-1066545733, new PageSizeContent(onSelect, inputState, total), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
               1772592, 0, 16276);
      }
      M.q0_2 scope = composer.t();
      if (scope != null) {
         scope.d = new ParamForwarder(total, index, onSelect, changed);
      }
   }

   /**
    * Shows the page-overview screen through T3.c_2.e, with a PagesScreen body that gets the
    * editor, the viewer and the three callbacks. The viewer's pageRefresh counter and the editor's
    * historyVersion are read here and used as effect keys.
    */
   public static final void showPageNavigation(PdfViewer viewer, EditorState pdfEditor, X1.a_2 onBack, X1.c_2 onJumpTo, X1.a_2 onDone, M.p_2 composer, int changed) {
      composer.W(-494240855);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.h(viewer) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.h(pdfEditor) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.h(onBack) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.h(onJumpTo) ? 2048 : 1024;
      }
      int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.h(onDone) ? 16384 : 8192) : dirty;
      // Groups: viewer bits 1-3, pdfEditor 4-6, onBack 7-9, onJumpTo 10-12, onDone 13-15. 9362 is
      // 2+16+128+1024+8192.
      if ((dirtyAll & 0x2493) == 9362 && composer.B()) {
         composer.P();
      } else {
         int renderVersion = viewer.pageRefresh.g();
         int editVersion = ((M.g0_2) pdfEditor.historyVersion).g();
         // dirtyAll >> 6 & 0xe moves onBack's group (bits 7-9) into the first-argument slot.
         T3.c_2.e(onBack, new V0.q_2(3), U.f_2.b(-201452992, new PagesScreen(1, pdfEditor, viewer, onBack, onDone, onJumpTo), composer), composer,
               dirtyAll >> 6 & 0xe | 0x1b0);
         Integer renderKey = renderVersion;
         Integer editKey = editVersion;
         composer.U(1785262875);
         Object cachedEffect = composer.K();
         if (cachedEffect == M.l_2.a) {
            // The NoOpSuspendLambda is built once. A change in either counter alters the keys of
            // M.d_2.f, not the lambda.
            cachedEffect = new NoOpSuspendLambda(2, null);
            composer.e0(cachedEffect);
         }
         X1.e_2 effect = (X1.e_2) cachedEffect;
         composer.p(false);
         M.d_2.f(renderKey, editKey, effect, composer);
      }
      M.q0_2 scope = composer.t();
      if (scope != null) {
         scope.d = new ScreenContentLambda(changed, pdfEditor, viewer, onBack, onDone, onJumpTo);
      }
   }

   /**
    * Password prompt. isEnabled is true when the view model reports a rejected password, and it is
    * passed to the PasswordFieldContent body. The typed text lives in inputState, which starts
    * empty and is shared by the body and the confirm slot built with onToggle.
    */
   public static final void showPasswordDialog(boolean isEnabled, X1.a_2 onClose, X1.c_2 onToggle, M.p_2 composer, int changed) {
      composer.W(1726421320);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.g(isEnabled) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.h(onClose) ? 32 : 16;
      }
      int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.h(onToggle) ? 256 : 128) : dirty;
      // Groups: isEnabled bits 1-3, onClose 4-6, onToggle 7-9. 146 is 2+16+128.
      if ((dirtyAll & 0x93) == 146 && composer.B()) {
         composer.P();
      } else {
         composer.U(673460566);
         Object cachedInput = composer.K();
         if (cachedInput == M.l_2.a) {
            cachedInput = M.d_2.K("", M.W_2.m);
            composer.e0(cachedInput);
         }
         M.c0_2 inputState = (M.c0_2) cachedInput;
         composer.p(false);
         // dirtyAll >> 3 & 0xe moves onClose's group (bits 4-6) into the first-argument slot.
         J.M0_2.a(onClose, U.f_2.b(-1425819136, new SearchFieldLambda(onToggle, inputState, 1), composer), null, U.f_2.b(1776512958, new ToolbarIconWrapper(onClose, 4), composer),
               null, DropdownMenuComposables.lambda73, U.f_2.b(-2009923493, new PasswordFieldContent(isEnabled, onToggle, inputState), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
               dirtyAll >> 3 & 0xe | 0x1b0c30, 0, 16276);
      }
      M.q0_2 scope = composer.t();
      if (scope != null) {
         scope.d = new ScreenRecomposeCall(isEnabled, onClose, onToggle, changed, 0);
      }
   }

   /**
    * Main document screen. It keeps all view state, wires effects for screen-on, rotation lock,
    * system bars, back handling and the save launcher, then draws a full-size box. The box holds
    * the password or error screen, a loader, or the page content with annotations, the selection
    * panel, the top and bottom bars and a progress overlay. After the box, each dialog or sheet is
    * emitted in a fixed order while its holder says it is open, and most of them also require a
    * non-null viewer.
    */
   public static final void showDocumentScreen(PdfViewModel vm, X1.a_2 onBack, X1.a_2 onManageStamps, X1.c_2 onClose, M.p_2 composer, int changed) {
      Y1.j_2.e("vm", vm);
      Y1.j_2.e("onBack", onBack);
      Y1.j_2.e("onManageStamps", onManageStamps);
      composer.W(-864422455);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.h(vm) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.h(onBack) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.h(onManageStamps) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.h(onClose) ? 2048 : 1024;
      }
      // Groups: vm bits 1-3, onBack 4-6, onManageStamps 7-9, onClose 10-12. 1170 is 2+16+128+1024.
      if ((dirty & 0x493) == 1170 && composer.B()) {
         composer.P();
      } else {
         M.W_2 empty = M.l_2.a;
         Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
         Object cachedScope = composer.K();
         // The coroutine scope is created once from M.d_2.x(composer) and kept wrapped in an
         // M.y_2. Later passes reuse the same scope through the holder's b field.
         if (cachedScope == empty) {
            m2.c_2 newScope = M.d_2.x(composer);
            M.y_2 scopeHolder = new M.y_2(newScope);
            composer.e0(scopeHolder);
            cachedScope = scopeHolder;
         }
         h2.u_2 coroutineScope = ((M.y_2) cachedScope).b;
         // viewer can be null, for example before a document is open; every use of it below that
         // could fail is guarded by a null check.
         PdfViewer viewer = vm.getPdfViewer();
         DocumentInfo documentInfo = vm.getDocumentInfo();
         EditorState editor = vm.getEditorState();
         Object[] dragModeInputs = new Object[0];
         composer.U(-1307728825);
         Object cachedDragModeInit = composer.K();
         if (cachedDragModeInit == empty) {
            cachedDragModeInit = new DefaultValueSupplier(4);
            composer.e0(cachedDragModeInit);
         }
         X1.a_2 dragModeInit = (X1.a_2) cachedDragModeInit;
         composer.s();
         // dragMode, toolbarVisible, showAnnotations, searchOpen and highlightFields are created
         // through V.c_2.i0 with an empty input array and a DefaultValueSupplier. The other
         // holders use M.d_2.L and start as null or false.
         M.c0_2 dragMode = (M.c0_2) V.c_2.i0(dragModeInputs, null, dragModeInit, composer, 3072, 6);
         composer.U(-1307727150);
         Object cachedSelected = composer.K();
         if (cachedSelected == empty) {
            cachedSelected = M.d_2.L(null);
            composer.e0(cachedSelected);
         }
         // Holds the selected annotation's Long id, or null when nothing is selected.
         M.c0_2 selectedAnnotation = (M.c0_2) cachedSelected;
         composer.s();
         Object[] toolbarInputs = new Object[0];
         composer.U(-1307724734);
         Object cachedToolbarInit = composer.K();
         if (cachedToolbarInit == empty) {
            cachedToolbarInit = new DefaultValueSupplier(5);
            composer.e0(cachedToolbarInit);
         }
         X1.a_2 toolbarInit = (X1.a_2) cachedToolbarInit;
         composer.s();
         M.c0_2 toolbarVisible = (M.c0_2) V.c_2.i0(toolbarInputs, null, toolbarInit, composer, 3072, 6);
         Object[] annotationsInputs = new Object[0];
         composer.U(-1307722845);
         Object cachedAnnotationsInit = composer.K();
         if (cachedAnnotationsInit == empty) {
            cachedAnnotationsInit = new DefaultValueSupplier(6);
            composer.e0(cachedAnnotationsInit);
         }
         X1.a_2 annotationsInit = (X1.a_2) cachedAnnotationsInit;
         composer.s();
         M.c0_2 showAnnotations = (M.c0_2) V.c_2.i0(annotationsInputs, null, annotationsInit, composer, 3072, 6);
         composer.U(-1307721503);
         Object cachedPen = composer.K();
         if (cachedPen == empty) {
            // The pen starts with pageColors index 1 and width 2. Kept in its own holder, it is
            // separate from the highlight style, and the two are chosen between by mode below.
            cachedPen = M.d_2.L(new PenStyle(((Number) ViewerScreens.pageColors.get(1)).intValue(), 2.0F));
            composer.e0(cachedPen);
         }
         M.c0_2 penStroke = (M.c0_2) cachedPen;
         Object cachedHighlight = A.a0_2.e(-1307719132, composer);
         if (cachedHighlight == empty) {
            // Width 0 for the highlight style; its colour starts at highlightColors index 0.
            cachedHighlight = M.d_2.L(new PenStyle(((Number) highlightColors.get(0)).intValue(), 0.0F));
            composer.e0(cachedHighlight);
         }
         M.c0_2 highlightStroke = (M.c0_2) cachedHighlight;
         Object cachedStampPicker = A.a0_2.e(-1307716564, composer);
         if (cachedStampPicker == empty) {
            cachedStampPicker = M.d_2.L(Boolean.FALSE);
            composer.e0(cachedStampPicker);
         }
         M.c0_2 stampPickerOpen = (M.c0_2) cachedStampPicker;
         Object cachedPagesDialog = A.a0_2.e(-1307714772, composer);
         if (cachedPagesDialog == empty) {
            cachedPagesDialog = M.d_2.L(Boolean.FALSE);
            composer.e0(cachedPagesDialog);
         }
         // This and the Boolean holders below start as false. The matching dialog or sheet is
         // shown further down only while its flag is true. Each is closed by a ResetStateAction or
         // StateAction built once around the same holder, with a selector number.
         M.c0_2 pagesDialogOpen = (M.c0_2) cachedPagesDialog;
         composer.s();
         Object[] searchOpenInputs = new Object[0];
         composer.U(-1307712413);
         Object cachedSearchOpenInit = composer.K();
         if (cachedSearchOpenInit == empty) {
            cachedSearchOpenInit = new DefaultValueSupplier(7);
            composer.e0(cachedSearchOpenInit);
         }
         X1.a_2 searchOpenInit = (X1.a_2) cachedSearchOpenInit;
         composer.s();
         M.c0_2 searchOpen = (M.c0_2) V.c_2.i0(searchOpenInputs, null, searchOpenInit, composer, 3072, 6);
         composer.U(-1307710932);
         Object cachedToolsExpanded = composer.K();
         if (cachedToolsExpanded == empty) {
            cachedToolsExpanded = M.d_2.L(Boolean.FALSE);
            composer.e0(cachedToolsExpanded);
         }
         M.c0_2 toolsExpanded = (M.c0_2) cachedToolsExpanded;
         Object cachedSaveSheet = A.a0_2.e(-1307709172, composer);
         if (cachedSaveSheet == empty) {
            cachedSaveSheet = M.d_2.L(Boolean.FALSE);
            composer.e0(cachedSaveSheet);
         }
         M.c0_2 saveSheetOpen = (M.c0_2) cachedSaveSheet;
         Object cachedInfoDialog = A.a0_2.e(-1307707412, composer);
         if (cachedInfoDialog == empty) {
            cachedInfoDialog = M.d_2.L(Boolean.FALSE);
            composer.e0(cachedInfoDialog);
         }
         M.c0_2 infoDialogOpen = (M.c0_2) cachedInfoDialog;
         Object cachedEditingText = A.a0_2.e(-1307705635, composer);
         if (cachedEditingText == empty) {
            cachedEditingText = M.d_2.L(null);
            composer.e0(cachedEditingText);
         }
         // Holds the PageMetrics of a text annotation being edited, or null. A non-null value
         // opens showAnnotationPanel.
         M.c0_2 editingText = (M.c0_2) cachedEditingText;
         Object cachedExitDialog = A.a0_2.e(-1307703252, composer);
         if (cachedExitDialog == empty) {
            cachedExitDialog = M.d_2.L(Boolean.FALSE);
            composer.e0(cachedExitDialog);
         }
         M.c0_2 exitDialogOpen = (M.c0_2) cachedExitDialog;
         Object cachedProgress = A.a0_2.e(-1307701612, composer);
         if (cachedProgress == empty) {
            cachedProgress = M.d_2.L(null);
            composer.e0(cachedProgress);
         }
         // Holds the text of a running operation, or null. A non-null value dims the screen and
         // shows that text in a card; UriHandler, the sheets and StateUpdater(progressMessage, 4)
         // all receive this holder.
         M.c0_2 progressMessage = (M.c0_2) cachedProgress;
         Object cachedMatch = A.a0_2.e(-1307699556, composer);
         if (cachedMatch == empty) {
            cachedMatch = M.d_2.L(null);
            composer.e0(cachedMatch);
         }
         // Holds the selected (page, index) search match passed to renderAnnotations, or null.
         M.c0_2 selectedMatch = (M.c0_2) cachedMatch;
         Object cachedPageNumber = A.a0_2.e(-1307697300, composer);
         if (cachedPageNumber == empty) {
            cachedPageNumber = M.d_2.L(Boolean.FALSE);
            composer.e0(cachedPageNumber);
         }
         M.c0_2 pageNumberDialogOpen = (M.c0_2) cachedPageNumber;
         Object cachedPageSheet = A.a0_2.e(-1307695572, composer);
         if (cachedPageSheet == empty) {
            cachedPageSheet = M.d_2.L(Boolean.FALSE);
            composer.e0(cachedPageSheet);
         }
         M.c0_2 pageSheetOpen = (M.c0_2) cachedPageSheet;
         Object cachedExportSheet = A.a0_2.e(-1307693812, composer);
         if (cachedExportSheet == empty) {
            cachedExportSheet = M.d_2.L(Boolean.FALSE);
            composer.e0(cachedExportSheet);
         }
         M.c0_2 exportSheetOpen = (M.c0_2) cachedExportSheet;
         Object cachedDialogText = A.a0_2.e(-1307692076, composer);
         if (cachedDialogText == empty) {
            cachedDialogText = M.d_2.L(null);
            composer.e0(cachedDialogText);
         }
         // Holds text to show in a small dialog, or null. The link handler
         // SelectionHandler(viewer, dialogText, 3) and that dialog's two buttons share this
         // holder.
         M.c0_2 dialogText = (M.c0_2) cachedDialogText;
         Object cachedCopyingMarker = A.a0_2.e(-1307690021, composer);
         if (cachedCopyingMarker == empty) {
            cachedCopyingMarker = M.d_2.L(null);
            composer.e0(cachedCopyingMarker);
         }
         // Holds the image annotation being copied to other pages, or null. Non-null opens
         // showPageRangeMenu with the marker's page as current.
         M.c0_2 copyingMarker = (M.c0_2) cachedCopyingMarker;
         Object cachedActionsSheet = A.a0_2.e(-1307687764, composer);
         if (cachedActionsSheet == empty) {
            cachedActionsSheet = M.d_2.L(Boolean.FALSE);
            composer.e0(cachedActionsSheet);
         }
         M.c0_2 actionsSheetOpen = (M.c0_2) cachedActionsSheet;
         Object cachedPendingAction = A.a0_2.e(-1307686027, composer);
         if (cachedPendingAction == empty) {
            cachedPendingAction = M.d_2.L(null);
            composer.e0(cachedPendingAction);
         }
         // Holds the pending tool for showDocumentSheet, or null; it is cleared through
         // ResetStateAction selector 28.
         M.c0_2 pendingAction = (M.c0_2) cachedPendingAction;
         Object cachedEditingField = A.a0_2.e(-1307683888, composer);
         if (cachedEditingField == empty) {
            cachedEditingField = M.d_2.L(null);
            composer.e0(cachedEditingField);
         }
         // Holds the form field being edited, or null. Both a tap on a field (PageTaskCallback)
         // and a pick from the field list (SelectionHandler selector 0) can set it.
         M.c0_2 editingField = (M.c0_2) cachedEditingField;
         Object cachedFieldList = A.a0_2.e(-1307680948, composer);
         if (cachedFieldList == empty) {
            cachedFieldList = M.d_2.L(Boolean.FALSE);
            composer.e0(cachedFieldList);
         }
         M.c0_2 fieldListOpen = (M.c0_2) cachedFieldList;
         composer.s();
         Object[] highlightInputs = new Object[0];
         composer.U(-1307678366);
         Object cachedHighlightInit = composer.K();
         if (cachedHighlightInit == empty) {
            cachedHighlightInit = new DefaultValueSupplier(8);
            composer.e0(cachedHighlightInit);
         }
         X1.a_2 highlightInit = (X1.a_2) cachedHighlightInit;
         composer.s();
         M.c0_2 highlightFields = (M.c0_2) V.c_2.i0(highlightInputs, null, highlightInit, composer, 3072, 6);
         List fields = vm.getFormFields().getValue();
         boolean highlight = (Boolean) highlightFields.getValue();
         composer.U(-1307674660);
         // The widget rectangles are rebuilt when the fields list or the highlight flag changes.
         // When nothing changed, the stored map is reused.
         boolean fieldsChanged = composer.f(fields) | composer.g(highlight);
         Object cachedWidgets = composer.K();
         if (fieldsChanged || cachedWidgets == empty) {
            if (!(Boolean) highlightFields.getValue()) {
               // With highlighting off, no rectangles are collected and the constant L1.v_2.b is
               // stored instead.
               cachedWidgets = L1.v_2.b;
            } else {
               // Rectangles of the editable fields' widgets, grouped by page.
               Iterable allFields = vm.getFormFields().getValue();
               ArrayList editable = new ArrayList<>();
               for (Object item : allFields) {
                  FormField candidate = (FormField) item;
                  List fieldTypes = PdfFormFiller.fontPaths;
                  // Only fields that PdfFormFiller.isFillable accepts contribute rectangles, so
                  // fields it rejects get no highlight.
                  if (PdfFormFiller.isFillable(candidate)) {
                     editable.add(item);
                  }
               }
               ArrayList widgets = new ArrayList<>();
               for (FormField editableField : (ArrayList<FormField>) editable) {
                  L1.s_2.w0(editableField.widgets, widgets);
               }
               // Keys keep the order in which pages first appear. Example: widgets on pages 2, 0,
               // 2 give keys 2 then 0, with two rectangles under page 2.
               LinkedHashMap rectsByPage = new LinkedHashMap<>();
               cachedWidgets = rectsByPage;
               for (FormWidget widget : (ArrayList<FormWidget>) widgets) {
                  Integer widgetPage = widget.page;
                  Object pageRects = rectsByPage.get(widgetPage);
                  if (pageRects == null) {
                     pageRects = new ArrayList<>();
                     rectsByPage.put(widgetPage, pageRects);
                  }
                  ((List) pageRects).add(widget.rect);
               }
            }
            composer.e0(cachedWidgets);
         }
         Map widgetRects = (Map) cachedWidgets;
         composer.s();
         List currentFields = vm.getFormFields().getValue();
         W.w_2 values = vm.fieldValues;
         P.d_2 valuesSnapshot = values.g();
         composer.U(-1307665667);
         // The preview map is rebuilt when the fields list or the snapshot object from values.g()
         // changes.
         boolean valuesChanged = composer.f(currentFields) | composer.f(valuesSnapshot);
         Object cachedPreviews = composer.K();
         if (valuesChanged || cachedPreviews == empty) {
            // Previews of the entered values, grouped by page.
            HashMap previewsByPage = new HashMap<>();
            cachedPreviews = previewsByPage;
            // For each stored value, the first field with an equal name is found by a linear scan.
            // Values whose name matches no field produce no preview. Cost grows as stored values
            // times fields.
            for (Map.Entry entry : (Iterable<Map.Entry>) (java.util.Set) values.entrySet()) {
               String key = (String) entry.getKey();
               String value = (String) entry.getValue();
               Iterator iterator = vm.getFormFields().getValue().iterator();
               Object found;
               do {
                  if (!iterator.hasNext()) {
                     found = null;
                     break;
                  }
                  found = iterator.next();
               } while (!Y1.j_2.a(((FormField) found).name, key));
               FormField matchedField = (FormField) found;
               if (matchedField != null) {
                  for (FormWidget widget : (ArrayList<FormWidget>) matchedField.widgets) {
                     int ordinal = matchedField.getKind().ordinal();
                     String text = "";
                     FormPreview preview;
                     // Fields whose kind has ordinal 1 or 2 get a checked/unchecked preview with
                     // empty text. Every other kind shows its text as formatted by
                     // PdfFormFiller.displayValue, with the field's font size.
                     if (ordinal != 1 && ordinal != 2) {
                        RectF rect = widget.rect;
                        List fieldTypes = PdfFormFiller.fontPaths;
                        String display = PdfFormFiller.displayValue(matchedField, value);
                        // displayValue's "—" stands for no value and becomes empty preview text,
                        // unlike showInfoRow, which puts the dash on screen.
                        if (Y1.j_2.a(display, "—")) {
                           display = null;
                        }
                        if (display != null) {
                           text = display;
                        }
                        Float fontSize = matchedField.getFontSize();
                        preview = new FormPreview(rect, text, null, fontSize);
                     } else {
                        // A widget shows as checked only when the value is not "Off" and equals
                        // that widget's on state. Example: value "Yes" checks a widget whose on
                        // state is "Yes" but not a sibling with on state "No".
                        preview = new FormPreview(widget.rect, "", !Y1.j_2.a(value, "Off") && Y1.j_2.a(value, widget.getOnState()), null);
                     }
                     // Previews are grouped by the widget's page, so a field with widgets on
                     // several pages shows on each of them.
                     Integer widgetPage = widget.page;
                     Object pagePreviews = previewsByPage.get(widgetPage);
                     if (pagePreviews == null) {
                        pagePreviews = new ArrayList<>();
                        previewsByPage.put(widgetPage, pagePreviews);
                     }
                     ((List) pagePreviews).add(preview);
                  }
               }
            }
            composer.e0(cachedPreviews);
         }
         HashMap fieldPreviews = (HashMap) cachedPreviews;
         Object cachedStore = A.a0_2.e(-1307641622, composer);
         if (cachedStore == empty) {
            // The StampStore is created once, from the first context seen, and reused afterwards.
            cachedStore = new StampStore(context);
            composer.e0(cachedStore);
         }
         StampStore stampStore = (StampStore) cachedStore;
         Object cachedPreferences = A.a0_2.e(-1307640003, composer);
         if (cachedPreferences == empty) {
            // Preferences file "view" in mode 0 (Context.MODE_PRIVATE); it is read once for the
            // two flags below and passed to the top bar content.
            cachedPreferences = context.getSharedPreferences("view", 0);
            composer.e0(cachedPreferences);
         }
         SharedPreferences preferences = (SharedPreferences) cachedPreferences;
         Object cachedKeepAwake = A.a0_2.e(-1307636662, composer);
         if (cachedKeepAwake == empty) {
            // Screen stays on by default when the key was never stored.
            cachedKeepAwake = M.d_2.L(preferences.getBoolean("keepAwake", true));
            composer.e0(cachedKeepAwake);
         }
         M.c0_2 keepAwake = (M.c0_2) cachedKeepAwake;
         Object cachedLockRotation = A.a0_2.e(-1307633810, composer);
         if (cachedLockRotation == empty) {
            // Rotation lock is off by default when the key was never stored.
            cachedLockRotation = M.d_2.L(preferences.getBoolean("lockRotation", false));
            composer.e0(cachedLockRotation);
         }
         M.c0_2 lockRotation = (M.c0_2) cachedLockRotation;
         composer.s();
         View view = (View) composer.k(AndroidCompositionLocals_androidKt.c());
         Boolean keepAwakeValue = readKeepAwake(keepAwake);
         composer.U(-1307625881);
         boolean viewChanged = composer.h(view);
         Object cachedKeepAwakeEffect = composer.K();
         if (viewChanged || cachedKeepAwakeEffect == empty) {
            // The value passed to M.d_2.c below is the current keepAwake value. The
            // PdfActionFunction is rebuilt only for a new view and receives the holder itself.
            cachedKeepAwakeEffect = new PdfActionFunction(view, 0, keepAwake);
            composer.e0(cachedKeepAwakeEffect);
         }
         X1.c_2 keepAwakeEffect = (X1.c_2) cachedKeepAwakeEffect;
         composer.s();
         M.d_2.c(keepAwakeValue, keepAwakeEffect, composer);
         Activity activity;
         // activity stays null when the composition's context is not an Activity, and the rotation
         // and bar effects then receive null.
         if (context instanceof Activity) {
            activity = (Activity) context;
         } else {
            activity = null;
         }
         Boolean lockRotationValue = readLockRotation(lockRotation);
         composer.U(-1307616224);
         boolean activityChanged = composer.h(activity);
         Object cachedRotationEffect = composer.K();
         if (activityChanged || cachedRotationEffect == empty) {
            cachedRotationEffect = new PdfActionFunction(activity, 1, lockRotation);
            composer.e0(cachedRotationEffect);
         }
         X1.c_2 rotationEffect = (X1.c_2) cachedRotationEffect;
         composer.s();
         M.d_2.c(lockRotationValue, rotationEffect, composer);
         Boolean toolbarValue = readToolbarVisible(toolbarVisible);
         composer.U(-1307604228);
         boolean barsChanged = composer.h(activity) | composer.h(view) | composer.f(toolbarVisible);
         Object cachedBarsEffect = composer.K();
         if (barsChanged || cachedBarsEffect == empty) {
            // The bars effect is keyed on toolbarVisible's value and rebuilt when the activity,
            // view or holder changes. PdfEditAction selector 6 gets all three.
            cachedBarsEffect = new PdfEditAction(activity, view, toolbarVisible, 6);
            composer.e0(cachedBarsEffect);
         }
         X1.c_2 barsEffect = (X1.c_2) cachedBarsEffect;
         composer.s();
         M.d_2.c(toolbarValue, barsEffect, composer);
         composer.U(-1307578144);
         boolean backChanged = composer.h(viewer) | composer.f(searchOpen) | composer.h(vm) | composer.f(dragMode);
         int onBackBits = dirty & 0x70;
         // onBackBits holds onBack's group (bits 4-6). It equals 32 (4 << 3) only when a new
         // onBack was reported, which also rebuilds the back handler.
         boolean backRecreate = backChanged | onBackBits == 32;
         Object cachedBack = composer.K();
         if (backRecreate || cachedBack == empty) {
            // The back handler receives searchOpen, selectedMatch, dragMode, selectedAnnotation
            // and exitDialogOpen, so it can act on any of these states before calling onBack.
            DialogActionHandler backAction = new DialogActionHandler(viewer, vm, searchOpen, selectedMatch, dragMode, selectedAnnotation, onBack, exitDialogOpen);
            composer.e0(backAction);
            cachedBack = backAction;
         }
         X1.a_2 backHandler = (X1.a_2) cachedBack;
         composer.s();
         V.a_2.a(false, backHandler, composer, 0);
         // The MIME type "application/pdf" is given to g.a_2. Results go to the UriHandler built
         // below with the coroutine scope and progressMessage.
         g.a_2 createDocument = new g.a_2("application/pdf");
         composer.U(-1307565538);
         boolean launcherChanged = composer.h(coroutineScope) | composer.h(vm) | composer.h(context);
         Object cachedResult = composer.K();
         if (launcherChanged || cachedResult == empty) {
            UriHandler resultHandler = new UriHandler(coroutineScope, progressMessage, vm, context, 1);
            composer.e0(resultHandler);
            cachedResult = resultHandler;
         }
         X1.c_2 onResult = (X1.c_2) cachedResult;
         composer.s();
         // saveLauncher is used only by the save sheet's PdfSheetContent further down.
         d.h_2 saveLauncher = T3.c_2.N(createDocument, onResult, composer, 0);
         Y.n_2 modifier = Y.n_2.a;
         Y.q_2 fillModifier = androidx.compose.foundation.layout.c_2.c(modifier);
         M.Q0_2 colorSchemeLocal = J.V_2.a;
         Y.q_2 boxModifier = androidx.compose.foundation.a_2.b(fillModifier, ((J.T_2) composer.k(colorSchemeLocal)).n);
         u0.G_2 boxPolicy = t.o_2.e(Y.b_2.b, false);
         // Same node order as in the smaller screens, but written with the accessor calls
         // composer.A(), composer.x() and w0.j_2.*().
         int compositeKey = M.d_2.E(composer);
         M.n0_2 localMap = composer.x();
         Y.q_2 materialized = Y.a_2.d(composer, boxModifier);
         w0.k_2.h.getClass();
         w0.i_2 constructor = w0.j_2.a();
         composer.Y();
         if (composer.A()) {
            composer.l(constructor);
         } else {
            composer.h0();
         }
         M.d_2.S(composer, w0.j_2.c(), boxPolicy);
         M.d_2.S(composer, w0.j_2.e(), localMap);
         w0.h_2 setCompositeKey = w0.j_2.b();
         if (composer.A() || !Y1.j_2.a(composer.K(), compositeKey)) {
            o.t_2.f(compositeKey, composer, compositeKey, setCompositeKey);
         }
         M.d_2.S(composer, w0.j_2.d(), materialized);
         androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
         androidx.compose.runtime.State passwordState = vm.getPasswordPromptState();
         Boolean passwordValue = (Boolean) passwordState.getValue();
         Y.i_2 center = Y.b_2.l;
         androidx.compose.runtime.State loading = vm.getLoadingState();
         // The password state has three values: null means no prompt, FALSE means a first prompt,
         // and TRUE means the last password was rejected. The prompt takes priority over the error
         // and the loader.
         if (passwordValue != null) {
            composer.U(1317193317);
            boolean passwordRejected = Y1.j_2.a((Boolean) passwordState.getValue(), Boolean.TRUE);
            composer.U(1317195394);
            boolean vmChanged = composer.h(vm);
            Object cachedSubmit = composer.K();
            if (vmChanged || cachedSubmit == empty) {
               cachedSubmit = new EditorCallbacks(vm, 0);
               composer.e0(cachedSubmit);
            }
            X1.c_2 onSubmit = (X1.c_2) cachedSubmit;
            composer.s();
            // onBackBits is the onBack group at bits 4-6. showPasswordDialog and showOpenError both
            // keep their second argument in that group, so it can be passed as their changed value
            // unchanged.
            showPasswordDialog(passwordRejected, onBack, onSubmit, composer, onBackBits);
            composer.s();
         } else {
            // A non-null error message is shown only when no password prompt is pending.
            androidx.compose.runtime.State errorMessage = vm.getErrorState();
            if ((String) errorMessage.getValue() != null) {
               composer.U(1317197253);
               String message = (String) errorMessage.getValue();
               Y1.j_2.b(message);
               showOpenError(message, onBack, composer, onBackBits);
               composer.s();
            } else if (viewer != null && !(Boolean) loading.getValue()) {
               // With a viewer loaded and not loading, this branch only opens and closes an empty
               // group; the page content follows below.
               composer.U(-2116382407);
               composer.s();
            } else {
               // The loader covers the case of no viewer without a password prompt or error, and
               // also a viewer that is still loading.
               composer.U(1317199625);
               Y.q_2 loaderModifier = androidx.compose.foundation.layout.c_2.c(modifier);
               u0.G_2 loaderPolicy = t.o_2.e(center, false);
               int loaderKey = M.d_2.E(composer);
               M.n0_2 loaderLocals = composer.x();
               Y.q_2 loaderMaterialized = Y.a_2.d(composer, loaderModifier);
               w0.i_2 loaderConstructor = w0.j_2.a();
               composer.Y();
               if (composer.A()) {
                  composer.l(loaderConstructor);
               } else {
                  composer.h0();
               }
               M.d_2.S(composer, w0.j_2.c(), loaderPolicy);
               M.d_2.S(composer, w0.j_2.e(), loaderLocals);
               w0.h_2 loaderSetKey = w0.j_2.b();
               if (composer.A() || !Y1.j_2.a(composer.K(), loaderKey)) {
                  o.t_2.f(loaderKey, composer, loaderKey, loaderSetKey);
               }
               M.d_2.S(composer, w0.j_2.d(), loaderMaterialized);
               J.P1_2.a(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
               composer.r();
               composer.s();
            }
         }
         composer.U(1317219510);
         // The page content, annotations, selection panel and bars are drawn only with a viewer
         // that is not loading.
         if (viewer != null && !(Boolean) loading.getValue()) {
            Mode mode = (Mode) dragMode.getValue();
            // HIGHLIGHT mode draws with the highlight style and every other mode with the pen
            // style, so each tool keeps its own colour and width.
            PenStyle stroke = (Mode) dragMode.getValue() == Mode.HIGHLIGHT ? readHighlightStroke(highlightStroke) : readPenStroke(penStroke);
            Long selectedId = readLong(selectedAnnotation);
            boolean annotationsShown = (Boolean) showAnnotations.getValue();
            W.w_2 pageEdits = (W.w_2) (Map) vm.searchResults;
            K1.h_2 match = readSelectedMatch(selectedMatch);
            composer.U(1317214261);
            boolean modeChanged = composer.f(dragMode);
            Object cachedSelect = composer.K();
            if (modeChanged || cachedSelect == empty) {
               // ValueSetter selector 1 gets both the selection holder and dragMode and is rebuilt
               // when the dragMode holder changes.
               cachedSelect = new ValueSetter(1, selectedAnnotation, dragMode);
               composer.e0(cachedSelect);
            }
            X1.c_2 onSelectAnnotation = (X1.c_2) cachedSelect;
            composer.s();
            composer.U(1317217469);
            boolean toolbarChanged = composer.f(toolbarVisible);
            Object cachedToggle = composer.K();
            if (toolbarChanged || cachedToggle == empty) {
               cachedToggle = new StateAction(toolbarVisible, 5);
               composer.e0(cachedToggle);
            }
            X1.a_2 onToggleToolbar = (X1.a_2) cachedToggle;
            Object cachedEditText = A.a0_2.e(1317219175, composer);
            if (cachedEditText == empty) {
               cachedEditText = new ValueCallback(0, editingText);
               composer.e0(cachedEditText);
            }
            X1.f_2 onEditText = (X1.f_2) cachedEditText;
            Object cachedTextUpdate = A.a0_2.e(1317222145, composer);
            if (cachedTextUpdate == empty) {
               cachedTextUpdate = new StateUpdater(editingText, 6);
               composer.e0(cachedTextUpdate);
            }
            X1.c_2 onTextUpdate = (X1.c_2) cachedTextUpdate;
            composer.s();
            composer.U(1317224910);
            boolean viewerChanged = composer.h(viewer);
            Object cachedLink = composer.K();
            if (viewerChanged || cachedLink == empty) {
               cachedLink = new SelectionHandler(viewer, dialogText, 3);
               composer.e0(cachedLink);
            }
            X1.c_2 onLink = (X1.c_2) cachedLink;
            composer.s();
            composer.U(1317232020);
            boolean fieldHandlerChanged = composer.h(vm);
            Object cachedFieldTap = composer.K();
            if (fieldHandlerChanged || cachedFieldTap == empty) {
               cachedFieldTap = new PageTaskCallback(vm, 0, editingField);
               composer.e0(cachedFieldTap);
            }
            X1.f_2 onFieldTap = (X1.f_2) cachedFieldTap;
            composer.s();
            // renderAnnotations receives the widget rectangle map and the field preview map built
            // above, so both overlays follow the highlight flag and the stored values.
            AnnotationUtils.renderAnnotations(viewer, editor, mode, stroke, selectedId, annotationsShown, pageEdits, match, onSelectAnnotation, onToggleToolbar, onEditText, onTextUpdate, onLink, onFieldTap, widgetRects, fieldPreviews, null,
                  composer, 0, 54);
            composer.U(1317271619);
            TextSelection selection = viewer.getSelection();
            Y.i_2 topCenter = Y.b_2.i;
            if (selection != null) {
               // With the toolbar visible, the selection panel is placed 64 from the top;
               // otherwise it is placed 8 from the top.
               Y.q_2 selectionModifier = androidx.compose.foundation.layout.a_2.l(t.c_2.i(boxScope.a(modifier, topCenter)), 0.0F, readToolbarVisible(toolbarVisible) ? 64 : 8,
                     0.0F, 0.0F, 13);
               z.d_2 selectionShape = z.e_2.a(24);
               float elevation = 6;
               I2_2.a(selectionModifier, selectionShape, 0L, 0L, elevation, elevation, null,
                     U.f_2.b(-725551264, new ClipboardPanel(context, viewer, searchOpen, vm, editor, selectedMatch, highlightStroke), composer), composer, 12804096,
                     76);
            }
            composer.s();
            composer.U(1317337031);
            // The top bar appears while the toolbar is visible or search is open. With search open
            // and the toolbar hidden, the top bar still shows, but the bottom surface does not.
            if (readToolbarVisible(toolbarVisible) || (Boolean) searchOpen.getValue()) {
               I2_2.a(androidx.compose.foundation.layout.c_2.d(boxScope.a(modifier, topCenter)), null,
                     f0.v_2.b(0.96F, ((J.T_2) composer.k(colorSchemeLocal)).p), 0L, 2, 0.0F, null,
                     U.f_2.b(2023829079,
                     new SignatureScreenContent(vm, searchOpen, viewer, selectedMatch, onBack, editor, exitDialogOpen, pageNumberDialogOpen, documentInfo, selectedAnnotation, pageSheetOpen, toolsExpanded, highlightFields,
                     coroutineScope, context, showAnnotations, preferences, saveSheetOpen, exportSheetOpen, fieldListOpen, progressMessage, pagesDialogOpen, actionsSheetOpen, keepAwake, lockRotation,
                     infoDialogOpen), composer), composer, 12607488, 106);
            }
            composer.s();
            // The second surface, aligned with Y.b_2.o, is drawn only while toolbarVisible is
            // true. Like the top bar, it uses colour p of the scheme at 0.96 alpha.
            if (readToolbarVisible(toolbarVisible)) {
               I2_2.a(androidx.compose.foundation.layout.c_2.d(boxScope.a(modifier, Y.b_2.o)), null,
                     f0.v_2.b(0.96F, ((J.T_2) composer.k(colorSchemeLocal)).p), 0L, 2, 0.0F, null,
                     U.f_2.b(-78624424,
                     new AnnotateContent(editor, dragMode, vm, stampPickerOpen, pagesDialogOpen, saveSheetOpen, selectedAnnotation, viewer, editingText, copyingMarker, penStroke, highlightStroke), composer),
                     composer, 12607488, 106);
            }
         }
         composer.s();
         String progress = readProgressMessage(progressMessage);
         composer.U(1317725821);
         // While a progress message exists, a full-size dimmed box is drawn over the content. It
         // carries a click handler from DefaultValueSupplier(9) and shows the message in a card
         // with radius 12.
         if (progress != null) {
            Y.q_2 dimModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(modifier),
                  f0.N_2.c(1711276032));
            composer.U(741191370);
            Object cachedConsume = composer.K();
            if (cachedConsume == empty) {
               cachedConsume = new DefaultValueSupplier(9);
               composer.e0(cachedConsume);
            }
            X1.a_2 consumeClick = (X1.a_2) cachedConsume;
            composer.s();
            Y.q_2 overlayModifier = androidx.compose.foundation.a_2.e(dimModifier, false, null, consumeClick, 6);
            u0.G_2 overlayPolicy = t.o_2.e(center, false);
            int overlayKey = M.d_2.E(composer);
            M.n0_2 overlayLocals = composer.x();
            Y.q_2 overlayMaterialized = Y.a_2.d(composer, overlayModifier);
            w0.i_2 overlayConstructor = w0.j_2.a();
            composer.Y();
            if (composer.A()) {
               composer.l(overlayConstructor);
            } else {
               composer.h0();
            }
            M.d_2.S(composer, w0.j_2.c(), overlayPolicy);
            M.d_2.S(composer, w0.j_2.e(), overlayLocals);
            w0.h_2 overlaySetKey = w0.j_2.b();
            if (composer.A() || !Y1.j_2.a(composer.K(), overlayKey)) {
               o.t_2.f(overlayKey, composer, overlayKey, overlaySetKey);
            }
            M.d_2.S(composer, w0.j_2.d(), overlayMaterialized);
            I2_2.a(null, z.e_2.a(12), 0L, 0L, 4, 0.0F, null, U.f_2.b(-416731769, new TextFieldState(progress, 6), composer), composer,
                  12607488, 109);
            composer.r();
         }
         composer.s();
         // composer.r() pairs with the composer.Y() at the start of the outer box, as the loader
         // and overlay blocks pair their own calls. The dialogs below are emitted after it.
         composer.r();
         composer.U(-1306964588);
         if (readStampPickerOpen(stampPickerOpen) && viewer != null) {
            composer.U(-1306963424);
            Object cachedClosePicker = composer.K();
            if (cachedClosePicker == empty) {
               cachedClosePicker = new ResetStateAction(stampPickerOpen, 20);
               composer.e0(cachedClosePicker);
            }
            X1.a_2 closePicker = (X1.a_2) cachedClosePicker;
            composer.s();
            composer.U(-1306962286);
            // Rebuilt when onManageStamps' group (bits 7-9) holds 4 << 6 = 256, meaning a new
            // callback was reported.
            int manageChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object cachedManage = composer.K();
            if (manageChanged != 0 || cachedManage == empty) {
               cachedManage = new ListSelectionAction(onManageStamps, stampPickerOpen, 3);
               composer.e0(cachedManage);
            }
            X1.a_2 manageStamps = (X1.a_2) cachedManage;
            composer.s();
            composer.U(-1306960267);
            boolean pickChanged = composer.h(stampStore) | composer.h(viewer) | composer.h(editor) | composer.f(dragMode);
            Object cachedPick = composer.K();
            if (pickChanged || cachedPick == empty) {
               // The two SignatureCallback instances take the same values with the first two
               // arguments swapped. The argument order selects which constructor, and so which
               // handler, is used.
               cachedPick = new SignatureCallback(stampStore, stampPickerOpen, viewer, editor, selectedAnnotation, dragMode);
               composer.e0(cachedPick);
            }
            X1.c_2 onPickStamp = (X1.c_2) cachedPick;
            composer.s();
            composer.U(-1306953346);
            boolean importChanged = composer.h(stampStore) | composer.h(viewer) | composer.h(editor) | composer.h(context);
            Object cachedImport = composer.K();
            if (importChanged || cachedImport == empty) {
               cachedImport = new SignatureActionHandler(stampStore, viewer, editor, stampPickerOpen, context);
               composer.e0(cachedImport);
            }
            X1.e_2 onImportStamp = (X1.e_2) cachedImport;
            composer.s();
            composer.U(-1306924853);
            boolean pickImageChanged = composer.h(stampStore) | composer.h(viewer) | composer.h(editor) | composer.f(dragMode);
            Object cachedPickImage = composer.K();
            if (pickImageChanged || cachedPickImage == empty) {
               cachedPickImage = new SignatureCallback(stampPickerOpen, stampStore, viewer, editor, selectedAnnotation, dragMode);
               composer.e0(cachedPickImage);
            }
            X1.c_2 onPickImage = (X1.c_2) cachedPickImage;
            composer.s();
            SignatureDialogs.showSignatureDialog(stampStore, closePicker, manageStamps, onPickStamp, onImportStamp, onPickImage, composer, 48);
         }
         composer.s();
         FormField fieldToEdit = readSelectedField(editingField);
         composer.U(-1306912374);
         if (fieldToEdit != null) {
            String storedValue = (String) values.get(fieldToEdit.name);
            // A value stored in the view model's map takes precedence over the field's own value,
            // which is used only when the map has no entry for the field's name.
            String currentValue = storedValue == null ? fieldToEdit.value : storedValue;
            composer.U(1317824893);
            Object cachedCloseEditor = composer.K();
            if (cachedCloseEditor == empty) {
               cachedCloseEditor = new ResetStateAction(editingField, 21);
               composer.e0(cachedCloseEditor);
            }
            X1.a_2 closeEditor = (X1.a_2) cachedCloseEditor;
            composer.s();
            composer.U(1317826861);
            boolean editorChanged = composer.h(fieldToEdit) | composer.h(vm) | composer.h(viewer);
            Object cachedApply = composer.K();
            if (editorChanged || cachedApply == empty) {
               // PdfToolAction selector 2 also gets fieldListOpen and the viewer along with the
               // field and the editing holder.
               cachedApply = new PdfToolAction(fieldToEdit, vm, editingField, fieldListOpen, viewer, 2);
               composer.e0(cachedApply);
            }
            X1.c_2 applyValue = (X1.c_2) cachedApply;
            composer.s();
            // The X1 handlers are cast to kotlin Function0 and Function1, so they must also
            // implement those interfaces.
            UiComponents.FieldEditDialog(fieldToEdit, currentValue, (kotlin.jvm.functions.Function0) closeEditor, (kotlin.jvm.functions.Function1) applyValue, composer, 384);
         }
         composer.s();
         composer.U(-1306888040);
         if ((Boolean) fieldListOpen.getValue() && viewer != null) {
            List listedFields = vm.getFormFields().getValue();
            Iterable fieldIterable = vm.getFormFields().getValue();
            // The map's capacity is derived from the number of fields, so it is sized once for all
            // of them.
            int capacity = V.c_2.w(L1.A_2.c0(L1.n_2.u0(fieldIterable, 10)));
            LinkedHashMap labels = new LinkedHashMap<>(capacity);
            for (FormField listedField : (Iterable<FormField>) fieldIterable) {
               String fieldName = listedField.name;
               String label = (String) values.get(fieldName);
               if (label == null) {
                  label = listedField.value;
               }
               K1.h_2 pair = G.a_2.Y(fieldName, label);
               // Keys are field names in list order. If two fields share a name, the later one's
               // label replaces the earlier one, and the map has fewer entries than the list.
               labels.put(pair.a(), pair.b());
            }
            composer.U(-1306882108);
            boolean openFieldChanged = composer.h(viewer);
            Object cachedOpenField = composer.K();
            if (openFieldChanged || cachedOpenField == empty) {
               cachedOpenField = new SelectionHandler(viewer, editingField, 0);
               composer.e0(cachedOpenField);
            }
            X1.c_2 onOpenField = (X1.c_2) cachedOpenField;
            Object cachedCloseList = A.a0_2.e(-1306878592, composer);
            if (cachedCloseList == empty) {
               cachedCloseList = new ResetStateAction(fieldListOpen, 22);
               composer.e0(cachedCloseList);
            }
            X1.a_2 closeList = (X1.a_2) cachedCloseList;
            composer.s();
            UiComponents.FormFillSheet(listedFields, labels, (kotlin.jvm.functions.Function1) onOpenField, (kotlin.jvm.functions.Function0) closeList, composer, 3072);
         }
         composer.s();
         Boolean hasXfa = (Boolean) vm.getFormHasXfa().getValue();
         // getClass() throws NullPointerException when hasXfa holds null, so the view model
         // must keep it non-null. The value is then used as the key of the save effect below.
         hasXfa.getClass();
         composer.U(-1306876398);
         boolean xfaWarningChanged = composer.h(vm) | composer.h(context);
         Object cachedXfaWarning = composer.K();
         if (xfaWarningChanged || cachedXfaWarning == empty) {
            cachedXfaWarning = new XfaWarningLambda(vm, context, null);
            composer.e0(cachedXfaWarning);
         }
         X1.e_2 xfaWarningEffect = (X1.e_2) cachedXfaWarning;
         composer.s();
         M.d_2.e(composer, xfaWarningEffect, hasXfa);
         ImageAnnotation marker = readMarker(copyingMarker);
         composer.U(-1306871806);
         if (marker != null) {
            app.pdf.PdfSession layout;
            int pageTotal;
            // With no viewer or no session the menu is told there is 1 page; otherwise it gets the
            // session's page count.
            if (viewer != null && (layout = viewer.session) != null) {
               pageTotal = layout.pageSizes.size();
            } else {
               pageTotal = 1;
            }
            int markerPage = marker.page;
            composer.U(1317864701);
            Object cachedCloseRange = composer.K();
            if (cachedCloseRange == empty) {
               cachedCloseRange = new ResetStateAction(copyingMarker, 23);
               composer.e0(cachedCloseRange);
            }
            X1.a_2 closeRange = (X1.a_2) cachedCloseRange;
            composer.s();
            composer.U(1317866076);
            boolean copyChanged = composer.h(viewer) | composer.h(marker) | composer.h(editor) | composer.h(context);
            Object cachedCopy = composer.K();
            if (copyChanged || cachedCopy == empty) {
               cachedCopy = new PdfToolAction(viewer, marker, editor, copyingMarker, context, 3);
               composer.e0(cachedCopy);
            }
            X1.c_2 applyRange = (X1.c_2) cachedCopy;
            composer.s();
            // changed 384 (0x180) fills onDismiss's group, so showPageRangeMenu does not ask the
            // composer about closeRange, which is built once.
            showPageRangeMenu(pageTotal, markerPage, closeRange, applyRange, composer, 384);
         }
         composer.s();
         composer.U(-1306844772);
         if (readPageSheetOpen(pageSheetOpen) && viewer != null) {
            composer.U(-1306843939);
            Object cachedClosePageSheet = composer.K();
            if (cachedClosePageSheet == empty) {
               cachedClosePageSheet = new ResetStateAction(pageSheetOpen, 24);
               composer.e0(cachedClosePageSheet);
            }
            X1.a_2 closePageSheet = (X1.a_2) cachedClosePageSheet;
            composer.s();
            // The page sheet gets a SheetContentLambda with the viewer and its own open flag.
            J.r1_2.a(closePageSheet, null, null, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                  U.f_2.b(-1221403591, new SheetContentLambda(viewer, 0, pageSheetOpen), composer), composer, 6, 384, 4094);
         }
         composer.s();
         String shownText = readString(dialogText);
         composer.U(-1306802969);
         if (shownText != null) {
            composer.U(1317931995);
            Object cachedCloseText = composer.K();
            if (cachedCloseText == empty) {
               cachedCloseText = new ResetStateAction(dialogText, 25);
               composer.e0(cachedCloseText);
            }
            X1.a_2 closeTextDialog = (X1.a_2) cachedCloseText;
            composer.s();
            // Both dialog buttons are PdfNavigationLambda with the context, the text and its
            // holder, differing by selector 0 and 1.
            U.a_2 confirmButton = U.f_2.b(-263154549, new PdfNavigationLambda(context, shownText, dialogText, 0), composer);
            U.a_2 dismissButton = U.f_2.b(-271153523, new PdfNavigationLambda(context, shownText, dialogText, 1), composer);
            U.a_2 title = DropdownMenuComposables.lambda43;
            U.a_2 body = U.f_2.b(1864331664, new TextFieldState(shownText, 2), composer);
            J.M0_2.a(closeTextDialog, confirmButton, null, dismissButton, null, title, body, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0,
                  16276);
         }
         composer.s();
         composer.U(-1306767435);
         if (readExportSheetOpen(exportSheetOpen) && viewer != null) {
            composer.U(-1306766978);
            Object cachedCloseExport = composer.K();
            if (cachedCloseExport == empty) {
               cachedCloseExport = new ResetStateAction(exportSheetOpen, 26);
               composer.e0(cachedCloseExport);
            }
            X1.a_2 closeExport = (X1.a_2) cachedCloseExport;
            composer.s();
            // The export sheet's content shares progressMessage, so work started there can show
            // the overlay above.
            J.r1_2.a(closeExport, null, null, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                  U.f_2.b(1789652538, new PdfSheetContent(viewer, coroutineScope, vm, context, documentInfo, exportSheetOpen, progressMessage), composer), composer, 6, 384, 4094);
         }
         composer.s();
         PageMetrics textAnnotation = readEditingText(editingText);
         composer.U(-1306713379);
         if (textAnnotation != null) {
            composer.U(1318021660);
            Object cachedCloseAnnotation = composer.K();
            if (cachedCloseAnnotation == empty) {
               cachedCloseAnnotation = new ResetStateAction(editingText, 27);
               composer.e0(cachedCloseAnnotation);
            }
            X1.a_2 closeAnnotation = (X1.a_2) cachedCloseAnnotation;
            composer.s();
            composer.U(1318022860);
            boolean annotationChanged = composer.f(textAnnotation) | composer.h(editor) | composer.f(dragMode);
            Object cachedSaveText = composer.K();
            if (annotationChanged || cachedSaveText == empty) {
               cachedSaveText = new TextAnnotationHandler(textAnnotation, editor, editingText, selectedAnnotation, dragMode);
               composer.e0(cachedSaveText);
            }
            X1.f_2 onSaveText = (X1.f_2) cachedSaveText;
            composer.s();
            // changed 48 (0x30) fills onClose's group, the second argument, so showAnnotationPanel
            // does not ask about closeAnnotation, which is built once.
            showAnnotationPanel(textAnnotation, closeAnnotation, onSaveText, composer, 48);
         }
         composer.s();
         composer.U(-1306693586);
         if (viewer != null) {
            ActiveTool action = readActiveTool(pendingAction);
            composer.U(-1306691748);
            Object cachedClearAction = composer.K();
            if (cachedClearAction == empty) {
               cachedClearAction = new ResetStateAction(pendingAction, 28);
               composer.e0(cachedClearAction);
            }
            X1.a_2 clearAction = (X1.a_2) cachedClearAction;
            Object cachedProgressUpdate = A.a0_2.e(-1306690793, composer);
            if (cachedProgressUpdate == empty) {
               cachedProgressUpdate = new StateUpdater(progressMessage, 4);
               composer.e0(cachedProgressUpdate);
            }
            X1.c_2 onProgress = (X1.c_2) cachedProgressUpdate;
            Object cachedShowSave = A.a0_2.e(-1306689123, composer);
            if (cachedShowSave == empty) {
               cachedShowSave = new ResetStateAction(saveSheetOpen, 29);
               composer.e0(cachedShowSave);
            }
            X1.a_2 showSaveSheet = (X1.a_2) cachedShowSave;
            composer.s();
            // dirty & 0xe keeps vm's group in the first slot. dirty << 6 & 0x70000 moves onClose's
            // group (bits 10-12) to bits 16-18, the sixth argument, which is onClose there too.
            // 0x186c00 fills the groups of the other arguments.
            app.docutils.DocumentSheets.showDocumentSheet(vm, viewer, action, clearAction, onProgress, onClose, showSaveSheet, composer, dirty & 0xe | 0x186c00 | 0x70000 & dirty << 6);
         }
         composer.s();
         composer.U(-1306687104);
         if (readSheetOpen(actionsSheetOpen) && viewer != null) {
            composer.U(-1306686113);
            Object cachedCloseActions = composer.K();
            if (cachedCloseActions == empty) {
               // StateAction selectors 0 to 4 are paired with the actions sheet, pages dialog,
               // save sheet, info dialog and exit dialog, each with its own holder.
               cachedCloseActions = new StateAction(actionsSheetOpen, 0);
               composer.e0(cachedCloseActions);
            }
            X1.a_2 closeActions = (X1.a_2) cachedCloseActions;
            composer.s();
            J.r1_2.a(closeActions, null, null, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                  U.f_2.b(-778169796, new PdfToolsSheet(viewer, vm, actionsSheetOpen, pendingAction), composer), composer, 6, 384, 4094);
         }
         composer.s();
         composer.U(-1306649330);
         if (readPagesDialogOpen(pagesDialogOpen) && viewer != null) {
            composer.U(-1306647201);
            Object cachedClosePages = composer.K();
            if (cachedClosePages == empty) {
               cachedClosePages = new StateAction(pagesDialogOpen, 1);
               composer.e0(cachedClosePages);
            }
            X1.a_2 closePages = (X1.a_2) cachedClosePages;
            composer.s();
            composer.U(-1306646221);
            boolean jumpChanged = composer.h(viewer);
            Object cachedJump = composer.K();
            if (jumpChanged || cachedJump == empty) {
               cachedJump = new SelectionHandler(viewer, pagesDialogOpen, 1);
               composer.e0(cachedJump);
            }
            X1.c_2 onJumpTo = (X1.c_2) cachedJump;
            composer.s();
            composer.U(-1306644526);
            boolean pagesDoneChanged = composer.h(vm);
            Object cachedPagesDone = composer.K();
            if (pagesDoneChanged || cachedPagesDone == empty) {
               cachedPagesDone = new FormAction(vm, 5, pagesDialogOpen);
               composer.e0(cachedPagesDone);
            }
            X1.a_2 onPagesDone = (X1.a_2) cachedPagesDone;
            composer.s();
            // changed 384 fills the third group, onBack, which is closePages here.
            showPageNavigation(viewer, editor, closePages, onJumpTo, onPagesDone, composer, 384);
         }
         composer.s();
         composer.U(-1306642927);
         if (readPageNumberDialogOpen(pageNumberDialogOpen) && viewer != null) {
            int pageCount = viewer.session.pageSizes.size();
            // firstVisiblePage is 0-based; showPageNumberItem shows it plus one as the initial
            // text.
            int firstPage = viewer.firstVisiblePage();
            composer.U(-1306640168);
            boolean pageNumberChanged = composer.h(viewer);
            Object cachedPageNumberSelect = composer.K();
            if (pageNumberChanged || cachedPageNumberSelect == empty) {
               cachedPageNumberSelect = new SelectionHandler(viewer, pageNumberDialogOpen, 2);
               composer.e0(cachedPageNumberSelect);
            }
            X1.c_2 onPageNumber = (X1.c_2) cachedPageNumberSelect;
            composer.s();
            showPageNumberItem(pageCount, firstPage, onPageNumber, composer, 0);
         }
         composer.s();
         composer.U(-1306635734);
         // The save sheet is the only sheet that does not require a viewer. It gets documentInfo,
         // the launcher, the scope and progressMessage.
         if (readSaveSheetOpen(saveSheetOpen)) {
            composer.U(-1306636930);
            Object cachedCloseSave = composer.K();
            if (cachedCloseSave == empty) {
               cachedCloseSave = new StateAction(saveSheetOpen, 2);
               composer.e0(cachedCloseSave);
            }
            X1.a_2 closeSave = (X1.a_2) cachedCloseSave;
            composer.s();
            J.r1_2.a(closeSave, null, null, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                  U.f_2.b(-334936001, new PdfSheetContent(documentInfo, vm, saveLauncher, coroutineScope, context, saveSheetOpen, progressMessage), composer), composer, 6, 384, 4094);
         }
         composer.s();
         composer.U(-1306547389);
         // The info dialog needs document info but not a viewer, and the FileContent body receives
         // the viewer, which may be null.
         if (readInfoDialogOpen(infoDialogOpen) && documentInfo != null) {
            composer.U(-1306546018);
            Object cachedCloseInfo = composer.K();
            if (cachedCloseInfo == empty) {
               cachedCloseInfo = new StateAction(infoDialogOpen, 3);
               composer.e0(cachedCloseInfo);
            }
            X1.a_2 closeInfo = (X1.a_2) cachedCloseInfo;
            composer.s();
            J.M0_2.a(closeInfo, U.f_2.b(779317211, new ContentLambda2(infoDialogOpen, 6), composer), null, null, null, DropdownMenuComposables.lambda64,
                  U.f_2.b(1575727094, new FileContent(documentInfo, 4, viewer), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769526,
                  0, 16284);
         }
         composer.s();
         // The exit dialog needs neither a viewer nor document info. Its confirm slot also gets
         // saveSheetOpen and its dismiss slot gets the view model and onBack.
         if (readExitDialogOpen(exitDialogOpen)) {
            composer.U(-1306518783);
            Object cachedCloseExit = composer.K();
            if (cachedCloseExit == empty) {
               cachedCloseExit = new StateAction(exitDialogOpen, 4);
               composer.e0(cachedCloseExit);
            }
            X1.a_2 closeExit = (X1.a_2) cachedCloseExit;
            composer.s();
            J.M0_2.a(closeExit, U.f_2.b(337317617, new MediaPreviewContent(1, exitDialogOpen, saveSheetOpen), composer), null,
                  U.f_2.b(763872115, new StampSettingsScreen(vm, onBack, exitDialogOpen, 3), composer), null, DropdownMenuComposables.lambda68, DropdownMenuComposables.lambda69, null, 0L, 0L, 0L,
                  0L, 0.0F, null, composer, 1772598, 0, 16276);
         }
      }
      M.q0_2 scope = composer.t();
      if (scope != null) {
         // Unlike the other functions, the rerun lambda is handed to scope.f rather than stored in
         // scope.d.
         scope.f(new PageScreenContent(vm, onBack, onManageStamps, onClose, changed));
      }
   }

   /**
    * Reads the holder seeded from the "lockRotation" preference, which defaults to false.
    */
   public static final boolean readLockRotation(M.c0_2 state) {
      return (Boolean) state.getValue();
   }

   /**
    * Read three times in showDocumentScreen: as the bars effect key, for the selection panel's top
    * offset and for whether the bars are shown.
    */
   public static final boolean readToolbarVisible(M.c0_2 state) {
      return (Boolean) state.getValue();
   }

   public static final PenStyle readPenStroke(M.c0_2 state) {
      return (PenStyle) state.getValue();
   }

   /**
    * Chosen instead of readPenStroke only while dragMode is HIGHLIGHT.
    */
   public static final PenStyle readHighlightStroke(M.c0_2 state) {
      return (PenStyle) state.getValue();
   }

   /**
    * When true and a viewer exists, the stamp and signature picker dialog is shown.
    */
   public static final boolean readStampPickerOpen(M.c0_2 state) {
      return (Boolean) state.getValue();
   }

   /**
    * The Boolean is boxed into the holder, so readStampPickerOpen can unbox it later.
    */
   public static final void setStampPickerOpen(M.c0_2 state, boolean value) {
      state.setValue(value);
   }

   /**
    * Opens showPageNavigation when true and a viewer exists.
    */
   public static final boolean readPagesDialogOpen(M.c0_2 state) {
      return (Boolean) state.getValue();
   }

   public static final void setPagesDialogOpen(M.c0_2 state, boolean value) {
      state.setValue(value);
   }

   /**
    * The save sheet opens on this flag alone, without needing a viewer.
    */
   public static final boolean readSaveSheetOpen(M.c0_2 state) {
      return (Boolean) state.getValue();
   }

   public static final void setSaveSheetOpen(M.c0_2 state, boolean value) {
      state.setValue(value);
   }

   public static final boolean readInfoDialogOpen(M.c0_2 state) {
      return (Boolean) state.getValue();
   }

   /**
    * Returns null when no text annotation is being edited.
    */
   public static final PageMetrics readEditingText(M.c0_2 state) {
      return (PageMetrics) state.getValue();
   }

   public static final boolean readExitDialogOpen(M.c0_2 state) {
      return (Boolean) state.getValue();
   }

   public static final void setExitDialogOpen(M.c0_2 state, boolean value) {
      state.setValue(value);
   }

   /**
    * Returns null when no operation is running, and then no overlay is drawn.
    */
   public static final String readProgressMessage(M.c0_2 state) {
      return (String) state.getValue();
   }

   public static final K1.h_2 readSelectedMatch(M.c0_2 state) {
      return (K1.h_2) state.getValue();
   }

   public static final boolean readPageNumberDialogOpen(M.c0_2 state) {
      return (Boolean) state.getValue();
   }

   public static final boolean readPageSheetOpen(M.c0_2 state) {
      return (Boolean) state.getValue();
   }

   public static final boolean readExportSheetOpen(M.c0_2 state) {
      return (Boolean) state.getValue();
   }

   public static final void setExportSheetOpen(M.c0_2 state, boolean value) {
      state.setValue(value);
   }

   /**
    * These setters take an androidx MutableState rather than M.c0_2, so they can be called with
    * holders of that type.
    */
   public static final void setPanelOpen(androidx.compose.runtime.MutableState state, boolean value) {
      state.setValue(value);
   }

   public static final void setDrawerOpen(androidx.compose.runtime.MutableState state, boolean value) {
      state.setValue(value);
   }

   public static final void setFindActive(androidx.compose.runtime.MutableState state, boolean value) {
      state.setValue(value);
   }

   public static final void setMenuOpen(androidx.compose.runtime.MutableState state, boolean value) {
      state.setValue(value);
   }

   public static final void setStampsVisible(androidx.compose.runtime.MutableState state, boolean value) {
      state.setValue(value);
   }

   /**
    * A null value throws NullPointerException when unboxed, so the holder must contain a Boolean.
    */
   public static final boolean readSearchOpen(androidx.compose.runtime.MutableState state) {
      return (Boolean) state.getValue();
   }
}
