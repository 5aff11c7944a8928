import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Handle;
import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.FrameNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Minified-name remapping for decompiled sources.
 *
 * <pre>
 *   java -cp asm.jar:asm-commons.jar RemapTool.java stubs   --map M --classes DIR --cp CLASSPATH --libs DIR
 *   java -cp asm.jar:asm-commons.jar RemapTool.java rewrite --map M --classes DIR --cp CLASSPATH --libs DIR
 * </pre>
 *
 * stubs:   checks every map target against the real class files, then writes compile-only stub classes
 *          (minified names, declared as subtypes of their real types) into DIR, listed in DIR/../remap/stubs.lst.
 * rewrite: rewrites the project classes in DIR in place so that they reference only real classes and
 *          members, deletes the stubs, and link-checks every reference into a library.
 * CLASSPATH: the compile class path (jars and directories); --libs: a directory whose jars (recursively)
 *          are library classes that were also unpacked into DIR (the AARs), so they are not "project" classes.
 */
public final class RemapTool {

    // ------------------------------------------------------------------------------------------ main

    public static void main(String[] args) throws Exception {
        long t0 = System.nanoTime();
        String cmd = args[0];
        Map<String, String> opt = new HashMap<>();
        for (int i = 1; i + 1 < args.length; i += 2) opt.put(args[i], args[i + 1]);
        Path classes = Paths.get(opt.get("--classes"));
        ClassPath cp = new ClassPath();
        cp.addDir(classes);
        for (String e : opt.getOrDefault("--cp", "").split(File.pathSeparator)) {
            if (e.isEmpty()) continue;
            Path p = Paths.get(e);
            if (p.equals(classes)) continue;
            if (Files.isDirectory(p)) cp.addDir(p); else if (Files.isRegularFile(p)) cp.addJar(p);
        }
        Set<String> libraryClasses = new HashSet<>();
        if (opt.containsKey("--libs")) {
            try (Stream<Path> s = Files.walk(Paths.get(opt.get("--libs")))) {
                for (Path jar : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) {
                    try (JarFile jf = new JarFile(jar.toFile())) {
                        jf.stream().map(JarEntry::getName).filter(n -> n.endsWith(".class"))
                                .forEach(n -> libraryClasses.add(n.substring(0, n.length() - 6)));
                    }
                }
            }
        }
        List<String> errors = new ArrayList<>();
        Path stubList = classes.getParent().resolve("remap").resolve("stubs.lst");
        // real library classes given compile-only members by the stubs step (see patch): put back first, so that
        // everything below (and the class path cache) sees the real class files only
        Path patchList = classes.getParent().resolve("remap").resolve("patched.lst");
        unpatch(classes, patchList);
        MapFile map = MapFile.parse(Paths.get(opt.get("--map")), cp);
        if (cmd.equals("stubs")) {
            widen(map, classes, errors);
            fail(errors, "classes to make public not found");
            map.resolveTargets(errors);
            fail(errors, "map targets missing or inconsistent");
            int n = new StubGenerator(map, cp).write(classes, stubList);
            int np = patch(map, cp, classes, patchList, errors);
            fail(errors, "members of real classes cannot be added");
            System.out.printf("[remap] %d class entries, %d member entries checked against the real jars; %d stubs written, %d real classes given compile-only members (%d ms)%n",
                    map.classes.size(), map.members.size(), n, np, (System.nanoTime() - t0) / 1_000_000);
        } else if (cmd.equals("rewrite")) {
            map.resolveTargets(errors);
            fail(errors, "map targets missing or inconsistent");
            Rewriter rw = new Rewriter(map, cp, classes, libraryClasses, stubList, errors);
            rw.run();
            fail(errors, "rewrite failed");
            System.out.printf("[remap] %d project classes rewritten (%d changed, %d member references remapped, %d overrides renamed, "
                            + "%d Kotlin metadata rewritten, %d library references link-checked), %d stubs deleted (%d ms)%n",
                    rw.projectCount, rw.changedCount, rw.memberRewrites, rw.overrideRenames, rw.metadataRewrites, rw.linkChecked, rw.stubsDeleted,
                    (System.nanoTime() - t0) / 1_000_000);
        } else {
            throw new IllegalArgumentException("unknown command " + cmd);
        }
    }

    /**
     * Sets ACC_PUBLIC on the unpacked library class files named by P lines, or on the named member of
     * such a class (the same classes, only visible).
     */
    static void widen(MapFile map, Path classes, List<String> errors) throws IOException {
        for (String[] w : map.widen) {
            String c = w[0], member = w[1];
            Path f = classes.resolve(c + ".class");
            if (!Files.isRegularFile(f)) { errors.add("P " + c + ": no " + f); continue; }
            ClassReader cr = new ClassReader(Files.readAllBytes(f));
            ClassWriter cw = new ClassWriter(0);
            int pub = Opcodes.ACC_PUBLIC, hidden = Opcodes.ACC_PRIVATE | Opcodes.ACC_PROTECTED;
            cr.accept(new ClassVisitor(Opcodes.ASM9, cw) {
                @Override public void visit(int v, int a, String n, String s, String sup, String[] itf) {
                    super.visit(v, member == null ? a | pub : a, n, s, sup, itf);
                }
                @Override public FieldVisitor visitField(int a, String n, String d, String s, Object v) {
                    return super.visitField(n.equals(member) ? (a & ~hidden) | pub : a, n, d, s, v);
                }
                @Override public MethodVisitor visitMethod(int a, String n, String d, String s, String[] e) {
                    return super.visitMethod(n.equals(member) ? (a & ~hidden) | pub : a, n, d, s, e);
                }
            }, 0);
            Files.write(f, cw.toByteArray());
        }
    }

    /** Marker field of a real class file that patch() gave compile-only members (private static synthetic). */
    static final String PATCH_MARK = "remap$patched";

    /**
     * Member lines whose owner is a REAL library class (no C line): R8 renamed or reshaped a member of a class that
     * kept its name, and the decompiled code calls it so (ComposableLambdaKt.rememberComposableLambda(key, block,
     * composer), AndroidCompositionLocals_androidKt.b, XMSSParameters.b). A C line cannot name such a class (its stub
     * would overwrite the real class file), so the minified members are added, compile-only like a stub's (native or
     * `throw null` bodies), to the real class file in DIR: an unpacked library class (AAR) is saved first under
     * DIR/../remap/patched/, a class of a plain jar is copied into DIR (DIR comes first on the javac and kotlinc class
     * paths). Listed in DIR/../remap/patched.lst; both steps undo it first (unpatch), and the rewrite step rewrites
     * the call sites like those of any member line. Kotlin sees such members only on Java classes (it reads a Kotlin
     * class's members from its metadata), which is where the Kotlin sources need them (BouncyCastle).
     */
    static int patch(MapFile map, ClassPath cp, Path classes, Path list, List<String> errors) throws IOException {
        List<String> done = new ArrayList<>();
        Path saved = list.getParent().resolve("patched");
        for (Map.Entry<String, List<MemberEntry>> p : map.patches.entrySet()) {
            String c = p.getKey();
            Path f = classes.resolve(c + ".class");
            boolean unpacked = Files.isRegularFile(f);
            byte[] base = unpacked ? Files.readAllBytes(f) : cp.bytes(c);
            if (base == null) { errors.add(c + ": class file not found"); continue; }
            Info ri = Info.of(base);
            if (ri.fields.containsKey(PATCH_MARK + "Z")) { errors.add(f + " was patched by an earlier run and not restored: mvn clean"); continue; }
            boolean itf = (ri.access & Opcodes.ACC_INTERFACE) != 0;
            ClassWriter cw = new ClassWriter(0);
            new ClassReader(base).accept(new ClassVisitor(Opcodes.ASM9, cw) {
                @Override public void visitEnd() {
                    Set<String> declared = new HashSet<>();
                    for (MemberEntry e : p.getValue()) {
                        if (e.field) {
                            if (!declared.add("F" + e.name + e.minDesc)) continue; // the get and the put line of one field
                            if (ri.fields.containsKey(e.name + e.minDesc)) { errors.add(e.where() + ": " + c + " already has this field"); continue; }
                            if (itf && !e.isStatic) { errors.add(e.where() + ": instance field on an interface"); continue; }
                            int fa = Opcodes.ACC_PUBLIC | (e.isStatic || itf ? Opcodes.ACC_STATIC : 0) | (itf ? Opcodes.ACC_FINAL : 0);
                            cv.visitField(fa, e.name, e.minDesc, null, null).visitEnd();
                        } else {
                            String ps = StubGenerator.params(e.minDesc);
                            if (!declared.add("M" + e.name + ps)) continue;
                            // an existing method with the same parameters: the call would not reach the entry (or be ambiguous)
                            if (ri.methods.values().stream().anyMatch(m -> m.name().equals(e.name) && StubGenerator.params(m.desc()).equals(ps))) {
                                errors.add(e.where() + ": " + c + " already has " + e.name + ps); continue;
                            }
                            StubGenerator.method(cw, itf, e.isStatic, false, e.name, e.minDesc);
                        }
                    }
                    cv.visitField(Opcodes.ACC_PRIVATE | Opcodes.ACC_STATIC | Opcodes.ACC_SYNTHETIC, PATCH_MARK, "Z", null, null).visitEnd();
                    super.visitEnd();
                }
            }, 0);
            if (unpacked) {
                Path o = saved.resolve(c + ".class");
                Files.createDirectories(o.getParent());
                Files.write(o, base);
            } else Files.createDirectories(f.getParent());
            Files.write(f, cw.toByteArray());
            done.add((unpacked ? "restore " : "delete ") + c);
        }
        Files.createDirectories(list.getParent());
        Files.write(list, done);
        return done.size();
    }

