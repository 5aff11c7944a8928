/*
 * ShareTile and ShareSheet follow one shape: they fold the caller's change bits and the results of
 * composer.f and composer.h into a flags word, keep the passed arguments when the skip test
 * passes, and otherwise fill defaults and call Logger.b or Logger.a with those flags repacked. In
 * the defaults path, a value from CloseableKt.i0, zero padding, the Alignment constants and a
 * scope from StreamsKt.x replace the passed ones, and reversed and enabled become false and true.
 * Both end by giving the scope update a recomposer built from the resolved arguments and the
 * caller's original bits. rememberShareState keeps a Boolean MutableState beside a ShareEffect
 * that is rebuilt when its source slot says so, and unwrapCause walks nested WrappedDescriptor
 * values.
 */
package app.share;

import app.compose2.BoundAction;
import runtime.ComposerEmpty;
import runtime.Composer;
import runtime.ScopeUpdate;
import runtime.EmptyCache;
import runtime.StateFactory;
import androidx.compose.runtime.MutableState;
import ui.ModifierChain;
import androidx.compose.ui.Alignment.Horizontal;
import lists.VerticalAlignment;
import layout.Padding;
import layout.Alignment;
import androidx.compose.foundation.layout.Arrangement.Vertical;
import layout.HorizontalAlignment;
import lists.Arrangement;
import layout.ArrangementSpec;
import scrolling.Scope;
import grid.Modifier;
import grid.Insets;
import grid.Spacing;
import grid.TileRecomposer;
import androidx.compose.foundation.lazy.grid.GridCells;
import lists.Listing;
import lists.Strategy;
import lists.Strategies;
import lists.Handler;
import lists.SheetRecomposer;
import androidx.compose.foundation.interaction.InteractionSource;
import interaction.ShareEffect;
import descriptors.WrappedDescriptor;
import reflect.SerialBase;
import lists.OpcPackageReader;
import functions.Action0;
import functions.Action1;
import functions.Function2;
import common.CloseableKt;
import common.StreamsKt;
import internal.Intrinsics;

/**
 * FileShare's copies of library composables and helpers (LazyColumn, LazyVerticalGrid, an
 * interaction-state collector, a serialization descriptor walk), kept apart from its file-sharing code.
 */
public final class FileShareInternals {

