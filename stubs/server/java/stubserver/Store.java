/*
 * Stand-in server: the data it answers from, loaded from stubs/server/data/*.json (one file an area;
 * their top-level lists are joined, so areas can share a list such as "merchants").
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

public class Store {
    /** The folder of the stand-in: stubs/server, found from the working directory (the project root). */
    public static final File DIR = new File(System.getProperty("stub.server.dir", "stubs/server"));

    private JSONObject db;

    void load() {
        db = new JSONObject(true);
        File[] files = new File(DIR, "data").listFiles((d, n) -> n.endsWith(".json"));
        Arrays.sort(files);
        for (File f : files) {
            try {
                String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                JSONObject part = JSON.parseObject(text, Feature.OrderedField);
                for (String key : part.keySet()) {
                    Object v = part.get(key);
                    if (v instanceof JSONArray && db.get(key) instanceof JSONArray) {
                        db.getJSONArray(key).addAll((JSONArray) v);
                    } else {
                        db.put(key, v);
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("cannot read the seed data " + f, e);
            }
        }
    }

    /** A named list of records (agents, merchants, devices, ...); empty when the seed has none. */
    public JSONArray table(String name) {
        JSONArray t = db.getJSONArray(name);
        if (t == null) {
            t = new JSONArray();
            db.put(name, t);
        }
        return t;
    }

    /** A named single record (settings, the OEM record, ...). */
    public JSONObject object(String name) {
        return db.getJSONObject(name);
    }

    public List<JSONObject> where(String table, Predicate<JSONObject> test) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < table(table).size(); i++) {
            JSONObject row = table(table).getJSONObject(i);
            if (test.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    public JSONObject first(String table, String key, Object value) {
        for (JSONObject row : where(table, r -> value != null && value.toString().equals(r.getString(key)))) {
            return row;
        }
        return null;
    }

    /** Adds a record with the next free numeric id. */
    public JSONObject insert(String table, JSONObject row) {
        long max = 0;
        for (int i = 0; i < table(table).size(); i++) {
            max = Math.max(max, table(table).getJSONObject(i).getLongValue("id"));
        }
        row.put("id", max + 1);
        table(table).add(row);
        return row;
    }
}