    /** Undoes patch(): puts back the saved unpacked classes, deletes the copies of jar classes (only files that carry the mark). */
    static void unpatch(Path classes, Path list) throws IOException {
        if (!Files.exists(list)) return;
        Path saved = list.getParent().resolve("patched");
        for (String l : Files.readAllLines(list)) {
            if (l.isBlank()) continue;
            String[] t = l.split(" ");
            Path f = classes.resolve(t[1] + ".class"), o = saved.resolve(t[1] + ".class");
            // a file without the mark was put back otherwise already (the AARs are unpacked again by every build)
            boolean marked = Files.isRegularFile(f) && Info.of(Files.readAllBytes(f)).fields.containsKey(PATCH_MARK + "Z");
            if (t[0].equals("restore")) {
                if (marked) Files.copy(o, f, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                Files.deleteIfExists(o);
            } else if (marked) {
                Files.delete(f);
                for (Path d = f.getParent(); d != null && !d.equals(classes) && Files.isDirectory(d) && Rewriter.isEmpty(d); d = d.getParent())
                    Files.delete(d); // and the package directories made for the copy
            }
        }
        Files.delete(list);
    }

    /** The first bound of each formal type parameter of a class signature (null: none written). */
    static List<String> typeParameterBounds(String signature) {
        List<String> bounds = new ArrayList<>();
        new org.objectweb.asm.signature.SignatureReader(signature).accept(new org.objectweb.asm.signature.SignatureVisitor(Opcodes.ASM9) {
            @Override public void visitFormalTypeParameter(String n) { bounds.add(null); }
            @Override public org.objectweb.asm.signature.SignatureVisitor visitClassBound() { return boundVisitor(); }
            @Override public org.objectweb.asm.signature.SignatureVisitor visitInterfaceBound() { return boundVisitor(); }
            org.objectweb.asm.signature.SignatureVisitor boundVisitor() {
                return new org.objectweb.asm.signature.SignatureVisitor(Opcodes.ASM9) {
                    int depth;
                    @Override public void visitClassType(String n) { if (depth++ == 0 && bounds.get(bounds.size() - 1) == null) bounds.set(bounds.size() - 1, n); }
                    @Override public org.objectweb.asm.signature.SignatureVisitor visitTypeArgument(char w) { depth++; return this; }
                    @Override public void visitTypeArgument() { }
                };
            }
        });
        return bounds;
    }

    static void fail(List<String> errors, String what) {
        if (errors.isEmpty()) return;
        System.err.println("[remap] ERROR: " + what + " (" + errors.size() + "):");
        for (String e : errors) System.err.println("  " + e);
        System.exit(1);
    }

    // ------------------------------------------------------------------------------------------ class path

    /** Reads class files from directories and jars; caches a small summary of each class. */
    static final class ClassPath {
        final List<Path> dirs = new ArrayList<>();
        final Map<String, JarFile> jarIndex = new HashMap<>();
        final Map<String, Info> cache = new HashMap<>();

        void addDir(Path d) { dirs.add(d); }

        void addJar(Path j) throws IOException {
            JarFile jf = new JarFile(j.toFile());
            jf.stream().map(JarEntry::getName).filter(n -> n.endsWith(".class"))
                    .forEach(n -> jarIndex.putIfAbsent(n.substring(0, n.length() - 6), jf));
        }

        byte[] bytes(String name) {
            try {
                for (Path d : dirs) {
                    Path f = d.resolve(name + ".class");
                    if (Files.isRegularFile(f)) return Files.readAllBytes(f);
                }
                JarFile jf = jarIndex.get(name);
                if (jf != null) try (InputStream in = jf.getInputStream(jf.getEntry(name + ".class"))) { return in.readAllBytes(); }
                // JDK classes (java/lang/Object, ...): from the running JDK
                if (name.startsWith("java/") || name.startsWith("javax/"))
                    try (InputStream in = ClassLoader.getSystemResourceAsStream(name + ".class")) { if (in != null) return in.readAllBytes(); }
            } catch (IOException e) { throw new RuntimeException(e); }
            return null;
        }

        Info info(String name) {
            if (cache.containsKey(name)) return cache.get(name);
            byte[] b = bytes(name);
            Info i = b == null ? null : Info.of(b);
            cache.put(name, i);
            return i;
        }

        /** name, its superclasses and all super-interfaces, breadth first. */
        List<String> ancestry(String name) {
            List<String> out = new ArrayList<>();
            Deque<String> q = new ArrayDeque<>(List.of(name));
            Set<String> seen = new HashSet<>();
            while (!q.isEmpty()) {
                String c = q.poll();
                if (!seen.add(c)) continue;
                out.add(c);
                Info i = info(c);
                if (i == null) continue;
                if (i.superName != null) q.add(i.superName);
                q.addAll(i.interfaces);
            }
            return out;
        }

        /** JVM-style resolution of a method (or field) reference; returns the declaring Info member or null. */
        Member resolve(String owner, String name, String desc, boolean field) {
            for (String c : ancestry(owner)) {
                Info i = info(c);
                if (i == null) continue;
                Member m = (field ? i.fields : i.methods).get(name + desc);
                if (m != null) return m;
            }
            // signature-polymorphic methods etc. are not needed here
            return null;
        }

        boolean isInterface(String name) {
            Info i = info(name);
            return i != null && (i.access & Opcodes.ACC_INTERFACE) != 0;
        }
    }

    record Member(String owner, String name, String desc, int access) {
        boolean isStatic() { return (access & Opcodes.ACC_STATIC) != 0; }
    }

    static final class Info {
        String name, superName, signature;
        int access;
        List<String> interfaces;
        final Map<String, Member> methods = new LinkedHashMap<>(), fields = new LinkedHashMap<>();
        /** name + desc -> the checked exceptions a method declares (mirrored into stubs, so that try/catch around calls compiles) */
        final Map<String, String[]> exceptions = new HashMap<>();

        static Info of(byte[] b) {
            Info i = new Info();
            new ClassReader(b).accept(new ClassVisitor(Opcodes.ASM9) {
                @Override public void visit(int v, int acc, String n, String sig, String sup, String[] itf) {
                    i.name = n; i.access = acc; i.superName = sup; i.interfaces = List.of(itf); i.signature = sig;
                }
                @Override public FieldVisitor visitField(int acc, String n, String d, String s, Object v) {
                    i.fields.put(n + d, new Member(i.name, n, d, acc)); return null;
                }
                @Override public MethodVisitor visitMethod(int acc, String n, String d, String s, String[] e) {
                    i.methods.put(n + d, new Member(i.name, n, d, acc)); if (e != null) i.exceptions.put(n + d, e); return null;
                }
            }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
            return i;
        }
    }

    // ------------------------------------------------------------------------------------------ map file

    static final class ClassEntry {
        String min, real; // internal names; real == null for "-"
        boolean alias;
        String stubKind;  // "class" | "interface" | null (= kind of the real type)
        String conf = "?";
        String line;
    }

    static final class MemberEntry {
        boolean field, isStatic, put;
        String owner, name, minDesc, op, tOwner, tName, tDesc, via;
        String[] exceptions; // checked exceptions the target declares (throws= on a helper line), mirrored into the stub
        boolean swap;
        boolean pushMarker; // derived: push null for a trailing DefaultConstructorMarker parameter that R8 removed
        String conf = "?";
        String line;

        String key() { return owner + "." + name + minDesc + (isStatic ? "S" : "I") + (field ? (put ? "P" : "G") : "M"); }
        String where() { return line + " (" + owner + "." + name + ")"; }
    }

    static final class MapFile {
        final Map<String, ClassEntry> classes = new LinkedHashMap<>();
        final List<MemberEntry> members = new ArrayList<>();
        final Map<String, MemberEntry> byKey = new HashMap<>();
        final Map<String, String> primaryAlias = new HashMap<>(); // real -> primary minified
        /** P lines: library classes (or "class member") that R8 made public (the app code names them). */
        final List<String[]> widen = new ArrayList<>();
        /** Member entries whose owner is a real library class (no C line), by owner: see RemapTool.patch. */
        final Map<String, List<MemberEntry>> patches = new LinkedHashMap<>();
        /** real -> all its minified spellings, primary first, then the aliases in map order. */
        final Map<String, List<String>> spellings = new HashMap<>();
        final ClassPath cp;

        MapFile(ClassPath cp) { this.cp = cp; }

        static String internal(String dotted) {
            // "androidx.compose.ui.Modifier$Companion" -> "androidx/compose/ui/Modifier$Companion"
            return dotted.replace('.', '/');
        }

        /** file: one map file, or a directory whose *.map files are read in name order as one map. */
        static MapFile parse(Path file, ClassPath cp) throws IOException {
            MapFile m = new MapFile(cp);
            List<String> lines = new ArrayList<>(), at = new ArrayList<>();
            List<Path> files;
            try (Stream<Path> s = Files.isDirectory(file) ? Files.list(file) : Stream.of(file)) {
                files = s.filter(f -> f.toString().endsWith(".map")).sorted().collect(Collectors.toList());
            }
            for (Path f : files) {
                List<String> fl = Files.readAllLines(f);
                for (int i = 1; i <= fl.size(); i++) at.add(f.getFileName() + ":" + i);
                lines.addAll(fl);
            }
            for (int ln = 1; ln <= lines.size(); ln++) {
                String where = at.get(ln - 1);
                String s = lines.get(ln - 1).replaceAll("#.*", "").trim();
                if (s.isEmpty()) continue;
                String[] t = s.split("\\s+");
                Map<String, String> kv = new HashMap<>();
                Set<String> flags = new HashSet<>();
                List<String> pos = new ArrayList<>();
                for (String x : t) {
                    if (pos.size() >= 2 && x.matches("[a-z]+=.*")) kv.put(x.substring(0, x.indexOf('=')), x.substring(x.indexOf('=') + 1));
                    else if (x.equals("alias") || x.equals("swap")) flags.add(x);
                    else pos.add(x);
                }
                switch (t[0]) {
                    case "C" -> {
                        ClassEntry c = new ClassEntry();
                        c.line = where; c.min = internal(pos.get(1));
                        c.real = pos.get(2).equals("-") ? null : internal(pos.get(2));
                        c.alias = flags.contains("alias"); c.stubKind = kv.get("stub"); c.conf = kv.getOrDefault("conf", "?");
                        if (m.classes.put(c.min, c) != null) throw new IllegalStateException(where + ": duplicate class " + c.min);
                        if (c.real != null && !c.alias && !c.real.startsWith("java/")) {
                            String prev = m.primaryAlias.putIfAbsent(c.real, c.min);
                            if (prev != null) throw new IllegalStateException(where + ": two primary names for " + c.real + ": " + prev + ", " + c.min + " (mark one alias)");
                        }
                    }
                    case "M", "F" -> {
                        MemberEntry e = new MemberEntry();
                        e.line = where; e.field = t[0].equals("F");
                        int i = 1;
                        e.owner = internal(pos.get(i++));
                        e.isStatic = pos.get(i++).equals("static");
                        e.name = pos.get(i++);
                        e.minDesc = pos.get(i++);
                        if (e.field) e.put = pos.get(i++).equals("put");
                        e.op = pos.get(i++);
                        String target = pos.get(i++);
                        int dot = target.endsWith(".<init>") ? target.length() - 7 : target.lastIndexOf('.');
                        e.tOwner = internal(target.substring(0, dot));
                        e.tName = target.substring(dot + 1);
                        e.tDesc = pos.get(i++);
                        e.swap = flags.contains("swap");
                        if (kv.containsKey("via")) e.via = kv.get("via");
                        if (kv.containsKey("throws")) e.exceptions = internal(kv.get("throws")).split(",");
                        e.conf = kv.getOrDefault("conf", "?");
                        m.members.add(e);
                    }
                    case "P" -> m.widen.add(new String[]{internal(pos.get(1)), pos.size() > 2 ? pos.get(2) : null});
                    default -> throw new IllegalStateException(where + ": unknown entry " + t[0]);
                }
            }
            for (ClassEntry c : m.classes.values()) {
                if (c.real == null) continue;
                List<String> sp = m.spellings.computeIfAbsent(c.real, k -> new ArrayList<>());
                if (c.min.equals(m.primaryAlias.get(c.real))) sp.add(0, c.min); else sp.add(c.min);
            }
            return m;
        }

        String mapClass(String internalName) {
            ClassEntry c = classes.get(internalName);
            if (c == null) return internalName;
            return c.real != null ? c.real : "java/lang/Object";
        }

        boolean isMinified(String internalName) { return classes.containsKey(internalName); }

        final Remapper remapper = new Remapper() {
            @Override public String map(String internalName) { return mapClass(internalName); }
        };

        /** A real type written back with its minified name (owner's own name first, then the primary name). */
        Type toMinified(Type t, String contextOwner) {
            if (t.getSort() == Type.ARRAY) {
                Type el = toMinified(t.getElementType(), contextOwner);
                return Type.getType("[".repeat(t.getDimensions()) + el.getDescriptor());
            }
            if (t.getSort() != Type.OBJECT) return t;
            ClassEntry own = classes.get(contextOwner);
            if (own != null && t.getInternalName().equals(own.real)) return Type.getObjectType(contextOwner);
            String p = primaryAlias.get(t.getInternalName());
            return p != null ? Type.getObjectType(p) : t;
        }

        String allToMinified(String desc, String owner) {
            if (desc.startsWith("(")) {
                Type[] a = Type.getArgumentTypes(desc);
                for (int i = 0; i < a.length; i++) a[i] = toMinified(a[i], owner);
                return Type.getMethodDescriptor(toMinified(Type.getReturnType(desc), owner), a);
            }
            return toMinified(Type.getType(desc), owner).getDescriptor();
        }

        /** Fills "?" target descriptors and "*" minified descriptors, checks every target exists. */
        void resolveTargets(List<String> errors) {
            for (ClassEntry c : classes.values()) {
                if (c.real != null && cp.info(c.real) == null) errors.add(c.line + ": real class " + c.real + " of " + c.min + " not found");
            }
            deriveValueClassBoxes();
            deriveMarkerConstructors();
            deriveAccessors();
            for (MemberEntry e : members) {
                if (!classes.containsKey(e.owner)) {
                    // a real library class: its minified members are added to it at compile time (see patch)
                    if (cp.info(e.owner) == null) { errors.add(e.where() + ": owner has no C line and is no class of the real jars"); continue; }
                    patches.computeIfAbsent(e.owner, k -> new ArrayList<>()).add(e);
                }
                boolean helper = e.op.equals("helper");
                if (e.tDesc.equals("?")) {
                    if (helper) { errors.add(e.where() + ": helper needs an explicit descriptor"); continue; }
                    List<Member> cands = new ArrayList<>();
                    for (String a : cp.ancestry(e.tOwner)) {
                        Info i = cp.info(a);
                        if (i != null) for (Member mm : (e.op.startsWith("get") || e.op.startsWith("put") ? i.fields : i.methods).values())
                            if (mm.name().equals(e.tName)) cands.add(mm);
                    }
                    if (cands.size() != 1) { errors.add(e.where() + ": " + cands.size() + " candidates for " + e.tOwner + "." + e.tName + ", write the descriptor"); continue; }
                    e.tDesc = cands.get(0).desc();
                }
                if (!helper) {
                    boolean fieldTarget = e.op.startsWith("get") || e.op.startsWith("put");
                    Member m = cp.resolve(e.tOwner, e.tName, e.tDesc, fieldTarget);
                    if (m == null) { errors.add(e.where() + ": target " + e.tOwner + "." + e.tName + e.tDesc + " not found in the real jars"); continue; }
                    boolean wantStatic = e.op.equals("static") || e.op.equals("getstatic") || e.op.equals("putstatic");
                    if (!e.op.equals("special") && m.isStatic() != wantStatic) errors.add(e.where() + ": target static-ness differs from op " + e.op);
                    if ((m.access() & Opcodes.ACC_PRIVATE) != 0) errors.add(e.where() + ": target is private");
                    boolean itf = cp.isInterface(m.owner());
                    if (e.op.equals("interface") && !itf) errors.add(e.where() + ": op interface but " + m.owner() + " is a class");
                    if (e.op.equals("virtual") && itf) errors.add(e.where() + ": op virtual but " + m.owner() + " is an interface");
                    if (e.via != null) {
                        int d = e.via.lastIndexOf('.');
                        String vo = internal(e.via.substring(0, d)), vn = e.via.substring(d + 1);
                        Info vi = cp.info(vo);
                        Member vf = null;
                        if (vi != null) for (Member f : vi.fields.values()) if (f.name().equals(vn)) vf = f;
                        if (vf == null || !vf.isStatic()) errors.add(e.where() + ": via field " + e.via + " not found / not static");
                        else e.via = vo + "." + vn + ":" + vf.desc();
                    }
                }
                if (e.name.equals("<init>") && !(e.op.equals("special") || e.op.equals("helper") || e.op.equals("static")))
                    errors.add(e.where() + ": a constructor entry needs op special, static or helper");
                // derive the minified descriptor
                if (e.minDesc.equals("*")) {
                    if (e.name.equals("<init>")) e.minDesc = Type.getMethodDescriptor(Type.VOID_TYPE, Type.getArgumentTypes(e.tDesc));
                    else if (e.field) {
                        Type t;
                        if (e.op.startsWith("get") || e.op.startsWith("put")) t = Type.getType(e.tDesc);
                        else if (!e.put) t = Type.getReturnType(e.tDesc);
                        else { Type[] a = Type.getArgumentTypes(e.tDesc); t = a[a.length - 1]; }
                        e.minDesc = toMinified(t, e.owner).getDescriptor();
                    } else {
                        Type[] a = Type.getArgumentTypes(e.tDesc);
                        if (helper && !e.isStatic) a = java.util.Arrays.copyOfRange(a, 1, a.length);
                        e.minDesc = Type.getMethodDescriptor(toMinified(Type.getReturnType(e.tDesc), e.owner), a);
                    }
                }
                checkShapes(e, errors);
                if (byKey.put(e.key(), e) != null) errors.add(e.where() + ": duplicate member entry");
            }
        }

        /**
         * `new X(v)` of a minified Kotlin value class (Offset, TextAlign, IntSize ...) is its box: the real constructor
         * is private, so an entry `<init> (v)V -> static X.box-impl` is derived unless the map has one.
         */
        void deriveValueClassBoxes() {
            Set<String> have = new HashSet<>();
            for (MemberEntry e : members)
                if (e.name.equals("<init>"))
                    have.add(e.owner + (e.minDesc.equals("*") && !e.tDesc.equals("?") ? Type.getMethodDescriptor(Type.VOID_TYPE, Type.getArgumentTypes(e.tDesc)) : e.minDesc));
            for (ClassEntry c : classes.values()) {
                Info ri = c.real == null ? null : cp.info(c.real);
                if (ri == null) continue;
                for (Member m : ri.methods.values()) {
                    if (!m.name().equals("box-impl") || !m.isStatic()) continue;
                    String minDesc = Type.getMethodDescriptor(Type.VOID_TYPE, Type.getArgumentTypes(m.desc()));
                    if (!have.add(c.min + minDesc)) continue;
                    MemberEntry e = new MemberEntry();
                    e.line = c.line + " (derived: value class box)"; e.owner = c.min; e.name = "<init>"; e.minDesc = minDesc;
                    e.op = "static"; e.tOwner = c.real; e.tName = m.name(); e.tDesc = m.desc(); e.conf = c.conf;
                    members.add(e);
                }
            }
        }

        /**
         * Kotlin's public constructors of classes with value-class parameters and its $default constructors end in a
         * DefaultConstructorMarker (always null) that R8 removes: `new Stroke(w, 0f, 0, 0, null, 30)`. An entry
         * `<init> (args)V -> special X.<init>(args, DefaultConstructorMarker)V` that pushes the null is derived
         * unless the map has one or the real class has a visible constructor (args)V itself.
         */
        void deriveMarkerConstructors() {
            String marker = "Lkotlin/jvm/internal/DefaultConstructorMarker;)V";
            Set<String> have = new HashSet<>();
            for (MemberEntry e : members)
                if (e.name.equals("<init>"))
                    have.add(e.owner + (e.minDesc.equals("*") && !e.tDesc.equals("?") ? Type.getMethodDescriptor(Type.VOID_TYPE, Type.getArgumentTypes(e.tDesc)) : e.minDesc));
            for (ClassEntry c : classes.values()) {
                Info ri = c.real == null ? null : cp.info(c.real);
                if (ri == null || (ri.access & (Opcodes.ACC_INTERFACE | Opcodes.ACC_ABSTRACT)) != 0) continue;
                for (Member m : ri.methods.values()) {
                    if (!m.name().equals("<init>") || !m.desc().endsWith(marker) || (m.access() & Opcodes.ACC_PUBLIC) == 0) continue;
                    String minDesc = m.desc().substring(0, m.desc().length() - marker.length()) + ")V";
                    Member own = ri.methods.get("<init>" + minDesc);
                    if ((own != null && (own.access() & (Opcodes.ACC_PUBLIC | Opcodes.ACC_PROTECTED)) != 0) || !have.add(c.min + minDesc)) continue;
                    MemberEntry e = new MemberEntry();
                    e.line = c.line + " (derived: DefaultConstructorMarker removed)"; e.owner = c.min; e.name = "<init>"; e.minDesc = minDesc;
                    e.op = "special"; e.tOwner = c.real; e.tName = "<init>"; e.tDesc = m.desc(); e.pushMarker = true; e.conf = c.conf;
                    members.add(e);
                }
            }
        }

        /**
         * A read (write) of a Kotlin property's private backing field, `M.ComposerCompanion.Empty`, `pair.first`: R8
         * inlined the public getter (setter). Derived: `F min static|inst f * get|put` -> getF()/isF() (setF), on the
         * Companion instance for a companion's static field. Not for fields the map already has.
         */
        void deriveAccessors() {
            Set<String> have = new HashSet<>();
            for (MemberEntry e : members) if (e.field) have.add(e.owner + "." + e.name + (e.put ? "P" : "G"));
            for (ClassEntry c : classes.values()) {
                if (c.real == null) continue;
                for (String a : cp.ancestry(c.real)) {
                    Info ai = cp.info(a);
                    if (ai == null || a.startsWith("java/")) continue;
                    for (Member f : ai.fields.values()) {
                        if ((f.access() & (Opcodes.ACC_PUBLIC | Opcodes.ACC_PROTECTED | Opcodes.ACC_SYNTHETIC)) != 0 || f.name().isEmpty()) continue;
                        String cap = Character.toUpperCase(f.name().charAt(0)) + f.name().substring(1);
                        Member get = ai.methods.get("get" + cap + "()" + f.desc());
                        if (get == null && f.name().startsWith("is")) get = ai.methods.get(f.name() + "()" + f.desc());
                        Member set = ai.methods.get("set" + cap + "(" + f.desc() + ")V");
                        for (Member acc : new Member[]{get, set}) {
                            if (acc == null || (acc.access() & Opcodes.ACC_PUBLIC) == 0) continue;
                            boolean put = acc == set;
                            String via = null;
                            if (f.isStatic() && !acc.isStatic()) {
                                // companion property: the getter is on the Companion instance (Outer.Companion)
                                if (!a.endsWith("$Companion")) continue;
                                String outer = a.substring(0, a.length() - "$Companion".length());
                                Info oi = cp.info(outer);
                                Member cf = oi == null ? null : oi.fields.get("Companion" + "L" + a + ";");
                                if (cf == null || !cf.isStatic() || (cf.access() & Opcodes.ACC_PUBLIC) == 0) continue;
                                via = outer.replace('/', '.') + ".Companion";
                            } else if (f.isStatic() != acc.isStatic()) continue;
                            if (!have.add(c.min + "." + f.name() + (put ? "P" : "G"))) continue;
                            MemberEntry e = new MemberEntry();
                            e.line = c.line + " (derived: property accessor)"; e.field = true; e.isStatic = f.isStatic(); e.put = put;
                            e.owner = c.min; e.name = f.name(); e.minDesc = "*";
                            e.op = acc.isStatic() ? "static" : cp.isInterface(a) ? "interface" : "virtual";
                            e.tOwner = a; e.tName = acc.name(); e.tDesc = acc.desc(); e.via = via; e.conf = c.conf;
                            members.add(e);
                        }
                    }
                }
            }
        }

        /** The stack shape before/after must match: same slot kinds, in order (after swap / receiver). */
        void checkShapes(MemberEntry e, List<String> errors) {
            List<Type> in = new ArrayList<>();
            Type out;
            if (e.field) {
                Type ft = Type.getType(e.minDesc);
                if (!e.isStatic) in.add(Type.getObjectType(e.owner));
                if (e.put) { in.add(ft); out = Type.VOID_TYPE; } else out = ft;
            } else {
                if (!e.isStatic && !e.name.equals("<init>")) in.add(Type.getObjectType(e.owner));
                in.addAll(List.of(Type.getArgumentTypes(e.minDesc)));
                if (e.pushMarker) in.add(Type.getObjectType("kotlin/jvm/internal/DefaultConstructorMarker"));
                out = Type.getReturnType(e.minDesc);
                // constructor -> static method (helper or library factory): NEW/DUP are dropped, it returns the object
                if (e.name.equals("<init>") && !e.op.equals("special")) out = Type.getObjectType(e.owner);
            }
            if (e.swap) {
                int n = in.size();
                if (n < 2 || in.get(n - 1).getSize() != 1 || in.get(n - 2).getSize() != 1) { errors.add(e.where() + ": swap needs two one-slot arguments"); return; }
                Type x = in.get(n - 1); in.set(n - 1, in.get(n - 2)); in.set(n - 2, x);
            }
            List<Type> tin = new ArrayList<>();
            Type tout;
            switch (e.op) {
                case "getstatic" -> tout = Type.getType(e.tDesc);
                case "getfield" -> { tin.add(Type.getObjectType(e.tOwner)); tout = Type.getType(e.tDesc); }
                case "putstatic" -> { tin.add(Type.getType(e.tDesc)); tout = Type.VOID_TYPE; }
                case "putfield" -> { tin.add(Type.getObjectType(e.tOwner)); tin.add(Type.getType(e.tDesc)); tout = Type.VOID_TYPE; }
                default -> {
                    if (e.op.equals("virtual") || e.op.equals("interface")) { if (e.via == null) tin.add(Type.getObjectType(e.tOwner)); }
                    tin.addAll(List.of(Type.getArgumentTypes(e.tDesc)));
                    tout = Type.getReturnType(e.tDesc);
                }
            }
            if (in.size() != tin.size()) { errors.add(e.where() + ": argument count differs: " + in + " vs " + tin); return; }
            for (int i = 0; i < in.size(); i++) {
                if (!sameKind(in.get(i), tin.get(i))) { errors.add(e.where() + ": argument " + i + " kind differs: " + in.get(i) + " vs " + tin.get(i)); continue; }
                // a reference must be assignable (catches a forgotten `swap` or a wrong overload)
                if (in.get(i).getSort() == Type.OBJECT && tin.get(i).getSort() == Type.OBJECT) {
                    String a = mapClass(in.get(i).getInternalName()), b = tin.get(i).getInternalName();
                    if (!b.equals("java/lang/Object") && !a.equals(b) && !cp.ancestry(a).contains(b))
                        errors.add(e.where() + ": argument " + i + " (" + a + ") is not a " + b + (e.swap ? "" : " (missing swap?)"));
                }
            }
            if (!sameKind(out, tout)) errors.add(e.where() + ": result kind differs: " + out + " vs " + tout);
        }

        static boolean sameKind(Type a, Type b) {
            boolean ra = a.getSort() >= Type.ARRAY, rb = b.getSort() >= Type.ARRAY;
            if (ra || rb) return ra && rb;
            // boolean/byte/char/short/int are all ints on the stack
            return a.getSize() == b.getSize() && (a.getSort() == b.getSort()
                    || (a.getSort() <= Type.INT && b.getSort() <= Type.INT && a.getSort() >= Type.BOOLEAN && b.getSort() >= Type.BOOLEAN));
        }

        /**
         * Minified supertypes a stub declares besides its real type (so minified names stay assignable to each other):
         * of its own real type the next interface-kind spelling after its own in {@link #spellings} (primary first;
         * they form a chain, so that a value of the primary name, what mirrors and "*" descriptors return, can be
         * assigned to every alias), and the first interface-kind spelling of each nearest real ancestor that has one
         * (the rest come through that stub's own chain). Only chains, never every spelling of every ancestor: javac
         * walks every path through the interface graph, and a graph with all the redundant edges has exponentially
         * many. Only interface stubs can be added here; stubs of the same real class form a chain of superclasses
         * instead ({@link #stubSuperclass}).
         */
        List<String> stubSuperInterfaces(ClassEntry c) {
            List<String> out = new ArrayList<>();
            if (c.real == null) return out;
            List<String> own = spellings.getOrDefault(c.real, List.of());
            for (int k = own.indexOf(c.min) + 1; k < own.size(); k++)
                if (stubIsInterface(classes.get(own.get(k)))) { out.add(own.get(k)); break; }
            List<String> mapped = new ArrayList<>();
            for (String a : cp.ancestry(c.real)) if (!a.equals(c.real) && firstInterfaceSpelling(a) != null) mapped.add(a);
            for (String a : mapped) {
                boolean covered = false;
                for (String b : mapped) if (!b.equals(a) && cp.ancestry(b).contains(a)) { covered = true; break; }
                if (!covered && !out.contains(firstInterfaceSpelling(a))) out.add(firstInterfaceSpelling(a));
            }
            return out;
        }

        String firstInterfaceSpelling(String real) {
            for (String x : spellings.getOrDefault(real, List.of())) if (stubIsInterface(classes.get(x))) return x;
            return null;
        }

        /**
         * Owners whose member entries apply to the minified type min: itself, and for instance members every other
         * spelling of its real type (an alias is the same R8 class under another name, so its instance members keep
         * the same minified names; static members are not shared: one real facade can stand for several R8 classes).
         */
        List<String> sharedOwners(String min, boolean isStatic) {
            ClassEntry c = classes.get(min);
            if (isStatic || c == null || c.real == null) return List.of(min);
            List<String> sp = spellings.getOrDefault(c.real, List.of());
            if (sp.size() < 2) return List.of(min);
            List<String> out = new ArrayList<>(List.of(min));
            for (String x : sp) if (!x.equals(min)) out.add(x);
            return out;
        }

        /** Superclass of a class stub: the next class-kind spelling of the same real class (chain primary -> aliases), else null (the real class). */
        String stubSuperclass(ClassEntry c) {
            if (c.real == null || stubIsInterface(c) || cp.isInterface(c.real)) return null;
            // not for static holders (facades, Intrinsics): their spellings may be different R8 classes, and a
            // chain would let one inherit the other's static members at compile time
            Info ri = cp.info(c.real);
            if (ri == null || ri.methods.values().stream().noneMatch(mm -> !mm.isStatic() && !mm.name().startsWith("<"))) return null;
            List<String> sp = spellings.getOrDefault(c.real, List.of());
            for (int k = sp.indexOf(c.min) + 1; k < sp.size(); k++)
                if (!stubIsInterface(classes.get(sp.get(k)))) return sp.get(k);
            return null;
        }

        /**
         * A mirrored method descriptor with every combination of spellings of its parameter types, except the one
         * allToMinified writes (at most 16, else none: with the full product javac always finds a most specific
         * one). The return type is the last (most general) spelling, so that an override may return any spelling.
         */
        List<String> aliasVariants(String realDesc, String owner) {
            Type[] a = Type.getArgumentTypes(realDesc);
            List<List<Type>> opts = new ArrayList<>();
            int n = 1;
            for (Type t : a) {
                // not Object: its spellings (Composer.Empty markers, M.W_2 ...) never stand for a parameter type, and
                // with them every method with an Object parameter exceeds the limit (create(Object, Continuation))
                List<String> sp = t.getSort() == Type.OBJECT && !t.getInternalName().equals("java/lang/Object")
                        ? spellings.getOrDefault(t.getInternalName(), List.of()) : List.of();
                List<Type> o = new ArrayList<>();
                if (sp.size() > 1) for (String x : sp) o.add(Type.getObjectType(x)); else o.add(toMinified(t, owner));
                opts.add(o);
                n *= o.size();
            }
            List<String> out = new ArrayList<>();
            if (n == 1 || n > 16) return out;
            Type r = Type.getReturnType(realDesc);
            List<String> rs = r.getSort() == Type.OBJECT && !r.getInternalName().equals("java/lang/Object")
                    ? spellings.getOrDefault(r.getInternalName(), List.of()) : List.of(); // (Object: as above)
            Type ret = rs.size() > 1 ? Type.getObjectType(rs.get(rs.size() - 1)) : toMinified(r, owner);
            String skip = allToMinified(realDesc, owner);
            skip = skip.substring(0, skip.indexOf(')'));
            for (int k = 0; k < n; k++) {
                Type[] v = new Type[a.length];
                for (int i = 0, q = k; i < a.length; q /= opts.get(i).size(), i++) v[i] = opts.get(i).get(q % opts.get(i).size());
                String d = Type.getMethodDescriptor(ret, v);
                if (!d.startsWith(skip + ")")) out.add(d);
            }
            return out;
        }

        boolean stubIsInterface(ClassEntry c) {
            if (c.stubKind != null) return c.stubKind.equals("interface");
            return c.real != null && cp.isInterface(c.real);
        }

        /** Supertypes of a stub in the minified world (for member lookup through the hierarchy). */
        List<String> stubAncestry(String min) {
            List<String> out = new ArrayList<>();
            Deque<String> q = new ArrayDeque<>(List.of(min));
            while (!q.isEmpty()) {
                String c = q.poll();
                if (out.contains(c)) continue;
                out.add(c);
                ClassEntry ce = classes.get(c);
                if (ce == null) continue;
                String sc = stubSuperclass(ce);
                if (sc != null) q.add(sc);
                q.addAll(stubSuperInterfaces(ce));
            }
            return out;
        }
    }

    // ------------------------------------------------------------------------------------------ stubs

    static final class StubGenerator {
        final MapFile map;
        final ClassPath cp;

        StubGenerator(MapFile map, ClassPath cp) { this.map = map; this.cp = cp; }

        int write(Path outDir, Path stubList) throws IOException {
            List<String> written = new ArrayList<>();
            for (ClassEntry c : map.classes.values()) {
                byte[] b = stub(c);
                Path f = outDir.resolve(c.min + ".class");
                Files.createDirectories(f.getParent());
                Files.write(f, b);
                written.add(c.min);
            }
            Files.createDirectories(stubList.getParent());
            Files.write(stubList, written);
            return written.size();
        }

        byte[] stub(ClassEntry c) {
            boolean itf = map.stubIsInterface(c);
            Info real = c.real == null ? null : cp.info(c.real);
            boolean realItf = real != null && (real.access & Opcodes.ACC_INTERFACE) != 0;
            String sup = "java/lang/Object";
            List<String> itfs = new ArrayList<>();
            if (real != null) {
                if (realItf) itfs.add(c.real);
                else if (itf) throw new IllegalStateException(c.min + ": stub=interface for a class");
                else sup = c.real;
                String chained = map.stubSuperclass(c); // another spelling of the same real class
                if (chained != null) sup = chained;
            }
            itfs.addAll(map.stubSuperInterfaces(c));
            ClassWriter cw = new ClassWriter(0);
            int acc = Opcodes.ACC_PUBLIC | (itf ? Opcodes.ACC_INTERFACE | Opcodes.ACC_ABSTRACT : 0);
            // a stub is not generic; it extends its real type instantiated with the type parameters' bounds
            // (Function2<Object,Object,Object>), so that it mixes with real generic supertypes (SuspendLambda is a
            // Function<Object>) and javac does not treat it as raw (no "ambiguous", no "inherited with different arguments")
            // exception: a final generic stdlib class whose ancestors are not generic (Pair, Triple, Ref.ObjectRef) gets its
            // type parameters (K1.Pair<A, B> extends kotlin.Pair<A, B>), so that `new Pair<>(1, "a")` compiles; raw
            // uses stay as before, and no project class can extend it
            String[] generic = genericParams(c);
            StringBuilder sig = new StringBuilder(generic == null ? "" : generic[0]);
            sig.append(generic != null && (sup.equals(c.real) || map.isMinified(sup)) ? "L" + sup + generic[1] + ";" : instantiated(sup));
            for (String i : itfs) sig.append(instantiated(i));
            cw.visit(Opcodes.V17, acc, c.min, sig.toString(), sup, itfs.toArray(new String[0]));
            cw.visitSource("minified.map (compile-only stub, never loaded)", null);
            Set<String> declared = new HashSet<>();
            // name + parameter types of every method written: a second method that differs only in its return
            // type (a mirror of a re-declared abstract method, an alias variant) would make calls ambiguous
            Set<String> sigs = new HashSet<>();

            // 1. mapped members, under their minified names
            // its own entries first: an entry shared from another spelling that differs from one of them only in
            // its return type is left out (the other spelling's own name for the same member)
            List<MemberEntry> entries = new ArrayList<>();
            for (MemberEntry e : map.members) if (e.owner.equals(c.min)) entries.add(e);
            for (MemberEntry e : map.members) if (!e.owner.equals(c.min)) entries.add(e);
            for (MemberEntry e : entries) {
                if (!e.owner.equals(c.min) && !map.sharedOwners(c.min, e.isStatic || e.name.equals("<init>")).contains(e.owner)) continue;
                if (!e.field && !e.owner.equals(c.min) && sigs.contains(e.name + params(e.minDesc))) continue;
                if (e.field) {
                    if (!e.owner.equals(c.min) && itf) continue; // an instance field of another spelling's class stub
                    if (!declared.add("F" + e.name + e.minDesc)) continue;
                    int fa = Opcodes.ACC_PUBLIC | (e.isStatic ? Opcodes.ACC_STATIC : 0) | (itf ? Opcodes.ACC_STATIC | Opcodes.ACC_FINAL : 0);
                    if (itf && !e.isStatic) throw new IllegalStateException(e.where() + ": instance field on an interface stub: use stub=class");
                    cw.visitField(fa, e.name, e.minDesc, null, null).visitEnd();
                } else {
                    if (!declared.add("M" + e.name + e.minDesc)) continue;
                    sigs.add(e.name + params(e.minDesc));
                    boolean own = e.owner.equals(c.min);
                    boolean abstractTarget = false;
                    if (!e.isStatic && !e.op.equals("helper") && !e.name.equals("<init>")) {
                        Member t = cp.resolve(e.tOwner, e.tName, e.tDesc, false);
                        abstractTarget = t != null && (t.access() & Opcodes.ACC_ABSTRACT) != 0;
                    }
                    // an entry shared from another spelling stays non-abstract: implementors of an alias use either name;
                    // so does the own entry of an alias spelling (X1.Function0.a: its implementors were written with
                    // a() or with invoke(), app/scan/ProducerTask vs DeleteScanAction); only the primary (R8) name
                    // declares it abstract. The rewrite step checks that such classes implement one of the two
                    // (Rewriter.checkImplemented), which javac cannot do then
                    String[] ex = e.exceptions;
                    if (ex == null && !e.op.equals("helper")) { Info ti = cp.info(e.tOwner); ex = ti == null ? null : ti.exceptions.get(e.tName + e.tDesc); }
                    method(cw, itf, e.isStatic, abstractTarget && itf && own && !c.alias, e.name, e.minDesc, ex);
                    // the real abstract method was renamed: re-declare it as implemented so that javac accepts
                    // project classes that implement only the minified name
                    // (real parameter types, so that it implements the real method; return type written back as
                    // minified, so that it is the same method as the mirror in step 2)
                    String rd = params(e.tDesc) + map.toMinified(Type.getReturnType(e.tDesc), c.min).getDescriptor();
                    if (abstractTarget && !e.tName.equals(e.name) && declared.add("M" + e.tName + rd) && sigs.add(e.tName + params(rd)))
                        method(cw, itf, false, false, e.tName, rd);
                }
            }
            if (real == null) { cw.visitEnd(); return cw.toByteArray(); }

            // 2. mirrors: constructors (real descriptors), fields and overridable methods whose descriptors
            //    mention mapped types (written back with minified names, so decompiled overrides match)
            if (!itf && !realItf) {
                for (Member m : real.methods.values())
                    if (m.name().equals("<init>") && (m.access() & (Opcodes.ACC_PUBLIC | Opcodes.ACC_PROTECTED)) != 0
                            && declared.add("M" + m.name() + m.desc()))
                        method(cw, false, false, false, "<init>", m.desc());
            }
            for (Member f : real.fields.values()) {
                if ((f.access() & Opcodes.ACC_PUBLIC) == 0) continue;
                String d = map.allToMinified(f.desc(), c.min);
                if (d.equals(f.desc()) || !declared.add("F" + f.name() + d)) continue;
                cw.visitField(f.access() & (Opcodes.ACC_PUBLIC | Opcodes.ACC_STATIC | Opcodes.ACC_FINAL), f.name(), d, null, null).visitEnd();
            }
            for (String a : cp.ancestry(c.real)) {
                Info i = cp.info(a);
                if (i == null || a.equals("java/lang/Object")) continue;
                for (Member m : i.methods.values()) {
                    int ma = m.access();
                    if (m.name().startsWith("<") || (ma & (Opcodes.ACC_PUBLIC | Opcodes.ACC_PROTECTED)) == 0
                            || (ma & (Opcodes.ACC_STATIC | Opcodes.ACC_SYNTHETIC | Opcodes.ACC_BRIDGE)) != 0) continue;
                    String d = map.allToMinified(m.desc(), c.min);
                    // a final method (cannot be overridden) only for its return type, with its own parameters (no new
                    // overload): `ImageVectorBuilder b; compose.vector.ImageVector v = b.build()` needs the primary
                    // spelling, which every alias accepts, rather than the real ImageVector
                    boolean fin = (ma & Opcodes.ACC_FINAL) != 0;
                    if (fin && !params(d).equals(params(m.desc()))) continue;
                    if (d.equals(m.desc()) || sigs.contains(m.name() + params(d)) || !declared.add("M" + m.name() + d)) continue;
                    sigs.add(m.name() + params(d));
                    method(cw, itf, false, false, m.name(), d, i.exceptions.get(m.name() + m.desc()));
                    if (fin) continue;
                    // the same method with alias spellings of its parameter types, so that a decompiled override
                    // written with an alias (create(Object, O1.Continuation)) still overrides it
                    for (String v : map.aliasVariants(m.desc(), c.min))
                        if (sigs.add(m.name() + params(v)) && declared.add("M" + m.name() + v)) method(cw, itf, false, false, m.name(), v);
                }
            }
            cw.visitEnd();
            return cw.toByteArray();
        }

        static String params(String desc) { return desc.substring(0, desc.indexOf(')') + 1); }

        /** {formal type parameters, type arguments} of a stub made generic (see stub()), or null. */
        String[] genericParams(ClassEntry c) {
            Info ri = c == null || c.real == null ? null : cp.info(c.real);
            if (ri == null || ri.signature == null || !ri.signature.startsWith("<")) return null;
            if ((ri.access & (Opcodes.ACC_FINAL | Opcodes.ACC_INTERFACE)) != Opcodes.ACC_FINAL || map.stubIsInterface(c)) return null;
            // only the stdlib's (Pair, Triple, Result, Ref.ObjectRef): Kotlin sources cannot use a generic stub
            // without type arguments (UiComponents.kt declares `var stack: O.d_2?`, MutableVector)
            if (!c.real.startsWith("kotlin/")) return null;
            for (String a : cp.ancestry(c.real)) {
                Info ai = cp.info(a);
                if (!a.equals(c.real) && ai != null && ai.signature != null && ai.signature.startsWith("<")) return null;
            }
            int depth = 0, end = 0;
            for (int k = 0; k < ri.signature.length(); k++) {
                char ch = ri.signature.charAt(k);
                if (ch == '<') depth++;
                else if (ch == '>' && --depth == 0) { end = k + 1; break; }
            }
            List<String> names = new ArrayList<>();
            new org.objectweb.asm.signature.SignatureReader(ri.signature).accept(new org.objectweb.asm.signature.SignatureVisitor(Opcodes.ASM9) {
                @Override public void visitFormalTypeParameter(String n) { names.add(n); }
            });
            StringBuilder args = new StringBuilder("<");
            for (String n : names) args.append('T').append(n).append(';');
            return new String[]{ri.signature.substring(0, end), args.append('>').toString()};
        }

        String instantiated(String name) {
            if (map.isMinified(name)) { // stubs are not generic, except those of genericParams (with their bounds then)
                ClassEntry ce = map.classes.get(name);
                return genericParams(ce) == null ? "L" + name + ";" : "L" + name + instantiated(ce.real).substring(ce.real.length() + 1);
            }
            Info i = cp.info(name);
            if (i == null || i.signature == null || !i.signature.startsWith("<")) return "L" + name + ";";
            List<String> bounds = typeParameterBounds(i.signature);
            StringBuilder b = new StringBuilder("L").append(name).append('<');
            for (String bd : bounds) b.append('L').append(bd == null ? "java/lang/Object" : bd).append(';');
            return b.append(">;").toString();
        }

        /** Stub bodies are never run: native in classes, `throw null` where a body is required. */
        static void method(ClassWriter cw, boolean itf, boolean isStatic, boolean isAbstract, String name, String desc) {
            method(cw, itf, isStatic, isAbstract, name, desc, null);
        }

        static void method(ClassWriter cw, boolean itf, boolean isStatic, boolean isAbstract, String name, String desc, String[] exceptions) {
            int acc = Opcodes.ACC_PUBLIC | (isStatic ? Opcodes.ACC_STATIC : 0);
            if (name.equals("<init>")) {
                MethodVisitor mv = cw.visitMethod(acc, name, desc, null, null);
                mv.visitCode(); mv.visitInsn(Opcodes.ACONST_NULL); mv.visitInsn(Opcodes.ATHROW); mv.visitMaxs(1, Type.getArgumentsAndReturnSizes(desc) >> 2); mv.visitEnd();
                return;
            }
            if (!itf) { cw.visitMethod(acc | Opcodes.ACC_NATIVE, name, desc, null, exceptions).visitEnd(); return; }
            if (isAbstract) { cw.visitMethod(acc | Opcodes.ACC_ABSTRACT, name, desc, null, exceptions).visitEnd(); return; }
            MethodVisitor mv = cw.visitMethod(acc, name, desc, null, exceptions); // static or default interface method
            mv.visitCode(); mv.visitInsn(Opcodes.ACONST_NULL); mv.visitInsn(Opcodes.ATHROW);
            mv.visitMaxs(1, Type.getArgumentsAndReturnSizes(desc) >> 2); mv.visitEnd();
        }
    }

    // ------------------------------------------------------------------------------------------ rewriter

    static final class Rewriter {
        final MapFile map;
        final ClassPath cp;
        final Path dir;
        final Set<String> libraryClasses;
        final Path stubList;
        final List<String> errors;
        final Map<String, Info> project = new LinkedHashMap<>();
        /** project class -> (name+desc of a declared method) -> new name */
        final Map<String, Map<String, String>> renames = new HashMap<>();
        int projectCount, changedCount, memberRewrites, overrideRenames, linkChecked, stubsDeleted, metadataRewrites;

        Rewriter(MapFile map, ClassPath cp, Path dir, Set<String> libraryClasses, Path stubList, List<String> errors) {
            this.map = map; this.cp = cp; this.dir = dir; this.libraryClasses = libraryClasses; this.stubList = stubList; this.errors = errors;
        }

        void run() throws IOException {
            Set<String> stubs = Files.exists(stubList) ? new HashSet<>(Files.readAllLines(stubList)) : Set.of();
            List<Path> files;
            try (Stream<Path> s = Files.walk(dir)) { files = s.filter(p -> p.toString().endsWith(".class")).sorted().collect(Collectors.toList()); }
            Map<String, Path> paths = new LinkedHashMap<>();
            for (Path f : files) {
                String n = dir.relativize(f).toString().replace(File.separatorChar, '/');
                n = n.substring(0, n.length() - 6);
                if (libraryClasses.contains(n) || stubs.contains(n) || map.isMinified(n) || n.equals("module-info")) continue;
                paths.put(n, f);
                project.put(n, Info.of(Files.readAllBytes(f)));
            }
            projectCount = project.size();
            computeRenames();
            checkImplemented();
            Map<String, byte[]> out = new LinkedHashMap<>();
            for (Map.Entry<String, Path> e : paths.entrySet()) {
                byte[] in = Files.readAllBytes(e.getValue());
                byte[] res = rewrite(e.getKey(), in);
                // compare with a plain re-serialisation: classes without minified references are left untouched
                ClassWriter plain = new ClassWriter(ClassWriter.COMPUTE_MAXS);
                new ClassReader(in).accept(plain, 0);
                if (!java.util.Arrays.equals(plain.toByteArray(), res)) { out.put(e.getKey(), res); changedCount++; }
            }
            // delete stubs before the link check, so that nothing can resolve against them
            for (String s : stubs) if (Files.deleteIfExists(dir.resolve(s + ".class"))) stubsDeleted++;
            for (String s : map.classes.keySet()) if (Files.deleteIfExists(dir.resolve(s + ".class"))) stubsDeleted++;
            for (String s : map.classes.keySet()) { // and their now empty packages (M/, Q1/, ...)
                Path d = dir.resolve(s).getParent();
                while (d != null && !d.equals(dir) && Files.isDirectory(d) && isEmpty(d)) { Files.delete(d); d = d.getParent(); }
            }
            cp.cache.clear();
            for (Map.Entry<String, byte[]> e : out.entrySet()) { Files.write(paths.get(e.getKey()), e.getValue()); project.put(e.getKey(), Info.of(e.getValue())); }
            for (String n : project.keySet()) linkCheck(n, Files.readAllBytes(paths.get(n)));
        }

        static boolean isEmpty(Path d) throws IOException { try (Stream<Path> s = Files.list(d)) { return s.findAny().isEmpty(); } }

        /** Supertypes of a project class: project classes, then minified stubs (with their minified supertypes). */
        List<String> supertypes(String name) {
            List<String> out = new ArrayList<>();
            Deque<String> q = new ArrayDeque<>(List.of(name));
            while (!q.isEmpty()) {
                String c = q.poll();
                if (out.contains(c)) continue;
                out.add(c);
                Info pi = project.get(c);
                if (pi != null) {
                    if (pi.superName != null) q.add(pi.superName);
                    q.addAll(pi.interfaces);
                } else if (map.isMinified(c)) {
                    q.addAll(map.stubAncestry(c));
                }
            }
            return out;
        }

        MemberEntry lookup(String owner, String name, String desc, boolean isStatic, boolean field, boolean put) {
            if (owner.startsWith("[")) return null;
            // constructors are not inherited: an entry applies to its own class only (not to `new Sub(...)`)
            if (name.equals("<init>")) return map.byKey.get(owner + "." + name + desc + "IM");
            for (String c : supertypes(owner)) {
                // a field the project class declares itself hides the stubs' (derived) fields of the same name
                if (field && project.containsKey(c) && project.get(c).fields.containsKey(name + desc)) return null;
                if (!map.isMinified(c)) continue;
                for (String s : map.sharedOwners(c, isStatic)) {
                    MemberEntry e = map.byKey.get(s + "." + name + desc + (isStatic ? "S" : "I") + (field ? (put ? "P" : "G") : "M"));
                    if (e != null) return e;
                }
            }
            // members added to real classes (RemapTool.patch): on the real owner, the real type of a stub, or their real ancestors
            if (map.patches.isEmpty()) return null;
            for (String a : patchedAncestors.computeIfAbsent(owner, this::patchedAncestors)) {
                MemberEntry e = map.byKey.get(a + "." + name + desc + (isStatic ? "S" : "I") + (field ? (put ? "P" : "G") : "M"));
                if (e != null) return e;
            }
            return null;
        }

        final Map<String, List<String>> patchedAncestors = new HashMap<>();

        List<String> patchedAncestors(String owner) {
            List<String> out = new ArrayList<>();
            for (String c : supertypes(owner)) {
                if (project.containsKey(c)) continue;
                String r = map.isMinified(c) ? map.classes.get(c).real : c;
                if (r != null) for (String a : cp.ancestry(r)) if (map.patches.containsKey(a) && !out.contains(a)) out.add(a);
            }
            return out;
        }

        void computeRenames() {
            for (Map.Entry<String, Info> pe : project.entrySet()) {
                for (Member m : pe.getValue().methods.values()) {
                    if (m.isStatic() || m.name().startsWith("<")) continue;
                    for (String sup : supertypes(pe.getKey())) {
                        if (sup.equals(pe.getKey()) || !map.isMinified(sup)) continue;
                        MemberEntry e = null;
                        for (String s : map.sharedOwners(sup, false)) if (e == null) e = map.byKey.get(s + "." + m.name() + m.desc() + "IM");
                        if (e == null || e.tName.equals(m.name())) continue;
                        if (!(e.op.equals("virtual") || e.op.equals("interface"))) {
                            errors.add(pe.getKey() + "." + m.name() + m.desc() + " overrides " + e.where() + " whose target is not a virtual method");
                            continue;
                        }
                        if (!map.remapper.mapMethodDesc(m.desc()).equals(e.tDesc))
                            errors.add(pe.getKey() + "." + m.name() + m.desc() + " overrides " + e.where() + " but its remapped descriptor differs from " + e.tDesc);
                        renames.computeIfAbsent(pe.getKey(), k -> new HashMap<>()).put(m.name() + m.desc(), e.tName);
                        overrideRenames++;
                        break;
                    }
                }
            }
        }

        /**
         * A concrete project class under a minified interface whose abstract method was renamed must implement it
         * under one of its two names (after the renames: the real one): the stubs of alias spellings declare both
         * non-abstract (see StubGenerator.stub), so javac does not check this.
         */
        void checkImplemented() {
            Map<String, List<MemberEntry>> renamedAbstract = new HashMap<>();
            for (MemberEntry e : map.members) {
                if (e.field || e.isStatic || e.name.equals(e.tName) || !(e.op.equals("interface") || e.op.equals("virtual")) || !map.isMinified(e.owner)) continue;
                Member t = cp.resolve(e.tOwner, e.tName, e.tDesc, false);
                if (t != null && (t.access() & Opcodes.ACC_ABSTRACT) != 0) renamedAbstract.computeIfAbsent(e.owner, k -> new ArrayList<>()).add(e);
            }
            for (Map.Entry<String, Info> pe : project.entrySet()) {
                if ((pe.getValue().access & (Opcodes.ACC_ABSTRACT | Opcodes.ACC_INTERFACE)) != 0) continue;
                List<String> sups = supertypes(pe.getKey());
                Set<String> checked = new HashSet<>();
                for (String sup : sups) {
                    if (!map.isMinified(sup)) continue;
                    for (String s : map.sharedOwners(sup, false))
                        for (MemberEntry e : renamedAbstract.getOrDefault(s, List.of()))
                            if (checked.add(e.tName + e.tDesc) && !implementsMethod(sups, e.tName, e.tDesc))
                                errors.add(pe.getKey() + " implements neither " + e.tName + e.tDesc + " nor " + e.name + e.minDesc + " (" + e.where() + ")");
                }
            }
        }

        /** A non-abstract method name+desc (after renames and remapping) in the project classes of sups or the real classes of their stubs. */
        boolean implementsMethod(List<String> sups, String name, String desc) {
            for (String c : sups) {
                Info ci = project.get(c);
                if (ci != null) {
                    for (Member m : ci.methods.values())
                        if (!m.isStatic() && (m.access() & Opcodes.ACC_ABSTRACT) == 0 && map.remapper.mapMethodDesc(m.desc()).equals(desc)
                                && renames.getOrDefault(c, Map.of()).getOrDefault(m.name() + m.desc(), m.name()).equals(name)) return true;
                } else { // a stub or a real superclass: its real class or an ancestor may implement it
                    for (String a : cp.ancestry(map.mapClass(c))) {
                        Info ai = cp.info(a);
                        Member m = ai == null ? null : ai.methods.get(name + desc);
                        if (m != null && (m.access() & Opcodes.ACC_ABSTRACT) == 0 && !m.isStatic()) return true;
                    }
                }
            }
            return false;
        }

        String renamed(String owner, String name, String desc) {
            for (String c : supertypes(owner)) {
                Map<String, String> r = renames.get(c);
                if (r != null && r.containsKey(name + desc)) return r.get(name + desc);
            }
            return null;
        }

        byte[] rewrite(String name, byte[] in) {
            ClassReader cr = new ClassReader(in);
            ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_MAXS);
            // keys of methods after remapping, to drop javac bridges that collapse onto a real method
            Map<String, Integer> finalKeys = new HashMap<>();
            Info pi = project.get(name);
            for (Member m : pi.methods.values()) {
                String nn = renames.getOrDefault(name, Map.of()).getOrDefault(m.name() + m.desc(), m.name());
                finalKeys.merge(nn + map.remapper.mapMethodDesc(m.desc()), 1, Integer::sum);
            }
            ClassVisitor remap = new ClassRemapper(cw, map.remapper);
            cr.accept(new MemberRewriter(remap, name, finalKeys), 0);
            return cw.toByteArray();
        }

        final class MemberRewriter extends ClassVisitor {
            final String cls;
            final Map<String, Integer> finalKeys;

            MemberRewriter(ClassVisitor next, String cls, Map<String, Integer> finalKeys) { super(Opcodes.ASM9, next); this.cls = cls; this.finalKeys = finalKeys; }

            @Override public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
                AnnotationVisitor av = super.visitAnnotation(desc, visible);
                if (desc.equals("Lkotlin/Metadata;")) { metadataClass = cls; return av == null ? null : new KotlinMetadataRewriter(av); }
                return av;
            }

            @Override public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exc) {
                String nn = renames.getOrDefault(cls, Map.of()).getOrDefault(name + desc, name);
                if ((access & Opcodes.ACC_BRIDGE) != 0 && finalKeys.getOrDefault(nn + map.remapper.mapMethodDesc(desc), 0) > 1)
                    return null; // javac bridge between a minified and a real signature: both are the same method now
                if ((access & Opcodes.ACC_BRIDGE) != 0) return new MethodNode(Opcodes.ASM9, access, name, desc, sig, exc) {
                    // javac's bridge to a stub's covariant mirror of an inherited method (SuspendLambda.intercepted() returning
                    // O1.d_2) calls super with a descriptor that remaps to its own: it would override the real (final) method
                    @Override public void visitEnd() {
                        for (AbstractInsnNode i : instructions)
                            if (i instanceof MethodInsnNode mi && mi.getOpcode() == Opcodes.INVOKESPECIAL && mi.name.equals(name)
                                    && map.remapper.mapMethodDesc(mi.desc).equals(map.remapper.mapMethodDesc(desc))) return;
                        MethodVisitor k = MemberRewriter.this.kept(access, nn, name, desc, sig, exc);
                        if (k != null) accept(k);
                    }
                };
                return kept(access, nn, name, desc, sig, exc);
            }

            MethodVisitor kept(int access, String nn, String name, String desc, String sig, String[] exc) {
                MethodVisitor mv = super.visitMethod(access, nn, desc, sig, exc);
                if (mv == null) return null;
                CodeRewriter code = new CodeRewriter(mv, cls + "." + name);
                // the method is buffered so that NEW/DUP of constructors mapped to helpers can be dropped first
                return new MethodNode(Opcodes.ASM9, access, name, desc, sig, exc) {
                    @Override public void visitEnd() { dropNews(this, code.where); accept(code); }
                };
            }
        }

