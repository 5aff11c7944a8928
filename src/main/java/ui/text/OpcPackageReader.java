/*
 * Reads and serves data through two untyped slots, primary and secondary, whose types depend on
 * the kind chosen by the constructor. The roles include: opening ZIP entries with a
 * case-insensitive fallback and parsing their XML and relationship parts; stepping between
 * word-like segments of a CharSequence with a BreakIterator while skipping whitespace; keeping two
 * nested depth-sorted node sets; applying edit command batches to an EditBuffer; mapping a view's
 * coordinates up to its window; and forwarding input, flows and spans to stored delegates. Each
 * method casts the slots to the types it needs, so calling a method on an instance built for
 * another role fails with ClassCastException. Within the ZIP role, readRelationships calls
 * parseXmlDocument, which calls openZipEntry, which relies on the lower-case name index built by
 * the ZipFile constructor.
 */
package ui.text;

import app.rtf.DelegatingHolder;
import app.rtf.ErrorFormatter;
import app.rtf.LazyInitializer;

import app.office.NamedFlag;
import app.office.OfficeConverter;

import app.pdf.FontFamilyResolver;

import app.compose2.ContentHolder;

import runtime.EmptyCache;
import runtime.MutableState3;
import runtime.StateFactory;

import android.graphics.Matrix;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import graphics.FloatMathUtils;
import graphics.AndroidMatrixUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;

import interaction.InputType;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import touch.TouchEvent;
import touch.RenderableInput;
import touch.InputContinuation;

import node.NodeState;
import node.DepthComparator;
import node.DepthSortedSet;
import node.NodeChain;
import node.PointerInputNode;
import node.AggregateNode;
import node.LayoutNode;
import node.Initializers;

import modifier.ModifierNode;

import platform.MatrixMultiplier;
import platform.Transformable;

import app.text.TextSegmenter;
import app.text.BreakIteratorWrapper;

import app.scan.ui.BitmapUtils;

import app.docutils.DocumentUtils;

import form.style.TextRange;
import form.style.AnnotatedString;

import editing.EditState;
import editing.EditCommand;
import editing.EditBuffer;

import collections.CollectionUtils;
import collections.EmptyMap;

import app.share.Logger;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import base.Pair;
import kotlin.Unit;

import spans.SpanProvider;
import spans.SpannableBuilder;
import spans.SpanMetadata;
import spans.SpanFactory;
import spans.EditorReadStateProvider;

import lang.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.Continuation;

import saveable.CloseableKt;
import saveable.InvokeArgs;
import saveable.Handler2;

import encoding.SuspendFlowCollector;

import functions.Function2;

import content.ContentException;
import content.PackageConstants;

import parts.ByteInputStream;
import parts.PartTable;
import parts.PartNameUri;

import packaging.ContentConstants;
import packaging.ContentTypes;
import packaging.PackageDocument;
import packaging.PackageRelationship;
import packaging.PackageTypes;

import partmodel.ContentPart;
import builders.ContentBuilder;

import vectors.ObjectList;

import tracking.ChangeTracker;

import handling.InputFlowCollector;
import handling.InputSession;
import handling.InputHandler;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;


import bounds.BoundsHolder;

import strings.IntParser;
import strings.StringUtils;

import androidx.compose.ui.unit.Density;

import ownership.Owner;

public final class OpcPackageReader implements TextSegmenter, RenderableInput, Handler2, SuspendFlowCollector, SpanProvider, Flow, Transformable {
    // Selects which role this instance plays; the meaning of primary and secondary depends on it.
    public final int kind;

    /**
     * First role-dependent slot; depending on kind it holds, for example, the ZipFile, a scratch
     * float[] matrix, a DepthSortedSet, the current EditState, the text being segmented or a
     * nested reader.
     */
    public Object primary;

    /**
     * Second role-dependent slot; depending on kind it holds, for example, the lower-case entry
     * index, an int[2] window location, a BreakIteratorWrapper, the EditBuffer or a lazy value.
     */
    public Object secondary;

