package com.melvotec.yiqishun;

import android.util.Log;

import com.melvotec.base.utils.MathUtil;
import com.melvotec.yiqishun.entity.GoodsDetail;

import java.util.List;
import java.util.Map;

public class UsableSpecUtils {

    /**
     * Removes zero-priced entries from the caller's composes list in place. Then, for each key
     * index in map, collects segment i of every specId whose other segments equal the selected
     * values (an empty selection matches any).
     * The result is comma-separated with a trailing comma, or empty if nothing matches.
     */
    public static String getUsableSpecIds(List<GoodsDetail.Compose> composes, Map<String,String> map){
        String s = "";
        Log.d("aaaa",composes.size()+"getUsableId");
        Log.d("aaaa",System.currentTimeMillis()+"");
        for (int i = 0; i < composes.size(); i++) {
            if(MathUtil.isZero(composes.get(i).getPrice())){
                composes.remove(i);
                // Step back so the element that shifted into slot i is checked too.
                i--;
            }
        }
            for (String key : map.keySet()) {
                // Keys must be integer strings; each is used as an index into specId split on "_".
                int i = Integer.valueOf(key);

                for (GoodsDetail.Compose compose : composes) {
                    boolean isUsable = true;
                    String specId = compose.getSpecId();

                    for (String k : map.keySet()) {
                        if (i != Integer.valueOf(k)) {
                            String specValue = map.get(k);
                            if (!specValue.isEmpty() && !specId.split("_")[Integer.valueOf(k)].equals(specValue)) {
                                isUsable = false;
                                break;
                            }
                        }
                    }

                    if (isUsable) {
                        if (!("," + s).contains("," + specId.split("_")[i] + ",")) {
                            s = s + specId.split("_")[i] + ",";
                        }

                    }
                }
            }

        return s;
    }

}
