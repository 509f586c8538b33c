// Part of the stand-in backend (see BackendServer): one request as the routes see it. A parameter
// is looked up in the JSON body first, then in the query string.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Req {
    public final String method, path;
    public final Headers headers;
    public final Map<String, String> query = new LinkedHashMap<>();
    /** The JSON body, or an empty object when the body is empty or not JSON. */
    public final JsonObject body;
    public final byte[] raw;
    private final Map<String, String> vars;

    Req(String method, String path, Headers headers, String rawQuery, byte[] raw, Map<String, String> vars) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.raw = raw;
        this.vars = vars;
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) continue;
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String type = headers.getFirst("Content-Type");
        JsonObject json = new JsonObject();
        if (raw.length > 0 && type != null && type.contains("json")) {
            JsonElement parsed = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            if (parsed.isJsonObject()) json = parsed.getAsJsonObject();
        }
        this.body = json;
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    /** A {name} segment of the route's path. */
    public String var(String name) {
        return vars.get(name);
    }

    /** The parameter as JSON, or null when absent or JSON null. */
    public JsonElement json(String name) {
        JsonElement e = body.get(name);
        if (e == null && query.containsKey(name)) return new JsonPrimitive(query.get(name));
        return e == null || e.isJsonNull() ? null : e;
    }

    /** The parameter as text (numbers as written), or null when absent, null or empty. */
    public String str(String name) {
        JsonElement e = json(name);
        String s = e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return s == null || s.isEmpty() ? null : s;
    }

    /** The parameter as text, or a "400" answer when it is missing. */
    public String need(String name) {
        String s = str(name);
        if (s == null) throw BackendServer.fail("400", "缺少参数 " + name);
        return s;
    }

    public int integer(String name, int def) {
        String s = str(name);
        try {
            return s == null ? def : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw BackendServer.fail("400", "参数 " + name + " 不是数字");
        }
    }

    public double number(String name, double def) {
        String s = str(name);
        try {
            return s == null ? def : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw BackendServer.fail("400", "参数 " + name + " 不是数字");
        }
    }

    /** A JSON array parameter as texts (empty when absent). */
    public List<String> strings(String name) {
        List<String> list = new ArrayList<>();
        JsonElement e = json(name);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                if (!item.isJsonNull()) list.add(item.isJsonPrimitive() ? item.getAsString() : item.toString());
            }
        }
        return list;
    }
}
