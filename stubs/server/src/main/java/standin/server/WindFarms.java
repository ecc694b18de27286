// Stand-in backend wind-farm post-evaluation (windField/*): wind conditions, delivered energy,
// equipment health, benefit and a combined score, computed from the farm record and the weather model.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import standin.server.StandInServer.Fail;
import standin.server.StandInServer.Req;

final class WindFarms {
    /** The design basis is the farm's reference year; "running" is the year asked for, or the last twelve months. */
    private static final int DESIGN_YEAR = 2015;

    static void routes(StandInServer s) {
        State st = s.state;
        String p = "/kono/windField/";
        s.on("GET", p + "windDirectionRose/{projectId}", true, q -> rose(st, q, false));
        s.on("GET", p + "windPowerRose/{projectId}", true, q -> rose(st, q, true));
        s.on("GET", p + "windAnnualChange/{projectId}", true, q -> change(st, q, 12));
        s.on("GET", p + "windDailyChange/{projectId}", true, q -> change(st, q, 24));
        s.on("GET", p + "monthPowerGenerationChart/{projectId}", true, q -> {
            // The farm's years in operation (a year its records were lost included): none for a project without a running farm.
            JsonObject f = running(st, q);
            List<Integer> years = new ArrayList<>();
            if (f != null) for (int y = J.i(f, "startYear"); y <= LocalDate.now(J.Z).getYear(); y++) years.add(y);
            return years;
        });
        s.on("GET", p + "monthPowerGenerationChart/{projectId}/{year}", true, q -> {
            JsonObject f = farm(st, q);
            double[] m = energy(st, f, year(q, f));
            JsonArray out = new JsonArray();
            for (int i = 0; i < 12; i++) if (m[i] >= 0) out.add(J.o("label", String.valueOf(i + 1), "powerGeneration", J.r(m[i], 1)));
            return out;
        });
        s.on("GET", p + "monthPowerGenerationContrast/{projectId}/{year}", true, q -> {
            JsonObject f = farm(st, q);
            double[] r = energy(st, f, year(q, f));
            if (r[0] < 0) return null;
            double cap = J.d(f, "capacityMW"), design = sum(energy(st, f, DESIGN_YEAR)), run = sum(r);
            return J.o("designCapacity", cap, "runningCapacity", J.r(cap * availability(f), 1), "designPower", J.r(design, 1), "runningPower", J.r(run, 1),
                    "designHour", Math.round(design * 10 / cap), "runningHour", Math.round(run * 10 / cap), "powerOffset", J.r((run - design) / design, 4));
        });
        s.on("GET", p + "equipmentHealth/{projectId}", true, q -> {
            JsonObject f = farm(st, q);
            double fail = 0, maint = 0, hours = sum(energy(st, f, LocalDate.now(J.Z).getYear() - 1)) * 10 / J.d(f, "capacityMW");
            for (JsonElement t : f.getAsJsonArray("turbines")) { fail += J.d(t.getAsJsonObject(), "failureHours"); maint += J.d(t.getAsJsonObject(), "maintainHours"); }
            return J.o("downtimeHours", J.r(fail + maint, 1), "failureDowntimeHours", J.r(fail, 1), "equipmentAvailability", J.r(availability(f) * 100, 2),
                    "equivalentFullServiceHours", Math.round(hours), "equipmentCapacityFactor", J.r(hours / 8760 * 100, 2));
        });
        s.on("GET", p + "equipmentHealthBarChart/{projectId}", true, q -> {
            JsonArray fail = new JsonArray(), maint = new JsonArray();
            for (JsonElement t : farm(st, q).getAsJsonArray("turbines")) {
                JsonObject o = t.getAsJsonObject();
                fail.add(J.o("equipmentNo", num(J.s(o, "no")), "failureDuration", J.d(o, "failureHours")));
                maint.add(J.o("equipmentNo", num(J.s(o, "no")), "maintenanceDuration", J.d(o, "maintainHours")));
            }
            return J.o("failure", fail, "maintain", maint);
        });
        s.on("GET", p + "equipmentHealth/{projectId}/{tabBar}", true, q -> {
            String tab = "1".equals(q.var("tabBar")) ? "温度箱线图" : "振动监测", key = "1".equals(q.var("tabBar")) ? "temperature" : "vibration", no = q.str("machineNo", "");
            JsonArray out = new JsonArray();
            for (JsonElement t : farm(st, q).getAsJsonArray("turbines")) {
                String tn = J.s(t.getAsJsonObject(), "no");
                if (!no.isEmpty() && !no.equals(String.valueOf(num(tn)))) continue;
                // One temperature box plot per turbine; vibration as two pictures.
                String f = st.base + "/files/" + key + "-" + q.var("projectId") + "-" + tn;
                out.add(J.o("title", tn + " " + tab, "img", "1".equals(q.var("tabBar")) ? List.of(f + ".gif") : List.of(f + "-1.gif", f + "-2.gif")));
            }
            return out;
        });
        s.on("GET", p + "benefitEvaluation/{projectId}", true, q -> {
            JsonObject f = farm(st, q);
            double income = income(st, f);
            // financialIncome is the financial internal rate of return, in per cent.
            return J.o("financialIncome", J.r(irr(J.d(f, "investment"), income, J.i(f, "operatingYears")) * 100, 2),
                    "investmentPaybackPeriod", J.r(J.d(f, "investment") / income, 1), "maximumAssetLiabilityRatio", J.d(f, "debtRatio"));
        });
        s.on("GET", p + "comprehensiveEvaluation/{projectId}", true, q -> {
            JsonObject f = farm(st, q);
            int last = LocalDate.now(J.Z).getYear() - 1;
            double ratio = sum(energy(st, f, last)) / sum(energy(st, f, DESIGN_YEAR)), payback = J.d(f, "investment") / income(st, f);
            double score = 40 * availability(f) + 40 * Math.min(1, ratio) + 20 * Math.min(1, 10 / payback);
            String level = score >= 90 ? "优" : score >= 80 ? "良" : score >= 70 ? "中" : "差";
            return J.o("title", "综合后评估", "score", J.r(score, 1), "level", level, "img", st.base + "/files/evaluation-" + q.var("projectId") + ".png",
                    "evaluate", String.format("设备可利用率%.1f%%，上网电量为设计值的%.1f%%，投资回收期%.1f年，综合评价为%s。", availability(f) * 100, ratio * 100, payback, level));
        });
    }

