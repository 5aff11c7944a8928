/*
 * Renders one of two parts of the annotation editor as a callback that takes a composer and an
 * int, and the branch depends on whether onSave is set. Built with the four-argument constructor,
 * it shows a single confirm button. That button's action bundles onSave with the text, size and
 * colour holders and uses doneLabel. Built with the twelve-argument constructor, it lays out a
 * column and switches on the ordinal of the tool's Mode to show one of these: the main tool row,
 * actions for the selected overlay, pen or marker settings, or a hint row for placing text or
 * erasing. Each click handler sits in a cached slot that is compared against ComposerEmpty.a, and
 * it is rebuilt when its change check flags a difference.
 */
package app.pdf.ui;

import app.compose2.ColorSchemeRef;
import app.compose2.LocalTextStyle;
import app.compose2.SliderKt;
import app.compose2.Text;
import app.compose2.TextStyleHolder;
import app.compose2.ThemeValues;
import app.documents.EditorAction;
import app.documents.FindStateAction;
import app.documents.PdfViewModel;
import app.documents.StateUpdater;
import app.documents.UiActionTask;
import app.drawing.DrawIcons;
import app.icons.DocumentUtils;
import app.pdf.FormAction;
import app.scan.ui.AppIconsKt;
import app.scan.ui.BitmapUtils;
import app.ui.UiComponents;
import border.ByteArrayBase;
import kotlin.NoWhenBranchMatchedException;
import core.Unit;
import draw.CloseableKt;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import graphics.AndroidMatrixUtils;
import graphics.ColorConstants;
import graphics.SolidColor;
import internal.Intrinsics;
import layout.Arrangement;
import layout.ButtonScope;
import layout.ColumnFactory;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.RowMeasurePolicy;
import layout.SelectableItem;
import layout.Spacer;
import node.ComposeUiNodeCompanion;
import node.NodeFactory;
import ranges.ClosedFloatingPointRange;
import runtime.ComposerEmpty;
import runtime.CompositionLocalMap;
import runtime.EmptyCache;
import runtime.PathBuilder;
import runtime.Updater;
import shape.CircleShapes;
import shape.RoundedCornerShape;
import support.BitHash;
import ui.Alignment;
import ui.ComposedModifiers;
import ui.Modifier;
import ui.ModifierCompanion;
import vector.ColorSpec;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;

import androidx.compose.foundation.layout.FillElement;

import java.util.Iterator;

/**
 * Bottom bar of the annotation editor; its content depends on the current tool mode.
 */
public final class AnnotateContent implements Function2 {
    /**
     * Holds the overlays searched for the selected annotation in the overlay-actions mode, and is
     * handed to the copy and delete actions. Like all twelve of these fields, it is null when the
     * four-argument constructor is used.
     */
    public final EditorState document;
    /**
     * Its value is read as a Mode: the ordinal picks the switch case, and equality with Mode.PEN
     * tells pen from marker. Most handlers in the bar capture this holder, so their change checks
     * include it.
     */
    public final M.c0_2 tool;
    public final PdfViewModel viewModel;
    /**
     * signatureDialog, pagesSheet and saveDialog are each captured by one main-row button. That
     * button's handler has no change check, so the holder given at construction stays bound to it.
     */
    public final M.c0_2 signatureDialog;
    public final M.c0_2 pagesSheet;
    public final M.c0_2 saveDialog;
    /**
     * Its value is read as a nullable Long and compared with overlay ids, and a null value matches
     * no overlay. The same holder is also passed to the copy, delete and Done actions of the
     * overlay mode.
     */
    public final M.c0_2 selectedId;
    /**
     * Only the size of session.pageSizes is used here, to decide whether the copy-to-pages button
     * appears.
     */
    public final PdfViewer pdfViewer;
    public final M.c0_2 editingText;
    public final M.c0_2 copyToPagesTarget;
    /**
     * penStyle and markerStyle both hold PenStyle values. The swatch row reads the colour from
     * whichever one is active, and only penStyle feeds the width slider.
     */
    public final M.c0_2 penStyle;
    public final M.c0_2 markerStyle;

