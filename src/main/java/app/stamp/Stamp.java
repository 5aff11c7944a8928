/*
 * Immutable catalog record for one stamp image: id, name, kind, PNG path, creation time, default
 * width and pixel size. One constructor takes a bitmask of decoded fields and is called by
 * StampSerializer; the other is for application code. `copy` rebuilds a record with name, kind or
 * file replaced. equals and hashCode cover all eight fields. Companion and childSerializers give
 * the serializer and the per-field serializers used for JSON.
 */
package app.stamp;

import A.a0_2;

import o.t_2;

public final class Stamp {

    public static final StampCompanion Companion = new StampCompanion();
    /**
     * Indexed by field position; only slot 2, for kind, is filled, and StampSerializer reads it
     * both when encoding and when decoding.
     */
    public static final q2.a_2[] childSerializers = {null, null, ItemKind.Companion.serializer(), null, null, null, null, null};

    /** UUID, он же имя png-файла. */
    public final String id;
    public final String name;
    public final ItemKind kind;
    /** Полный путь к png. */
    public final String file;
    public final long createdAt;
    /** Ширина по умолчанию, зависит от kind. */
    public final float defaultWidthPt;
    public final int width;
    public final int height;

    /** Конструктор для десериализации: все восемь полей обязательны. */
    public Stamp(
            int seen,
            String id,
            String name,
            ItemKind kind,
            String file,
            long createdAt,
            float defaultWidthPt,
            int width,
            int height
    ) {
        // Each of the eight fields sets one bit during decoding, so all must be present to reach
        // 255. For example, a record without height gives 127 and takes the error path. The
        // `throw` after the call ensures the constructor cannot finish on that path.
        if (255 != (seen & 0xff)) {
            t2.m_2.d(seen, 255, StampSerializer.INSTANCE.d());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.kind = kind;
        this.file = file;
        this.createdAt = createdAt;
        this.defaultWidthPt = defaultWidthPt;
        this.width = width;
        this.height = height;
    }

    public Stamp(
            String id,
            String name,
            ItemKind kind,
            String file,
            long createdAt,
            float defaultWidthPt,
            int width,
            int height
    ) {
        Y1.j_2.e("name", name);
        Y1.j_2.e("kind", kind);
        this.id = id;
        this.name = name;
        this.kind = kind;
        this.file = file;
        this.createdAt = createdAt;
        this.defaultWidthPt = defaultWidthPt;
        this.width = width;
        this.height = height;
    }

    /**
     * A set bit keeps the stamp's value: 2 for name, 4 for kind, 8 for file. Callers pass 247
     * (binary 11110111), which keeps name and kind and takes only newFile. id, createdAt,
     * defaultWidthPt, width and height always come from stamp.
     */
    public static Stamp copy(Stamp stamp, String newName, ItemKind kind, String newFile, int mask) {
        String id = stamp.id;
        String name = (mask & 2) != 0 ? stamp.name : newName;
        ItemKind itemKind = (mask & 4) != 0 ? stamp.kind : kind;
        String file = (mask & 8) != 0 ? stamp.file : newFile;
        long createdAt = stamp.createdAt;
        float defaultWidthPt = stamp.defaultWidthPt;
        int width = stamp.width;
        int height = stamp.height;

        Y1.j_2.e("id", id);
        Y1.j_2.e("name", name);
        Y1.j_2.e("kind", itemKind);
        Y1.j_2.e("file", file);
        return new Stamp(id, name, itemKind, file, createdAt, defaultWidthPt, width, height);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Stamp)) return false;
        Stamp that = (Stamp) other;
        String thatId = that.id;
        if (!Y1.j_2.a(this.id, thatId)) return false;
        if (!Y1.j_2.a(this.name, that.name)) return false;
        if (this.kind != that.kind) return false;
        if (!Y1.j_2.a(this.file, that.file)) return false;
        if (this.createdAt != that.createdAt) return false;
        if (Float.compare(this.defaultWidthPt, that.defaultWidthPt) != 0) return false;
        if (this.width != that.width) return false;
        return this.height == that.height;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, going through the fields in
        // the order equals checks them.
        int i = this.id.hashCode() * 31;
        int i2 = (this.name.hashCode() + i) * 31;
        int i3 = (this.kind.hashCode() + i2) * 31;
        int i4 = (this.file.hashCode() + i3) * 31;

        long j = this.createdAt;
        int b1 = a0_2.b(t_2.c(j, i4, 31), 31, this.defaultWidthPt);
        int a = n.j_2.a(this.width, b1, 31);
        return Integer.hashCode(this.height) + a;
    }

    @Override
    public final String toString() {
        return "Stamp(id=" + this.id + ", name=" + this.name + ", kind=" + this.kind + ", file=" + this.file + ", createdAt=" + this.createdAt + ", defaultWidthPt=" + this.defaultWidthPt + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
