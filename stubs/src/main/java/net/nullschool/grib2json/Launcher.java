// Stand-in for grib2json (net.nullschool:grib2json): converts GRIB2 records to JSON [{header:{...}, data:[...]}].
// Reads a subset of GRIB2: grid template 3.0 (regular lat/lon), product template 4.0, data template 5.0
// (simple packing), bitmap absent (255) or present (0; missing points become null). Options: -d (data),
// -n (names), -c (compact), -o <file> (else stdout); the last argument is the GRIB2 file.
package net.nullschool.grib2json;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Launcher {
    public static void main(String[] args) {
        boolean data = false, names = false, compact = false;
        String out = null, in = null;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "-d": case "--data": data = true; break;
                case "-n": case "--names": names = true; break;
                case "-c": case "--compact": compact = true; break;
                case "-o": case "--output": out = ++i < args.length ? args[i] : null; break;
                // Any argument that is not a known option becomes the input file, the last one
                // winning; grib2json also accepts filter, recipe, verbose and help options, which
                // this stub takes as file names.
                default: if (!args[i].isEmpty()) in = args[i];
            }
        }
        try {
            if (in == null) throw new IllegalArgumentException("no GRIB2 file given");
            String json = convert(ByteBuffer.wrap(Files.readAllBytes(new File(in).toPath())), data, names, compact);
            if (out == null) System.out.println(json);
            else try (Writer w = new OutputStreamWriter(new FileOutputStream(out), StandardCharsets.UTF_8)) { w.write(json); }
        } catch (Exception e) {
            PrintStream err = System.err;
            err.println("grib2json: " + e);
        }
    }

    /** GRIB2 signed integers are sign-and-magnitude. */
    private static long sm(ByteBuffer b, int at, int len) {
        long v = 0;
        for (int i = 0; i < len; i++) v = (v << 8) | (b.get(at + i) & 0xFF);
        long sign = 1L << (len * 8 - 1);
        return (v & sign) != 0 ? -(v & (sign - 1)) : v;
    }

    private static long u(ByteBuffer b, int at, int len) {
        long v = 0;
        for (int i = 0; i < len; i++) v = (v << 8) | (b.get(at + i) & 0xFF);
        return v;
    }

    static String convert(ByteBuffer b, boolean withData, boolean names, boolean compact) {
        StringBuilder json = new StringBuilder("[");
        String nl = compact ? "" : "\n";
        int pos = 0, records = 0;
        while (pos + 16 <= b.limit()) {
            if (b.get(pos) != 'G' || b.get(pos + 1) != 'R' || b.get(pos + 2) != 'I' || b.get(pos + 3) != 'B') { pos++; continue; }
            if (b.get(pos + 7) != 2) throw new IllegalArgumentException("not GRIB edition 2");
            int discipline = b.get(pos + 6) & 0xFF, end = pos + (int) u(b, pos + 8, 8), s = pos + 16;
            Map<String, Object> h = new LinkedHashMap<>();
            int s3 = -1, s5 = -1, s6 = -1;
            while (s + 5 <= end && !(b.get(s) == '7' && b.get(s + 1) == '7')) {
                int len = (int) u(b, s, 4), num = b.get(s + 4) & 0xFF;
                if (num == 1) {
                    h.put("discipline", discipline);
                    if (names) h.put("disciplineName", discipline == 0 ? "Meteorological products" : discipline == 10 ? "Oceanographic products" : "Missing");
                    h.put("gribEdition", 2);
                    h.put("gribLength", end - pos);
                    h.put("center", u(b, s + 5, 2));
                    h.put("subcenter", u(b, s + 7, 2));
                    h.put("refTime", String.format("%04d-%02d-%02dT%02d:%02d:%02d.000Z", u(b, s + 12, 2), u(b, s + 14, 1),
                            u(b, s + 15, 1), u(b, s + 16, 1), u(b, s + 17, 1), u(b, s + 18, 1)));
                    h.put("significanceOfRT", u(b, s + 11, 1));
                    h.put("productStatus", u(b, s + 19, 1));
                    h.put("productType", u(b, s + 20, 1));
                } else if (num == 3) {
                    if (u(b, s + 12, 2) != 0) throw new IllegalArgumentException("grid template 3." + u(b, s + 12, 2) + " not supported");
                    s3 = s;
                    h.put("gridDefinitionTemplate", 0);
                    h.put("numberPoints", u(b, s + 6, 4));
                    h.put("shape", u(b, s + 14, 1));
                    h.put("gridUnits", "degrees");
                    h.put("resolution", u(b, s + 54, 1));
                    h.put("winds", (u(b, s + 54, 1) & 8) != 0 ? "relative" : "true");
                    h.put("scanMode", u(b, s + 71, 1));
                    h.put("nx", u(b, s + 30, 4));
                    h.put("ny", u(b, s + 34, 4));
                    h.put("basicAngle", u(b, s + 38, 4));
                    h.put("subDivisions", u(b, s + 42, 4));
                    h.put("lo1", sm(b, s + 50, 4) / 1e6);
                    h.put("la1", sm(b, s + 46, 4) / 1e6);
                    h.put("lo2", sm(b, s + 59, 4) / 1e6);
                    h.put("la2", sm(b, s + 55, 4) / 1e6);
                    h.put("dx", u(b, s + 63, 4) / 1e6);
                    h.put("dy", u(b, s + 67, 4) / 1e6);
                } else if (num == 4) {
                    if (u(b, s + 7, 2) != 0) throw new IllegalArgumentException("product template 4." + u(b, s + 7, 2) + " not supported");
                    int cat = b.get(s + 9) & 0xFF, par = b.get(s + 10) & 0xFF;
                    h.put("productDefinitionTemplate", 0);
                    h.put("parameterCategory", cat);
                    h.put("parameterNumber", par);
                    // Units and names outside a few wind parameters come out as Missing here,
                    // where grib2json looks them up in its GRIB tables.
                    h.put("parameterUnit", discipline == 0 && cat == 2 && par <= 3 ? (par < 2 ? "degree true" : "m.s-1") : "Missing");
                    if (names) h.put("parameterNumberName", discipline == 0 && cat == 2 && par == 2 ? "U-component_of_wind"
                            : discipline == 0 && cat == 2 && par == 3 ? "V-component_of_wind" : "Missing");
                    h.put("genProcessType", u(b, s + 11, 1));
                    h.put("forecastTime", u(b, s + 18, 4));
                    h.put("surface1Type", u(b, s + 22, 1));
                    h.put("surface1Value", sm(b, s + 24, 4) * Math.pow(10, -sm(b, s + 23, 1)));
                    h.put("surface2Type", u(b, s + 28, 1));
                    h.put("surface2Value", u(b, s + 28, 1) == 255 ? 0.0 : sm(b, s + 30, 4) * Math.pow(10, -sm(b, s + 29, 1)));
                } else if (num == 5) {
                    if (u(b, s + 9, 2) != 0) throw new IllegalArgumentException("data template 5." + u(b, s + 9, 2) + " not supported");
                    s5 = s;
                } else if (num == 6) {
                    int ind = b.get(s + 5) & 0xFF;
                    if (ind != 0 && ind != 255) throw new IllegalArgumentException("bitmap indicator " + ind + " not supported");
                    s6 = ind == 0 ? s : -1;
                } else if (num == 7) {
                    if (s3 < 0 || s5 < 0) throw new IllegalArgumentException("data section before grid/representation");
                    json.append(records++ == 0 ? "" : ",").append(nl).append("{\"header\":");
                    appendObject(json, h);
                    if (withData) appendData(json, b, s3, s5, s6, s);
                    json.append("}");
                }
                s += len;
            }
            pos = end;
        }
        return json.append(nl).append("]").toString();
    }

    private static void appendObject(StringBuilder json, Map<String, Object> h) {
        json.append("{");
        int i = 0;
        for (Map.Entry<String, Object> e : h.entrySet()) {
            json.append(i++ == 0 ? "" : ",").append('"').append(e.getKey()).append("\":");
            Object v = e.getValue();
            if (v instanceof String) json.append('"').append(v).append('"'); else json.append(v);
        }
        json.append("}");
    }

    private static void appendData(StringBuilder json, ByteBuffer b, int s3, int s5, int s6, int s7) {
        int points = (int) u(b, s3 + 6, 4), bits = b.get(s5 + 19) & 0xFF;
        double r = b.getFloat(s5 + 11), e = Math.pow(2, sm(b, s5 + 15, 2)), d = Math.pow(10, -sm(b, s5 + 17, 2));
        long bitPos = (s7 + 5) * 8L;
        json.append(",\"data\":[");
        for (int i = 0; i < points; i++) {
            if (i > 0) json.append(',');
            if (s6 >= 0 && ((b.get(s6 + 6 + i / 8) >> (7 - i % 8)) & 1) == 0) { json.append("null"); continue; }
            long x = 0;
            for (int k = 0; k < bits; k++, bitPos++) x = (x << 1) | ((b.get((int) (bitPos >> 3)) >> (7 - (bitPos & 7))) & 1);
            json.append((float) ((r + x * e) * d));
        }
        json.append("]");
    }
}