        /**
         * `new X(args)` where X.<init> is mapped to a static method (op helper or static): javac wrote NEW X, DUP, args, INVOKESPECIAL X.<init>;
         * drop the NEW and DUP (the CodeRewriter turns the INVOKESPECIAL into the static call, which returns the
         * object) and the two uninitialized(X) entries of the stack map frames in between.
         */
        void dropNews(MethodNode mn, String where) {
            Deque<TypeInsnNode> pending = new ArrayDeque<>();
            for (AbstractInsnNode in = mn.instructions.getFirst(); in != null; in = in.getNext()) {
                if (in.getOpcode() == Opcodes.NEW) { pending.push((TypeInsnNode) in); continue; }
                if (in.getOpcode() != Opcodes.INVOKESPECIAL || !((MethodInsnNode) in).name.equals("<init>")) continue;
                MethodInsnNode call = (MethodInsnNode) in;
                boolean paired = !pending.isEmpty() && pending.peek().desc.equals(call.owner);
                TypeInsnNode nw = paired ? pending.pop() : null;
                MemberEntry e = lookup(call.owner, call.name, call.desc, false, false, false);
                if (e == null || e.op.equals("special")) continue;
                AbstractInsnNode dup = nw == null ? null : nw.getNext();
                while (dup != null && dup.getOpcode() < 0) dup = dup.getNext();
                if (dup == null || dup.getOpcode() != Opcodes.DUP) {
                    errors.add(where + ": " + call.owner + ".<init>" + call.desc + " is mapped to a static method but is not called as `new X(...)`");
                    continue;
                }
                Set<LabelNode> at = new HashSet<>(); // the labels of the NEW: uninitialized(X) in frames
                for (AbstractInsnNode p = nw.getPrevious(); p != null && p.getOpcode() < 0; p = p.getPrevious())
                    if (p instanceof LabelNode l) at.add(l);
                for (AbstractInsnNode p = nw; p != call; p = p.getNext())
                    if (p instanceof FrameNode f && f.stack != null) f.stack.removeIf(at::contains);
                mn.instructions.remove(dup);
                mn.instructions.remove(nw);
            }
        }