    /**
     * Each parameter owns a slot of bits in changed, in declaration order: modifierChain 0x6,
     * modifier 0x30, padding 0x180, reversed 0xC00, group 0x6000, placement 0x30000, scope
     * 0x180000, enabled 0xC00000, action 0x6000000. Bit 2 of defaults marks padding as left out.
     * All the work runs between composer.W and the composer.t lookup at the end.
     */
    public static final void ShareTile(final ModifierChain modifierChain, final Modifier modifier, Padding padding, boolean reversed, final Vertical group, final Horizontal placement, final Scope scope, boolean enabled, final Action1 action, final Composer composer, final int changed, final int defaults) {
        composer.W(-740714857);
        // Compose change-tracking bits for each parameter
        int dirty = changed;
        // A slot the caller already filled is kept. An empty one gets 0x4 when
        // composer.f(modifierChain) returns true and 0x2 otherwise, so changed = 0 with a false
        // result gives dirty = 0x2.
        if ((changed & 0x6) == 0x0) {
            int modifierBits;
            if (composer.f(modifierChain)) {
                modifierBits = 0x4;
            }
            else {
                modifierBits = 0x2;
            }
            dirty = (modifierBits | changed);
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= 0x10;
        }
        // When padding was left out, its slot is forced to 0x180, and the zero Padding made in the
        // defaults path is what gets passed on.
        final int paddingDefault = defaults & 0x4;
        if (paddingDefault != 0) {
            dirty |= 0x180;
        }
        else if ((changed & 0x180) == 0x0) {
            int paddingBits;
            if (composer.f(padding)) {
                paddingBits = 256;
            }
            else {
                paddingBits = 128;
            }
            dirty |= paddingBits;
        }
        // The slot for reversed is set to 0xC00 unconditionally, and the slot for group, when
        // empty, gets 0x2800.
        int dirtyWithFlags = dirty | 0xC00;
        if ((changed & 0x6000) == 0x0) {
            dirtyWithFlags |= 0x2800;
        }
        // The slot for enabled is always 0xC00000. The slot for placement gets 0x30000, plus
        // 0x80000 in the scope slot when the caller left that slot empty.
        int flags = 0xC00000 | ((changed & 0x180000) == 0x0 ? (dirtyWithFlags | 0xB0000) : (dirtyWithFlags | 0x30000));
        if ((0x6000000 & changed) == 0x0) {
            int actionBits;
            if (composer.h(action)) {
                actionBits = 67108864;
            }
            else {
                actionBits = 33554432;
            }
            flags |= actionBits;
        }
        Modifier resolvedModifier;
        Vertical resolvedGroup;
        Horizontal resolvedPlacement;
        Scope resolvedScope;
        // The mask 0x2492493 tests bit 0 and the low bit of all nine slots (bits 1, 4, …, 25). The
        // test passes only when bit 0 is clear and those nine bits are set, and composer.B() must
        // also return true before the arguments are reused as passed.
        if ((0x2492493 & flags) == 0x2492492 && composer.B()) {
            composer.P();
            resolvedModifier = modifier;
            resolvedGroup = group;
            resolvedPlacement = placement;
            resolvedScope = scope;
        }
        else {
            composer.R();
            int mask;
            // Defaults were already applied in an earlier composition
            if ((changed & 0x1) != 0x0 && !composer.z()) {
                composer.P();
                // Clearing 0x38E070 drops the whole slots of modifier (0x70), group (0xE000) and
                // scope (0x380000), the three arguments the other branch replaces, before the bits
                // go on to Logger.b.
                mask = flags & ~0x38E070;
                resolvedModifier = modifier;
                resolvedGroup = group;
                resolvedPlacement = placement;
                resolvedScope = scope;
            }
            else {
                final float itemSpacing = Spacing.DEFAULT_ITEM_SPACING;
                final Object[] inputs = new Object[0];
                final OpcPackageReader saver = Modifier.Companion;
                final boolean inputsChanged = composer.d(0) | composer.d(0);
                Object cached = composer.K();
                // A new Insets(0, 0, 0) replaces the value read by composer.K() when either
                // composer.d(0) call returns true or that value is ComposerEmpty.INSTANCE, and it
                // is handed to composer.e0. Otherwise the stored value is reused.
                if (inputsChanged || cached == ComposerEmpty.INSTANCE) {
                    cached = new Insets(0, 0, 0);
                    composer.e0(cached);
                }
                // The Insets value, cast to Action0, goes with the empty inputs array and
                // Modifier.Companion into CloseableKt.i0, whose result becomes the modifier.
                resolvedModifier = (Modifier)CloseableKt.i0(inputs, saver, (Action0)cached, composer, 0, 4);
                if (paddingDefault != 0) {
                    final float zero = 0;
                    padding = new Padding(zero, zero, zero, zero);
                }
                // On this path resolvedGroup takes Alignment.HORIZONTAL and resolvedPlacement
                // takes ui.Alignment.DEFAULT, so the passed group and placement are not used.
                final HorizontalAlignment horizontal = Alignment.HORIZONTAL;
                final VerticalAlignment vertical = ui.Alignment.DEFAULT;
                resolvedScope = StreamsKt.x(composer);
                resolvedGroup = horizontal;
                resolvedPlacement = vertical;
                mask = flags & ~0x38E070;
                reversed = false;
                enabled = true;
            }
            composer.q();
            // The slots of modifierChain, padding and reversed (0xE, 0x380, 0x1C00) stay in place,
            // and 0x6000 is fixed. The enabled slot moves from bits 22–24 to 19–21 by >> 3, and
            // the placement slot moves from bits 16–18 to 25–27 by << 9. The second word carries
            // the action slot from bits 25–27 down to 7–9 by >> 18.
            Logger.b(modifierChain, resolvedModifier, padding, reversed, resolvedScope, enabled, 0, resolvedPlacement, resolvedGroup, null, null, action, composer, (mask & 0xE) | 0x6000 | (mask & 0x380) | (mask & 0x1C00) | ((mask >> 3) & 0x380000) | ((mask << 9) & 0xE000000), (mask >> 18) & 0x380);
        }
        // A null result from composer.t() ends the call without storing a recomposer.
        final ScopeUpdate scopeUpdate = composer.t();
        if (scopeUpdate == null) {
            return;
        }
        // The recomposer receives the resolved modifier, group, placement and scope, but the
        // caller's original changed and defaults rather than the computed flags.
        scopeUpdate.d = new TileRecomposer(modifierChain, resolvedModifier, padding, reversed, resolvedGroup, resolvedPlacement, resolvedScope, enabled, action, changed, defaults);
    }