    /**
     * Used for the editor bar. onSave stays null here, which sends invoke into the mode switch.
     */
    public AnnotateContent(EditorState document, M.c0_2 tool, PdfViewModel viewModel,
            M.c0_2 signatureDialog, M.c0_2 pagesSheet, M.c0_2 saveDialog, M.c0_2 selectedId,
            PdfViewer pdfViewer, M.c0_2 editingText, M.c0_2 copyToPagesTarget, M.c0_2 penStyle,
            M.c0_2 markerStyle) {
        this.document = document;
        this.tool = tool;
        this.viewModel = viewModel;
        this.signatureDialog = signatureDialog;
        this.pagesSheet = pagesSheet;
        this.saveDialog = saveDialog;
        this.selectedId = selectedId;
        this.pdfViewer = pdfViewer;
        this.editingText = editingText;
        this.copyToPagesTarget = copyToPagesTarget;
        this.penStyle = penStyle;
        this.markerStyle = markerStyle;
    }

    /** The text dialog's confirm button (ViewerScreens.showAnnotationPanel): onSave gets the text, size and colour. */
    public X1.f_2 onSave;
    public M.c0_2 textState;
    public M.c0_2 sizeState;
    public M.c0_2 colorState;
    /**
     * Created once when the class loads and shared by every confirm button built by this class;
     * its text is "Готово" (Done).
     */
    public static final U.a_2 doneLabel = new U.a_2(1718708851, new LambdaFactory("Готово"), false);