        final class CodeRewriter extends MethodVisitor {
            final String where;
            CodeRewriter(MethodVisitor mv, String where) { super(Opcodes.ASM9, mv); this.where = where; }

            @Override public void visitMethodInsn(int opcode, String owner, String name, String desc, boolean itf) {
                MemberEntry e = lookup(owner, name, desc, opcode == Opcodes.INVOKESTATIC, false, false);
                if (e != null) { emit(e, name.equals("<init>") ? Type.getObjectType(owner) : Type.getReturnType(desc)); return; }
                if (project.containsKey(owner)) {
                    String r = renamed(owner, name, desc);
                    if (r != null) name = r;
                    super.visitMethodInsn(opcode, owner, name, desc, itf);
                    return;
                }
                if (map.isMinified(owner)) {
                    ClassEntry c = map.classes.get(owner);
                    if (c.real == null) { errors.add(where + ": " + owner + "." + name + desc + " is not mapped (" + owner + " has no real class)"); }
                    else {
                        // kept name: the owner is renamed by the ClassRemapper; fix the opcode if the stub's kind differs
                        boolean realItf = cp.isInterface(c.real);
                        if (opcode == Opcodes.INVOKEVIRTUAL && realItf) opcode = Opcodes.INVOKEINTERFACE;
                        else if (opcode == Opcodes.INVOKEINTERFACE && !realItf) opcode = Opcodes.INVOKEVIRTUAL;
                        itf = realItf;
                    }
                }
                super.visitMethodInsn(opcode, owner, name, desc, itf);
            }

