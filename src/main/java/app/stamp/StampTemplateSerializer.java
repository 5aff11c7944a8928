/*
 * Converts StampTemplate to and from an encoded structure of ten elements, indexed 0 to 9 in field
 * order. One instance and its descriptor are built once in the static block. serialize and
 * deserialize each open and close a structure on that descriptor, and childSerializers lists the
 * element serializers in the same order. Writing leaves out a field equal to its default unless
 * the encoder asks for defaults. Reading records each element it sees in a bit mask and passes it
 * to StampTemplate's mask constructor, which restores the defaults of the fields not seen.
 */
package app.stamp;

import java.util.UUID;

import Y1.j_2;
import decoding.ValueDecoder;
import serialization.DataDescriptor;
import encoding.ValueEncoder;
import kotlinx.serialization.UnknownFieldException;
import serialization.ValueSerializer;
import serializers.BooleanValueSerializer;
import serializers.GeneratedClassDescriptor;
import serializers.GeneratedValueSerializer;
import serializers.IntValueSerializer;
import serializers.NullableStringSerializer;
import serializers.StringValueSerializer;

public final class StampTemplateSerializer implements GeneratedValueSerializer {
    public static final StampTemplateSerializer INSTANCE;
    private static final r2.f_2 descriptor;

    static {
        StampTemplateSerializer stampTemplateSerializer = new StampTemplateSerializer();
        INSTANCE = stampTemplateSerializer;
        // The 10 is the element count. The addElement calls below must stay in this order, because
        // each position is the index used by encode, decode, the mask bits and childSerializers.
        GeneratedClassDescriptor classDesc = new GeneratedClassDescriptor("com.example.stampapp.sig.StampTemplate", stampTemplateSerializer, 10);
        classDesc.addElement("id", true);
        classDesc.addElement("title", true);
        classDesc.addElement("position", true);
        classDesc.addElement("person", true);
        classDesc.addElement("organization", true);
        classDesc.addElement("withDate", true);
        classDesc.addElement("longDate", true);
        classDesc.addElement("signatureId", true);
        classDesc.addElement("frame", true);
        classDesc.addElement("color", true);
        descriptor = classDesc;
    }

    @Override
    public final r2.f_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        StampTemplate template = (StampTemplate) value;
        j_2.e("value", template);
        DataDescriptor serialDescriptor = descriptor;
        ValueEncoder composite = encoder.beginStructure(serialDescriptor);
        // Each field is written when the encoder asks for defaults or when its value differs from
        // the default that StampTemplate's mask constructor would restore, so a skipped field
        // reads back unchanged.
        boolean status = composite.shouldEncodeElementDefault(serialDescriptor);
        String id = template.id;
        if (status || !j_2.a(id, UUID.randomUUID().toString())) {
            composite.encodeStringElement(serialDescriptor, 0, id);
        }
        boolean status2 = composite.shouldEncodeElementDefault(serialDescriptor);
        String title = template.title;
        // This title constant must equal the default in StampTemplate.
        if (status2 || !j_2.a(title, "Копия верна")) {
            composite.encodeStringElement(serialDescriptor, 1, title);
        }
        boolean status3 = composite.shouldEncodeElementDefault(serialDescriptor);
        String position = template.position;
        if (status3 || !j_2.a(position, "")) {
            composite.encodeStringElement(serialDescriptor, 2, position);
        }
        boolean status4 = composite.shouldEncodeElementDefault(serialDescriptor);
        String person = template.person;
        if (status4 || !j_2.a(person, "")) {
            composite.encodeStringElement(serialDescriptor, 3, person);
        }
        boolean status5 = composite.shouldEncodeElementDefault(serialDescriptor);
        String organization = template.organization;
        if (status5 || !j_2.a(organization, "")) {
            composite.encodeStringElement(serialDescriptor, 4, organization);
        }
        boolean status6 = composite.shouldEncodeElementDefault(serialDescriptor);
        boolean withDate = template.withDate;
        // withDate defaults to true, so it is written only when false; below, longDate is written
        // only when true and frame only when false.
        if (status6 || !withDate) {
            composite.encodeBooleanElement(serialDescriptor, 5, withDate);
        }
        boolean status7 = composite.shouldEncodeElementDefault(serialDescriptor);
        boolean longDate = template.longDate;
        if (status7 || longDate) {
            composite.encodeBooleanElement(serialDescriptor, 6, longDate);
        }
        boolean status8 = composite.shouldEncodeElementDefault(serialDescriptor);
        String signatureId = template.signatureId;
        if (status8 || signatureId != null) {
            StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
            composite.encodeNullableStringElement(serialDescriptor, signatureId);
        }
        boolean status9 = composite.shouldEncodeElementDefault(serialDescriptor);
        boolean frame = template.frame;
        if (status9 || !frame) {
            composite.encodeBooleanElement(serialDescriptor, 8, frame);
        }
        boolean status10 = composite.shouldEncodeElementDefault(serialDescriptor);
        int color = template.color;
        // The same colour constant that StampTemplate uses as its default.
        if (status10 || color != -14730594) {
            composite.encodeIntElement(9, color, serialDescriptor);
        }
        // Closed only after all ten elements have been considered.
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        DataDescriptor serialDescriptor = descriptor;
        ValueDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bit 1<<n is set when element n is read; if an element repeats, the later value
        // overwrites the earlier one and the same bit is set again.
        int mask = 0;
        String id = null;
        String title = null;
        String position = null;
        String person = null;
        String organization = null;
        String signatureId = null;
        boolean withDate = false;
        boolean longDate = false;
        boolean frame = false;
        int color = 0;
        while (reading) {
            // -1 ends the structure; elements may arrive in any order, and any of them may be
            // missing.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = composite.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    title = composite.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    position = composite.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    person = composite.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    organization = composite.decodeStringElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    withDate = composite.decodeBooleanElement(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    longDate = composite.decodeBooleanElement(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
                    // The previously read value, or null, is passed in together with the
                    // descriptor.
                    signatureId = (String) composite.decodeNullableStringElement(serialDescriptor, signatureId);
                    mask |= 128;
                    break;
                case 8:
                    frame = composite.decodeBooleanElement(serialDescriptor, 8);
                    mask |= 256;
                    break;
                case 9:
                    color = composite.decodeIntElement(serialDescriptor, 9);
                    mask |= 512;
                    break;
                default:
                    // Any index outside 0..9 aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // Example: input holding only person and frame=false gives mask 8|256 = 264, so the other
        // fields get defaults and a new UUID id.
        return new StampTemplate(mask, id, title, position, person, organization, withDate, longDate, signatureId, frame, color);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // Order matches the element indices: five strings, two booleans, a nullable string for
        // signatureId at index 7, the frame boolean, then the int colour.
        ValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        StringValueSerializer.COMPANION.getClass();
        NullableStringSerializer serializer = new NullableStringSerializer();
        BooleanValueSerializer booleanSerializer = BooleanValueSerializer.INSTANCE;
        return new ValueSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, booleanSerializer, booleanSerializer, serializer, booleanSerializer, IntValueSerializer.INSTANCE};
    }
}
