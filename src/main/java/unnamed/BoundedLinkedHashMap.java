package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Caps a String-to-String map at 100 entries, keeping a reference to the recorder it serves.
 */
class BoundedLinkedHashMap extends LinkedHashMap<String,String>  {
        final TrafficStatsRecorder owner;
        BoundedLinkedHashMap(TrafficStatsRecorder owner){
            // super() keeps insertion order, so the entry dropped is the earliest inserted, not
            // the least recently read.
            super();
            this.owner = owner;
        }
        // Keeps at most 100 entries, dropping the oldest one beyond that
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, String> e) {
            return this.size() > 100;
        }
    }