            @Override public void visitFieldInsn(int opcode, String owner, String name, String desc) {
                boolean isStatic = opcode == Opcodes.GETSTATIC || opcode == Opcodes.PUTSTATIC;
                boolean put = opcode == Opcodes.PUTSTATIC || opcode == Opcodes.PUTFIELD;
                MemberEntry e = lookup(owner, name, desc, isStatic, true, put);
                if (e != null) { emit(e, put ? Type.VOID_TYPE : Type.getType(desc)); return; }
                if (map.isMinified(owner) && map.classes.get(owner).real == null)
                    errors.add(where + ": field " + owner + "." + name + " is not mapped (" + owner + " has no real class)");
                super.visitFieldInsn(opcode, owner, name, desc);
            }

            /** Emits the target of a mapped member; `expected` is the (minified) type the compiled code expects. */
            void emit(MemberEntry e, Type expected) {
                memberRewrites++;
                if (e.swap) super.visitInsn(Opcodes.SWAP);
                if (e.pushMarker) super.visitInsn(Opcodes.ACONST_NULL);
                if (e.via != null) {
                    int c = e.via.indexOf(':'), d = e.via.lastIndexOf('.', c);
                    super.visitFieldInsn(Opcodes.GETSTATIC, e.via.substring(0, d), e.via.substring(d + 1, c), e.via.substring(c + 1));
                    // the instance goes below the call's arguments: one argument is swapped under it
                    Type[] args = e.field ? new Type[0] : Type.getArgumentTypes(e.tDesc);
                    if (args.length == 1 && args[0].getSize() == 1) super.visitInsn(Opcodes.SWAP);
                    else if (args.length == 1) { super.visitInsn(Opcodes.DUP_X2); super.visitInsn(Opcodes.POP); }
                    else if (args.length > 1) errors.add(where + ": " + e.where() + ": via with more than one argument (not supported yet)");
                }
                Type produced;
                switch (e.op) {
                    case "getstatic", "getfield", "putstatic", "putfield" -> {
                        int op = switch (e.op) { case "getstatic" -> Opcodes.GETSTATIC; case "getfield" -> Opcodes.GETFIELD; case "putstatic" -> Opcodes.PUTSTATIC; default -> Opcodes.PUTFIELD; };
                        super.visitFieldInsn(op, e.tOwner, e.tName, e.tDesc);
                        produced = e.op.startsWith("get") ? Type.getType(e.tDesc) : Type.VOID_TYPE;
                    }
                    default -> {
                        int op = switch (e.op) {
                            case "static", "helper" -> Opcodes.INVOKESTATIC;
                            case "interface" -> Opcodes.INVOKEINTERFACE;
                            case "special" -> Opcodes.INVOKESPECIAL;
                            default -> Opcodes.INVOKEVIRTUAL;
                        };
                        boolean itf = e.op.equals("helper") ? false : cp.isInterface(e.tOwner);
                        super.visitMethodInsn(op, e.tOwner, e.tName, e.tDesc, itf);
                        produced = Type.getReturnType(e.tDesc);
                    }
                }
                // the compiled code expects the minified type; if its real type is narrower than what the
                // target returns, cast (the ClassRemapper renames the cast's minified type afterwards)
                if (expected.getSort() == Type.OBJECT && produced.getSort() == Type.OBJECT) {
                    String want = map.mapClass(expected.getInternalName());
                    if (!want.equals(produced.getInternalName()) && !want.equals("java/lang/Object")
                            && !cp.ancestry(produced.getInternalName()).contains(want))
                        super.visitTypeInsn(Opcodes.CHECKCAST, expected.getInternalName());
                }
            }