    /**
     * Stores both slots without checks, so the caller must pass objects of the types that the
     * methods used with this kind will cast to.
     */
    public OpcPackageReader(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Reads one object from the bytes, keeps it as ContentTypes in secondary for getEncoded, then
     * builds primary from the parsed package's part table, root content part and relationship
     * payload.
     */
    public OpcPackageReader(byte[] content) throws ContentException {
        this.kind = 10;
        int constant = PackageConstants.VALUE;
        ByteInputStream byteInputStream = new ByteInputStream(content);
        try {
            // A null result means the stream held no usable content and is reported as "No content
            // found." rather than failing later with a NullPointerException.
            ContentTypes contentTypes = ContentTypes.of(byteInputStream.readObject());
            if (contentTypes == null) {
                throw new ContentException("No content found.");
            }
            this.secondary = contentTypes;
            try {
                PackageDocument packageDocument = PackageDocument.of(contentTypes.content);
                PackageTypes packageTypes = packageDocument.contentTypes;
                PartTable partTable = packageDocument.partTable;
                PackageRelationship packageRelationship = packageDocument.rootRelationship;
                ContentPart contentPart = packageRelationship.contentPart;
                byte[] bytes = packageRelationship.payload.bytes;
                PartNameUri partNameUri = ContentConstants.DEFAULT;
                // The payload bytes are wrapped in a holder, and that holder is wrapped in a
                // second one, before being passed to ContentBuilder.
                DelegatingHolder holder = new DelegatingHolder();
                holder.delegate = bytes;
                PartNameUri partNameUri2 = packageRelationship.typeUri;
                DelegatingHolder outerHolder = new DelegatingHolder();
                outerHolder.delegate = holder;
                this.primary = ContentBuilder.build(partTable, contentPart, outerHolder);
            } catch (ClassCastException e) {
                throw new ContentException("Malformed content.", e);
            } catch (IllegalArgumentException e) {
                throw new ContentException("Malformed content.", e);
            }
        } catch (IOException e) {
            // The outer handlers cover the initial read and ContentTypes step; an IOException
            // there is reported separately from malformed data.
            throw new ContentException("IOException reading content.", e);
        } catch (ClassCastException e) {
            throw new ContentException("Malformed content.", e);
        } catch (IllegalArgumentException e) {
            throw new ContentException("Malformed content.", e);
        }
    }

    /**
     * The density is wrapped in observable state created through StateFactory, and
     * getCurrentDensity reads it back from there.
     */
    public OpcPackageReader(LayoutNode layoutNode, Density density) {
        this.kind = 19;
        this.primary = layoutNode;
        this.secondary = StateFactory.create(density, EmptyCache.DEFAULT);
    }

    /**
     * The input method manager is resolved lazily on the first getInputMethodManager call;
     * LazyThreadSafetyMode.NONE means the lazy value has no locking and should be used from one
     * thread.
     */
    public OpcPackageReader(View view) {
        this.kind = 0;
        this.primary = view;
        this.secondary = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(3, this));
    }

    public OpcPackageReader(Owner owner) {
        this.kind = 16;
        this.primary = owner;
        this.secondary = new LinkedHashMap();
    }

    /**
     * Builds an index from lower-cased entry names to the real names, so openZipEntry can find
     * "Word/Document.xml" when asked for "word/document.xml". Locale.ROOT keeps the case folding
     * independent of the device locale. If two entries differ only in case, the one enumerated
     * last wins.
     */
    public OpcPackageReader(ZipFile zipFile) {
        this.kind = 2;
        this.primary = zipFile;
        this.secondary = new HashMap();
        Enumeration<? extends ZipEntry> entries = zipFile.entries();
        while (entries.hasMoreElements()) {
            ZipEntry entryParam = entries.nextElement();
            HashMap first = (HashMap) this.secondary;
            String name = entryParam.getName();
            Intrinsics.checkExpressionNotNull("getName(...)", name);
            Locale root = Locale.ROOT;
            Intrinsics.checkExpressionNotNull("ROOT", root);
            String name2 = name.toLowerCase(root);
            Intrinsics.checkExpressionNotNull("toLowerCase(...)", name2);
            first.put(name2, entryParam.getName());
        }
    }