    private static JsonObject farm(State st, Req q) {
        JsonObject f = running(st, q);
        if (f == null) throw new Fail(500, "该项目没有风电场运行数据: " + q.var("projectId"));
        return f;
    }

    /** The project's running farm record, or null. */
    private static JsonObject running(State st, Req q) {
        String id = q.var("projectId");
        Field.item(st, id);
        for (JsonObject f : st.rows("farms")) if (String.valueOf(J.i(f, "itemId")).equals(id)) return f;
        return null;
    }

    private static int year(Req q, JsonObject f) {
        int y;
        try { y = Integer.parseInt(q.var("year")); } catch (NumberFormatException e) { throw new Fail(10000, "参数校验失败: year"); }
        if (y < J.i(f, "startYear") || y > LocalDate.now(J.Z).getYear()) throw new Fail(500, y + "年无运行数据");
        return y;
    }

    private static JsonObject grid(State st, JsonObject f) {
        JsonObject it = st.byId("items", J.i(f, "itemId"));
        return J.nearest(st.rows("grid"), J.d(it, "latitude"), J.d(it, "longitude"));
    }

    /** Hub-height (100 m) wind from the 10 m model wind. */
    private static double hub(Met m) { return m.wspd * Math.pow(10, 0.11); }

    /** Share of rated power from a generic turbine curve: cut-in 3, rated 14, cut-out 25 m/s. */
    private static double cf(double v) { return v < 3 || v >= 25 ? 0 : v >= 14 ? 1 : Math.pow((v - 3) / 11, 3); }

    private static double availability(JsonObject f) {
        double down = 0;
        JsonArray ts = f.getAsJsonArray("turbines");
        for (JsonElement t : ts) down += J.d(t.getAsJsonObject(), "failureHours") + J.d(t.getAsJsonObject(), "maintainHours");
        return 1 - down / (ts.size() * 8760.0);
    }

    /** Delivered energy per month (10^4 kWh); -1 for months not yet reached or of a year without records. Sampled every 3 hours. */
    private static double[] energy(State st, JsonObject f, int year) {
        JsonObject g = grid(st, f);
        double[] m = new double[12];
        LocalDateTime now = LocalDateTime.now(J.Z), t = LocalDateTime.of(year, 1, 1, 0, 0);
        double kw = J.d(f, "capacityMW") * 1000 * (year == DESIGN_YEAR ? 1 : availability(f));
        boolean lost = f.has("noDataYears") && f.getAsJsonArray("noDataYears").contains(new JsonPrimitive(year));
        for (int i = 0; i < 12; i++) if (lost || LocalDateTime.of(year, i + 1, 1, 0, 0).isAfter(now)) m[i] = -1;
        for (; !lost && t.getYear() == year && t.isBefore(now); t = t.plusHours(3)) m[t.getMonthValue() - 1] += kw * cf(hub(new Met(g, t))) * 3 / 10000;
        return m;
    }