            @Override public void visitInvokeDynamicInsn(String name, String desc, Handle bsm, Object... args) {
                // lambdas / string concat in project code: method handles to mapped members would need the same
                // treatment; report them instead of silently producing a broken handle
                for (Object a : args)
                    if (a instanceof Handle h && ((map.isMinified(h.getOwner()) || map.patches.containsKey(h.getOwner())) && lookup(h.getOwner(), h.getName(), h.getDesc(),
                            h.getTag() == Opcodes.H_INVOKESTATIC, false, false) != null))
                        errors.add(where + ": method handle to mapped member " + h.getOwner() + "." + h.getName() + " (not supported yet)");
                // a lambda or method reference implementing a minified interface: its method is the SAM under its
                // minified name (X1.a_2.a); the real interface's method is the target's (Function0.invoke)
                Type fi = Type.getReturnType(desc);
                if (bsm.getOwner().equals("java/lang/invoke/LambdaMetafactory") && fi.getSort() == Type.OBJECT && args.length > 0
                        && args[0] instanceof Type sam && map.isMinified(fi.getInternalName())) {
                    MemberEntry e = lookup(fi.getInternalName(), name, sam.getDescriptor(), false, false, false);
                    if (e != null && (e.op.equals("virtual") || e.op.equals("interface")) && map.remapper.mapMethodDesc(sam.getDescriptor()).equals(e.tDesc))
                        name = e.tName;
                    else if (e != null) errors.add(where + ": lambda for " + e.where() + " whose target is not a method of the same shape");
                }
                super.visitInvokeDynamicInsn(name, desc, bsm, args);
            }
        }

