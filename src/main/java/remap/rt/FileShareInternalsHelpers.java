/*
 * Gives plain static entry points into Compose foundation's lazy list and grid code: two wrappers
 * forward every argument to LazyList and LazyGrid, and the rest hand back fling behaviour, state
 * initialisers and ready-built library lambda objects. The lambda factories all go through create,
 * which finds a class by its fully qualified name, picks the constructor matching an exact
 * parameter-type array and instantiates it with the given arguments. The class keeps no fields, so
 * calls do not depend on each other or on call order.
 */
package remap.rt;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.ScrollableDefaults;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridKt;
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.lang.reflect.Constructor;

/**
 * remap/fileshareinternals.map: app/share/FileShareInternals.java, copies of LazyColumn (ShareTile), LazyVerticalGrid (ShareSheet),
 * collectIsPressedAsState (rememberShareState) under app names. The library's own lambda classes are package-private,
 * so they are built reflectively.
 */
public final class FileShareInternalsHelpers {
    private FileShareInternalsHelpers() {}

    /** Logger.b: LazyList(...) with R8's constant isVertical = true and the $default mask (all passed) dropped. */
    public static void lazyList(Modifier modifier, LazyListState state, PaddingValues padding, boolean reverse, FlingBehavior fling,
                                boolean userScrollEnabled, int beyondBoundsItemCount, Alignment.Horizontal horizontalAlignment,
                                Arrangement.Vertical verticalArrangement, Alignment.Vertical verticalAlignment,
                                Arrangement.Horizontal horizontalArrangement, Function1 content, Composer composer, int changed, int changed1) {
        // The literal true fills the isVertical slot, and the trailing 0 is the default mask, so
        // no parameter falls back to a library default; callers must pass a real value for every
        // argument, including padding, arrangements and alignments.
        LazyListKt.LazyList(modifier, state, padding, reverse, true, fling, userScrollEnabled, beyondBoundsItemCount, horizontalAlignment,
                verticalArrangement, verticalAlignment, horizontalArrangement, content, composer, changed, changed1, 0);
    }

    /** Logger.a: LazyGrid(...) with R8's constant isVertical = true and the $default mask dropped. */
    public static void lazyGrid(Modifier modifier, LazyGridState state, LazyGridSlotsProvider slots, PaddingValues padding, boolean reverse,
                                FlingBehavior fling, boolean userScrollEnabled, Arrangement.Vertical vertical, Arrangement.Horizontal horizontal,
                                Function1 content, Composer composer, int changed, int changed1) {
        // Same pattern as lazyList: orientation fixed to vertical and mask 0, so every argument is
        // taken exactly as passed.
        LazyGridKt.LazyGrid(modifier, state, slots, padding, reverse, true, fling, userScrollEnabled, vertical, horizontal, content,
                composer, changed, changed1, 0);
    }

    /** StreamsKt.x(composer): ScrollableDefaults.flingBehavior(). */
    public static FlingBehavior flingBehavior(Composer composer) {
        // flingBehavior is composable, so the given composer must be the one for the current
        // composition; the constant is handed over unchanged as the changed-flags argument.
        return ScrollableDefaults.INSTANCE.flingBehavior(composer, 6);
    }

    /** grid.Insets(index, offset, kind): the init lambda of rememberLazyListState (kind 0) / rememberLazyGridState (kind 1). */
    public static Function0<Object> stateInit(int index, int offset, int kind) {
        // Only kind 1 selects a grid state; 0 and any other value give a list state. Example:
        // stateInit(3, 10, 1) returns a supplier of LazyGridState(3, 10).
        if (kind == 1) {
            return () -> new LazyGridState(index, offset);
        }
        // Each invoke of the returned supplier builds a fresh state from the captured index and
        // offset, so callers must remember the result to keep scroll position across
        // recompositions.
        return () -> new LazyListState(index, offset);
    }

    /** grid.Spacing.DEFAULT_ITEM_SPACING: a static read R8 kept; the value is not used. */
    public static float keptStaticFloat() {
        return 0f;
    }