    /**
     * Slots here are content 0x6, modifierChain 0x30, listing 0x180, padding 0xC00, reversed
     * 0x6000, group 0x30000, arrangement 0x180000, scope 0xC00000, enabled 0x6000000 and action
     * 0x30000000. There is no defaults word, so defaults come only from the branch keyed on bit 0
     * of changed.
     */
    public static final void ShareSheet(final GridCells content, final ModifierChain modifierChain, final Listing listing, final Padding padding, boolean reversed, final Vertical group, final Arrangement arrangement, final Scope scope, boolean enabled, final Action1 action, final Composer composer, final int changed) {
        composer.W(1485410512);
        // Compose change-tracking bits for each parameter
        int dirty = changed;
        if ((changed & 0x6) == 0x0) {
            int contentBits;
            if (composer.f(content)) {
                contentBits = 4;
            }
            else {
                contentBits = 2;
            }
            dirty = (contentBits | changed);
        }
        if ((changed & 0x30) == 0x0) {
            int modifierBits;
            if (composer.f(modifierChain)) {
                modifierBits = 32;
            }
            else {
                modifierBits = 16;
            }
            dirty |= modifierBits;
        }
        // When the caller left the listing slot empty, it is set to 0x80 without asking
        // composer.f.
        if ((changed & 0x180) == 0x0) {
            dirty |= 0x80;
        }
        if ((changed & 0xC00) == 0x0) {
            int paddingBits;
            if (composer.f(padding)) {
                paddingBits = 2048;
            }
            else {
                paddingBits = 1024;
            }
            dirty |= paddingBits;
        }
        // The fixed bits follow ShareTile's pattern. Reversed gets 0x6000, group gets 0x10000 when
        // empty, arrangement always gets 0x180000, scope gets 0x400000 when empty, and enabled
        // gets 0x6000000.
        final int dirtyWithFlags = dirty | 0x6000;
        int flags;
        if ((changed & 0x30000) == 0x0) {
            flags = (dirtyWithFlags | 0x16000);
        }
        else {
            flags = (dirtyWithFlags | 0x6000);
        }
        int withArrangement;
        if ((changed & 0xC00000) == 0x0) {
            withArrangement = (flags | 0x580000);
        }
        else {
            withArrangement = (flags | 0x180000);
        }
        final int withScope = withArrangement | 0x6000000;
        int finalFlags;
        if ((changed & 0x30000000) == 0x0) {
            int actionBits;
            if (composer.h(action)) {
                actionBits = 536870912;
            }
            else {
                actionBits = 268435456;
            }
            finalFlags = (withScope | actionBits);
        }
        else {
            finalFlags = withScope;
        }
        Listing resolvedListing;
        Vertical resolvedGroup;
        Arrangement resolvedArrangement;
        Scope resolvedScope;
        // The skip test now covers ten slots, bits 1, 4, …, 28, with bit 0 required clear.
        if ((finalFlags & 0x12492493) == 0x12492492 && composer.B()) {
            composer.P();
            resolvedListing = listing;
            resolvedGroup = group;
            resolvedArrangement = arrangement;
            resolvedScope = scope;
        }
        else {
            composer.R();
            final EmptyCache empty = ComposerEmpty.INSTANCE;
            int mask;
            // Defaults were already applied in an earlier composition
            if ((changed & 0x1) != 0x0 && !composer.z()) {
                composer.P();
                // The mask 0xFE38FC7F clears the slots of listing (0x380), group (0x70000) and
                // scope (0x1C00000).
                mask = finalFlags & 0xFE38FC7F;
                resolvedListing = listing;
                resolvedGroup = group;
                resolvedScope = scope;
                resolvedArrangement = arrangement;
            }
            else {
                final Strategy strategy = Strategies.DEFAULT;
                final Object[] inputs = new Object[0];
                final OpcPackageReader saver = Listing.DEFAULT;
                final boolean inputsChanged = composer.d(0) | composer.d(0);
                Object cached = composer.K();
                if (inputsChanged || cached == empty) {
                    // This is the same pattern as in ShareTile, but Insets(0, 0, 1) and
                    // Listing.DEFAULT feed CloseableKt.i0 to give the listing.
                    cached = new Insets(0, 0, 1);
                    composer.e0(cached);
                }
                final Action0 init = (Action0)cached;
                resolvedListing = (Listing)CloseableKt.i0(inputs, saver, init, composer, 0, 4);
                final HorizontalAlignment horizontal = Alignment.HORIZONTAL;
                final ArrangementSpec spacing = Alignment.ARRANGEMENT;
                resolvedScope = StreamsKt.x(composer);
                resolvedGroup = horizontal;
                resolvedArrangement = spacing;
                mask = finalFlags & 0xFE38FC7F;
                reversed = false;
                enabled = true;
            }
            composer.q();
            final int shifted = mask >> 3;
            // keyFlags gathers three slots into bits 1–3, 4–6 and 7–9. The content slot stays put,
            // the arrangement slot moves down from bits 19–21 by 15, and the padding slot moves
            // down from bits 10–12 by 3.
            final int keyFlags = (mask & 0xE) | ((mask >> 15) & 0x70) | (shifted & 0x380);
            // For a slot value s, (s ^ 6) > 4 is false only for 2, 4 and 6. For those values
            // composer.f is skipped and only s == 4 counts as changed. So slot 0x4 means changed,
            // 0x2 or 0x6 means unchanged, and slot 0 falls to composer.f(content).
            final boolean contentChanged = (((keyFlags & 0xE) ^ 0x6) > 4 && composer.f(content)) || (keyFlags & 0x6) == 4;
            // Padding uses the same two-part test on its slot, while arrangement uses only the
            // composer.f half, with no fallback for slot 0x20. The non-short-circuit | evaluates
            // every part, and any true part forces a new Handler.
            final boolean handlerChanged = (((keyFlags & 0x70) ^ 0x30) > 32 && composer.f(resolvedArrangement)) | contentChanged | ((((keyFlags & 0x380) ^ 0x180) > 256 && composer.f(padding)) || (keyFlags & 0x180) == 256);
            Object handler = composer.K();
            // The Handler wraps a BoundAction over padding, content and the resolved arrangement.
            // It is stored through composer.e0, so later compositions reuse it while
            // handlerChanged stays false.
            if (handlerChanged || handler == empty) {
                handler = new Handler(new BoundAction(padding, content, resolvedArrangement, 5));
                composer.e0(handler);
            }
            // The modifierChain slot comes down from bits 4–6, the padding and reversed slots stay
            // at 0x1C00 and 0xE000, and 0x30000 is fixed. The enabled slot drops from bits 25–27
            // to 22–24, and the arrangement slot rises from 19–21 to 28–30. The second word holds
            // the action slot, moved from bits 28–30 to 1–3.
            Logger.a(modifierChain, resolvedListing, (Handler)handler, padding, reversed, resolvedScope, enabled, resolvedGroup, resolvedArrangement, action, composer, (shifted & 0xE) | 0x30000 | (mask & 0x1C00) | (mask & 0xE000) | (shifted & 0x1C00000) | ((mask << 9) & 0x70000000), (mask >> 27) & 0xE);
        }
        final ScopeUpdate scopeUpdate = composer.t();
        if (scopeUpdate == null) {
            return;
        }
        // As in ShareTile, the recomposer keeps the resolved arguments alongside the caller's
        // original changed bits.
        scopeUpdate.d = new SheetRecomposer(content, modifierChain, resolvedListing, padding, reversed, resolvedGroup, resolvedArrangement, resolvedScope, enabled, action, changed);
    }