        /**
         * Kotlin @Metadata of a class whose declarations mention minified types: rewritten with kotlin-metadata-jvm
         * (the types in the protobuf d1 and the strings of d2 together): minified classifiers become their real
         * Kotlin classes, with star projections when the real class is generic (a stub is not: O.d_2 stands for
         * MutableVector<*>), kotlin.jvm.functions.FunctionN becomes kotlin.FunctionN<*, ..>, and the JVM
         * signatures are remapped like the class file. Metadata without minified names is copied unchanged; a
         * metadata the library cannot read (newer than it) falls back to renaming the d2 strings (KotlinMetadataRemapper).
         */
        final class KotlinMetadataRewriter extends org.objectweb.asm.tree.AnnotationNode {
            final AnnotationVisitor out;
            KotlinMetadataRewriter(AnnotationVisitor out) { super(Opcodes.ASM9, "Lkotlin/Metadata;"); this.out = out; }

            @Override public void visitEnd() {
                Map<String, Object> v = new LinkedHashMap<>();
                if (values != null) for (int i = 0; i + 1 < values.size(); i += 2) v.put((String) values.get(i), values.get(i + 1));
                List<?> d2 = v.get("d2") instanceof List<?> l ? l : List.of();
                boolean minified = d2.stream().anyMatch(x -> x instanceof String str && mentionsMinified(str));
                kotlin.Metadata rewritten = null;
                if (minified) {
                    try { rewritten = KmRewrite.rewrite(v, Rewriter.this); }
                    catch (RuntimeException | LinkageError e) { rewritten = null; if (System.getenv("REMAP_DEBUG") != null) e.printStackTrace(); }
                }
                if (rewritten == null) { accept(new KotlinMetadataRemapper(out)); return; } // unchanged, or d2 renamed
                metadataRewrites++;
                out.visit("k", rewritten.k());
                out.visit("mv", rewritten.mv());
                strings(out, "d1", rewritten.d1());
                strings(out, "d2", rewritten.d2());
                if (!rewritten.xs().isEmpty()) out.visit("xs", rewritten.xs());
                if (!rewritten.pn().isEmpty()) out.visit("pn", rewritten.pn());
                if (rewritten.xi() != 0) out.visit("xi", rewritten.xi());
                out.visitEnd();
            }

            void strings(AnnotationVisitor av, String name, String[] a) {
                AnnotationVisitor arr = av.visitArray(name);
                for (String x : a) arr.visit(null, x);
                arr.visitEnd();
            }

            boolean mentionsMinified(String str) {
                if (map.isMinified(str)) return true;
                for (int i = str.indexOf('L'); i >= 0; i = str.indexOf('L', i + 1)) {
                    int semi = str.indexOf(';', i);
                    if (semi > 0 && map.isMinified(str.substring(i + 1, semi))) return true;
                }
                return false;
            }
        }

        /** Kotlin @Metadata d2 holds class names (Kotlin form: a/b/C.Nested) and JVM descriptors as strings. */
        final class KotlinMetadataRemapper extends AnnotationVisitor {
            KotlinMetadataRemapper(AnnotationVisitor av) { super(Opcodes.ASM9, av); }

            @Override public AnnotationVisitor visitArray(String name) {
                AnnotationVisitor av = super.visitArray(name);
                if (!"d2".equals(name)) return av;
                return new AnnotationVisitor(Opcodes.ASM9, av) {
                    @Override public void visit(String n, Object value) {
                        if (value instanceof String s) value = remapD2(s);
                        super.visit(n, value);
                    }
                };
            }
        }


        /** kotlin-metadata-jvm transformation for KotlinMetadataRewriter. */
        static final class KmRewrite {
            final Rewriter rw;
            KmRewrite(Rewriter rw) { this.rw = rw; }

            static kotlin.Metadata rewrite(Map<String, Object> v, Rewriter rw) {
                kotlin.Metadata in = kotlin.metadata.jvm.JvmMetadataUtil.Metadata((Integer) v.get("k"), ints(v.get("mv")),
                        strs(v.get("d1")), strs(v.get("d2")), (String) v.get("xs"), (String) v.get("pn"), (Integer) v.get("xi"));
                kotlin.metadata.jvm.KotlinClassMetadata md = kotlin.metadata.jvm.KotlinClassMetadata.readStrict(in); // (lenient metadata cannot be written)
                KmRewrite k = new KmRewrite(rw);
                if (md instanceof kotlin.metadata.jvm.KotlinClassMetadata.Class c) k.cls(c.getKmClass());
                else if (md instanceof kotlin.metadata.jvm.KotlinClassMetadata.FileFacade f) k.pkg(f.getKmPackage());
                else if (md instanceof kotlin.metadata.jvm.KotlinClassMetadata.MultiFileClassPart f) k.pkg(f.getKmPackage());
                else if (md instanceof kotlin.metadata.jvm.KotlinClassMetadata.SyntheticClass f) { if (f.getKmLambda() != null) k.fn(f.getKmLambda().getFunction()); }
                else return null;
                return md.write();
            }

            static int[] ints(Object o) {
                if (o instanceof int[] a) return a;
                if (o instanceof List<?> l) { int[] a = new int[l.size()]; for (int i = 0; i < a.length; i++) a[i] = (Integer) l.get(i); return a; }
                return null;
            }

            static String[] strs(Object o) { return o instanceof List<?> l ? l.toArray(new String[0]) : null; }

            void cls(kotlin.metadata.KmClass c) {
                c.getTypeParameters().forEach(this::tp);
                c.getSupertypes().forEach(this::type);
                c.getFunctions().forEach(this::fn);
                c.getProperties().forEach(this::prop);
                c.getTypeAliases().forEach(this::alias);
                c.getContextReceiverTypes().forEach(this::type);
                type(c.getInlineClassUnderlyingType());
                for (kotlin.metadata.KmConstructor k : c.getConstructors()) {
                    k.getValueParameters().forEach(this::param);
                    kotlin.metadata.jvm.JvmMethodSignature sg = kotlin.metadata.jvm.JvmExtensionsKt.getSignature(k);
                    if (sg != null) kotlin.metadata.jvm.JvmExtensionsKt.setSignature(k, sig(sg));
                }
                kotlin.metadata.jvm.JvmExtensionsKt.getLocalDelegatedProperties(c).forEach(this::prop);
            }

            void pkg(kotlin.metadata.KmPackage p) {
                p.getFunctions().forEach(this::fn);
                p.getProperties().forEach(this::prop);
                p.getTypeAliases().forEach(this::alias);
                kotlin.metadata.jvm.JvmExtensionsKt.getLocalDelegatedProperties(p).forEach(this::prop);
            }

            void fn(kotlin.metadata.KmFunction f) {
                f.getTypeParameters().forEach(this::tp);
                type(f.getReceiverParameterType());
                f.getContextReceiverTypes().forEach(this::type);
                f.getValueParameters().forEach(this::param);
                returnType(f.getReturnType());
                kotlin.metadata.jvm.JvmMethodSignature sg = kotlin.metadata.jvm.JvmExtensionsKt.getSignature(f);
                if (sg != null) kotlin.metadata.jvm.JvmExtensionsKt.setSignature(f, sig(sg));
            }