    /** app.compose2.BoundAction kind 5: rememberColumnWidthSums' GridSlotCache calculation. */
    public static Function2 columnWidthSums(PaddingValues padding, GridCells columns, Arrangement.Horizontal horizontal, int kind) {
        // The three arguments go to the constructor in the order of the type array.
        return (Function2) create("androidx.compose.foundation.lazy.grid.LazyGridDslKt$rememberColumnWidthSums$1$1",
                new Class<?>[]{PaddingValues.class, GridCells.class, Arrangement.Horizontal.class}, padding, columns, horizontal);
    }

    /** grid.TileRecomposer: LazyColumn's restart lambda. */
    public static Function2 lazyColumnRestart(Modifier modifier, LazyListState state, PaddingValues padding, boolean reverse,
                                              Arrangement.Vertical vertical, Alignment.Horizontal horizontal, FlingBehavior fling,
                                              boolean userScrollEnabled, Function1 content, int changed, int defaults) {
        // The type array must match the constructor exactly, with boolean.class and int.class
        // rather than wrapper classes; varargs boxes reverse, userScrollEnabled, changed and
        // defaults, and newInstance unboxes them again.
        return (Function2) create("androidx.compose.foundation.lazy.LazyDslKt$LazyColumn$1",
                new Class<?>[]{Modifier.class, LazyListState.class, PaddingValues.class, boolean.class, Arrangement.Vertical.class,
                        Alignment.Horizontal.class, FlingBehavior.class, boolean.class, Function1.class, int.class, int.class},
                modifier, state, padding, reverse, vertical, horizontal, fling, userScrollEnabled, content, changed, defaults);
    }

    /** lists.SheetRecomposer: LazyVerticalGrid's restart lambda (R8 dropped the $default mask: every argument is passed). */
    public static Function2 lazyVerticalGridRestart(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues padding,
                                                    boolean reverse, Arrangement.Vertical vertical, Arrangement.Horizontal horizontal,
                                                    FlingBehavior fling, boolean userScrollEnabled, Function1 content, int changed) {
        // Twelve constructor slots but eleven parameters: the last int is always 0. Example:
        // changed = 5 ends the argument list with 5, 0.
        return (Function2) create("androidx.compose.foundation.lazy.grid.LazyGridDslKt$LazyVerticalGrid$1",
                new Class<?>[]{GridCells.class, Modifier.class, LazyGridState.class, PaddingValues.class, boolean.class,
                        Arrangement.Vertical.class, Arrangement.Horizontal.class, FlingBehavior.class, boolean.class, Function1.class,
                        int.class, int.class},
                columns, modifier, state, padding, reverse, vertical, horizontal, fling, userScrollEnabled, content, changed, 0);
    }

    /** interaction.ShareEffect: collectIsPressedAsState's LaunchedEffect block. */
    public static Function2 collectIsPressed(InteractionSource source, MutableState state, Continuation continuation) {
        // The continuation is passed straight to the constructor as its third argument.
        return (Function2) create("androidx.compose.foundation.interaction.PressInteractionKt$collectIsPressedAsState$1$1",
                new Class<?>[]{InteractionSource.class, MutableState.class, Continuation.class}, source, state, continuation);
    }

    private static Object create(String name, Class<?>[] types, Object... args) {
        try {
            // getDeclaredConstructor also finds constructors that are not public, which
            // getConstructor would miss.
            Constructor<?> c = Class.forName(name).getDeclaredConstructor(types);
            // Without this, newInstance on the library's non-public constructor throws
            // IllegalAccessException.
            c.setAccessible(true);
            return c.newInstance(args);
        } catch (ReflectiveOperationException e) {
            // InvocationTargetException is a ReflectiveOperationException, so an exception thrown
            // inside the constructor also arrives wrapped here; an IllegalArgumentException from
            // mismatched arguments is not caught and passes through unwrapped.
            throw new IllegalStateException(e);
        }
    }
}