    /**
     * The MutableState is created once, starting at Boolean.FALSE, when composer.K() returns
     * ComposerEmpty.INSTANCE. Later calls that find it stored return that same object.
     */
    public static final MutableState rememberShareState(final InteractionSource shareStateSource, final Composer composer, final int changed) {
        Object cached = composer.K();
        final EmptyCache empty = ComposerEmpty.INSTANCE;
        if (cached == empty) {
            cached = StateFactory.K(Boolean.FALSE, EmptyCache.POLICY);
            composer.e0(cached);
        }
        final MutableState mutableState2 = (MutableState)cached;
        // This is the same slot test as ShareSheet's content check, applied to bits 1–3 of
        // changed. Slot 0x4 rebuilds the ShareEffect without calling composer.f, slot 0x2 or 0x6
        // keeps it, and slot 0 asks composer.f.
        final boolean sourceChanged = (((changed & 0xE) ^ 0x6) > 4 && composer.f(shareStateSource)) || (changed & 0x6) == 4;
        Object effect = composer.K();
        if (sourceChanged || effect == empty) {
            effect = new ShareEffect(shareStateSource, mutableState2, null);
            composer.e0(effect);
        }
        // The effect holds both the source and the state object it works on, and StateFactory.e
        // receives the source as its last argument.
        StateFactory.e(composer, (Function2)effect, shareStateSource);
        return mutableState2;
    }

    /**
     * The method recurses through each WrappedDescriptor's inner value. A descriptor that is not a
     * WrappedDescriptor yields null, which each enclosing call passes back unchanged.
     */
    public static SerialBase unwrapCause(final DataDescriptor dataDescriptor) {
        Intrinsics.e("<this>", (Object)dataDescriptor);
        SerialBase result;
        if (dataDescriptor instanceof WrappedDescriptor) {
            result = unwrapCause((DataDescriptor)(Object)((WrappedDescriptor)dataDescriptor).inner);
        }
        else {
            result = null;
        }
        return result;
    }

}
