// Stand-in backend weather model: hourly sea state at a grid record, computed from its base values
// (mean wind, wave, swell, tide, current…) with daily, synoptic, tidal and seasonal cycles.
package standin.server;

import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

final class Met {
    static final String[] DIR8 = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
    private static final double[] BEAUFORT = {0.3, 1.6, 3.4, 5.5, 8.0, 10.8, 13.9, 17.2, 20.8, 24.5, 28.5, 32.7};
    private static final double[] WAVE_CLASS = {0.0001, 0.1, 0.5, 1.25, 2.5, 4, 6, 9, 14};
    private static final String[] WAVE_NAME = {"无浪", "微浪", "小浪", "轻浪", "中浪", "大浪", "巨浪", "狂浪", "狂涛", "怒涛"};

    final double wspd, wdir, windWave, swell, waveHeight, cycle, windPeriod, swellPeriod, swellDir,
            temp, pressure, rh, cur, curDir, level, levelNext;

    /** The state at a grid record for one hour; year and month shape the seasonal cycle. */
    Met(JsonObject g, LocalDateTime t) {
        // Every value follows fixed cycles of the hour and the record's base fields rather than
        // any observed or forecast data, so the same record and hour always give the same state.
        double h = t.toEpochSecond(ZoneOffset.UTC) / 3600.0, ph = J.d(g, "lat") + J.d(g, "lng"), tau = 2 * Math.PI;
        double season = (1 + 0.25 * Math.cos(tau * (t.getMonthValue() - 1) / 12.0)) * (1 + 0.04 * Math.sin(t.getYear() * 2.1 + ph));
        wspd = Math.max(0.3, J.d(g, "wspd") * season * (1 + 0.3 * Math.sin(tau * h / 24 + ph) + 0.3 * Math.sin(tau * h / 83 + 2 * ph)));
        wdir = (J.d(g, "wdir") + 45 * Math.sin(tau * h / 61 + ph) + 360) % 360;
        windWave = J.d(g, "wave") * Math.pow(wspd / J.d(g, "wspd"), 1.5) * 0.6;
        swell = J.d(g, "swell") * season * (1 + 0.3 * Math.sin(tau * h / 97 + ph));
        waveHeight = Math.sqrt(windWave * windWave + swell * swell);
        windPeriod = 2 + 3 * Math.sqrt(windWave);
        swellPeriod = J.d(g, "swellPeriod") * (1 + 0.1 * Math.sin(tau * h / 53 + ph));
        cycle = (windPeriod * windWave + swellPeriod * swell) / Math.max(0.01, windWave + swell);
        swellDir = (J.d(g, "swellDir") + 20 * Math.sin(tau * h / 71 + ph) + 360) % 360;
        temp = J.d(g, "temp") - 3 * (season - 1) * 4 + 2.5 * Math.sin(tau * (h - 2) / 24);
        pressure = J.d(g, "pressure") + 4 * Math.sin(tau * h / 120 + ph) + 8 * (season - 1);
        rh = Math.min(100, Math.max(40, J.d(g, "rh") - 10 * Math.sin(tau * (h - 2) / 24)));
        double tide = Math.sin(tau * h / 12.42 + ph);
        cur = 0.1 + J.d(g, "cur") * Math.abs(tide);
        curDir = (J.d(g, "curDir") + (tide >= 0 ? 0 : 180)) % 360;
        level = J.d(g, "tide") * Math.cos(tau * h / 12.42 + ph);
        levelNext = J.d(g, "tide") * Math.cos(tau * (h + 1) / 12.42 + ph);
    }

    /** Judged on the values as reported (wave height to 0.01 m, period and wind to 0.1), as the app compares them. */
    boolean workable(double maxWave, double maxCycle, double maxWind) {
        return J.r(waveHeight, 2) <= maxWave && J.r(cycle, 1) <= maxCycle && J.r(wspd, 1) <= maxWind;
    }

    static String dir8(double deg) { return DIR8[(int) Math.round(((deg % 360) + 360) % 360 / 45) % 8]; }

    static int beaufort(double v) {
        int l = 0;
        while (l < BEAUFORT.length && v >= BEAUFORT[l]) l++;
        return l;
    }

    static String waveName(double hs) {
        int c = 0;
        while (c < WAVE_CLASS.length && hs >= WAVE_CLASS[c]) c++;
        return WAVE_NAME[c];
    }

    /** A Forecast row as the app reads it. */
    JsonObject forecast(LocalDateTime t) {
        return J.o("date", t.format(J.D), "week", week(t), "maxMinTemperature", "", "hour", String.format("%02d", t.getHour()),
                "pressure", J.r(pressure, 1), "rh", J.r(rh, 0), "temperature", J.r(temp, 1), "wdir", J.r(wdir, 0), "wspd", J.r(wspd, 1),
                "windDesc", dir8(wdir) + "风", "windLevel", beaufort(wspd) + "级", "windIcon", dir8(wdir), "cycle", J.r(cycle, 1),
                "waveHeight", J.r(waveHeight, 2), "waveHeightDesc", waveName(waveHeight), "significantWaveEightForWind", J.r(windWave, 2),
                "peakWavePeriodForWind", J.r(windPeriod, 1), "significantWaveHeightForSwell", J.r(swell, 2), "peakWavePeriodForSwell", J.r(swellPeriod, 1),
                "meanWaveDirectionForSwell", J.r(swellDir, 0), "currentSpeed", J.r(cur, 2), "currentDirection", J.r(curDir, 0),
                "currentDirectionString", dir8(curDir), "currentDirectionDesc", dir8(curDir) + "向流", "waterLevel", J.r(level, 2),
                "waterLevelDesc", levelNext > level ? "涨" : "落", "isCorrect", !t.isBefore(LocalDateTime.now(J.Z).withMinute(0).withSecond(0).withNano(0)),
                "pointDate", t.format(J.DT));
    }

    static String week(LocalDateTime t) { return "星期" + "一二三四五六日".charAt(t.getDayOfWeek().getValue() - 1); }
}
