/*
 * Holds the ten settings of one stamp design as immutable fields: identity, texts, date options,
 * signature reference, frame flag and colour. Equality, hashing and the text form all cover these
 * fields. One constructor takes every value; the mask constructor is called by
 * StampTemplateSerializer.deserialize and fills each field whose bit is clear with a default. copy
 * builds a changed template that keeps the id. The defaults must stay equal to the values the
 * serializer compares against when it skips writing a field, or a saved template would read back
 * changed.
 */
package app.stamp;

import java.util.ArrayList;
import java.util.UUID;

import Y1.j_2;
import collections.CollectionUtils;
import collections.ListFactory;
import text.StringUtils;
import util.BitHash;

public final /* data */ class StampTemplate {
    /**
     * Exposes the serializer for this class through StampTemplateCompanion.
     */
    public static final StampTemplateCompanion Companion = new StampTemplateCompanion();
    /**
     * copy never replaces it, so it keeps identifying a template across edits.
     */
    public final String id;
    public final String title;
    public final String position;
    public final String person;
    public final String organization;
    public final boolean withDate;
    public final boolean longDate;
    /**
     * The only field that may be null, meaning no signature is chosen; hashCode maps null to 0.
     */
    public final String signatureId;
    public final boolean frame;
    /**
     * Packed colour int passed straight to Paint.setColor by the renderer.
     */
    public final int color;

    // Deserialization constructor: each bit of mask tells whether the matching value was present.
    public StampTemplate(int mask, String id, String title, String position, String person, String organization, boolean withDate, boolean longDate, String signatureId, boolean frame, int color) {
        // Bit 1<<n stands for descriptor element n: 1 id, 2 title, 4 position, up to 512 color.
        // When id is absent a fresh random UUID is used, so each read of a record without an id
        // gets a new identity.
        if ((mask & 1) == 0) {
            this.id = UUID.randomUUID().toString();
        } else {
            this.id = id;
        }
        if ((mask & 2) == 0) {
            this.title = "Копия верна";
        } else {
            this.title = title;
        }
        if ((mask & 4) == 0) {
            this.position = "";
        } else {
            this.position = position;
        }
        if ((mask & 8) == 0) {
            this.person = "";
        } else {
            this.person = person;
        }
        if ((mask & 16) == 0) {
            this.organization = "";
        } else {
            this.organization = organization;
        }
        // Defaults are withDate and frame true and longDate false. Example: a record that carried
        // only title and color gives mask 2|512 = 514, and every other field takes its default.
        if ((mask & 32) == 0) {
            this.withDate = true;
        } else {
            this.withDate = withDate;
        }
        if ((mask & 64) == 0) {
            this.longDate = false;
        } else {
            this.longDate = longDate;
        }
        if ((mask & 128) == 0) {
            this.signatureId = null;
        } else {
            this.signatureId = signatureId;
        }
        if ((mask & 256) == 0) {
            this.frame = true;
        } else {
            this.frame = frame;
        }
        if ((mask & 512) == 0) {
            this.color = -14730594;
        } else {
            this.color = color;
        }
    }

    /**
     * A set bit keeps the template's own value for that field, and a clear bit takes the argument.
     * Example: mask 2|512 keeps the title and colour and takes the other seven values from the
     * arguments. The id is always kept.
     */
    public static StampTemplate copy(StampTemplate stampTemplate, String title, String position, String person, String organization, boolean withDate, boolean longDate, String signatureId, boolean frame, int color, int mask) {
        String newId = stampTemplate.id;
        if ((mask & 2) != 0) {
            title = stampTemplate.title;
        }
        String newTitle = title;
        if ((mask & 4) != 0) {
            position = stampTemplate.position;
        }
        String newPosition = position;
        if ((mask & 8) != 0) {
            person = stampTemplate.person;
        }
        String newPerson = person;
        if ((mask & 16) != 0) {
            organization = stampTemplate.organization;
        }
        String newOrganization = organization;
        boolean newWithDate = (mask & 32) != 0 ? stampTemplate.withDate : withDate;
        boolean newLongDate = (mask & 64) != 0 ? stampTemplate.longDate : longDate;
        String newSignatureId = (mask & 128) != 0 ? stampTemplate.signatureId : signatureId;
        boolean newFrame = (mask & 256) != 0 ? stampTemplate.frame : frame;
        int newColor = (mask & 512) != 0 ? stampTemplate.color : color;
        stampTemplate.getClass();
        j_2.e("id", newId);
        j_2.e("title", newTitle);
        j_2.e("position", newPosition);
        j_2.e("person", newPerson);
        j_2.e("organization", newOrganization);
        return new StampTemplate(newId, newTitle, newPosition, newPerson, newOrganization, newWithDate, newLongDate, newSignatureId, newFrame, newColor);
    }

    // Title and person joined, blank parts skipped.
    public final String getSubtitle() {
        Iterable parts = ListFactory.asList(new String[]{this.title, this.person});
        ArrayList list = new ArrayList<>();
        for (Object part : parts) {
            if (!StringUtils.isBlank((String) part)) {
                list.add(part);
            }
        }
        // Example: title "A" with a blank person gives "A"; with person "B" it gives "A · B".
        return CollectionUtils.joinToString(list, " · ", null, null, null, 62);
    }

    @Override
    public final boolean equals(Object obj) {
        // Checks all ten fields in declaration order and returns false at the first one that
        // differs.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StampTemplate)) {
            return false;
        }
        StampTemplate other = (StampTemplate) obj;
        String otherId = other.id;
        String ownId = this.id;
        if (!j_2.a(ownId, otherId)) {
            return false;
        }
        String otherTitle = other.title;
        String ownTitle = this.title;
        if (!j_2.a(ownTitle, otherTitle)) {
            return false;
        }
        String otherPosition = other.position;
        String ownPosition = this.position;
        if (!j_2.a(ownPosition, otherPosition)) {
            return false;
        }
        String otherPerson = other.person;
        String ownPerson = this.person;
        if (!j_2.a(ownPerson, otherPerson)) {
            return false;
        }
        String otherOrganization = other.organization;
        String ownOrganization = this.organization;
        if (!j_2.a(ownOrganization, otherOrganization)) {
            return false;
        }
        boolean otherWithDate = other.withDate;
        boolean ownWithDate = this.withDate;
        if (ownWithDate != otherWithDate) {
            return false;
        }
        boolean otherLongDate = other.longDate;
        boolean ownLongDate = this.longDate;
        if (ownLongDate != otherLongDate) {
            return false;
        }
        String otherSignatureId = other.signatureId;
        String ownSignatureId = this.signatureId;
        if (!j_2.a(ownSignatureId, otherSignatureId)) {
            return false;
        }
        boolean otherFrame = other.frame;
        boolean ownFrame = this.frame;
        if (ownFrame != otherFrame) {
            return false;
        }
        int otherColor = other.color;
        int ownColor = this.color;
        return ownColor == otherColor;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with a factor of 31 between them, covering the
        // same fields that equals compares.
        int hashCode = (this.organization.hashCode() + ((this.person.hashCode() + ((this.position.hashCode() + ((this.title.hashCode() + (this.id.hashCode() * 31)) * 31)) * 31)) * 31)) * 31;
        int flagsHash = BitHash.addBoolean(BitHash.addBoolean(hashCode, 31, this.withDate), 31, this.longDate);
        String signatureId = this.signatureId;
        int result = BitHash.addBoolean((flagsHash + (signatureId == null ? 0 : signatureId.hashCode())) * 31, 31, this.frame);
        // Integer.hashCode(color) is the colour value itself.
        return Integer.hashCode(this.color) + result;
    }

    @Override
    public final String toString() {
        return "StampTemplate(id=" + this.id + ", title=" + this.title + ", position=" + this.position + ", person=" + this.person + ", organization=" + this.organization + ", withDate=" + this.withDate + ", longDate=" + this.longDate + ", signatureId=" + this.signatureId + ", frame=" + this.frame + ", color=" + this.color + ")";
    }

    /**
     * Takes every value explicitly and applies no defaults; copy builds its result through this
     * constructor.
     */
    public StampTemplate(String id, String title, String position, String person, String organization, boolean withDate, boolean longDate, String signatureId, boolean frame, int color) {
        j_2.e("id", id);
        j_2.e("title", title);
        j_2.e("position", position);
        j_2.e("person", person);
        j_2.e("organization", organization);
        this.id = id;
        this.title = title;
        this.position = position;
        this.person = person;
        this.organization = organization;
        this.withDate = withDate;
        this.longDate = longDate;
        this.signatureId = signatureId;
        this.frame = frame;
        this.color = color;
    }
}
