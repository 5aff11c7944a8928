/*
 * Draws one row of an outline list inside a lazy list. It is called with the item scope, the row
 * index, the composer and change flags. It looks up the OutlineItem at that index and builds a
 * full-width row, indented by outline level, that can be clicked only when the item has a page.
 * The row shows the title, plus a page number starting at 1 when there is one. The click action is
 * an EditorAction remembered per viewer and item, carrying the sheet-open state and the item.
 */
package app.pdf.ui;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.compose.Composer;
import app.compose.ComposerEmpty;
import app.compose.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import app.compose.StateFactory;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.compose.layout.BoxMeasurePolicy;
import app.compose.layout.ButtonScope;
import app.compose.layout.ColumnFactory;
import app.compose.node.ComposeModifierKey;
import app.compose.node.ComposeNodeFields;
import app.compose.node.ComposeNodeSetter;
import app.compose.node.ComposeUiNode;
import app.compose.ui.Alignment;
import app.compose.ui.ComposedModifiers;
import androidx.compose.ui.Modifier;
import app.compose2.ColorSchemeRef;
import app.compose2.LocalTextStyle;
import app.compose2.Text;
import app.compose2.TextStyleHolder;
import app.compose2.ThemeValues;
import app.documents.EditorAction;
import androidx.compose.ui.text.TextStyle;
import app.functions.Action0;
import kotlin.jvm.functions.Function4;
import app.pdf.OutlineItem;
import app.types.Intrinsics;
import kotlin.Unit;
import app.util.BitHash;

import java.util.List;

public final class LazyItemContent implements Function4 {
    public final /* synthetic */ List $items;
    public final /* synthetic */ PdfViewer $viewer;
    public final /* synthetic */ MutableState $sheetOpen$delegate;

    public LazyItemContent(List list, PdfViewer pdfViewer, MutableState mutableState2) {
        this.$items = list;
        this.$viewer = pdfViewer;
        this.$sheetOpen$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope item = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter("$this$items", item);
        // If the caller left bits 16 and 32 unset, this fills them in from whether the index
        // changed: 32 if it did, 16 if not. The body is skipped only when the masked value is 144.
        // For example, incoming 128 with the same index gives 144, which skips if the composer
        // allows it. With a new index it gives 160, and 160 & 145 = 128, so the row is drawn
        // again.
        if ((((intValue2 & 48) == 0 ? intValue2 | (composer.changed(intValue) ? 32 : 16) : intValue2) & 145) == 144 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index comes from the lazy list, so $items must hold at least index + 1 entries
            // for this lookup to succeed.
            OutlineItem outlineItem = (OutlineItem) this.$items.get(intValue);
            FillElement fillElement = SizeKt.FillWholeMaxWidth;
            // A negative page means the entry has no target, so its row is drawn but its click
            // handling is disabled.
            boolean z = outlineItem.page >= 0;
            composer.startGroup(183825841);
            PdfViewer pdfViewer = this.$viewer;
            boolean z2 = composer.changedInstance(pdfViewer) | composer.changed(outlineItem);
            Object rememberedValue = composer.rememberedValue();
            // The click action is rebuilt only on first composition or when the viewer instance or
            // the outline item changed. Otherwise the remembered one is reused.
            if (z2 || rememberedValue == ComposerEmpty.Empty) {
                rememberedValue = new EditorAction(2, (M.c0_2) this.$sheetOpen$delegate, pdfViewer, outlineItem);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endGroup(false);
            Modifier e = ClickableKt.clickable(fillElement, z, null, (Action0) rememberedValue, 6);
            int i = outlineItem.level;
            // The first padding value grows by 16 per outline level: level 0 gives 20, level 2
            // gives 52. The other three values stay fixed at 10, 20 and 10.
            Modifier k = PaddingKt.padding(e, (i * 16) + 20, 10, 20, 10);
            BoxMeasurePolicy boxColumnMeasurePolicy = ColumnFactory.boxColumnMeasurePolicy(app.compose.layout.Alignment.TopStart, Alignment.Start, composer, 48);
            int currentCompositeKeyHash = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifiers.materialize(composer, k);
            ComposeUiNode.Companion.getClass();
            ComposeModifierKey composeModifierKey = ComposeNodeFields.Constructor;
            composer.startReusableNode();
            // On first insertion a new layout node is created. On recomposition the existing node
            // is reused and only its properties below are set again.
            if (composer.inserting) {
                composer.createNode(composeModifierKey);
            } else {
                composer.useNode();
            }
            StateFactory.set(composer, ComposeNodeFields.MeasurePolicy, boxColumnMeasurePolicy);
            StateFactory.set(composer, ComposeNodeFields.LocalMap, currentCompositionLocalMap);
            ComposeNodeSetter composeNodeSetter = ComposeNodeFields.SetCompositeKeyHash;
            // The compound key hash is written only on insertion or when it differs from the
            // remembered one, which avoids an update on every recomposition.
            if (composer.inserting || !Intrinsics.valuesEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                BitHash.updateNode(currentCompositeKeyHash, composer, currentCompositeKeyHash, composeNodeSetter);
            }
            StateFactory.set(composer, ComposeNodeFields.SetModifier, materialize);
            Modifier fill = ButtonScope.fill();
            TextStyle textStyle;
            // Top-level entries use the primary text style and nested ones the secondary style.
            // Each branch has its own group key so the two paths keep separate slots.
            if (i == 0) {
                composer.startGroup(787695053);
                textStyle = ((TextStyleHolder) composer.consume(LocalTextStyle.current)).primary;
            } else {
                composer.startGroup(787696334);
                textStyle = ((TextStyleHolder) composer.consume(LocalTextStyle.current)).secondary;
            }
            composer.endGroup(false);
            Text.text(outlineItem.title, fill, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, textStyle, composer, 0, 3120, 55292);
            // This group wraps the optional page label so the slot layout stays aligned whether or
            // not the label is emitted.
            composer.startGroup(787699150);
            int i2 = outlineItem.page;
            if (i2 >= 0) {
                // Pages are stored starting at 0 and shown starting at 1: page 0 is labelled "1",
                // page 9 is labelled "10".
                String valueOf = String.valueOf(i2 + 1);
                TextStyle label = ((TextStyleHolder) composer.consume(LocalTextStyle.current)).label;
                Text.text(valueOf, null, ((ThemeValues) composer.consume(ColorSchemeRef.current)).secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, label, composer, 0, 0, 65530);
            }
            composer.endGroup(false);
            // Closes the layout node opened by startReusableNode, after the title and page label
            // have been emitted into it.
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