    /** A turbine's number is the number in its name ("F03" is 3). */
    private static int num(String no) { return Integer.parseInt(no.replaceAll("\\D", "")); }

    private static double sum(double[] m) { double s = 0; for (double v : m) if (v > 0) s += v; return s; }

    /** Last full year's income (10^4 yuan) at the farm's tariff (yuan/kWh). */
    private static double income(State st, JsonObject f) { return sum(energy(st, f, LocalDate.now(J.Z).getYear() - 1)) * J.d(f, "tariff"); }

    /**
     * Internal rate of return of the investment paid at the start and the yearly income over [years] years: the rate
     * at which their present values are equal (by bisection; the present value of the income falls as the rate rises).
     */
    private static double irr(double investment, double income, int years) {
        if (investment <= 0 || income <= 0 || years <= 0) throw new Fail(500, "风电场投资或收入数据不全");
        double lo = -0.99, hi = 10;
        for (int i = 0; i < 200; i++) {
            double r = (lo + hi) / 2, pv = 0;
            for (int t = 1; t <= years; t++) pv += income / Math.pow(1 + r, t);
            if (pv > investment) lo = r; else hi = r;
        }
        return (lo + hi) / 2;
    }

    /** Direction (or power-density) frequency per 16 sectors (label: bearing in degrees), as a fraction: design year against the last twelve months. */
    private static JsonArray rose(State st, Req q, boolean power) {
        JsonObject g = grid(st, farm(st, q));
        double[][] share = new double[2][16];
        LocalDateTime now = LocalDateTime.now(J.Z).withMinute(0).withSecond(0).withNano(0);
        LocalDateTime[] from = {LocalDateTime.of(DESIGN_YEAR, 1, 1, 0, 0), now.minusYears(1)};
        for (int k = 0; k < 2; k++) {
            double total = 0;
            for (LocalDateTime t = from[k]; t.isBefore(from[k].plusYears(1)); t = t.plusHours(3)) {
                Met m = new Met(g, t);
                double w = power ? Math.pow(hub(m), 3) : 1;
                share[k][(int) Math.round(m.wdir / 22.5) % 16] += w;
                total += w;
            }
            for (int i = 0; i < 16; i++) share[k][i] = J.r(share[k][i] / total, 4);
        }
        JsonArray out = new JsonArray();
        String a = power ? "designWindPower" : "designWindDirection", b = power ? "runningWindPower" : "runningWindDirection";
        for (int i = 0; i < 16; i++) out.add(J.o("label", String.valueOf(i * 22.5), a, share[0][i], b, share[1][i]));
        return out;
    }

    /** Mean speed and power density by month (12) or by hour of day (24): design year against last year. */
    private static JsonObject change(State st, Req q, int bins) {
        JsonObject g = grid(st, farm(st, q));
        int[] years = {DESIGN_YEAR, LocalDate.now(J.Z).getYear() - 1};
        double[][] v = new double[2][bins], pw = new double[2][bins], n = new double[2][bins];
        for (int k = 0; k < 2; k++)
            for (LocalDateTime t = LocalDateTime.of(years[k], 1, 1, 0, 0); t.getYear() == years[k]; t = t.plusHours(bins == 12 ? 3 : 1)) {
                if (bins == 24 && t.getDayOfMonth() % 5 != 1) continue;
                double u = hub(new Met(g, t));
                int b = bins == 12 ? t.getMonthValue() - 1 : t.getHour();
                v[k][b] += u;
                pw[k][b] += 0.5 * 1.225 * u * u * u;
                n[k][b]++;
            }
        JsonArray speed = new JsonArray(), power = new JsonArray();
        for (int b = 0; b < bins; b++) {
            String label = String.valueOf(bins == 12 ? b + 1 : b);
            speed.add(J.o("label", label, "designWindSpeed", J.r(v[0][b] / n[0][b], 2), "runningWindSpeed", J.r(v[1][b] / n[1][b], 2)));
            power.add(J.o("label", label, "designWindPower", J.r(pw[0][b] / n[0][b], 1), "runningWindPower", J.r(pw[1][b] / n[1][b], 1)));
        }
        return J.o("speed", speed, "power", power);
    }

    private WindFarms() {}
}
