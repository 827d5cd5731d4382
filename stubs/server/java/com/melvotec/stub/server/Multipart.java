// Backend stand-in: minimal multipart/form-data reader for the image uploads.
package com.melvotec.stub.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Multipart {

    public static class Part {
        public String name = "";
        public String filename = "";
        public byte[] bytes = new byte[0];
    }

    private Multipart() {
    }

    public static List<Part> parse(String contentType, byte[] body) {
        List<Part> parts = new ArrayList<>();
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!m.find()) {
            return parts;
        }
        byte[] delim = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            // Exactly two bytes are skipped after the boundary here. multipart/form-data also
            // allows whitespace between the boundary and its CRLF, and in this reader such
            // whitespace would end up at the start of the part's headers.
            start += 2; // CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (n.find()) {
                p.name = n.group(1);
            }
            Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (f.find()) {
                p.filename = f.group(1);
            }
            int dataEnd = next - 2; // CRLF before the next boundary
            p.bytes = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, dataEnd));
            parts.add(p);
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