    public OpcPackageReader(int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 8 leaves both slots null.
            case 7:
                this.primary = new FontFamilyResolver(5);
                this.secondary = new ChangeTracker();
                break;
            case 8:
                break;
            case 17:
                this.primary = new DepthSortedSet(new DepthComparator(1));
                this.secondary = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, Initializers.DEFAULT);
                break;
            // Two nested kind-17 readers, each owning one DepthSortedSet; updateNodeSets,
            // containsNode and hasAnyNodes work on their primary sets.
            case 18:
                this.primary = new OpcPackageReader(17);
                this.secondary = new OpcPackageReader(17);
                break;
            case 21:
                // Both list kinds start with a 16-slot backing array.
                this.primary = new ObjectList(new LayoutNode[16]);
                break;
            case 23:
                this.primary = new ObjectList(new Reference[16]);
                this.secondary = new ReferenceQueue();
                break;
            // Any kind not listed gets two empty insertion-ordered maps.
            default:
                this.primary = new LinkedHashMap();
                this.secondary = new LinkedHashMap();
                break;
        }
    }

    /**
     * The handler in secondary is the one that perform runs each touch event through.
     */
    public OpcPackageReader(InputHandler inputHandler) {
        this.kind = 6;
        this.secondary = inputHandler;
        this.primary = new ContentHolder(1, inputHandler);
    }

    /**
     * The string is the base path that resolvePartUri prefixes to relative part names.
     */
    public OpcPackageReader(Map map, String str) {
        this.kind = 3;
        this.secondary = map;
        this.primary = str;
    }

    /**
     * The buffer is reused as scratch space for every step of mapPointsToRoot, and the int[2]
     * receives the top view's window location.
     */
    public OpcPackageReader(float[] buffer) {
        this.kind = 22;
        this.primary = buffer;
        this.secondary = new int[2];
    }

    /**
     * Walks the layout tree depth-first. For a node that is in phase 5, has no measure or layout
     * pending, is not deactivated and is placed, it calls onPositioned on every PointerInputNode
     * in its modifier chain that carries the 256 kind bit. The needsDispatch flag is cleared for
     * every visited node, whether or not it qualified.
     */
    public static void dispatchPointerInputNodes(LayoutNode layoutNode) {
        NodeState nodeState = layoutNode.state;
        if (nodeState.phase == 5 && !nodeState.measurePending && !nodeState.layoutPending && !layoutNode.deactivated && layoutNode.isPlaced()) {
            ModifierNode modifierNode = (ModifierNode) layoutNode.nodes.head;
            int aggregateKinds = modifierNode.aggregateKinds;
            // Only nodes whose kind mask includes 256 are dispatched.
            if ((aggregateKinds & 256) != 0) {
                // Walks the chain from its head and stops early once no remaining node aggregates
                // the 256 bit.
                for (ModifierNode modifierNode2 = modifierNode; modifierNode2 != null; modifierNode2 = modifierNode2.child) {
                    if ((modifierNode2.kinds & 256) != 0) {
                        ModifierNode modifierNode3 = modifierNode2;
                        ObjectList objectList = null;
                        // Works through a node and any delegates it expands to. A single pending
                        // node is kept in modifierNode3, and objectList is only created when an
                        // aggregate has two or more matching delegates.
                        while (modifierNode3 != null) {
                            if (modifierNode3 instanceof PointerInputNode) {
                                PointerInputNode pointerInputNode = (PointerInputNode) modifierNode3;
                                // The coordinator is requested with the same 256 mask that
                                // selected the node.
                                pointerInputNode.onPositioned(NodeChain.requireCoordinator(pointerInputNode, 256));
                            } else if ((modifierNode3.kinds & 256) != 0 && ((Object) modifierNode3 instanceof AggregateNode)) {
                                int matchCount = 0;
                                for (ModifierNode modifierNode4 = ((AggregateNode) (Object) modifierNode3).delegate; modifierNode4 != null; modifierNode4 = modifierNode4.child) {
                                    if ((modifierNode4.kinds & 256) != 0) {
                                        matchCount++;
                                        // The first matching delegate replaces the current node,
                                        // so a lone match needs no list.
                                        if (matchCount == 1) {
                                            modifierNode3 = modifierNode4;
                                        } else {
                                            // On a second match the earlier candidate is moved
                                            // into the list, so every match is kept in order.
                                            if (objectList == null) {
                                                objectList = new ObjectList(new ModifierNode[16]);
                                            }
                                            if (modifierNode3 != null) {
                                                objectList.add(modifierNode3);
                                                modifierNode3 = null;
                                            }
                                            objectList.add(modifierNode4);
                                        }
                                    }
                                }
                                // Exactly one matching delegate is processed directly on the next
                                // pass, without popping from the list.
                                if (matchCount == 1) {
                                    continue;
                                }
                            }
                            // Any other outcome moves on to the next pending node from the list;
                            // the inner loop ends when this yields null.
                            modifierNode3 = NodeChain.pop(objectList);
                        }
                    }
                    if ((modifierNode2.aggregateKinds & 256) == 0) {
                        break;
                    }
                }
            }
        }
        // Cleared before recursing, so a child's dispatch sees its parent as already handled.
        layoutNode.needsDispatch = false;
        // Children are visited in sortedChildren order, and the do-while only runs when there is
        // at least one child.
        ObjectList children = layoutNode.sortedChildren();
        int size = children.size;
        if (size > 0) {
            Object[] content = children.content;
            int index = 0;
            do {
                dispatchPointerInputNodes((LayoutNode) content[index]);
                index++;
            } while (index < size);
        }
    }

    /**
     * Runs the stored handler as user input with a session bound to this reader and the event.
     * COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other result
     * completes with Unit.
     */
    @Override // touch.RenderableInput
    public Object perform(TouchEvent touchEvent, InputContinuation continuation) {
        InputType inputType = InputType.UserInput;
        InputSession inputSession = new InputSession(this, touchEvent, null);
        Object result = ((InputHandler) this.secondary).execute(inputType, inputSession, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Stays null until handleSpan has created a builder for the first span that is not skipped.
     */
    @Override // spans.SpanProvider
    public Object getSpannable() {
        return (SpannableBuilder) this.primary;
    }

    /**
     * Wraps the downstream collector with the Function3 from secondary and a fresh ObjectRef
     * shared by that collector, then collects the upstream flow held in primary.
     */
    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(kotlinx.coroutines.flow.FlowCollector flowSink, kotlin.coroutines.Continuation continuation) {
        ObjectRef channelHolder = new ObjectRef();
        InputFlowCollector inputFlowCollector = new InputFlowCollector(channelHolder, flowSink, (Function3) this.secondary);
        Object obj = ((Flow) this.primary).collect(inputFlowCollector, continuation);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }

    /**
     * Metadata with flag bit 4 set is skipped. The builder is created on the first other span,
     * reusing the text directly if it is already Spannable and copying it into a SpannableString
     * otherwise. Each span is added as an EditorReadStateProvider with flags 33, which is
     * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The method always returns true.
     */
    @Override // spans.SpanProvider
    public boolean handleSpan(CharSequence charSequence, int start, int end, SpanMetadata spanMetadata) {
        if ((spanMetadata.flags & 4) > 0) {
            return true;
        }
        if (((SpannableBuilder) this.primary) == null) {
            if (charSequence instanceof Spannable) {
                this.primary = new SpannableBuilder((Spannable) charSequence);
            } else {
                this.primary = new SpannableBuilder(new SpannableString(charSequence));
            }
        }
        SpanFactory spanFactory = (SpanFactory) this.secondary;
        spanFactory.getClass();
        EditorReadStateProvider editorReadStateProvider = new EditorReadStateProvider(spanMetadata);
        SpannableBuilder spannableBuilder = (SpannableBuilder) this.primary;
        spannableBuilder.setSpan(editorReadStateProvider, start, end, 33);
        return true;
    }

    @Override // saveable.Handler2
    public Object handle(InvokeArgs invokeArgs, Object obj) {
        return ((Function2) this.primary).invoke(invokeArgs, obj);
    }

    /**
     * Resets the array before mapPointsToRoot adds each ancestor's translations and matrices to
     * it.
     */
    @Override // platform.Transformable
    public void calculateTransform(View view, float[] values) {
        FloatMathUtils.reset(values);
        mapPointsToRoot(view, values);
    }

    /**
     * Encodes the ContentTypes stored by the byte-array constructor.
     */
    @Override // encoding.SuspendFlowCollector
    public byte[] getEncoded() throws IOException {
        return ((ContentTypes) this.secondary).getEncoded();
    }

    /**
     * Steps back over boundaries and skips any whose character is whitespace. With a word iterator
     * over "ab  cd" (boundaries 0, 2, 4, 6), previousStart(6) returns 4, and previousStart(4)
     * skips 2 (a space) and returns 0. The method returns -1 when no earlier boundary exists.
     */
    @Override // app.text.TextSegmenter
    public int previousStart(int offset) {
        int previous;
        do {
            BreakIteratorWrapper breakIteratorWrapper = (BreakIteratorWrapper) this.secondary;
            breakIteratorWrapper.checkOffset(offset);
            previous = ((BreakIterator) breakIteratorWrapper.iterator).preceding(offset);
            if (previous == -1) {
                return -1;
            }
            offset = previous;
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(previous)));
        return previous;
    }

    /**
     * Steps forward and skips boundaries that follow whitespace. With the same "ab  cd" example,
     * nextEnd(0) returns 2, and nextEnd(2) skips 4 (the char before it is a space) and returns 6.
     */
    @Override // app.text.TextSegmenter
    public int nextEnd(int offset) {
        int next;
        do {
            BreakIteratorWrapper breakIteratorWrapper = (BreakIteratorWrapper) this.secondary;
            breakIteratorWrapper.checkOffset(offset);
            next = ((BreakIterator) breakIteratorWrapper.iterator).following(offset);
            if (next == -1) {
                return -1;
            }
            offset = next;
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(next - 1)));
        return next;
    }

    /**
     * Returns the next boundary that starts a non-whitespace character. Reaching the end of the
     * text gives -1, because no segment starts there. On "ab  cd", nextStart(0) skips 2 and
     * returns 4, and nextStart(4) reaches 6, which is the length, and returns -1.
     */
    @Override // app.text.TextSegmenter
    public int nextStart(int offset) {
        while (true) {
            BreakIteratorWrapper breakIteratorWrapper = (BreakIteratorWrapper) this.secondary;
            breakIteratorWrapper.checkOffset(offset);
            int following = ((BreakIterator) breakIteratorWrapper.iterator).following(offset);
            if (following != -1) {
                CharSequence charSequence = (CharSequence) this.primary;
                if (following == charSequence.length()) {
                    return -1;
                }
                if (!Character.isWhitespace(charSequence.charAt(following))) {
                    return following;
                }
                offset = following;
            } else {
                return -1;
            }
        }
    }

    /**
     * A boundary at 0 returns -1 because nothing can end before it, which also keeps
     * charAt(preceding - 1) in range. On "ab  cd", previousEnd(6) skips 4 (char 3 is a space) and
     * returns 2.
     */
    @Override // app.text.TextSegmenter
    public int previousEnd(int offset) {
        int preceding;
        do {
            BreakIteratorWrapper breakIteratorWrapper = (BreakIteratorWrapper) this.secondary;
            breakIteratorWrapper.checkOffset(offset);
            preceding = ((BreakIterator) breakIteratorWrapper.iterator).preceding(offset);
            if (preceding == -1 || preceding == 0) {
                return -1;
            }
            offset = preceding;
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(preceding - 1)));
        return preceding;
    }

    /**
     * The set only accepts attached nodes; an unattached node goes to Logger.fail instead of being
     * added.
     */
    public void addNode(LayoutNode layoutNode) {
        if (layoutNode.isAttached()) {
            ((DepthSortedSet) this.primary).add(layoutNode);
        } else {
            Logger.fail("DepthSortedSet.add called on an unattached node");
            throw null;
        }
    }

    /**
     * With force set, the node is added to both nested sets. Otherwise it goes only into the
     * secondary set, and only when the primary set does not already hold it.
     */
    public void updateNodeSets(LayoutNode layoutNode, boolean force) {
        OpcPackageReader opcPackageReader = (OpcPackageReader) this.secondary;
        OpcPackageReader opcPackageReader2 = (OpcPackageReader) this.primary;
        if (force) {
            opcPackageReader2.addNode(layoutNode);
            opcPackageReader.addNode(layoutNode);
        } else if (!((DepthSortedSet) opcPackageReader2.primary).contains(layoutNode)) {
            opcPackageReader.addNode(layoutNode);
        }
    }

    /**
     * Applies the commands in list order to the EditBuffer, then replaces the stored EditState
     * with one built from the buffer's text, selection and composition. If a command throws, the
     * commands already applied stay in the buffer, and a RuntimeException is thrown with the
     * buffer's length, composition and selection plus the listed commands.
     */
    public EditState applyEditCommands(List editCommands) {
        TextRange selection = null;
        // Holds the last command fetched, so when the loop throws, the ErrorFormatter receives the
        // command that failed.
        EditCommand editCommand = null;
        try {
            int size = editCommands.size();
            for (int index = 0; index < size; index++) {
                editCommand = (EditCommand) editCommands.get(index);
                editCommand.applyTo((EditBuffer) this.secondary);
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            EditBuffer editBuffer = (EditBuffer) this.secondary;
            int length = editBuffer.text.length();
            String composition = String.valueOf(editBuffer.composition());
            EditBuffer editBuffer2 = (EditBuffer) this.secondary;
            sb.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition + ", selection=" + TextRange.format(androidx.compose.ui.text.TextRangeKt.TextRange(editBuffer2.selectionStart, editBuffer2.selectionEnd)) + "):");
            sb.append('\n');
            CollectionUtils.joinTo(editCommands, sb, new ErrorFormatter(editCommand, 21, this), 60);
            String message = sb.toString();
            Intrinsics.checkExpressionNotNull("StringBuilder().apply(builderAction).toString()", message);
            throw new RuntimeException(message, e);
        }
        EditBuffer editBuffer3 = (EditBuffer) this.secondary;
        editBuffer3.getClass();
        AnnotatedString annotatedString = new AnnotatedString(editBuffer3.text.toString(), null, 6);
        EditBuffer editBuffer4 = (EditBuffer) this.secondary;
        long packedRange = androidx.compose.ui.text.TextRangeKt.TextRange(editBuffer4.selectionStart, editBuffer4.selectionEnd);
        TextRange textRange = new TextRange(packedRange);
        // Keeps the previous selection's direction. If the old selection was forward, the buffer's
        // range is used as-is; if it was reversed, for example (5,2), a buffer range of (3,7)
        // becomes (7,3).
        if (TextRange.startOf(((EditState) this.primary).selection) <= TextRange.endOf(((EditState) this.primary).selection)) {
            selection = textRange;
        }
        long newSelection = selection != null ? selection.packedValue : androidx.compose.ui.text.TextRangeKt.TextRange(TextRange.endOf(packedRange), TextRange.startOf(packedRange));
        TextRange compositionRange = ((EditBuffer) this.secondary).composition();
        EditState editState = new EditState(annotatedString, newSelection, compositionRange);
        this.primary = editState;
        return editState;
    }

    /**
     * Checks the primary nested set first and looks in the secondary set only when primaryOnly is
     * false and the node was not found.
     */
    public boolean containsNode(LayoutNode layoutNode, boolean primaryOnly) {
        boolean contains = ((DepthSortedSet) ((OpcPackageReader) this.primary).primary).contains(layoutNode);
        if (primaryOnly || contains) {
            return contains;
        }
        return ((DepthSortedSet) ((OpcPackageReader) this.secondary).primary).contains(layoutNode);
    }

    /**
     * Parses a ZIP entry as a namespace-aware DOM document, or returns null if the entry is
     * missing or opening or parsing throws an Exception. DOCTYPE declarations are rejected, and
     * external entities, XInclude and entity expansion are turned off.
     */
    public Document parseXmlDocument(String str) {
        Intrinsics.checkParameterNotNull("path", str);
        try {
            InputStream stream = openZipEntry(str);
            if (stream != null) {
                Document document;
                try {
                    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                    factory.setNamespaceAware(true);
                    // Each feature is set in its own try because a parser implementation may not
                    // support it; an unsupported feature is skipped instead of stopping the parse.
                    try {
                        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                    } catch (Exception ignored) {
                    }
                    try {
                        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    } catch (Exception ignored) {
                    }
                    try {
                        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                    } catch (Exception ignored) {
                    }
                    try {
                        factory.setXIncludeAware(false);
                    } catch (Exception ignored) {
                    }
                    factory.setExpandEntityReferences(false);
                    document = factory.newDocumentBuilder().parse(new InputSource(stream));
                    Intrinsics.checkExpressionNotNull("parse(...)", document);
                } catch (Throwable th) {
                    // The stream is closed on both the failure and the success path before the
                    // result or error leaves.
                    CloseableKt.closeFinally(stream, th);
                    throw th;
                }
                CloseableKt.closeFinally(stream, null);
                return document;
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * The first call runs the lazy initializer built in the View constructor, and later calls
     * reuse its result.
     */
    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((Lazy) this.secondary).getValue();
    }

    public Density getCurrentDensity() {
        return (Density) ((MutableState3) this.secondary).getValue();
    }

    /**
     * Returns false only when both nested sets are empty.
     */
    public boolean hasAnyNodes() {
        return (((DepthSortedSet) ((OpcPackageReader) this.secondary).primary).isEmpty() && ((DepthSortedSet) ((OpcPackageReader) this.primary).primary).isEmpty()) ? false : true;
    }

    @Override
    public String toString() {
        // Only kinds 11 and 17 have a custom text; every other kind uses Object's default.
        switch (this.kind) {
            case 11:
                return "Bounds{lower=" + ((BoundsHolder) this.primary) + " upper=" + ((BoundsHolder) this.secondary) + "}";
            case 17:
                return ((DepthSortedSet) this.primary).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Strips leading slashes, tries the exact entry name, then falls back to the lower-case index.
     * For example, "/word/document.xml" can open an entry stored as "Word/Document.xml". Returns
     * null when neither lookup finds an entry. The caller owns the returned stream and must close
     * it.
     */
    public InputStream openZipEntry(String path) {
        try {
            Intrinsics.checkParameterNotNull("path", path);
            String trimmedPath = StringUtils.trimLeading(path, '/');
            ZipFile zipFile = (ZipFile) this.primary;
            ZipEntry entry = zipFile.getEntry(trimmedPath);
            if (entry == null) {
                HashMap first = (HashMap) this.secondary;
                Locale root = Locale.ROOT;
                Intrinsics.checkExpressionNotNull("ROOT", root);
                String lowerCasePath = trimmedPath.toLowerCase(root);
                Intrinsics.checkExpressionNotNull("toLowerCase(...)", lowerCasePath);
                String str = (String) first.get(lowerCasePath);
                entry = str != null ? zipFile.getEntry(str) : null;
                if (entry == null) {
                    return null;
                }
            }
            return zipFile.getInputStream(entry);
        } catch (Throwable thrown) {
            // Rethrows a checked exception such as IOException unchanged without declaring it;
            // parseXmlDocument catches it as an Exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the relationships part path from the document path, for example "word/document.xml"
     * gives "word/_rels/document.xml.rels" and "doc.xml" gives "_rels/doc.xml.rels". It returns an
     * empty map if that part cannot be read. Otherwise it maps each relationship Id to a pair of
     * Type and target path, with the target resolved against the document's directory.
     */
    public Map readRelationships(String docPath) {
        String directory = StringUtils.substringBeforeLast(docPath, '/', "");
        StringBuilder sb = new StringBuilder();
        String prefix;
        if (directory.length() == 0) {
            prefix = "";
        } else {
            prefix = directory + '/';
        }
        sb.append(prefix);
        sb.append("_rels/");
        sb.append(StringUtils.substringAfterLast(docPath, '/', docPath));
        sb.append(".rels");
        Document relationshipsDocument = parseXmlDocument(sb.toString());
        if (relationshipsDocument == null) {
            return EmptyMap.INSTANCE;
        }
        HashMap map = new HashMap();
        Element documentElement = relationshipsDocument.getDocumentElement();
        Intrinsics.checkExpressionNotNull("getDocumentElement(...)", documentElement);
        ArrayList arrayList = new ArrayList();
        OfficeConverter.collectDescendantsByName("Relationship", arrayList, documentElement);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Element element = (Element) it.next();
            String attribute = element.getAttribute("Id");
            // Relationships without an Id or Target are skipped; a missing Type becomes the empty
            // string.
            if (attribute == null) {
                continue;
            } else {
                String attribute2 = element.getAttribute("Target");
                if (attribute2 == null) {
                    continue;
                } else {
                    String attribute3 = element.getAttribute("Type");
                    if (attribute3 == null) {
                        attribute3 = "";
                    }
                    // External targets are left out because they name no part inside the package;
                    // a repeated Id overwrites the earlier entry.
                    if (!Intrinsics.areEqual(element.getAttribute("TargetMode"), "External")) {
                        String resolvedPath = app.documents2.DocumentUtils.resolveRelativePath(directory, attribute2);
                        map.put(attribute, new Pair(attribute3, resolvedPath));
                    }
                }
            }
        }
        return map;
    }

    /**
     * Returns whether the node was present; an unattached node goes to Logger.fail instead.
     */
    public boolean removeNode(LayoutNode layoutNode) {
        if (layoutNode.isAttached()) {
            return ((DepthSortedSet) this.primary).remove(layoutNode);
        }
        Logger.fail("DepthSortedSet.remove called on an unattached node");
        throw null;
    }

    /**
     * Recurses to the topmost view first, so ancestors' transforms are multiplied in before each
     * child's. Each view undoes its scroll and then moves by its left and top; the top view uses
     * its window location instead. The primary buffer is reset before every step because it is
     * reused. For example, a top view at window (0,50) and a child at (10,20) scrolled down 5 give
     * a net offset of (10,65).
     */
    public void mapPointsToRoot(View view, float[] values) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            mapPointsToRoot((View) parent, values);
            FloatMathUtils.reset((float[]) this.primary);
            FloatMathUtils.translate((float[]) this.primary, -view.getScrollX(), -view.getScrollY());
            MatrixMultiplier.multiply(values, (float[]) this.primary);
            FloatMathUtils.reset((float[]) this.primary);
            FloatMathUtils.translate((float[]) this.primary, view.getLeft(), view.getTop());
            MatrixMultiplier.multiply(values, (float[]) this.primary);
        } else {
            int[] location = (int[]) this.secondary;
            view.getLocationInWindow(location);
            FloatMathUtils.reset((float[]) this.primary);
            FloatMathUtils.translate((float[]) this.primary, -view.getScrollX(), -view.getScrollY());
            MatrixMultiplier.multiply(values, (float[]) this.primary);
            FloatMathUtils.reset((float[]) this.primary);
            FloatMathUtils.translate((float[]) this.primary, location[0], location[1]);
            MatrixMultiplier.multiply(values, (float[]) this.primary);
        }
        // The view's own matrix is applied last, and only when it is not the identity.
        Matrix matrix = view.getMatrix();
        if (matrix.isIdentity()) {
            return;
        }
        AndroidMatrixUtils.setFrom(matrix, (float[]) this.primary);
        MatrixMultiplier.multiply(values, (float[]) this.primary);
    }

    /**
     * Names starting with "/" are normalized as they are. Relative names are joined to the base
     * path first, so base "word" and "media/a.png" become normalizePath("word/media/a.png").
     */
    public String resolvePartUri(NamedFlag part) {
        String str = part.name;
        if (IntParser.startsWith(str, "/")) {
            return app.documents2.DocumentUtils.normalizePath(str);
        }
        return app.documents2.DocumentUtils.normalizePath(((String) this.primary) + "/" + str);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