            void prop(kotlin.metadata.KmProperty p) {
                p.getTypeParameters().forEach(this::tp);
                type(p.getReceiverParameterType());
                p.getContextReceiverTypes().forEach(this::type);
                if (p.getSetterParameter() != null) param(p.getSetterParameter());
                returnType(p.getReturnType());
                kotlin.metadata.jvm.JvmFieldSignature fs = kotlin.metadata.jvm.JvmExtensionsKt.getFieldSignature(p);
                if (fs != null) kotlin.metadata.jvm.JvmExtensionsKt.setFieldSignature(p,
                        new kotlin.metadata.jvm.JvmFieldSignature(fs.getName(), rw.map.remapper.mapDesc(fs.getDescriptor())));
                kotlin.metadata.jvm.JvmMethodSignature g = kotlin.metadata.jvm.JvmExtensionsKt.getGetterSignature(p);
                if (g != null) kotlin.metadata.jvm.JvmExtensionsKt.setGetterSignature(p, sig(g));
                kotlin.metadata.jvm.JvmMethodSignature st = kotlin.metadata.jvm.JvmExtensionsKt.getSetterSignature(p);
                if (st != null) kotlin.metadata.jvm.JvmExtensionsKt.setSetterSignature(p, sig(st));
                kotlin.metadata.jvm.JvmMethodSignature sa = kotlin.metadata.jvm.JvmExtensionsKt.getSyntheticMethodForAnnotations(p);
                if (sa != null) kotlin.metadata.jvm.JvmExtensionsKt.setSyntheticMethodForAnnotations(p, sig(sa));
                kotlin.metadata.jvm.JvmMethodSignature sd = kotlin.metadata.jvm.JvmExtensionsKt.getSyntheticMethodForDelegate(p);
                if (sd != null) kotlin.metadata.jvm.JvmExtensionsKt.setSyntheticMethodForDelegate(p, sig(sd));
            }

            /** A minified Unit (K1.p_2) return was compiled as an object return: as kotlin.Unit it would be read as `V`, Unit? keeps it. */
            void returnType(kotlin.metadata.KmType t) {
                boolean unit = t != null && t.getClassifier() instanceof kotlin.metadata.KmClassifier.Class c && rw.map.isMinified(c.getName())
                        && rw.map.mapClass(c.getName()).equals("kotlin/Unit");
                type(t);
                if (unit) kotlin.metadata.Attributes.setNullable(t, true);
            }

            void alias(kotlin.metadata.KmTypeAlias a) { a.getTypeParameters().forEach(this::tp); type(a.getUnderlyingType()); type(a.getExpandedType()); }
            void tp(kotlin.metadata.KmTypeParameter t) { t.getUpperBounds().forEach(this::type); }
            void param(kotlin.metadata.KmValueParameter p) { type(p.getType()); type(p.getVarargElementType()); }

            kotlin.metadata.jvm.JvmMethodSignature sig(kotlin.metadata.jvm.JvmMethodSignature s) {
                return new kotlin.metadata.jvm.JvmMethodSignature(s.getName(), rw.map.remapper.mapMethodDesc(s.getDescriptor()));
            }

            void type(kotlin.metadata.KmType t) {
                if (t == null) return;
                if (t.getClassifier() instanceof kotlin.metadata.KmClassifier.Class c && rw.map.isMinified(c.getName())) {
                    // the stub was the real type instantiated with its bounds (Function2<Object, Object, Object>):
                    // arguments Any? where the bound is Object, * otherwise
                    String real = rw.map.mapClass(c.getName());
                    List<Boolean> objectBound = new ArrayList<>();
                    String kn;
                    if (real.startsWith("kotlin/jvm/functions/Function")) {
                        int n = Integer.parseInt(real.substring("kotlin/jvm/functions/Function".length())) + 1;
                        for (int i = 0; i < n; i++) objectBound.add(true);
                        kn = "kotlin/Function" + (n - 1);
                    } else if (KOTLIN_NAMES.containsKey(real)) kn = KOTLIN_NAMES.get(real);
                    else if (real.startsWith("java/")) throw new IllegalStateException("no Kotlin name for " + real); // collections: fall back, reported
                    else {
                        kn = real.replace('$', '.');
                        Info ri = rw.cp.info(real);
                        if (ri != null && ri.signature != null && ri.signature.startsWith("<"))
                            for (String b : typeParameterBounds(ri.signature)) objectBound.add(b == null || b.equals("java/lang/Object"));
                    }
                    t.setClassifier(new kotlin.metadata.KmClassifier.Class(kn));
                    if (t.getArguments().isEmpty())
                        for (boolean ob : objectBound) {
                            if (!ob) { t.getArguments().add(kotlin.metadata.KmTypeProjection.STAR); continue; }
                            kotlin.metadata.KmType any = new kotlin.metadata.KmType();
                            any.setClassifier(new kotlin.metadata.KmClassifier.Class("kotlin/Any"));
                            kotlin.metadata.Attributes.setNullable(any, true);
                            t.getArguments().add(new kotlin.metadata.KmTypeProjection(kotlin.metadata.KmVariance.INVARIANT, any));
                        }
                }
                for (kotlin.metadata.KmTypeProjection a : t.getArguments()) type(a.getType());
                type(t.getAbbreviatedType());
                type(t.getOuterType());
                if (t.getFlexibleTypeUpperBound() != null) type(t.getFlexibleTypeUpperBound().getType());
            }
        }

        /** JDK types whose Kotlin name has the same default JVM signature. */
        static final Map<String, String> KOTLIN_NAMES = Map.of(
                "java/lang/Object", "kotlin/Any", "java/lang/String", "kotlin/String", "java/lang/CharSequence", "kotlin/CharSequence",
                "java/lang/Throwable", "kotlin/Throwable", "java/lang/Number", "kotlin/Number");

        String metadataClass;

        String remapD2(String s) {
            // a class name stored in descriptor form ("LM/p_2;", Kotlin's DESC_TO_CLASS_ID record for Java classes)
            if (s.length() > 2 && s.charAt(0) == 'L' && s.endsWith(";") && s.indexOf(';') == s.length() - 1 && map.isMinified(s.substring(1, s.length() - 1))) {
                String r = checkMetadataType(s.substring(1, s.length() - 1));
                return "L" + r + ";";
            }
            if (map.isMinified(s)) {
                String r = map.mapClass(s);
                if (KOTLIN_NAMES.containsKey(r)) return KOTLIN_NAMES.get(r);
                return checkMetadataType(s).replace('$', '.');
            }

            if (s.contains("(") || s.startsWith("L")) {
                // JVM signatures in d2 ("(LX1/e_2;)V"): rename L...; types
                StringBuilder b = new StringBuilder();
                int i = 0;
                while (i < s.length()) {
                    char ch = s.charAt(i);
                    int semi = s.indexOf(';', i);
                    if (ch == 'L' && semi > 0) { b.append('L').append(map.mapClass(s.substring(i + 1, semi))).append(';'); i = semi + 1; }
                    else { b.append(ch); i++; }
                }
                return b.toString();
            }
            return s;
        }

        String checkMetadataType(String min) {
            String r = map.mapClass(min);
            Info ri = cp.info(r);
            // a renamed string is only right when the Kotlin type's default JVM signature stays the same:
            // not for kotlin.Unit (a Unit return is `V`), mapped built-ins (FunctionN, collections, boxes) or
            // generic classes (the minified type was raw: zero type arguments in the metadata)
            if (r.startsWith("kotlin/Unit") || r.startsWith("kotlin/jvm/functions/") || (r.startsWith("java/") && !r.equals("java/lang/Object"))
                    || (ri != null && ri.signature != null && ri.signature.startsWith("<")))
                errors.add(metadataClass + ": Kotlin declaration uses minified " + min + " (= " + r + ") in its signature; "
                        + "write the real type in Kotlin signatures (kotlin-metadata-jvm could not rewrite this metadata: a JDK type without Kotlin name, or unreadable)");
            return r;
        }

        /** After the rewrite: every reference into a library must resolve in the real jars. */
        void linkCheck(String name, byte[] b) {
            new ClassReader(b).accept(new ClassVisitor(Opcodes.ASM9) {
                String m;
                @Override public void visit(int v, int a, String n, String s, String sup, String[] itf) {
                    checkClass(sup, n); for (String i : itf) checkClass(i, n);
                }
                @Override public MethodVisitor visitMethod(int acc, String n, String d, String s, String[] e) {
                    m = name + "." + n + d;
                    checkDesc(d, m);
                    return new MethodVisitor(Opcodes.ASM9) {
                        @Override public void visitMethodInsn(int op, String owner, String n2, String d2, boolean itf) { checkMember(owner, n2, d2, false, op, itf, m); }
                        @Override public void visitFieldInsn(int op, String owner, String n2, String d2) { checkMember(owner, n2, d2, true, op, false, m); }
                        @Override public void visitTypeInsn(int op, String type) { checkClass(type, m); }
                        @Override public void visitLdcInsn(Object v) { if (v instanceof Type t && t.getSort() == Type.OBJECT) checkClass(t.getInternalName(), m); }
                    };
                }
            }, ClassReader.SKIP_FRAMES);
        }

        void checkClass(String c, String where) {
            if (c == null || c.startsWith("[")) { if (c != null) checkDesc(c, where); return; }
            if (map.isMinified(c)) errors.add(where + ": still references minified class " + c);
            else if (!project.containsKey(c) && cp.info(c) == null && !c.startsWith("java/") && !c.startsWith("javax/"))
                errors.add(where + ": class " + c + " not found on the class path");
        }

        void checkDesc(String d, String where) {
            for (Type t : d.startsWith("(") ? concat(Type.getArgumentTypes(d), Type.getReturnType(d)) : new Type[]{Type.getType(d)}) {
                while (t.getSort() == Type.ARRAY) t = t.getElementType();
                if (t.getSort() == Type.OBJECT) checkClass(t.getInternalName(), where);
            }
        }

        static Type[] concat(Type[] a, Type b) { Type[] r = java.util.Arrays.copyOf(a, a.length + 1); r[a.length] = b; return r; }

        void checkMember(String owner, String n, String d, boolean field, int op, boolean itf, String where) {
            checkDesc(d, where);
            if (owner.startsWith("[")) return;
            checkClass(owner, where);
            // signature-polymorphic: the descriptor is the call site's, not a declared one
            if (owner.equals("java/lang/invoke/MethodHandle") && n.startsWith("invoke")) return;
            if (project.containsKey(owner) && (project.get(owner).access & Opcodes.ACC_INTERFACE) == 0 && project.get(owner).methods.containsKey(n + d)) return;
            linkChecked++;
            Member m = resolveAnywhere(owner, n, d, field);
            if (m == null) { errors.add(where + ": " + owner + "." + n + (field ? ":" : "") + d + " does not resolve in the real jars"); return; }
            boolean wantStatic = op == Opcodes.INVOKESTATIC || op == Opcodes.GETSTATIC || op == Opcodes.PUTSTATIC;
            if (m.isStatic() != wantStatic) errors.add(where + ": " + owner + "." + n + d + " static-ness mismatch");
            if (!field && op != Opcodes.INVOKESPECIAL && op != Opcodes.INVOKESTATIC) {
                Info oi = project.containsKey(owner) ? project.get(owner) : cp.info(owner);
                boolean ownerItf = oi != null && (oi.access & Opcodes.ACC_INTERFACE) != 0;
                if ((op == Opcodes.INVOKEINTERFACE) != ownerItf)
                    errors.add(where + ": " + owner + "." + n + d + " invoked with the wrong opcode for a" + (ownerItf ? "n interface" : " class"));
            }
        }

        Member resolveAnywhere(String owner, String n, String d, boolean field) {
            // JVM resolution order is close enough: the class, its superclasses, its interfaces, then Object
            Deque<String> q = new ArrayDeque<>(List.of(owner));
            Set<String> seen = new HashSet<>();
            while (!q.isEmpty()) {
                String c = q.poll();
                if (!seen.add(c)) continue;
                Info i = project.containsKey(c) ? project.get(c) : cp.info(c);
                if (i == null) continue;
                Member m = (field ? i.fields : i.methods).get(n + d);
                if (m != null) return m;
                if (i.superName != null) q.add(i.superName);
                q.addAll(i.interfaces);
            }
            Info obj = cp.info("java/lang/Object");
            return field || obj == null ? null : obj.methods.get(n + d);
        }
    }
}