    /**
     * Used for the dialog confirm button. All twelve bar fields are set to null, so onSave must be
     * non-null here; otherwise invoke would take the bar branch and read the null tool holder.
     */
    public AnnotateContent(X1.f_2 onSave, M.c0_2 textState, M.c0_2 sizeState, M.c0_2 colorState) {
        this(null, null, null, null, null, null, null, null, null, null, null, null);
        this.onSave = onSave;
        this.textState = textState;
        this.sizeState = sizeState;
        this.colorState = colorState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        // The branch depends only on onSave, which only this second constructor assigns.
        if (this.onSave != null) {
            // Consider the low two bits of the int argument. If they equal 2 (for example 6 & 3 =
            // 2, whereas 7 & 3 = 3) and composer.B() returns true, the body is bypassed and Unit.a
            // is returned. The bar branch below uses the same test.
            if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                composer.P();
                return Unit.a;
            }
            composer.U(1718708852);
            // The four change checks are joined with | rather than ||, so every check runs even
            // after one reports a change. The UiActionTask with code 5 is rebuilt when any of them
            // reports a change or the slot still holds the empty marker.
            boolean changed = composer.f(this.onSave) | composer.f(this.textState) | composer.f(this.sizeState) | composer.f(this.colorState);
            Object action = composer.K();
            if (changed || action == M.l_2.a) {
                action = new UiActionTask(this.onSave, this.textState, this.sizeState, this.colorState, 5);
                composer.e0(action);
            }
            composer.p(false);
            J.M0_2.g((X1.a_2) action, null, false, null, null, null, null, null, null, doneLabel, composer, 805306368, 510);
            return Unit.a;
        }
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.a;
            // The outer column uses Arrangement.c and Alignment.t, and whichever row the current
            // mode selects is nested inside it. Each row below repeats the same sequence: measure
            // policy, local map, materialized modifier, then key hash.
            Modifier columnModifier = Spacer.h(modifierCompanion);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.t, composer, 0);
            int columnKeyHash = composer.P;
            CompositionLocalMap columnLocalMap = composer.m();
            Modifier columnMaterialized = ComposedModifiers.d(composer, columnModifier);
            NodeFactory nodeFactory = ComposeUiNodeCompanion.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            Updater.S(composer, ComposeUiNodeCompanion.f, columnPolicy);
            Updater.S(composer, ComposeUiNodeCompanion.e, columnLocalMap);
            // BitHash.f is called with columnKeyHash when composer.O is set or the stored value
            // differs from it. Each row below repeats this check with its own rowKeyHash.
            if (composer.O || !Intrinsics.a(composer.K(), columnKeyHash)) {
                BitHash.f(columnKeyHash, composer, columnKeyHash, ComposeUiNodeCompanion.g);
            }
            Updater.S(composer, ComposeUiNodeCompanion.d, columnMaterialized);
            M.c0_2 toolState = this.tool;
            EmptyCache empty = ComposerEmpty.a;
            // The Mode is read once for the switch. Cases 2 and 3 share one body and read the
            // value again to tell pen from marker.
            switch (((Mode) toolState.getValue()).ordinal()) {
                case 0: {
                    // Main toolbar with the tool buttons
                    composer.U(848569935);
                    Modifier rowModifier = androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.c_2.a, 0.0f, 4, 1);
                    RowMeasurePolicy rowPolicy = ColumnFactory.b(Arrangement.e, Alignment.q, composer, 6);
                    int rowKeyHash = composer.P;
                    CompositionLocalMap rowLocalMap = composer.m();
                    Modifier rowMaterialized = ComposedModifiers.d(composer, rowModifier);
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    Updater.S(composer, ComposeUiNodeCompanion.f, rowPolicy);
                    Updater.S(composer, ComposeUiNodeCompanion.e, rowLocalMap);
                    if (composer.O || !Intrinsics.a(composer.K(), rowKeyHash)) {
                        BitHash.f(rowKeyHash, composer, rowKeyHash, ComposeUiNodeCompanion.g);
                    }
                    Updater.S(composer, ComposeUiNodeCompanion.d, rowMaterialized);
                    ImageVector drawIcon = DrawIcons.drawIcon();
                    composer.U(-692508453);
                    Object signatureAction = composer.K();
                    if (signatureAction == empty) {
                        // The handlers built from signatureDialog (code 15), pagesSheet (code 17)
                        // and saveDialog (code 18) have no change check. Each is created only when
                        // its slot equals empty and is reused after that.
                        signatureAction = new StateAction(this.signatureDialog, 15);
                        composer.e0(signatureAction);
                    }
                    Function0 onSignature = (Function0) signatureAction;
                    composer.p(false);
                    ViewerScreens.showSettingRow(drawIcon, "Подпись", false, onSignature, composer, 3120, 4);
                    ImageVector textIcon = BitmapUtils.getTextIcon();
                    composer.U(-692505414);
                    // The Text, Pen and Marker handlers all capture toolState, with codes 23, 24
                    // and 16. Each one is rebuilt when toolState fails its change check.
                    boolean textChanged = composer.f(toolState);
                    Object textAction = composer.K();
                    if (textChanged || textAction == empty) {
                        textAction = new StateAction(toolState, 23);
                        composer.e0(textAction);
                    }
                    Function0 onText = (Function0) textAction;
                    composer.p(false);
                    ViewerScreens.showSettingRow(textIcon, "Текст", false, onText, composer, 48, 4);
                    ImageVector editIcon = UiComponents.getEditIcon();
                    composer.U(-692502631);
                    boolean penChanged = composer.f(toolState);
                    Object penAction = composer.K();
                    if (penChanged || penAction == empty) {
                        penAction = new StateAction(toolState, 24);
                        composer.e0(penAction);
                    }
                    Function0 onPen = (Function0) penAction;
                    composer.p(false);
                    ViewerScreens.showSettingRow(editIcon, "Перо", false, onPen, composer, 48, 4);
                    // The BorderColor icon comes from a cache shared through UiComponents. While
                    // the getter returns null, the vector is built from three closed paths filled
                    // with solid black and then stored back, so later passes skip the builder.
                    ImageVector borderColorIcon = (ImageVector) UiComponents.getIconCacheBeforeCheck();
                    if (borderColorIcon == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.BorderColor", false);
                        int fillType = ColorSpec.a;
                        long black = ColorConstants.b;
                        SolidColor solidColor = new SolidColor(black);
                        PathBuilder pathBuilder = new PathBuilder(1);
                        pathBuilder.h(22.0f, 24.0f);
                        pathBuilder.d(2.0f);
                        pathBuilder.l(-4.0f);
                        pathBuilder.e(20.0f);
                        pathBuilder.k(24.0f);
                        pathBuilder.a();
                        pathBuilder.h(13.06f, 5.19f);
                        pathBuilder.g(3.75f, 3.75f);
                        pathBuilder.f(7.75f, 18.0f);
                        pathBuilder.d(4.0f);
                        pathBuilder.l(-3.75f);
                        pathBuilder.f(13.06f, 5.19f);
                        pathBuilder.a();
                        pathBuilder.h(17.88f, 7.87f);
                        pathBuilder.g(-3.75f, -3.75f);
                        pathBuilder.g(1.83f, -1.83f);
                        pathBuilder.c(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                        pathBuilder.g(2.34f, 2.34f);
                        pathBuilder.c(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
                        pathBuilder.f(17.88f, 7.87f);
                        pathBuilder.a();
                        ImageVectorBuilder.a(imageVectorBuilder, pathBuilder.a, 0, solidColor);
                        borderColorIcon = imageVectorBuilder.b();
                        UiComponents.setIconCacheBeforeCheck(borderColorIcon);
                    }
                    composer.U(-692499585);
                    boolean markerChanged = composer.f(toolState);
                    Object markerAction = composer.K();
                    if (markerChanged || markerAction == empty) {
                        markerAction = new StateAction(toolState, 16);
                        composer.e0(markerAction);
                    }
                    Function0 onMarker = (Function0) markerAction;
                    composer.p(false);
                    ViewerScreens.showSettingRow(borderColorIcon, "Маркер", false, onMarker, composer, 48, 4);
                    ImageVector gridViewIcon = DocumentUtils.getGridViewIcon();
                    composer.U(-692496390);
                    Object pagesAction = composer.K();
                    if (pagesAction == empty) {
                        pagesAction = new StateAction(this.pagesSheet, 17);
                        composer.e0(pagesAction);
                    }
                    Function0 onPages = (Function0) pagesAction;
                    composer.p(false);
                    ViewerScreens.showSettingRow(gridViewIcon, "Страницы", false, onPages, composer, 3120, 4);
                    ImageVector save = AppIconsKt.getSave();
                    // This is read on every pass without caching, so the third argument of the
                    // Save row follows getHasUnsavedChanges. Every other row in this bar passes
                    // false in that position.
                    boolean canSave = this.viewModel.getHasUnsavedChanges();
                    composer.U(-692492679);
                    Object saveAction = composer.K();
                    if (saveAction == empty) {
                        saveAction = new StateAction(this.saveDialog, 18);
                        composer.e0(saveAction);
                    }
                    Function0 onSave = (Function0) saveAction;
                    composer.p(false);
                    ViewerScreens.showSettingRow(save, "Сохранить", canSave, onSave, composer, 3120, 0);
                    composer.p(true);
                    composer.p(false);
                    break;
                }
                case 1: {
                    // Actions for the selected overlay
                    composer.U(536638994);
                    EditorState document = this.document;
                    // A linear search finds the first overlay whose id equals the selected id.
                    // With no match, or with a null selection, annotation stays null. In that case
                    // the row still renders, with the generic hint and only the Done button.
                    Iterator iterator = document.getOverlays().iterator();
                    Annotation annotation;
                    while (true) {
                        if (!iterator.hasNext()) {
                            annotation = null;
                            break;
                        }
                        Object next = iterator.next();
                        long overlayId = ((Annotation) next).getId();
                        Long selected = (Long) this.selectedId.getValue();
                        boolean matches;
                        // The selection is read again for each overlay. A null value makes every
                        // comparison false, so the loop runs to the end and finishes with
                        // annotation set to null.
                        if (selected == null) {
                            matches = false;
                        } else {
                            matches = overlayId == selected.longValue();
                        }
                        if (matches) {
                            annotation = (Annotation) next;
                            break;
                        }
                    }
                    Modifier rowModifier = androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.c_2.a, 0.0f, 4, 1);
                    RowMeasurePolicy rowPolicy = ColumnFactory.b(Arrangement.e, Alignment.r, composer, 54);
                    int rowKeyHash = composer.P;
                    CompositionLocalMap rowLocalMap = composer.m();
                    Modifier rowMaterialized = ComposedModifiers.d(composer, rowModifier);
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    Updater.S(composer, ComposeUiNodeCompanion.f, rowPolicy);
                    Updater.S(composer, ComposeUiNodeCompanion.e, rowLocalMap);
                    if (composer.O || !Intrinsics.a(composer.K(), rowKeyHash)) {
                        BitHash.f(rowKeyHash, composer, rowKeyHash, ComposeUiNodeCompanion.g);
                    }
                    Updater.S(composer, ComposeUiNodeCompanion.d, rowMaterialized);
                    boolean isImage = annotation instanceof ImageAnnotation;
                    // The label is chosen in this order: an image shows its own label field, a
                    // text annotation shows "Текст", and a rectangle shows "Выделение". Anything
                    // else, including no match, shows "Перетащите, растяните или поверните" (drag,
                    // stretch or rotate).
                    Text.b(isImage ? ((ImageAnnotation) annotation).label
                            : annotation instanceof TextAnnotation ? "Текст"
                            : annotation instanceof RectAnnotation ? "Выделение"
                            : "Перетащите, растяните или поверните",
                            androidx.compose.foundation.layout.a_2.l(ButtonScope.a(), 16, 0.0f, 0.0f, 0.0f, 14), 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null,
                            ((TextStyleHolder) composer.k(LocalTextStyle.a)).l, composer, 0, 3072, 57340);
                    composer.U(-692467292);
                    // Edit appears only for a TextAnnotation. Its FormAction (code 7) captures
                    // that annotation and editingText, and its change check covers only the
                    // annotation.
                    if (annotation instanceof TextAnnotation) {
                        ImageVector editIcon = UiComponents.getEditIcon();
                        composer.U(-692465215);
                        boolean changed = composer.f(annotation);
                        Object remembered = composer.K();
                        if (changed || remembered == empty) {
                            remembered = new FormAction((TextAnnotation) annotation, 7, this.editingText);
                            composer.e0(remembered);
                        }
                        Function0 onEdit = (Function0) remembered;
                        composer.p(false);
                        ViewerScreens.showSettingRow(editIcon, "Изменить", false, onEdit, composer, 48, 4);
                    }
                    composer.p(false);
                    composer.U(-692462038);
                    if (isImage) {
                        ImageVector contentCopyIcon = UiComponents.getContentCopyIcon();
                        composer.U(-692459806);
                        // Copy appears only for an ImageAnnotation. Its EditorAction (code 5)
                        // captures selectedId, the image and document, and it is rebuilt when
                        // either the annotation or document fails its check.
                        boolean changed = composer.f(annotation) | composer.h(document);
                        Object remembered = composer.K();
                        if (changed || remembered == empty) {
                            remembered = new EditorAction(5, this.selectedId, (ImageAnnotation) annotation, document);
                            composer.e0(remembered);
                        }
                        Function0 onCopy = (Function0) remembered;
                        composer.p(false);
                        ViewerScreens.showSettingRow(contentCopyIcon, "Копия", false, onCopy, composer, 48, 4);
                    }
                    composer.p(false);
                    composer.U(-692451803);
                    // Copying to other pages only makes sense when there is more than one page
                    if (isImage && this.pdfViewer.session.pageSizes.size() > 1) {
                        // The DynamicFeed icon is cached in DocumentUtils.iconCache8. On first use
                        // it is built from three paths, each with its own black SolidColor, and
                        // then stored for later passes.
                        ImageVector imageVector = DocumentUtils.iconCache8;
                        if (imageVector == null) {
                            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.DynamicFeed", false);
                            int fillType = ColorSpec.a;
                            long black = ColorConstants.b;
                            SolidColor solidColor = new SolidColor(black);
                            PathBuilder pathBuilder = new PathBuilder(1);
                            pathBuilder.h(8.0f, 8.0f);
                            pathBuilder.d(6.0f);
                            pathBuilder.l(7.0f);
                            pathBuilder.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            pathBuilder.e(9.0f);
                            pathBuilder.l(-2.0f);
                            pathBuilder.d(8.0f);
                            pathBuilder.k(8.0f);
                            pathBuilder.a();
                            ImageVectorBuilder.a(imageVectorBuilder, pathBuilder.a, 0, solidColor);
                            SolidColor solidColor2 = new SolidColor(black);
                            PathBuilder pathBuilder2 = new PathBuilder(1);
                            pathBuilder2.h(20.0f, 3.0f);
                            pathBuilder2.e(-8.0f);
                            pathBuilder2.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            pathBuilder2.l(6.0f);
                            pathBuilder2.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            pathBuilder2.e(8.0f);
                            pathBuilder2.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            pathBuilder2.k(5.0f);
                            pathBuilder2.b(22.0f, 3.9f, 21.1f, 3.0f, 20.0f, 3.0f);
                            pathBuilder2.a();
                            pathBuilder2.h(20.0f, 11.0f);
                            pathBuilder2.e(-8.0f);
                            pathBuilder2.k(7.0f);
                            pathBuilder2.e(8.0f);
                            pathBuilder2.k(11.0f);
                            pathBuilder2.a();
                            ImageVectorBuilder.a(imageVectorBuilder, pathBuilder2.a, 0, solidColor2);
                            SolidColor solidColor3 = new SolidColor(black);
                            PathBuilder pathBuilder3 = new PathBuilder(1);
                            pathBuilder3.h(4.0f, 12.0f);
                            pathBuilder3.d(2.0f);
                            pathBuilder3.l(7.0f);
                            pathBuilder3.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            pathBuilder3.e(9.0f);
                            pathBuilder3.l(-2.0f);
                            pathBuilder3.d(4.0f);
                            pathBuilder3.k(12.0f);
                            pathBuilder3.a();
                            ImageVectorBuilder.a(imageVectorBuilder, pathBuilder3.a, 0, solidColor3);
                            imageVector = imageVectorBuilder.b();
                            DocumentUtils.iconCache8 = imageVector;
                        }
                        composer.U(-692448455);
                        boolean changed = composer.f(annotation);
                        Object remembered = composer.K();
                        if (changed || remembered == empty) {
                            // This code 8 action captures the image and copyToPagesTarget. Only
                            // the annotation is in its change check, since copyToPagesTarget is a
                            // final field of this instance.
                            remembered = new FormAction((ImageAnnotation) annotation, 8, this.copyToPagesTarget);
                            composer.e0(remembered);
                        }
                        Function0 onCopyToPages = (Function0) remembered;
                        composer.p(false);
                        ViewerScreens.showSettingRow(imageVector, "На страницы", false, onCopyToPages, composer, 48, 4);
                    }
                    composer.p(false);
                    composer.U(-692446687);
                    // Delete is offered for any matched overlay, whatever its type. The
                    // UiActionTask with code 3 captures document, the annotation, selectedId and
                    // toolState, and its change check covers document, annotation and toolState.
                    if (annotation != null) {
                        ImageVector deleteIcon = UiComponents.getDeleteIcon();
                        composer.U(-692444827);
                        boolean changed = composer.h(document) | composer.f(annotation) | composer.f(toolState);
                        Object remembered = composer.K();
                        if (changed || remembered == empty) {
                            remembered = new UiActionTask(document, annotation, this.selectedId, toolState, 3);
                            composer.e0(remembered);
                        }
                        Function0 onDelete = (Function0) remembered;
                        composer.p(false);
                        ViewerScreens.showSettingRow(deleteIcon, "Удалить", false, onDelete, composer, 48, 4);
                    }
                    composer.p(false);
                    ImageVector checkIcon = UiComponents.getCheckIcon();
                    composer.U(-692440467);
                    boolean doneChanged = composer.f(toolState);
                    Object doneAction = composer.K();
                    if (doneChanged || doneAction == empty) {
                        // This Done uses FindStateAction with code 11 over selectedId and
                        // toolState. The Done buttons of the other modes use StateAction instead.
                        doneAction = new FindStateAction(11, this.selectedId, toolState);
                        composer.e0(doneAction);
                    }
                    Function0 onDone = (Function0) doneAction;
                    composer.p(false);
                    ViewerScreens.showSettingRow(checkIcon, "Готово", false, onDone, composer, 48, 4);
                    composer.p(true);
                    composer.p(false);
                    break;
                }
                case 2:
                case 3: {
                    // Pen or marker: color swatches, pen width slider, eraser and done
                    composer.U(538319473);
                    // isPen decides the label, the colour list (pageColors or highlightColors),
                    // which PenStyle holder marks the selected swatch, and whether the width
                    // slider appears.
                    boolean isPen = ((Mode) toolState.getValue()) == Mode.PEN;
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    // spacing is used both by the row modifier and by the spacer after the label,
                    // so a change to it affects both.
                    float spacing = 12;
                    Modifier rowModifier = androidx.compose.foundation.layout.a_2.i(fillElement, spacing, 6);
                    RowMeasurePolicy rowPolicy = ColumnFactory.b(Arrangement.a, Alignment.r, composer, 48);
                    int rowKeyHash = composer.P;
                    CompositionLocalMap rowLocalMap = composer.m();
                    Modifier rowMaterialized = ComposedModifiers.d(composer, rowModifier);
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    Updater.S(composer, ComposeUiNodeCompanion.f, rowPolicy);
                    Updater.S(composer, ComposeUiNodeCompanion.e, rowLocalMap);
                    if (composer.O || !Intrinsics.a(composer.K(), rowKeyHash)) {
                        BitHash.f(rowKeyHash, composer, rowKeyHash, ComposeUiNodeCompanion.g);
                    }
                    Updater.S(composer, ComposeUiNodeCompanion.d, rowMaterialized);
                    String label = isPen ? "Перо" : "Маркер";
                    Text.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((TextStyleHolder) composer.k(LocalTextStyle.a)).m, composer, 0, 0, 65534);
                    Spacer.a(composer, androidx.compose.foundation.layout.c_2.o(modifierCompanion, spacing));
                    composer.U(-692421666);
                    // One circle of size 28 is emitted for each colour in the chosen list. An
                    // empty list produces no swatches, and the Eraser and Done buttons still
                    // follow.
                    Iterator iterator = (isPen ? ViewerScreens.pageColors : ViewerScreens.highlightColors).iterator();
                    M.c0_2 penStyle = this.penStyle;
                    while (iterator.hasNext()) {
                        int color = ((Number) iterator.next()).intValue();
                        M.c0_2 markerStyle = this.markerStyle;
                        // Both penStyle and markerStyle hold a PenStyle. Each swatch is compared
                        // against the colour stored for the active tool, and that colour is read
                        // again for every swatch.
                        int selectedColor = (isPen ? (PenStyle) penStyle.getValue()
                                : (PenStyle) markerStyle.getValue()).color;
                        Modifier sized = androidx.compose.foundation.layout.c_2.k(
                                androidx.compose.foundation.layout.a_2.h(modifierCompanion, 4), 28);
                        RoundedCornerShape circle = CircleShapes.a;
                        Modifier filled = androidx.compose.foundation.a_2.a(CloseableKt.s(sized, circle),
                                AndroidMatrixUtils.c(color), AndroidMatrixUtils.a);
                        // If the active style's colour equals this swatch's colour, the border is
                        // 3 wide and takes the theme colour read from ColorSchemeRef. Every other
                        // swatch gets width 1 and the colour from AndroidMatrixUtils.c(855638016).
                        float borderWidth = selectedColor == color ? 3 : 1;
                        composer.U(-692410292);
                        long borderColor = selectedColor == color
                                ? ((ThemeValues) composer.k(ColorSchemeRef.a)).a
                                : AndroidMatrixUtils.c(855638016);
                        composer.p(false);
                        Modifier bordered = ByteArrayBase.k(filled, borderWidth, borderColor, circle);
                        composer.U(-692405805);
                        // The SizeAdjuster is keyed only on isPen and the colour; penStyle and
                        // markerStyle are final fields. Switching between pen and marker, or a
                        // different colour at this position, rebuilds the handler.
                        boolean changed = composer.g(isPen) | composer.d(color);
                        Object remembered = composer.K();
                        if (changed || remembered == empty) {
                            remembered = new SizeAdjuster(isPen, color, penStyle, markerStyle);
                            composer.e0(remembered);
                        }
                        Function0 onPick = (Function0) remembered;
                        composer.p(false);
                        SelectableItem.a(androidx.compose.foundation.a_2.e(bordered, false, null, onPick, 7), composer, 0);
                    }
                    composer.p(false);
                    Spacer.a(composer, ButtonScope.a());
                    composer.U(-692397893);
                    if (isPen) {
                        // Only the pen gets a width slider, limited to 0.5..8.0 and sized 110. The
                        // current width is read from penStyle on each pass, so the slider follows
                        // whatever StateUpdater writes there.
                        float width = ((PenStyle) penStyle.getValue()).width;
                        ClosedFloatingPointRange range = new ClosedFloatingPointRange(0.5f, 8.0f);
                        Modifier sliderModifier = androidx.compose.foundation.layout.c_2.o(modifierCompanion, 110);
                        composer.U(-692395196);
                        Object remembered = composer.K();
                        // This is built once with no change check, because penStyle is a final
                        // field of this instance.
                        if (remembered == empty) {
                            remembered = new StateUpdater(penStyle, 9);
                            composer.e0(remembered);
                        }
                        Function1 onWidthChange = (Function1) remembered;
                        composer.p(false);
                        SliderKt.b(width, onWidthChange, sliderModifier, false, range, 0, null, null, null, composer, 432);
                    }
                    composer.p(false);
                    ImageVector eraserIcon = DocumentUtils.getAutoFixHighIcon();
                    composer.U(-692388708);
                    boolean eraserChanged = composer.f(toolState);
                    Object eraserAction = composer.K();
                    if (eraserChanged || eraserAction == empty) {
                        // The Eraser handler (code 19) and the Done handler (code 20) both capture
                        // toolState and are rebuilt when it changes.
                        eraserAction = new StateAction(toolState, 19);
                        composer.e0(eraserAction);
                    }
                    Function0 onEraser = (Function0) eraserAction;
                    composer.p(false);
                    ViewerScreens.showSettingRow(eraserIcon, "Ластик", false, onEraser, composer, 48, 4);
                    ImageVector checkIcon = UiComponents.getCheckIcon();
                    composer.U(-692385638);
                    boolean doneChanged = composer.f(toolState);
                    Object doneAction = composer.K();
                    if (doneChanged || doneAction == empty) {
                        doneAction = new StateAction(toolState, 20);
                        composer.e0(doneAction);
                    }
                    Function0 onDone = (Function0) doneAction;
                    composer.p(false);
                    ViewerScreens.showSettingRow(checkIcon, "Готово", false, onDone, composer, 48, 4);
                    composer.p(true);
                    composer.p(false);
                    break;
                }
                case 4: {
                    // Waiting for a tap to place text
                    composer.U(848701635);
                    // The row uses the same modifier arguments (12, 6) and Arrangement.a as the
                    // pen and marker row. The hint "Коснитесь страницы, где поставить текст" (tap
                    // the page where the text should go) is followed by a Done button with
                    // StateAction code 21.
                    Modifier rowModifier = androidx.compose.foundation.layout.a_2.i(
                            androidx.compose.foundation.layout.c_2.a, 12, 6);
                    RowMeasurePolicy rowPolicy = ColumnFactory.b(Arrangement.a, Alignment.r, composer, 48);
                    int rowKeyHash = composer.P;
                    CompositionLocalMap rowLocalMap = composer.m();
                    Modifier rowMaterialized = ComposedModifiers.d(composer, rowModifier);
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    Updater.S(composer, ComposeUiNodeCompanion.f, rowPolicy);
                    Updater.S(composer, ComposeUiNodeCompanion.e, rowLocalMap);
                    if (composer.O || !Intrinsics.a(composer.K(), rowKeyHash)) {
                        BitHash.f(rowKeyHash, composer, rowKeyHash, ComposeUiNodeCompanion.g);
                    }
                    Updater.S(composer, ComposeUiNodeCompanion.d, rowMaterialized);
                    Text.b("Коснитесь страницы, где поставить текст", ButtonScope.a(), 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, ((TextStyleHolder) composer.k(LocalTextStyle.a)).l,
                            composer, 6, 0, 65532);
                    ImageVector checkIcon = UiComponents.getCheckIcon();
                    composer.U(-692371302);
                    boolean doneChanged = composer.f(toolState);
                    Object doneAction = composer.K();
                    if (doneChanged || doneAction == empty) {
                        doneAction = new StateAction(toolState, 21);
                        composer.e0(doneAction);
                    }
                    Function0 onDone = (Function0) doneAction;
                    composer.p(false);
                    ViewerScreens.showSettingRow(checkIcon, "Готово", false, onDone, composer, 48, 4);
                    composer.p(true);
                    composer.p(false);
                    break;
                }
                case 5: {
                    // Eraser: waiting for a tap on the item to remove
                    composer.U(848715090);
                    // Mirrors the text-placement row, with the hint "tap a stroke, highlight or
                    // label to delete" and a Done action of code 22.
                    Modifier rowModifier = androidx.compose.foundation.layout.a_2.i(
                            androidx.compose.foundation.layout.c_2.a, 12, 6);
                    RowMeasurePolicy rowPolicy = ColumnFactory.b(Arrangement.a, Alignment.r, composer, 48);
                    int rowKeyHash = composer.P;
                    CompositionLocalMap rowLocalMap = composer.m();
                    Modifier rowMaterialized = ComposedModifiers.d(composer, rowModifier);
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    Updater.S(composer, ComposeUiNodeCompanion.f, rowPolicy);
                    Updater.S(composer, ComposeUiNodeCompanion.e, rowLocalMap);
                    if (composer.O || !Intrinsics.a(composer.K(), rowKeyHash)) {
                        BitHash.f(rowKeyHash, composer, rowKeyHash, ComposeUiNodeCompanion.g);
                    }
                    Updater.S(composer, ComposeUiNodeCompanion.d, rowMaterialized);
                    Text.b("Коснитесь штриха, выделения или надписи, чтобы удалить", ButtonScope.a(), 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((TextStyleHolder) composer.k(LocalTextStyle.a)).l, composer, 6, 0, 65532);
                    ImageVector checkIcon = UiComponents.getCheckIcon();
                    composer.U(-692357382);
                    boolean doneChanged = composer.f(toolState);
                    Object doneAction = composer.K();
                    if (doneChanged || doneAction == empty) {
                        doneAction = new StateAction(toolState, 22);
                        composer.e0(doneAction);
                    }
                    Function0 onDone = (Function0) doneAction;
                    composer.p(false);
                    ViewerScreens.showSettingRow(checkIcon, "Готово", false, onDone, composer, 48, 4);
                    composer.p(true);
                    composer.p(false);
                    break;
                }
                // Any ordinal outside 0–5 ends in NoWhenBranchMatchedException, so a new Mode value needs
                // its own case here.
                default:
                    composer.U(848572605);
                    composer.p(false);
                    throw new NoWhenBranchMatchedException();
            }
            // Runs after every case except default, which throws before reaching this point.
            composer.p(true);
        }
        // Both the bypassed path and the rendered path of the bar end here with Unit.a.
        return Unit.a;
    }
}
