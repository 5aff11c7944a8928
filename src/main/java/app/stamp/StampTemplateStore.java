package app.stamp;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import L1.u_2;
import collections.CollectionUtils;
import format.JsonFactory;
import json.ConfiguredJsonFormat;
import json.JsonFormat;
import app.office.MappingFunction;
import result.ResultFactory;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class StampTemplateStore {
    public final ConfiguredJsonFormat json;
    public final SharedPreferences prefs;

    /**
     * All templates live as one JSON array under key "list" in the "stamp_templates" preferences.
     */
    public StampTemplateStore(Context ctx) {
        Y1.j_2.e("ctx", ctx);
        this.prefs = ctx.getSharedPreferences("stamp_templates", 0);
        this.json = JsonFactory.create(new MappingFunction(6));
    }

    // Adds templates from a JSON list whose ids are not stored yet; returns how many were added.
    public final int importTemplates(String text) {
        Object decoded;
        JsonFormat json = this.json;
        Y1.j_2.e("s", text);
        try {
            json.getClass();
            // Parse errors are caught here instead of reaching the caller.
            decoded = (List) json.decodeFromString(new ArrayListSerializer(StampTemplate.Companion.serializer()), text);
        } catch (Throwable error) {
            decoded = ResultFactory.createFailure(error);
        }
        u_2 emptyList = u_2.b;
        if (decoded instanceof K1.j_2) {
            decoded = emptyList;
        }
        List<StampTemplate> list = (List) decoded;
        ArrayList merged = CollectionUtils.toMutableList(loadTemplates());
        int added = 0;
        // The id match runs against stored templates and ones already added from this import. A
        // repeated id in the text is therefore added once, and the first occurrence wins.
        for (StampTemplate stampTemplate : list) {
            Iterator iterator = merged.iterator();
            boolean isNew = true;
            while (true) {
                if (iterator.hasNext()) {
                    if (Y1.j_2.a(((StampTemplate) iterator.next()).id, stampTemplate.id)) {
                        isNew = false;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (isNew) {
                merged.add(stampTemplate);
                added++;
            }
        }
        // The list is rewritten even when nothing was added. apply() saves asynchronously.
        SharedPreferences.Editor edit = this.prefs.edit();
        json.getClass();
        edit.putString("list", json.encodeToString(new ArrayListSerializer(StampTemplate.Companion.serializer()), merged)).apply();
        return added;
    }

    public final List loadTemplates() {
        Object decoded;
        try {
            JsonFormat json = this.json;
            // A missing key reads as an empty JSON array.
            String string = this.prefs.getString("list", "[]");
            Y1.j_2.b(string);
            json.getClass();
            decoded = (List) json.decodeFromString(new ArrayListSerializer(StampTemplate.Companion.serializer()), string);
        } catch (Throwable error) {
            decoded = ResultFactory.createFailure(error);
        }
        u_2 emptyList = u_2.b;
        if (decoded instanceof K1.j_2) {
            decoded = emptyList;
        }
        return (List) decoded;
    }
}
