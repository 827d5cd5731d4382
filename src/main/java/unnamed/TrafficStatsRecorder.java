/*
 * Process-wide recorder that stores, for each non-blank trackLog key, a short JSON-like text
 * holding a request's one-way time and total size. The single instance lives in a nested holder
 * class and is created the first time getInstance loads it. Its map is a StatsMap built with this
 * recorder and wrapped in Collections.synchronizedMap, so each put runs under the map's lock.
 */
package unnamed;

import anet.channel.util.StringUtils;

import java.util.Collections;
import java.util.Map;

class TrafficStatsRecorder implements StatsRecorder {
    private Map<String, String> statsMap;
    private static class SingletonHolder {
        public static TrafficStatsRecorder INSTANCE = new TrafficStatsRecorder();
    }
    public static TrafficStatsRecorder getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private TrafficStatsRecorder() {
        statsMap = Collections.synchronizedMap(new StatsMap(this));
    }

    @Override
    public void accept(String trackLog, RequestStats trafficStats) {
        // Keys that StringUtils.isBlank judges blank are dropped before any text is built.
        if (StringUtils.isBlank(trackLog)) {
            return;
        }
        // Example: oneWayTime 120 and totalSize 2048 give {"oneWayTime" : 120, "totalSize" :
        // 2048}.
        StringBuilder buffer = new StringBuilder(48);
        buffer.append("{\"oneWayTime\" : ").append(trafficStats.oneWayTime);
        buffer.append(", \"totalSize\" : ").append(trafficStats.totalSize);
        buffer.append("}");
        statsMap.put(trackLog, buffer.toString());
    }
}
