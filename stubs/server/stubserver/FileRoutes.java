// Part of the stand-in backend (see BackendServer): the file store (upload of a multipart part
// "multipartFile", pictures served back by id) and the app's update check.
package stubserver;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import static stubserver.BackendServer.fail;

final class FileRoutes {
    private FileRoutes() {
    }

    static void register(BackendServer s) {
        State st = s.state();

        s.route("POST", "resource/file/upload", r -> {
            s.driver(r);
            State.StoredFile file = filePart(r, "multipartFile", String.valueOf(st.nextId()));
            st.files.put(file.id(), file);
            return Map.of("id", file.id());
        });
        s.route("GET", "resource/file/getPicture/{id}", r -> {
            State.StoredFile file = st.files.get(r.var("id"));
            return file == null ? new BackendServer.Raw(404, "text/plain", "no such file".getBytes())
                    : new BackendServer.Raw(200, file.contentType(), file.bytes());
        });

        s.route("GET", "resource/version/query", r -> {
            if (!st.version.type.equals(r.str("type"))) throw fail("404", "没有该应用的版本");
            return st.version;
        });
    }

    /** The named part of a multipart/form-data body, with its content type read from its bytes or name. */
    private static State.StoredFile filePart(Req r, String name, String id) throws IOException {
        String type = r.header("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) throw fail("400", "请上传文件");
        String delimiter = "\r\n--" + type.substring(b + 9).replace("\"", "");
        // ISO-8859-1 maps each byte to one char, so string positions are byte positions.
        String text = "\r\n" + new String(r.raw, StandardCharsets.ISO_8859_1);
        for (int at = text.indexOf(delimiter); at >= 0; ) {
            int headStart = at + delimiter.length() + 2, headEnd = text.indexOf("\r\n\r\n", headStart);
            int next = headEnd < 0 ? -1 : text.indexOf(delimiter, headEnd);
            if (next < 0) break;
            String head = text.substring(headStart, headEnd);
            if (head.contains("name=\"" + name + "\"")) {
                byte[] bytes = Arrays.copyOfRange(r.raw, headEnd + 4 - 2, next - 2);
                int f = head.indexOf("filename=\"");
                String fileName = f < 0 ? name : head.substring(f + 10, head.indexOf('"', f + 10));
                String contentType = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(bytes));
                if (contentType == null) contentType = URLConnection.guessContentTypeFromName(fileName);
                if (contentType == null) contentType = "application/octet-stream";
                return new State.StoredFile(id, fileName, contentType, bytes);
            }
            at = next;
        }
        throw fail("400", "请上传文件");
    }
}
