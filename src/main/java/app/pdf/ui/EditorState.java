/*
 * Holds the page editor's observable state and its undo history. Overlays, rotations and deleted
 * pages each live in a mutable state with structural equality. addItem, addItems and removeOverlay
 * call pushSnapshot before they replace a value. pushSnapshot records the current triple on the
 * undo queue, clears the redo queue and bumps an integer version. reset and removePages instead
 * wipe rotations, deletions and both queues. Static helpers keep a text menu's copy, paste, cut
 * and select-all items in step with whether an action exists for each.
 */
package app.pdf.ui;

import android.view.Menu;

import collections.CollectionUtils;
import collections.CollectionUtils2;
import collections.EmptyList;
import collections.EmptySet;
import collections.MutableQueue;
import internal.Checks;
import runtime.EqualityPolicy;
import runtime.MutableIntState;
import runtime.MutableState;
import runtime.StateFactory;
import textmenu.MenuItemIds;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EditorState {
    /**
     * The fields are typed Object because the two constructors store different kinds of values in
     * them. The no-argument constructor fills them with state holders and queues, which the
     * methods below cast back.
     */
    public final Object overlays;
    public Object rotations;
    public Object deleted;
    public Object historyVersion;
    public Object undoStack;
    public Object redoStack;

    // Reuses the first two fields for a toolbar host and an initial rectangle; the rest stay unset.
    public EditorState(androidx.compose.ui.platform.AndroidTextToolbar textToolbarHost) {
        geometry.Rect zero = geometry.Rect.ZERO;
        this.overlays = textToolbarHost;
        this.rotations = zero;
        this.deleted = null;
        this.historyVersion = null;
        this.undoStack = null;
        this.redoStack = null;
    }

    public EditorState() {
        EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
        Object overlaysState = StateFactory.mutableStateOf(EmptyList.INSTANCE, policy);
        this.overlays = overlaysState;
        this.rotations = StateFactory.mutableStateOf(kotlin.collections.MapsKt.emptyMap(), policy);
        this.deleted = StateFactory.mutableStateOf(EmptySet.INSTANCE, policy);
        // Starts at 0 and is incremented on each pushSnapshot, reset and removePages, so readers
        // of this int state see a new value after each of them.
        this.historyVersion = StateFactory.mutableIntStateOf(0);
        this.undoStack = new MutableQueue();
        this.redoStack = new MutableQueue();
    }

    // Menu helpers for the copy, paste, cut and select-all text actions.
    public static void addMenuItem(int i, Menu menu) {
        // The item id and the menu order both come from ordinalOf(i), and the same ordinal picks
        // the title: 0 copy, 1 paste, 2 cut, 3 select all. Any other value throws.
        int itemId = MenuItemIds.ordinalOf(i);
        int index = MenuItemIds.ordinalOf(i);
        int titleRes;
        if (index == 0) {
            titleRes = android.R.string.copy;
        } else if (index == 1) {
            titleRes = android.R.string.paste;
        } else if (index == 2) {
            titleRes = android.R.string.cut;
        } else if (index == 3) {
            titleRes = android.R.string.selectAll;
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        // The item goes in group 0. setShowAsAction(1) is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the
        // item shows in the bar when there is space.
        menu.add(0, itemId, MenuItemIds.ordinalOf(i), titleRes).setShowAsAction(1);
    }

    public static void updateMenuItem(Menu menu, int i, functions.Action0 action0) {
        // Adds the item only when an action exists and the menu lacks it. Removes it only when the
        // action is null and the item is present. Repeated calls therefore leave the menu
        // unchanged.
        if (action0 != null && menu.findItem(MenuItemIds.ordinalOf(i)) == null) {
            addMenuItem(i, menu);
        } else if (action0 == null && menu.findItem(MenuItemIds.ordinalOf(i)) != null) {
            menu.removeItem(MenuItemIds.ordinalOf(i));
        }
    }

    public void addItem(Annotation annotation) {
        // The snapshot is taken before the list changes, so it holds the state from before the
        // addition.
        pushSnapshot();
        setOverlays(CollectionUtils.plus(getOverlays(), annotation));
    }

    public void addItems(ArrayList arrayList) {
        // An empty batch returns before pushSnapshot, so it adds no history entry and keeps the
        // redo queue.
        if (arrayList.isEmpty()) {
            return;
        }
        pushSnapshot();
        setOverlays(CollectionUtils.plusAll(getOverlays(), arrayList));
    }

    public void reset() {
        EmptyList emptyList = EmptyList.INSTANCE;
        // Clears everything without taking a snapshot, so reset itself cannot be undone from these
        // queues.
        setOverlays(emptyList);
        ((MutableState) this.rotations).setValue(kotlin.collections.MapsKt.emptyMap());
        ((MutableState) this.deleted).setValue(EmptySet.INSTANCE);
        ((MutableQueue) this.undoStack).clear();
        ((MutableQueue) this.redoStack).clear();
        MutableIntState version = (MutableIntState) this.historyVersion;
        version.setIntValue(version.getIntValue() + 1);
    }

    public Set getDeleted() {
        return (Set) ((MutableState) this.deleted).getValue();
    }

    public List getOverlays() {
        return (List) ((MutableState) this.overlays).getValue();
    }

    public Map getRotations() {
        return (Map) ((MutableState) this.rotations).getValue();
    }

    public void pushSnapshot() {
        List overlays = getOverlays();
        Map rotations = getRotations();
        Set deleted = getDeleted();
        EditorSnapshot snapshot = new EditorSnapshot(overlays, rotations, deleted);
        MutableQueue mutableQueue = (MutableQueue) this.undoStack;
        mutableQueue.addLast(snapshot);
        // Caps the undo queue at 100 entries: the 101st push adds its snapshot and then drops the
        // oldest one.
        if (mutableQueue.size > 100) {
            mutableQueue.removeFirst();
        }
        ((MutableQueue) this.redoStack).clear();
        MutableIntState version = (MutableIntState) this.historyVersion;
        version.setIntValue(version.getIntValue() + 1);
    }

    /**
     * Drops overlays that sit on deleted or rotated pages and renumbers the rest to close the gaps
     * left by deleted pages. It then resets rotations, deletions and both history queues without
     * pushing a snapshot.
     */
    public void removePages(Set set, Set set2) {
        Checks.checkNotNullParameter("deletedPages", set);
        Checks.checkNotNullParameter("rotatedPages", set2);
        Iterable overlays = getOverlays();
        ArrayList arrayList = new ArrayList();
        for (Object next : overlays) {
            // An overlay survives only if its page is in neither set.
            if (!(set.contains(((Annotation) next).getPage()) || set2.contains(((Annotation) next).getPage()))) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeOrDefault(arrayList, 10));
        for (Annotation annotation : (ArrayList<Annotation>) arrayList) {
            Annotation annotation2 = annotation;
            Iterable iterable = (Iterable) set;
            int i = 0;
            // Counts the deleted pages numbered below this overlay's page. For deleted {1, 3}, an
            // overlay on page 4 counts 2 and moves to page 2, and one on page 2 counts 1 and moves
            // to page 1.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    // If the count wraps below zero, this throws ArithmeticException instead of
                    // applying a wrong page shift.
                    if (((Number) it.next()).intValue() < annotation2.getPage() && (i = i + 1) < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            int i2 = i;
            // With no earlier deleted page, the overlay object is kept as it is. Otherwise each
            // known subtype is rebuilt with its page reduced by the count, and any other subtype
            // throws.
            if (i2 != 0) {
                if (annotation2 instanceof ImageAnnotation) {
                    ImageAnnotation imageAnnotation = (ImageAnnotation) annotation2;
                    annotation = ImageAnnotation.copy(imageAnnotation, imageAnnotation.page - i2, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, 510);
                } else if (annotation2 instanceof TextAnnotation) {
                    TextAnnotation textAnnotation = (TextAnnotation) annotation2;
                    annotation = TextAnnotation.copy(textAnnotation, textAnnotation.page - i2, null, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, 1022);
                } else {
                    if (annotation2 instanceof InkAnnotation) {
                        InkAnnotation inkAnnotation = (InkAnnotation) annotation2;
                        // Ink overlays are rebuilt through the constructor, which carries strokes,
                        // width, color and id over unchanged.
                        annotation = new InkAnnotation(inkAnnotation.page - i2, inkAnnotation.strokes, inkAnnotation.width, inkAnnotation.color, inkAnnotation.id);
                    } else if (annotation2 instanceof RectAnnotation) {
                        RectAnnotation rectAnnotation = (RectAnnotation) annotation2;
                        annotation = RectAnnotation.copy(rectAnnotation, rectAnnotation.page - i2, null, 30);
                    } else {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                }
            }
            arrayList2.add(annotation);
        }
        setOverlays(arrayList2);
        ((MutableState) this.rotations).setValue(kotlin.collections.MapsKt.emptyMap());
        ((MutableState) this.deleted).setValue(EmptySet.INSTANCE);
        ((MutableQueue) this.undoStack).clear();
        ((MutableQueue) this.redoStack).clear();
        MutableIntState version = (MutableIntState) this.historyVersion;
        version.setIntValue(version.getIntValue() + 1);
    }

    public void removeOverlay(long j) {
        // The snapshot is pushed before filtering, even when no overlay has id j.
        pushSnapshot();
        Iterable overlays = getOverlays();
        ArrayList arrayList = new ArrayList();
        for (Object next : overlays) {
            // Removes every overlay whose id is j, not only the first one.
            if (((Annotation) next).getId() != j) {
                arrayList.add(next);
            }
        }
        setOverlays(arrayList);
    }

    public void setOverlays(List list) {
        ((MutableState) this.overlays).setValue(list);
    }
}
